/*
 * Builds the view holders for the place calendar list in the same way. Each view type is inflated
 * as a layout and mapped to one of six item view holders, and only calendar event holders receive
 * the Interactions callback. Positions resolve to items through the inherited differ's current
 * list.
 */
package se.cyvotro.guide.ui.placecalendar

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.DifferAdapter
import se.cyvotro.guide.ui.recyclerview.Itemable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.recyclerview.item.GenericCalendarEventItem
import se.cyvotro.guide.ui.recyclerview.item.GenericHeader2Item
import se.cyvotro.guide.ui.recyclerview.item.GenericHeaderItem
import se.cyvotro.guide.ui.recyclerview.item.GenericTextItem
import se.cyvotro.guide.ui.recyclerview.item.LoadingItem
import se.cyvotro.guide.ui.recyclerview.item.SpaceItem

class PlaceCalendarAdapter(private val interactions: Interactions) : DifferAdapter(), Itemable {

    /**
     * Only calendar event clicks are exposed here, so the implementer needs just that one
     * listener.
     */
    interface Interactions :
        GenericCalendarEventItem.ClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is the layout resource id of the item
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Header, text, space and loading rows take no listener, and a view type not listed
        // throws.
        return when (viewType) {
            R.layout.rv_item_generic_header -> GenericHeaderItem.ViewHolder(view)
            R.layout.rv_item_generic_header_2 -> GenericHeader2Item.ViewHolder(view)
            R.layout.rv_item_generic_calendar_event -> GenericCalendarEventItem.ViewHolder(view, interactions)
            R.layout.rv_item_generic_text -> GenericTextItem.ViewHolder(view)
            R.layout.rv_item_space -> SpaceItem.ViewHolder(view)
            R.layout.rv_item_loading -> LoadingItem.ViewHolder(view)
            else -> throw Exception("unknown viewType")
        }
    }

    /**
     * Indexes the differ's list directly as the place adapter does, so an out-of-range position
     * throws.
     */
    override fun getItemAtPosition(position: Int): RecyclerViewItem = differ.currentList[position]
}
