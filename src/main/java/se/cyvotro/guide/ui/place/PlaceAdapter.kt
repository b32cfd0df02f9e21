/*
 * Builds the view holders for the place screen's list. Each view type is inflated as a layout and
 * wrapped in the matching item's view holder. Holders for clickable items receive the single
 * Interactions object passed to the constructor. Looking up an item by position reads the current
 * list held by the inherited differ, so the list last submitted there decides what each position
 * shows.
 */
package se.cyvotro.guide.ui.place

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.DifferAdapter
import se.cyvotro.guide.ui.recyclerview.Itemable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.recyclerview.item.GenericCalendarEventItem
import se.cyvotro.guide.ui.recyclerview.item.GenericCalendarMoreItem
import se.cyvotro.guide.ui.recyclerview.item.GenericHeader2Item
import se.cyvotro.guide.ui.recyclerview.item.GenericHeaderItem
import se.cyvotro.guide.ui.recyclerview.item.GenericTextItem
import se.cyvotro.guide.ui.recyclerview.item.LoadingItem
import se.cyvotro.guide.ui.recyclerview.item.PlaceDescriptionItem
import se.cyvotro.guide.ui.recyclerview.item.PlaceMediasItem
import se.cyvotro.guide.ui.recyclerview.item.PlaceOpenHoursItem
import se.cyvotro.guide.ui.recyclerview.item.PlaceOverviewItem
import se.cyvotro.guide.ui.recyclerview.item.PlacePropertiesItem
import se.cyvotro.guide.ui.recyclerview.item.PlaceVisitItem

/**
 * The interactions object is shared by every view holder that reports clicks, so its owner
 * receives all clicks from the list.
 */
class PlaceAdapter(private val interactions: Interactions) : DifferAdapter(), Itemable {

    /**
     * Combines the click listeners of the five clickable item types into one interface, so a
     * single implementer handles them all.
     */
    interface Interactions :
        PlaceOverviewItem.ClickListener,
        PlaceMediasItem.ClickListener,
        PlaceVisitItem.ClickListener,
        GenericCalendarEventItem.ClickListener,
        GenericCalendarMoreItem.ClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is the layout resource id of the item
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Any view type not listed reaches the else branch and throws, so a new item layout needs
        // its own branch here.
        return when (viewType) {
            R.layout.rv_item_place_overview -> PlaceOverviewItem.ViewHolder(view, interactions)
            R.layout.rv_item_place_visit -> PlaceVisitItem.ViewHolder(view, interactions)
            R.layout.rv_item_generic_header -> GenericHeaderItem.ViewHolder(view)
            R.layout.rv_item_generic_header_2 -> GenericHeader2Item.ViewHolder(view)
            R.layout.rv_item_generic_calendar_event -> GenericCalendarEventItem.ViewHolder(view, interactions)
            R.layout.rv_item_generic_calendar_more -> GenericCalendarMoreItem.ViewHolder(view, interactions)
            R.layout.rv_item_place_description -> PlaceDescriptionItem.ViewHolder(view)
            R.layout.rv_item_place_open_hours -> PlaceOpenHoursItem.ViewHolder(view)
            R.layout.rv_item_place_medias -> PlaceMediasItem.ViewHolder(view, interactions)
            R.layout.rv_item_place_properties -> PlacePropertiesItem.ViewHolder(view)
            R.layout.rv_item_generic_text -> GenericTextItem.ViewHolder(view)
            R.layout.rv_item_loading -> LoadingItem.ViewHolder(view)
            else -> throw Exception("unknown viewType")
        }
    }

    /**
     * Indexes the differ's current list directly, so a position outside its range throws
     * IndexOutOfBoundsException rather than returning null.
     */
    override fun getItemAtPosition(position: Int): RecyclerViewItem = differ.currentList[position]
}
