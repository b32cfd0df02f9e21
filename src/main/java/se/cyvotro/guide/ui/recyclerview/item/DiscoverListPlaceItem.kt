/*
 * Binds one place card: it loads the place image with Glide, sets the name and short description,
 * and reports taps as the place id. bind stores the id as a view tag. The click listener, set once
 * in the view holder's init, reads that tag back. So a recycled holder always reports the place it
 * currently shows.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import se.cyvotro.guide.R
import se.cyvotro.guide.data.db.model.FeaturePlace
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.util.ImageProcessingUtils
import se.cyvotro.guide.util.getScreenOrientation

class DiscoverListPlaceItem(
    private val place: FeaturePlace
) : RecyclerViewItem, Diffable, Decorable {

    override fun bind(viewHolder: RecyclerView.ViewHolder) {

        viewHolder as ViewHolder
        val orientation = getScreenOrientation(viewHolder.itemView.context)
        // The helper gets 4 in landscape and 2 otherwise as its size argument; for example, a
        // portrait screen loads the image with size 2.
        val size = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            4
        } else 2

        viewHolder.itemView.setTag(R.id.place_id, place.id)

        // The placeholder drawable shows while the image loads, and then the image cross-fades in.
        Glide.with(viewHolder.itemView.context)
            .load(
                ImageProcessingUtils.addImageProcessingQueryParams(
                    place.imageUrl,
                    viewHolder.itemView.context,
                    size
                )
            )
            .placeholder(R.drawable.ic_img_4)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(viewHolder.imageView)

        viewHolder.titleTextView.text = place.name
        viewHolder.subTitleTextView.text = place.shortDescription
    }

    override fun areItemsTheSame(other: Any): Boolean {
        // Items match by place id, so the same place keeps its position in a diff.
        return other is DiscoverListPlaceItem && place.id == other.place.id
    }

    override fun areContentsTheSame(other: Any): Boolean {
        // The cast throws if other is a different type. Contents always count as equal, so a
        // changed name or description with the same id does not trigger a rebind.
        other as DiscoverListPlaceItem
        return true
    }

    override fun decorateWithDivider(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.rv_item_discover_list_place
    }

    interface ClickListener {
        fun onDiscoverListPlaceItemClicked(id: String)
    }

    class ViewHolder(itemView: View, clickListener: ClickListener) :
        RecyclerView.ViewHolder(itemView) {

        var imageView: ImageView = itemView.findViewById(R.id.imageView)
        var titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
        var subTitleTextView: TextView = itemView.findViewById(R.id.subTitleTextView)

        init {
            itemView.setOnClickListener {
                // The tag holds the id set by the most recent bind.
                clickListener.onDiscoverListPlaceItemClicked(it.getTag(R.id.place_id) as String)
            }
        }
    }
}
