/*
 * Shows one button that hands an article's URL to a click listener when tapped. The URL travels
 * through the button's tag: bind writes it, and the holder's listener reads it back at click time.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import se.cyvotro.guide.R
import se.cyvotro.guide.domain.model.Article
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

class ArticleLinkItem(
    private val article: Article
) : RecyclerViewItem, Diffable {

    override fun getLayout() = R.layout.rv_item_article_link

    interface ClickListener {

        fun onArticleLinkItemButtonClicked(url: String)
    }

    class ViewHolder(
        itemView: View,
        val clickListener: ClickListener
    ) : RecyclerView.ViewHolder(itemView) {

        var button: Button = itemView.findViewById(R.id.button)

        /**
         * The listener is set once per holder, not on every bind, so a reused holder keeps the
         * same listener and only the tag changes.
         */
        init {
            // The article URL is stored in the button's tag when bound
            button.setOnClickListener { view -> clickListener.onArticleLinkItemButtonClicked(view.tag as String) }
        }
    }

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as ViewHolder
        holder.button.tag = article.url
    }

    /**
     * Rows match by article id alone, whatever the URL.
     */
    override fun areItemsTheSame(other: Any) = other is ArticleLinkItem && article.id == other.article.id

    override fun areContentsTheSame(other: Any) = true
}
