/*
 * Turns one Story into a list row. The item names its layout, and bind fills a ViewHolder built
 * for that layout with the story image (loaded through Glide), title and description. For diffing,
 * two rows are the same item when their story ids match, and every row asks for a divider.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import se.cyvotro.guide.R
import se.cyvotro.guide.domain.model.Story
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.util.ImageProcessingUtils

class StoryOverviewItem(private val story: Story) : RecyclerViewItem, Diffable, Decorable {

    override fun getLayout() = R.layout.rv_item_story_overview

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        // The cast throws ClassCastException unless the holder passed in is this ViewHolder type.
        viewHolder as ViewHolder
        // Query params are added to the image URL using the view's context; if the load fails, the
        // placeholder drawable is shown.
        Glide.with(viewHolder.itemView.context)
            .load(ImageProcessingUtils.addImageProcessingQueryParams(story.imageUrl, viewHolder.itemView.context))
            .error(R.drawable.ic_place_placeholder)
            .into(viewHolder.imageView)
        viewHolder.headlineTextView.text = story.title
        viewHolder.descriptionTextView.text = story.description
    }

    override fun areItemsTheSame(other: Any) = other is StoryOverviewItem && story.id == other.story.id

    /**
     * Items with equal ids are always reported as having equal contents, so a changed title,
     * description or image is not detected here.
     */
    override fun areContentsTheSame(other: Any) = true

    override fun decorateWithDivider(): Boolean = true

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.imageView)
        var headlineTextView: TextView = itemView.findViewById(R.id.headlineTextView)
        var descriptionTextView: TextView = itemView.findViewById(R.id.descriptionTextView)
    }
}
