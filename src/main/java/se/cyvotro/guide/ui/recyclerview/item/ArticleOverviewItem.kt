/*
 * Binds an article's image, headline, subtitle and Markdown-rendered description into one overview
 * row. bind reads every value from the wrapped article each time and hides empty text fields. The
 * diff methods compare by id and by the four displayed fields.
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
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

class ArticleOverviewItem(private val article: Article) : RecyclerViewItem, Diffable {
    override fun getLayout() = R.layout.rv_item_article_overview

    interface ClickListener {
    }

    class ViewHolder(itemView: View, val clickListener: ClickListener) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.imageView)
        var headlineTextView: TextView = itemView.findViewById(R.id.headlineTextView)
        var subTitleTextView: TextView = itemView.findViewById(R.id.subTitleTextView)
        var descriptionTextView: TextView = itemView.findViewById(R.id.descriptionTextView)
    }

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as ViewHolder
        // Glide loads the image into the reused ImageView, and shows the place placeholder
        // drawable if loading fails.
        Glide.with(viewHolder.itemView.context)
                .load(article.image)
                .error(R.drawable.ic_place_placeholder)
                .into(holder.imageView)

        holder.headlineTextView.text = article.headline
        holder.subTitleTextView.text = article.subtitle
        // The Markdown renderer is fetched with the application context rather than the view's own
        // context.
        holder.descriptionTextView.text = Markdown.getInstance(holder.imageView.context.applicationContext)
                .toMarkdown(article.description)

        // GONE, not INVISIBLE, means an empty subtitle or description takes no space. The VISIBLE
        // branch is still needed because a recycled view may have been hidden by an earlier item.
        holder.subTitleTextView.visibility = if (article.subtitle.isEmpty()) View.GONE else View.VISIBLE
        holder.descriptionTextView.visibility = if (article.description.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun areItemsTheSame(other: Any) = other is ArticleOverviewItem && article.id == other.article.id

    /**
     * Compares exactly the fields that bind displays.
     */
    override fun areContentsTheSame(other: Any) = other is ArticleOverviewItem &&
            article.headline == other.article.headline &&
            article.subtitle == other.article.subtitle &&
            article.image == other.article.image &&
            article.description == other.article.description
}
