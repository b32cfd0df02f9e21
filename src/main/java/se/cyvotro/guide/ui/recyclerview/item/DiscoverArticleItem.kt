/*
 * A list row that shows an article: an image loaded with Glide (with a placeholder drawable on
 * error), a headline, a subtitle, and a description rendered as Markdown. The article's json
 * string is stored in itemView.tag during bind. The click listener set once in init reads that
 * tag, so a reused holder reports the json of whatever article it currently shows.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import se.cyvotro.guide.R
import se.cyvotro.guide.domain.model.Article
import se.cyvotro.guide.markwon.Markdown
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

/**
 * json is not parsed here; it is only handed back unchanged when the row is clicked.
 */
class DiscoverArticleItem(private val article: Article, private val json: String) : RecyclerViewItem, Diffable, Decorable {

    interface ClickListener {
        fun onDiscoverArticleItemClicked(json: String)
    }

    class ViewHolder(itemView: View, val clickListener: ClickListener) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val headlineTextView: TextView = itemView.findViewById(R.id.headlineTextView)
        val subTitleTextView: TextView = itemView.findViewById(R.id.subTitleTextView)
        val descriptionTextView: TextView = itemView.findViewById(R.id.descriptionTextView)

        init {
            // The listener reads the tag at click time instead of capturing the item, because it
            // is set once while the holder is rebound to different articles.
            itemView.setOnClickListener {
                clickListener.onDiscoverArticleItemClicked(it.tag as String)
            }
        }
    }

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        val vh = viewHolder as ViewHolder

        // The tag is set first, so a click reflects this article rather than the one previously
        // bound to the holder.
        viewHolder.itemView.tag = json

        Glide.with(viewHolder.itemView.context)
            .load(article.image)
            .error(R.drawable.ic_place_placeholder)
            .into(vh.imageView)
        vh.headlineTextView.text = article.headline
        vh.subTitleTextView.text = article.subtitle
        // The Markdown instance is obtained with the application context rather than the view's
        // context.
        vh.descriptionTextView.text = Markdown.getInstance(vh.imageView.context.applicationContext)
            .toMarkdown(article.description)
    }

    /**
     * Rows are matched by article id, so two items for the same article are the same row.
     */
    override fun areItemsTheSame(other: Any): Boolean =
        other is DiscoverArticleItem && article.id == other.article.id

    /**
     * Reports equal content for any pair, so two items with the same id are never told apart by
     * their content.
     */
    override fun areContentsTheSame(other: Any): Boolean = true

    override fun getLayout(): Int = R.layout.rv_item_discover_article

    override fun decorateWithDivider(): Boolean = true
}
