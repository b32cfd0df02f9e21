/*
 * Binds a row of up to two story cards side by side, where the second card is optional. Each
 * card's touch view carries its story id as a tag. bind writes the tag, and click listeners set
 * once in the view holder read it, so a reused holder reports whichever stories it currently
 * shows. When the second story is null, bind blanks that slot, because the holder may still show a
 * previous row's second story.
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

class DiscoverStoryCompactItem(
    private val story: Story,
    private val story2: Story?
) : RecyclerViewItem, Diffable, Decorable {

    override fun bind(viewHolder: RecyclerView.ViewHolder) {

        viewHolder as ViewHolder
        // The click listener on touch1 reads this tag back as a non-null String.
        viewHolder.touch1.tag = story.id
        Glide.with(viewHolder.itemView.context)
            .load(story.imageUrl)
            .error(R.drawable.ic_place_placeholder)
            .into(viewHolder.imageView)
        viewHolder.headlineTextView.text = story.title
        viewHolder.descriptionTextView.text = story.description

        if (story2 != null) {
            viewHolder.touch2.tag = story2.id
            Glide.with(viewHolder.itemView.context)
                .load(story2.imageUrl)
                .error(R.drawable.ic_place_placeholder)
                .into(viewHolder.imageView2)
            viewHolder.headline2TextView.text = story2.title
            viewHolder.description2TextView.text = story2.description
        } else {
            viewHolder.touch2.tag = null
            // Cancels any pending load into imageView2 from an earlier bind, so that load cannot
            // fill the empty slot later.
            Glide.with(viewHolder.itemView.context).clear(viewHolder.imageView2)
            viewHolder.imageView2.setImageDrawable(null)
            viewHolder.headline2TextView.text = ""
            viewHolder.description2TextView.text = ""
        }
    }

    override fun areItemsTheSame(other: Any): Boolean {
        // Rows match only if both ids match; two rows whose second story is null match on the
        // first id alone.
        return other is DiscoverStoryCompactItem
                && story.id == other.story.id
                && story2?.id == other.story2?.id
    }

    override fun areContentsTheSame(other: Any): Boolean {
        // This is always true, so a story whose id is unchanged but whose title or description
        // changed is not rebound by the diff.
        return true
    }

    override fun decorateWithDivider(): Boolean = true

    override fun getLayout(): Int = R.layout.rv_item_discover_story_compact

    class ViewHolder(itemView: View, val clickListener: ClickListener) :
        RecyclerView.ViewHolder(itemView) {

        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val headlineTextView: TextView = itemView.findViewById(R.id.headlineTextView)
        val descriptionTextView: TextView = itemView.findViewById(R.id.descriptionTextView)
        val touch1: View = itemView.findViewById(R.id.touch1View)
        val imageView2: ImageView = itemView.findViewById(R.id.imageView2)
        val headline2TextView: TextView = itemView.findViewById(R.id.headline2TextView)
        val description2TextView: TextView = itemView.findViewById(R.id.description2TextView)
        val touch2: View = itemView.findViewById(R.id.touch2View)

        init {
            touch1.setOnClickListener {
                clickListener.onDiscoverStoryCompactItemClicked(it.tag as String)
            }
            // The second slot may be empty, in which case its tag is null
            touch2.setOnClickListener {
                // Because the cast is nullable, onDiscoverStoryCompactItemClicked takes a String?
                // and gets null for a tap on the empty slot.
                clickListener.onDiscoverStoryCompactItemClicked(it.tag as String?)
            }
        }
    }

    interface ClickListener {
        fun onDiscoverStoryCompactItemClicked(id: String?)
    }
}
