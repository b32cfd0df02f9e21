/*
 * Renders an article's place section: a headline, subtitle and description from the article's
 * optional place info, above a horizontal list of place items. The holder builds the horizontal
 * inner list once and forwards place clicks from it to the outer click listener. bind feeds the
 * item list to that inner adapter. recycle saves the inner scroll state onto the item so that a
 * later bind can restore it.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.os.Parcelable
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import se.cyvotro.guide.R
import se.cyvotro.guide.domain.model.Article
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

class ArticlePlacesItem(
    private val article: Article,
    private val items: List<RecyclerViewItem>
) : RecyclerViewItem, Diffable, Decorable {

    /**
     * The state is held on the item, not the holder, so each article keeps its own horizontal
     * scroll offset even though holders are reused for other items. It stays null until this
     * item's view is first recycled.
     */
    private var layoutManagerState: Parcelable? = null

    override fun getLayout() = R.layout.rv_item_article_places

    interface ClickListener {

        fun onArticlePlacesItemPlaceClicked(id: String)
    }

    class ViewHolder(
        itemView: View,
        val clickListener: ClickListener
    ) : RecyclerView.ViewHolder(itemView), ArticlePlacesItemInnerAdapter.Interactions {

        val headlineTextView: TextView = itemView.findViewById(R.id.headlineTextView)
        val subTitleTextView: TextView = itemView.findViewById(R.id.subTitleTextView)
        val descriptionTextView: TextView = itemView.findViewById(R.id.descriptionTextView)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)

        init {
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = ArticlePlacesItemInnerAdapter(this)
        }

        /**
         * Passes the inner adapter's place callback to this row's listener with the place id
         * unchanged.
         */
        override fun onDiscoverListPlaceItemClicked(id: String) {
            clickListener.onArticlePlacesItemPlaceClicked(id)
        }
    }

    /**
     * The let block returns Unit, which is non-null, so the scrollToPosition(0) fallback runs only
     * when no state was saved. That fallback resets a reused holder that still shows another
     * item's offset.
     */
    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as ViewHolder
        // When placeInfo is null these lines set null text, which a TextView shows as empty.
        holder.headlineTextView.text = article.placeInfo?.headline
        holder.subTitleTextView.text = article.placeInfo?.subtitle
        holder.descriptionTextView.text = article.placeInfo?.description

        // A null placeInfo, a null field or an empty string all give GONE.
        holder.subTitleTextView.visibility = if (article.placeInfo?.subtitle?.isNotEmpty() == true) View.VISIBLE else View.GONE
        holder.descriptionTextView.visibility = if (article.placeInfo?.description?.isNotEmpty() == true) View.VISIBLE else View.GONE

        (holder.recyclerView.adapter as ArticlePlacesItemInnerAdapter).submitList(items)

        // Restore the horizontal scroll position saved when the view was recycled
        layoutManagerState?.let { holder.layoutManager.onRestoreInstanceState(it) }
            ?: holder.layoutManager.scrollToPosition(0)
    }

    override fun recycle(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as ViewHolder
        layoutManagerState = holder.layoutManager.onSaveInstanceState()
    }

    override fun areItemsTheSame(other: Any) = other is ArticlePlacesItem && article.id == other.article.id

    /**
     * Uses Article equality plus list equality over the inner items.
     */
    override fun areContentsTheSame(other: Any) =
        other is ArticlePlacesItem && article == other.article && items == other.items

    override fun decorateWithDivider() = false
}
