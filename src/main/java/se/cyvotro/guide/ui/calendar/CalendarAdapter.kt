/*
 * Supplies the rows of the calendar list. Each view type is also a layout resource id: it is
 * inflated and then mapped to the ViewHolder of the matching item class. Items are read from the
 * differ's current list, which DifferAdapter manages. Only the filter row and the event row get
 * the Interactions object, so their clicks reach the host that created this adapter.
 */
package se.cyvotro.guide.ui.calendar

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.DifferAdapter
import se.cyvotro.guide.ui.recyclerview.Itemable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem
import se.cyvotro.guide.ui.recyclerview.item.GenericCalendarDateItem
import se.cyvotro.guide.ui.recyclerview.item.GenericCalendarEventItem
import se.cyvotro.guide.ui.recyclerview.item.GenericHeader2Item
import se.cyvotro.guide.ui.recyclerview.item.GenericText2Item
import se.cyvotro.guide.ui.recyclerview.item.GenericTextItem
import se.cyvotro.guide.ui.recyclerview.item.LoadingItem

class CalendarAdapter(private val interactions: Interactions) : DifferAdapter(), Itemable {

    /**
     * Joins both row listener interfaces so that a single object, the hosting fragment, can serve
     * every clickable row.
     */
    interface Interactions : CalendarFilterItem.ClickListener, GenericCalendarEventItem.ClickListener

    /**
     * Reads straight from the differ's current list, so a position outside its bounds throws.
     */
    override fun getItemAtPosition(position: Int): RecyclerViewItem = differ.currentList[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)
            .let {
                // A new row type needs a branch here; any layout id without a branch ends in the
                // exception below.
                when (viewType) {
                    R.layout.rv_item_calendar_filter -> CalendarFilterItem.ViewHolder(it, interactions)
                    R.layout.rv_item_generic_calendar_date -> GenericCalendarDateItem.ViewHolder(it)
                    R.layout.rv_item_generic_calendar_event -> GenericCalendarEventItem.ViewHolder(it, interactions)
                    R.layout.rv_item_generic_header_2 -> GenericHeader2Item.ViewHolder(it)
                    R.layout.rv_item_generic_text -> GenericTextItem.ViewHolder(it)
                    R.layout.rv_item_generic_text_2 -> GenericText2Item.ViewHolder(it)
                    R.layout.rv_item_loading -> LoadingItem.ViewHolder(it)
                    else -> throw Exception("unknown viewType")
                }
            }
}
