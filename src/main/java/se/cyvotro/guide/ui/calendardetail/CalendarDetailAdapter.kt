/*
 * Turns calendar-detail list items into view holders for a RecyclerView. Each item's view type is
 * its layout resource id, so onCreateViewHolder inflates that layout and picks the matching holder
 * class. The overview holder and the generic event holder also receive the Interactions callbacks,
 * which is how their button clicks reach the hosting screen. Items are read back from the differ's
 * current list.
 */
package se.cyvotro.guide.ui.calendardetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.DifferAdapter
import se.cyvotro.guide.ui.recyclerview.Itemable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.recyclerview.item.CalendarDetailEventContactItem
import se.cyvotro.guide.ui.recyclerview.item.CalendarDetailEventDescriptionItem
import se.cyvotro.guide.ui.recyclerview.item.CalendarDetailEventLinksItem
import se.cyvotro.guide.ui.recyclerview.item.CalendarDetailOverviewItem
import se.cyvotro.guide.ui.recyclerview.item.GenericCalendarEventItem
import se.cyvotro.guide.ui.recyclerview.item.GenericHeader2Item
import se.cyvotro.guide.ui.recyclerview.item.GenericHeaderItem
import se.cyvotro.guide.ui.recyclerview.item.LoadingItem

/**
 * interactions is handed only to the overview and generic-event holders. The other holders get
 * just the view.
 */
class CalendarDetailAdapter(
    private val interactions: Interactions,
) : DifferAdapter(),
    Itemable {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // The view type is the layout resource id of the item
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        // A layout id missing from this when makes row creation throw the first time such an item
        // is shown, so each new item layout needs a branch here.
        return when (viewType) {
            // DO NOT ADD NEW LAYOUTS WITHOUT ADDING THEM HERE
            R.layout.rv_item_calendar_detail_event_contact -> CalendarDetailEventContactItem.ViewHolder(
                view,
            )
            R.layout.rv_item_calendar_detail_event_description -> CalendarDetailEventDescriptionItem.ViewHolder(
                view,
            )
            R.layout.rv_item_calendar_detail_event_links -> CalendarDetailEventLinksItem.ViewHolder(
                view,
            )
            R.layout.rv_item_calendar_detail_overview -> CalendarDetailOverviewItem.ViewHolder(
                view,
                interactions,
            )
            R.layout.rv_item_generic_calendar_event -> GenericCalendarEventItem.ViewHolder(
                view,
                interactions,
            )
            R.layout.rv_item_generic_header -> GenericHeaderItem.ViewHolder(
                view,
            )
            R.layout.rv_item_generic_header_2 -> GenericHeader2Item.ViewHolder(
                view,
            )
            R.layout.rv_item_loading -> LoadingItem.ViewHolder(
                view,
            )
            // DO NOT ADD NEW LAYOUTS WITHOUT ADDING THEM HERE
            else -> {
                throw Exception("unknown viewType")
            }
        }
    }

    /**
     * An out-of-range position throws.
     */
    override fun getItemAtPosition(position: Int): RecyclerViewItem = differ.currentList[position]

    /**
     * An implementer must provide every callback of both listeners. The activity does this so that
     * one object serves both holder types.
     */
    interface Interactions : CalendarDetailOverviewItem.ClickListener, GenericCalendarEventItem.ClickListener
}
