/*
 * Renders the RecyclerViewItems held by DifferAdapter's differ. Each viewType is a layout resource
 * id: it is inflated directly and then mapped to the matching ViewHolder class. Only the button
 * and place holders receive the Interactions callback, which is how their clicks reach the host.
 */
package se.cyvotro.guide.ui.story

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.DifferAdapter
import se.cyvotro.guide.ui.recyclerview.Itemable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.recyclerview.item.GenericButtonItem
import se.cyvotro.guide.ui.recyclerview.item.GenericHeader2Item
import se.cyvotro.guide.ui.recyclerview.item.GenericHeaderItem
import se.cyvotro.guide.ui.recyclerview.item.LoadingItem
import se.cyvotro.guide.ui.recyclerview.item.StoryOverviewItem
import se.cyvotro.guide.ui.recyclerview.item.StoryPlaceItem

class StoryAdapter(private val interactions: Interactions) : DifferAdapter(), Itemable {

    /**
     * Joins both click listeners so one object, here the activity, handles every clickable row.
     */
    interface Interactions :
        GenericButtonItem.ClickListener, StoryPlaceItem.ClickListener {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The viewType is inflated as a layout before the when below checks it.
        val view = layoutInflater.inflate(viewType, parent, false)
        when (viewType) {
          R.layout.rv_item_generic_button -> return GenericButtonItem.ViewHolder(view, this.interactions)
          R.layout.rv_item_generic_header -> return GenericHeaderItem.ViewHolder(view)
          R.layout.rv_item_generic_header_2 -> return GenericHeader2Item.ViewHolder(view)
          R.layout.rv_item_loading -> return LoadingItem.ViewHolder(view)
          R.layout.rv_item_story_overview -> return StoryOverviewItem.ViewHolder(view)
          R.layout.rv_item_story_place -> return StoryPlaceItem.ViewHolder(view, this.interactions)
        }
        // Any layout not listed above ends here, so a new item type needs its own branch.
        throw Exception("unknown viewType")
    }
    override fun getItemAtPosition(position: Int): RecyclerViewItem {
        // Throws if the position is out of range.
        return super.differ.currentList[position]
    }
}
