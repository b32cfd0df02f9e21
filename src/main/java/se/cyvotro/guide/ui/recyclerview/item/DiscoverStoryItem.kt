/*
 * Binds one Story into a discover list row: bind puts the story's image, title and description
 * into views the ViewHolder looked up once, and stores the story id as the row's tag. The
 * ViewHolder's click handler reads that tag back and passes it to the ClickListener, so a row must
 * be bound before it can be clicked. Rows are matched by story id.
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

class DiscoverStoryItem(private val story: Story) : RecyclerViewItem, Diffable, Decorable {

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as DiscoverStoryItem.ViewHolder).run {
            // The id lives on the view rather than in the holder, so a recycled holder reports
            // whichever story it was last bound to.
            itemView.tag = story.id

            // If the image fails to load, Glide shows the place placeholder drawable instead.
            Glide.with(viewHolder.itemView.context).load(story.imageUrl).error(R.drawable.ic_place_placeholder).into(imageView)

            headlineTextView.text = story.title
            descriptionTextView.text = story.description
        }
    }

    override fun areItemsTheSame(other: Any): Boolean = other is DiscoverStoryItem && story.id == other.story.id

    override fun areContentsTheSame(other: Any): Boolean = true

    override fun decorateWithDivider(): Boolean = true

    override fun getLayout(): Int = R.layout.rv_item_discover_story

    interface ClickListener {
        fun onDiscoverStoryItemClicked(id: String)
    }

    /**
     * Views are found once per holder and reused on every bind.
     */
    class ViewHolder(itemView: View, val clickListener: ClickListener) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val headlineTextView: TextView = itemView.findViewById(R.id.headlineTextView)
        val descriptionTextView: TextView = itemView.findViewById(R.id.descriptionTextView)

        init {
            itemView.setOnClickListener {
                // The story id is stored as the item view's tag in bind()
                itemView.tag.let { storyId ->
                    clickListener.onDiscoverStoryItemClicked(storyId as String)
                }
            }
        }
    }
}
