/*
 * Adapts the article's item list to RecyclerView rows. Each view type is a layout resource id:
 * that layout is inflated and paired with the matching ViewHolder. Holders that react to clicks
 * receive the single Interactions object, so one implementer serves every clickable row type.
 */
package se.cyvotro.guide.ui.article

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.DifferAdapter
import se.cyvotro.guide.ui.recyclerview.Itemable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.recyclerview.item.ArticleLinkItem
import se.cyvotro.guide.ui.recyclerview.item.ArticleOverviewItem
import se.cyvotro.guide.ui.recyclerview.item.ArticlePlacesItem
import se.cyvotro.guide.ui.recyclerview.item.GenericCalendarDateItem
import se.cyvotro.guide.ui.recyclerview.item.GenericCalendarEventItem
import se.cyvotro.guide.ui.recyclerview.item.GenericHeader2Item
import se.cyvotro.guide.ui.recyclerview.item.GenericHeaderItem
import se.cyvotro.guide.ui.recyclerview.item.LoadingItem

class ArticleAdapter(
    private val interactions: Interactions
) : DifferAdapter(), Itemable {
    /**
     * Reads straight from the differ's current list, with no copy or check of its own.
     */
    override fun getItemAtPosition(pos: Int): RecyclerViewItem {
        // pos must be within the current list.
        return differ.currentList[pos]
    }

    /**
     * Merges the four item click listeners so one object, here the activity, can be passed to
     * every clickable holder.
     */
    interface Interactions :
        ArticleOverviewItem.ClickListener,
        ArticleLinkItem.ClickListener,
        ArticlePlacesItem.ClickListener,
        GenericCalendarEventItem.ClickListener

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is used directly as a layout id; attachToRoot is false because RecyclerView
        // adds the view itself.
        val layoutView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        // Any view type not listed here throws, so a new item layout also needs a branch below.
        return when (viewType) {
            R.layout.rv_item_article_overview ->
                ArticleOverviewItem.ViewHolder(layoutView, interactions)

            R.layout.rv_item_article_link ->
                ArticleLinkItem.ViewHolder(layoutView, interactions)

            R.layout.rv_item_article_places ->
                ArticlePlacesItem.ViewHolder(layoutView, interactions)

            R.layout.rv_item_generic_header ->
                GenericHeaderItem.ViewHolder(layoutView)

            R.layout.rv_item_generic_header_2 ->
                GenericHeader2Item.ViewHolder(layoutView)

            R.layout.rv_item_generic_calendar_date ->
                GenericCalendarDateItem.ViewHolder(layoutView)

            R.layout.rv_item_generic_calendar_event ->
                GenericCalendarEventItem.ViewHolder(layoutView, interactions)

            R.layout.rv_item_loading ->
                LoadingItem.ViewHolder(layoutView)

            else -> throw Exception("unknown viewType")
        }
    }
}
