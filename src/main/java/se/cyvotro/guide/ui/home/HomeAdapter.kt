/*
 * Builds the home screen's RecyclerView rows from the list held by the inherited differ, using
 * each row's layout resource id as its view type. onCreateViewHolder inflates that layout and
 * picks the matching item's ViewHolder. Rows that report clicks get the one Interactions object
 * passed to the adapter. Rows that only display get the inflated view alone.
 */
package se.cyvotro.guide.ui.home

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
import se.cyvotro.guide.ui.recyclerview.item.GenericHeader3Item
import se.cyvotro.guide.ui.recyclerview.item.GenericText2Item
import se.cyvotro.guide.ui.recyclerview.item.GenericTextItem
import se.cyvotro.guide.ui.recyclerview.item.GenericToggleItem
import se.cyvotro.guide.ui.recyclerview.item.HomeBadgeItem
import se.cyvotro.guide.ui.recyclerview.item.HomeBadgeLevelItem
import se.cyvotro.guide.ui.recyclerview.item.HomeCreateAccountItem
import se.cyvotro.guide.ui.recyclerview.item.HomeEligibleBadgeItem
import se.cyvotro.guide.ui.recyclerview.item.HomePlacesItem
import se.cyvotro.guide.ui.recyclerview.item.HomeToolbarItem
import se.cyvotro.guide.ui.recyclerview.item.HomeUserProfileItem
import se.cyvotro.guide.ui.recyclerview.item.LoadingItem

/**
 * The single interactions object is shared by every clickable holder this adapter creates, so one
 * host handles the callbacks from all rows.
 */
class HomeAdapter(
    private val interactions: Interactions
) : DifferAdapter(), Itemable {

    /**
     * Joins seven item listener interfaces into one type, so one implementation can be passed to
     * any holder that needs a callback.
     */
    interface Interactions :
        HomeCreateAccountItem.ClickListener,
        HomeToolbarItem.ClickListener,
        GenericHeader3Item.ClickListener,
        GenericToggleItem.ClickListener,
        HomeUserProfileItem.ClickListener,
        HomePlacesItem.ClickListener,
        GenericCalendarEventItem.ClickListener

    /**
     * Reads the differ's current list directly, so a position outside that list throws
     * IndexOutOfBoundsException instead of returning null.
     */
    override fun getItemAtPosition(position: Int): RecyclerViewItem {
        return differ.currentList[position]
    }

    /**
     * viewType is passed to inflate before the when runs, so every view type must be a layout
     * resource id. attachToRoot is false because RecyclerView attaches the view itself. A layout
     * with no branch here is still inflated, then the else branch throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = LayoutInflater
        .from(parent.context)
        .inflate(viewType, parent, false)
        .let { v ->

            when (viewType) {

                // Interactions extends every listener type used here.
                R.layout.rv_item_home_toolbar -> HomeToolbarItem.ViewHolder(v, interactions)

                R.layout.rv_item_home_create_account -> HomeCreateAccountItem.ViewHolder(v, interactions)

                R.layout.rv_item_home_user_profile -> HomeUserProfileItem.ViewHolder(v, interactions)

                // Badge level, badge and eligible badge holders get no interactions, so this
                // adapter wires no click callback for those rows.
                R.layout.rv_item_home_badge_level -> HomeBadgeLevelItem.ViewHolder(v)

                R.layout.rv_item_home_places -> HomePlacesItem.ViewHolder(v, interactions)

                R.layout.rv_item_home_badge -> HomeBadgeItem.ViewHolder(v)

                R.layout.rv_item_home_eligible_badge -> HomeEligibleBadgeItem.ViewHolder(v)

                R.layout.rv_item_generic_header_3 -> GenericHeader3Item.ViewHolder(v, interactions)

                R.layout.rv_item_generic_header_2 -> GenericHeader2Item.ViewHolder(v)

                R.layout.rv_item_generic_text_2 -> GenericText2Item.ViewHolder(v)

                R.layout.rv_item_generic_text -> GenericTextItem.ViewHolder(v)

                R.layout.rv_item_generic_calendar_date -> GenericCalendarDateItem.ViewHolder(v)

                R.layout.rv_item_generic_calendar_event -> GenericCalendarEventItem.ViewHolder(v, interactions)

                // Toggle rows report through GenericToggleItem.ClickListener, which Interactions
                // extends.
                R.layout.rv_item_generic_toggle -> GenericToggleItem.ViewHolder(v, interactions)

                // Loading
                R.layout.rv_item_loading -> LoadingItem.ViewHolder(v)

                else -> throw Exception("unknown viewType $viewType")
            }
        }

}
