/*
 * Turns FPS list items into RecyclerView rows. onCreateViewHolder treats the view type as a layout
 * resource, inflates that layout and wraps it in the matching item's ViewHolder. getItemAtPosition
 * reads items back from differ's current list. One Interactions object, supplied by the owner, is
 * handed to every holder whose item reports clicks, so all row taps reach the same receiver.
 */
package se.cyvotro.guide.ui.fps

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.DifferAdapter
import se.cyvotro.guide.ui.recyclerview.Itemable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.recyclerview.item.FpsCalendarItem
import se.cyvotro.guide.ui.recyclerview.item.FpsCount2ColumnItem
import se.cyvotro.guide.ui.recyclerview.item.FpsCount3ColumnItem
import se.cyvotro.guide.ui.recyclerview.item.FpsOverviewItem
import se.cyvotro.guide.ui.recyclerview.item.FpsParentItem
import se.cyvotro.guide.ui.recyclerview.item.GenericCalendarDateItem
import se.cyvotro.guide.ui.recyclerview.item.GenericCalendarEventItem
import se.cyvotro.guide.ui.recyclerview.item.GenericHeader2Item
import se.cyvotro.guide.ui.recyclerview.item.GenericHeaderItem
import se.cyvotro.guide.ui.recyclerview.item.GenericTextItem
import se.cyvotro.guide.ui.recyclerview.item.LoadingItem

class FpsAdapter(
    private val interactions: Interactions
) : DifferAdapter(), Itemable {
    /**
     * Joins the click listeners of the six clickable item kinds into one type, so a single
     * implementation can be passed to each of their ViewHolders.
     */
    interface Interactions :
        FpsOverviewItem.ClickListener,
        FpsCount2ColumnItem.ClickListener,
        GenericCalendarEventItem.ClickListener,
        FpsParentItem.ClickListener,
        FpsCalendarItem.ClickListener,
        FpsCount3ColumnItem.ClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The view type doubles as the layout id, so the layout is inflated before it is matched
        // below. attachToRoot is false because RecyclerView attaches the row itself.
        val view = layoutInflater.inflate(viewType, parent, false)

        // Holders built without interactions only display data. A layout id not listed here
        // reaches the exception below after its view has already been inflated.
        return when(viewType) {
            R.layout.rv_item_loading -> LoadingItem.ViewHolder(view)
            R.layout.rv_item_generic_header -> GenericHeaderItem.ViewHolder(view)
            R.layout.rv_item_generic_header_2 -> GenericHeader2Item.ViewHolder(view)
            R.layout.rv_item_generic_text -> GenericTextItem.ViewHolder(view)
            R.layout.rv_item_fps_calendar -> FpsCalendarItem.ViewHolder(view, interactions)
            R.layout.rv_item_fps_overview -> FpsOverviewItem.ViewHolder(view, interactions)
            R.layout.rv_item_fps_count_2_column -> FpsCount2ColumnItem.ViewHolder(view, interactions)
            R.layout.rv_item_fps_count_3_column -> FpsCount3ColumnItem.ViewHolder(view, interactions)
            R.layout.rv_item_fps_parent -> FpsParentItem.ViewHolder(view, interactions)
            R.layout.rv_item_generic_calendar_event -> GenericCalendarEventItem.ViewHolder(view, interactions)
            R.layout.rv_item_generic_calendar_date -> GenericCalendarDateItem.ViewHolder(view)
            else -> throw Exception("unknown viewType")
        }
    }

    /**
     * Indexes differ's current list directly by adapter position, so the result follows whatever
     * list differ holds at the moment of the call.
     */
    override fun getItemAtPosition(position: Int): RecyclerViewItem {
        // Throws if position is outside the current list.
        return differ.currentList[position]
    }
}
