/*
 * Lays out home-screen places two per row, each side filled from an optional DataHolder. bind
 * shows a card with a Glide-loaded image and a name for each side that is present and hides any
 * absent side. It also copies each DataHolder's tag onto that side's card and remove button, and
 * the ViewHolder's click handlers read the tag back and pass it to the ClickListener. Edit mode
 * shows the remove button and dims the image. Diffing matches rows by their pair of ids and
 * compares only edit mode.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton

import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.util.ImageProcessingUtils

class HomePlacesItem(
    private val left: DataHolder?,
    private val right: DataHolder?
) : RecyclerViewItem, Diffable, Decorable {

    /**
     * Both callbacks receive the tag of the tapped side. Tapping the card opens the place, and
     * tapping the floating button removes it.
     */
    interface ClickListener {
        fun onHomePlaceItemPlaceClicked(tag: Any)
        fun onHomePlaceItemRemoveButtonClicked(tag: Any)
    }

    /**
     * Holds the data for one side of the row. tag is passed back only through the ClickListener,
     * so it must be non-null for any side that can be clicked.
     */
    data class DataHolder(
        var id: String = "",
        var name: String = "",
        var imageUrl: String = "",

        var editMode: Boolean = false,
        var tag: Any? = null
    )

    class ViewHolder(
        itemView: View,
        clickListener: ClickListener
    ) : RecyclerView.ViewHolder(itemView) {
        val leftButton: FloatingActionButton = itemView.findViewById(R.id.leftButton)
        val leftCardView: CardView = itemView.findViewById(R.id.leftCardView)
        val leftImageView: ImageView = itemView.findViewById(R.id.leftImageView)
        val leftTextView: TextView = itemView.findViewById(R.id.leftTextView)
        val rightButton: FloatingActionButton = itemView.findViewById(R.id.rightButton)
        val rightCardView: CardView = itemView.findViewById(R.id.rightCardView)
        val rightImageView: ImageView = itemView.findViewById(R.id.rightImageView)
        val rightTextView: TextView = itemView.findViewById(R.id.rightTextView)

        init {
            // it.tag!! throws a NullPointerException on click if bind stored a null tag for that
            // side. The remove buttons behave the same way.
            leftCardView.setOnClickListener { clickListener.onHomePlaceItemPlaceClicked(it.tag!!) }
            rightCardView.setOnClickListener { clickListener.onHomePlaceItemPlaceClicked(it.tag!!) }
            leftButton.setOnClickListener { clickListener.onHomePlaceItemRemoveButtonClicked(it.tag!!) }
            rightButton.setOnClickListener { clickListener.onHomePlaceItemRemoveButtonClicked(it.tag!!) }
        }
    }

    override fun getLayout() = R.layout.rv_item_home_places

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        viewHolder as ViewHolder
        val context = viewHolder.itemView.context

        // Each visibility is set in both branches because the ViewHolder is reused, so an empty
        // side can later show a place and the reverse.
        left?.let {
            viewHolder.leftCardView.visibility = View.VISIBLE
            // INVISIBLE keeps the button's space in the layout while edit mode is off. In edit
            // mode the image drops to 40% opacity.
            viewHolder.leftButton.visibility = if (left.editMode) View.VISIBLE else View.INVISIBLE
            viewHolder.leftImageView.alpha = if (left.editMode) 0.4f else 1.0f
            viewHolder.leftButton.tag = left.tag
            viewHolder.leftCardView.tag = left.tag

            // ImageProcessingUtils adds query parameters to the URL before loading. The
            // placeholder shows until the image arrives, and then the image cross-fades in.
            Glide.with(context)
                .load(
                    ImageProcessingUtils.addImageProcessingQueryParams(
                        left.imageUrl,
                        context,
                        2
                    )
                )
                .placeholder(R.drawable.ic_img_4)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(viewHolder.leftImageView)

            viewHolder.leftTextView.text = left.name
        } ?: run {
            // INVISIBLE keeps the empty half's space. Invisible views take no clicks, so the tag
            // left over from earlier use cannot be reached.
            viewHolder.leftCardView.visibility = View.INVISIBLE
            viewHolder.leftButton.visibility = View.INVISIBLE
        }

        right?.let {
            viewHolder.rightCardView.visibility = View.VISIBLE
            viewHolder.rightButton.visibility = if (right.editMode) View.VISIBLE else View.INVISIBLE
            viewHolder.rightImageView.alpha = if (right.editMode) 0.4f else 1.0f
            viewHolder.rightButton.tag = right.tag
            viewHolder.rightCardView.tag = right.tag

            Glide.with(context)
                .load(
                    ImageProcessingUtils.addImageProcessingQueryParams(
                        right.imageUrl,
                        context,
                        2
                    )
                )
                .placeholder(R.drawable.ic_img_4)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(viewHolder.rightImageView)

            viewHolder.rightTextView.text = right.name
        } ?: run {
            viewHolder.rightCardView.visibility = View.INVISIBLE
            viewHolder.rightButton.visibility = View.INVISIBLE
        }
    }

    override fun areItemsTheSame(other: Any): Boolean {
        if (other !is HomePlacesItem) return false
        // Ids are compared null-safely. Two rows with left id "a" and no right side match, but a
        // row holding "a" and "b" does not match one holding only "a".
        return left?.id == other.left?.id && right?.id == other.right?.id
    }

    override fun areContentsTheSame(other: Any): Boolean {
        // Only editMode is compared, so a new name or imageUrl under the same ids counts as
        // unchanged. The cast throws if other is a different item type.
        other as HomePlacesItem
        return left?.editMode == other.left?.editMode && right?.editMode == other.right?.editMode
    }

    override fun decorateWithDivider() = false
}
