/*
 * Builds the discover screen's RecyclerView rows from a list of items, where each view type is a
 * layout resource id that is both inflated and matched to its view holder. Holders for clickable
 * rows all receive the single Interactions object given to the constructor, so one receiver
 * handles every click. Recycling and position lookups both read items from the differ's current
 * list by adapter position.
 */
package se.cyvotro.guide.ui.discover

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.DifferAdapter
import se.cyvotro.guide.ui.recyclerview.Itemable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.recyclerview.item.DiscoverArticleItem
import se.cyvotro.guide.ui.recyclerview.item.DiscoverFeatureFilterItem
import se.cyvotro.guide.ui.recyclerview.item.DiscoverOverviewEventItem
import se.cyvotro.guide.ui.recyclerview.item.DiscoverStoryCompactItem
import se.cyvotro.guide.ui.recyclerview.item.DiscoverStoryItem
import se.cyvotro.guide.ui.recyclerview.item.GenericCalendarEventItem
import se.cyvotro.guide.ui.recyclerview.item.GenericHeader2Item
import se.cyvotro.guide.ui.recyclerview.item.GenericHeader4Item
import se.cyvotro.guide.ui.recyclerview.item.GenericHeaderItem
import se.cyvotro.guide.ui.recyclerview.item.GenericTextItem
import se.cyvotro.guide.ui.recyclerview.item.LoadingItem

class DiscoverAdapter(private val interactions: Interactions): DifferAdapter(), Itemable {
    /**
     * Gathers the click listener interfaces of the six clickable item types, so one implementation
     * can serve every holder that takes interactions.
     */
    interface Interactions: DiscoverFeatureFilterItem.ClickListener, GenericCalendarEventItem.ClickListener, DiscoverArticleItem.ClickListener, GenericHeader4Item.ClickListener, DiscoverStoryItem.ClickListener, DiscoverStoryCompactItem.ClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        // Because viewType is already a layout id, it is inflated directly; attachToRoot is false
        // because RecyclerView attaches the view itself.
        val view = layoutInflater.inflate(viewType, parent, false)

        // A layout id missing from this list throws, so each new item layout needs its own branch
        // here.
        return when (viewType) {
            R.layout.rv_item_discover_overview -> DiscoverOverviewEventItem.ViewHolder(view)
            R.layout.rv_item_generic_calendar_event -> GenericCalendarEventItem.ViewHolder(view, interactions)
            R.layout.rv_item_loading -> LoadingItem.ViewHolder(view)
            R.layout.rv_item_generic_text -> GenericTextItem.ViewHolder(view)
            R.layout.rv_item_generic_header -> GenericHeaderItem.ViewHolder(view)
            R.layout.rv_item_generic_header_2 -> GenericHeader2Item.ViewHolder(view)
            R.layout.rv_item_generic_header_4 -> GenericHeader4Item.ViewHolder(view, interactions)
            R.layout.rv_item_discover_article -> DiscoverArticleItem.ViewHolder(view, interactions)
            R.layout.rv_item_discover_feature_filter -> DiscoverFeatureFilterItem.ViewHolder(view, interactions)
            R.layout.rv_item_discover_story -> DiscoverStoryItem.ViewHolder(view, interactions)
            R.layout.rv_item_discover_story_compact -> DiscoverStoryCompactItem.ViewHolder(view, interactions)
            else -> throw Exception("unknown viewType")
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val adapterPosition = holder.bindingAdapterPosition
        // A holder whose item was removed, for example, reports NO_POSITION (-1) and is skipped,
        // because indexing the list with -1 would throw.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return
        }

        // The item now at the holder's position receives the holder through its recycle method.
        val item = differ.currentList[adapterPosition]
        item.recycle(holder)
    }

    /**
     * An out-of-range position throws from the list lookup rather than returning null.
     */
    override fun getItemAtPosition(position: Int): RecyclerViewItem {
        return differ.currentList[position]
    }
}
