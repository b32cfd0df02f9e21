/*
 * Builds the rows of the calendar search list, using each row's layout resource id as its view
 * type. onCreateViewHolder inflates that layout and wraps it in the matching item ViewHolder. Only
 * event rows get the Interactions callback for clicks. getItemAtPosition reads rows from the
 * differ list supplied by DifferAdapter.
 */
package se.cyvotro.guide.ui.calendarsearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.DifferAdapter
import se.cyvotro.guide.ui.recyclerview.Itemable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.recyclerview.item.GenericCalendarDateItem
import se.cyvotro.guide.ui.recyclerview.item.GenericCalendarEventItem
import se.cyvotro.guide.ui.recyclerview.item.GenericHeader2Item
import se.cyvotro.guide.ui.recyclerview.item.GenericHeaderItem
import se.cyvotro.guide.ui.recyclerview.item.GenericTextItem
import se.cyvotro.guide.ui.recyclerview.item.LoadingItem

class CalendarSearchAdapter(
    private val interactions: Interactions
) :
    DifferAdapter(),
    Itemable {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Because viewType is itself a layout id, it is inflated directly. attachToRoot is false
        // because RecyclerView attaches the view itself.
        val view = inflater.inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.rv_item_generic_calendar_date -> GenericCalendarDateItem.ViewHolder(view)
            R.layout.rv_item_generic_calendar_event ->
                GenericCalendarEventItem.ViewHolder(view, interactions)
            R.layout.rv_item_generic_header -> GenericHeaderItem.ViewHolder(view)
            R.layout.rv_item_generic_header_2 -> GenericHeader2Item.ViewHolder(view)
            R.layout.rv_item_generic_text -> GenericTextItem.ViewHolder(view)
            R.layout.rv_item_loading -> LoadingItem.ViewHolder(view)
            else -> throw Exception("unknown viewType")
        }
    }

    /**
     * Reads from the differ's current list, so a position outside it throws
     * IndexOutOfBoundsException.
     */
    override fun getItemAtPosition(position: Int): RecyclerViewItem =
        differ.currentList[position]

    /**
     * This is just the event item's click listener, so implementing it is what lets the activity
     * receive event taps.
     */
    interface Interactions : GenericCalendarEventItem.ClickListener
}
