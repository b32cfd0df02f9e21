/*
 * Shows a titled row holding a horizontal list of items inside a vertical list, and keeps each
 * row's horizontal scroll position across view recycling. bind fills the title, puts the filter on
 * the "show all" view for its click handler, and hands the items to the inner adapter. recycle
 * saves the horizontal layout state, and the next bind of the same item restores it. Clicks on
 * "show all" and clicks from the inner list both go to one ClickListener.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import se.cyvotro.guide.R
import se.cyvotro.guide.domain.model.Filter
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

/**
 * A horizontally scrolling [RecyclerView] in a vertically scrolling [RecyclerView]
 */

class DiscoverFeatureFilterItem(
    private val filter: Filter,
    private val title: String,
    private val items: List<RecyclerViewItem>
) :
    RecyclerViewItem, Diffable, Decorable {

    /**
     * Saved by recycle and held by the item, not the view holder, so the scroll offset follows the
     * data when holders are reused; it is null until the first recycle.
     */
    private var layoutManagerState: Parcelable? = null

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        viewHolder as ViewHolder
        viewHolder.titleTextView.text = title
        viewHolder.showAllTextView.tag = filter

        val innerAdapter = viewHolder.recyclerView.adapter as InnerAdapter
        innerAdapter.submitList(items)

        /* Restore horizontal scroll manually */
        layoutManagerState?.let {
            // A reused holder keeps the previous row's offset, so a row with no saved state is
            // reset to the start.
            viewHolder.layoutManager.onRestoreInstanceState(it)
        } ?: viewHolder.layoutManager.scrollToPosition(0)
    }

    override fun recycle(viewHolder: RecyclerView.ViewHolder) {
        viewHolder as ViewHolder
        layoutManagerState = viewHolder.layoutManager.onSaveInstanceState()
    }

    /**
     * Any two rows of this type count as the same item, and contents never match, so a diff always
     * rebinds them.
     */
    override fun areItemsTheSame(other: Any): Boolean = other is DiscoverFeatureFilterItem
    override fun areContentsTheSame(other: Any): Boolean = false
    override fun decorateWithDivider(): Boolean = false
    override fun getLayout(): Int = R.layout.rv_item_discover_feature_filter

    class ViewHolder(itemView: View, val clickListener: ClickListener) :
        RecyclerView.ViewHolder(itemView),
        InnerAdapter.Interactions {

        val titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
        val showAllTextView: TextView = itemView.findViewById(R.id.showAllTextView)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        val layoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)

        init {
            showAllTextView.setOnClickListener {
                // Reads back the filter that bind stores on the view; each bind rewrites the tag,
                // so it matches the row currently shown.
                clickListener.onDiscoverFeatureFilterItemShowAllClicked(it.tag as Filter)
            }
            recyclerView.layoutManager = layoutManager
            // Place clicks from the inner list come back through onDiscoverListPlaceItemClicked
            // below and are forwarded to clickListener.
            recyclerView.adapter = InnerAdapter(this)
        }

        override fun onDiscoverListPlaceItemClicked(id: String) {
            clickListener.onDiscoverFeatureFilterItemPlaceClicked(id)
        }
    }

    interface ClickListener {
        fun onDiscoverFeatureFilterItemShowAllClicked(filter: Filter)
        fun onDiscoverFeatureFilterItemPlaceClicked(id: String)
    }
}
