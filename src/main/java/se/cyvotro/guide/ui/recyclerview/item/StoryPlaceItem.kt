/*
 * Shows one place from a story as a card row with an image, the place's name and description, and
 * a separate place name. Click handling is wired once per ViewHolder: bind writes the place id
 * into the card's tag, and on click the holder's listener reads that tag and hands the id to
 * ClickListener. Diffing uses placeId for identity and compares every displayed field for
 * contents. The divider is controlled by a mutable flag.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import se.cyvotro.guide.R
import se.cyvotro.guide.domain.model.Story
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.util.ImageProcessingUtils

class StoryPlaceItem(
    private val place: Story.Place,
    private val imageUrl: String,
    private val placeName: String,
    var decorateWithDivider: Boolean = true
) : RecyclerViewItem, Diffable, Decorable {

    interface ClickListener {
        fun onStoryPlaceItemClicked(id: String)
    }

    override fun getLayout() = R.layout.rv_item_story_place

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        // The cast throws ClassCastException unless the holder passed in is this ViewHolder type.
        viewHolder as ViewHolder
        // The card's tag carries the place id to the click listener
        viewHolder.placeCardView.tag = place.placeId
        Glide.with(viewHolder.itemView.context)
            .load(ImageProcessingUtils.addImageProcessingQueryParams(imageUrl, viewHolder.itemView.context))
            .error(R.drawable.ic_place_placeholder)
            .into(viewHolder.imageView)
        viewHolder.titleTextView.text = place.name
        viewHolder.subtitleTextView.text = place.description
        viewHolder.placeTextView.text = placeName
    }

    override fun areItemsTheSame(other: Any) = other is StoryPlaceItem && place.placeId == other.place.placeId

    override fun decorateWithDivider(): Boolean = decorateWithDivider

    /**
     * Every value shown by bind is compared, so any visible change makes the contents differ even
     * when placeId is unchanged.
     */
    override fun areContentsTheSame(other: Any) = other is StoryPlaceItem &&
        place.placeId == other.place.placeId &&
        place.name == other.place.name &&
        place.description == other.place.description &&
        imageUrl == other.imageUrl &&
        placeName == other.placeName

    /**
     * The listener is captured once, when the holder is created, and then serves every item bound
     * to this holder.
     */
    class ViewHolder(itemView: View, clickListener: ClickListener) : RecyclerView.ViewHolder(itemView) {
        var titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
        var subtitleTextView: TextView = itemView.findViewById(R.id.subTitleTextView)
        var placeCardView: CardView = itemView.findViewById(R.id.cardView)
        var imageView: ImageView = itemView.findViewById(R.id.imageView)
        var placeTextView: TextView = itemView.findViewById(R.id.placeTextView)

        init {
            placeCardView.setOnClickListener {
                // The tag is read at click time rather than at creation, so a reused holder
                // reports the id of the place it currently shows.
                val id = it.tag as String
                clickListener.onStoryPlaceItemClicked(id)
            }
        }
    }
}
