/*
 * Adapter that turns the differ's current list into view holders, treating each view type as a
 * layout resource id. onCreateViewHolder inflates that layout first and then picks the holder
 * class that matches it. Header and place holders get the shared Interactions object for their
 * clicks; text and loading holders take no callbacks.
 */
package se.cyvotro.guide.ui.churches

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.DifferAdapter
import se.cyvotro.guide.ui.recyclerview.Itemable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.recyclerview.item.GenericTextItem
import se.cyvotro.guide.ui.recyclerview.item.ListPlaceItem
import se.cyvotro.guide.ui.recyclerview.item.LoadingItem
import se.cyvotro.guide.ui.recyclerview.item.TransparentHeaderItem

class ChurchesAdapter(private val interactions: Interactions) :
    DifferAdapter(), Itemable {

    /**
     * Joins the header and place click listeners so one object can be handed to both holder kinds.
     */
    interface Interactions : TransparentHeaderItem.ClickListener, ListPlaceItem.ClickListener

    /**
     * Reads straight from differ.currentList, so a position outside the list throws an index
     * error.
     */
    override fun getItemAtPosition(position: Int): RecyclerViewItem = differ.currentList[position]

    /**
     * The view type doubles as the layout id, so inflation happens before the when chooses a
     * holder, and any unlisted layout id ends in the exception.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = with(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {
        return when (viewType) {
            R.layout.rv_item_transparent_header -> TransparentHeaderItem.ViewHolder(this, interactions)
            R.layout.rv_item_list_place -> ListPlaceItem.ViewHolder(this, interactions)
            R.layout.rv_item_generic_text -> GenericTextItem.ViewHolder(this)
            R.layout.rv_item_loading -> LoadingItem.ViewHolder(this)
            else -> throw Exception("unknown viewType")
        }
    }

}
