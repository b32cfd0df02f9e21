/*
 * Binds one place to a list row: an image loaded with a placeholder and cross-fade, the name, an
 * event count and the distance in kilometres. bind stores the place id as a view tag, and the
 * ViewHolder's click listener reads it back, so each tap reports the row's current place.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.util.DistanceUtils
import se.cyvotro.guide.util.ImageProcessingUtils

class ListPlaceItem(
    val id: String,
    val name: String,
    val imageUrl: String?,
    val eventCount: String?,
    val distanceInMeters: Float
) : RecyclerViewItem, Diffable {

    interface ClickListener {
        fun onListPlaceItemClicked(id: String)
    }

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        viewHolder as ViewHolder

        // Add view tags
        viewHolder.itemView.setTag(R.id.place_id, id)

        Glide.with(viewHolder.itemView.context)
            .load(ImageProcessingUtils.addImageProcessingQueryParams(imageUrl, viewHolder.itemView.context, 4))
            .placeholder(R.drawable.ic_img_4)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(viewHolder.imageView)

        viewHolder.titleTextView.text = name
        viewHolder.subTitleTextView.text = eventCount
        viewHolder.distanceTextView.text = DistanceUtils.formatToKilometers(distanceInMeters)
    }

    /**
     * Rows are matched by place id, so a place keeps its row when the list order changes.
     */
    override fun areItemsTheSame(other: Any): Boolean {
        return other is ListPlaceItem && id == other.id
    }

    /**
     * Only distance and event count are compared, so a change to name or imageUrl alone does not
     * trigger a rebind.
     */
    override fun areContentsTheSame(other: Any): Boolean {
        other as ListPlaceItem
        return distanceInMeters == other.distanceInMeters
                && eventCount == other.eventCount
    }

    override fun getLayout() = R.layout.rv_item_list_place

    class ViewHolder(
        itemView: View,
        clickListener: ClickListener
    ) : RecyclerView.ViewHolder(itemView) {

        var imageView: ImageView = itemView.findViewById(R.id.imageView)
        var titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
        var subTitleTextView: TextView = itemView.findViewById(R.id.subTitleTextView)
        var distanceTextView: TextView = itemView.findViewById(R.id.distanceTextView)

        /**
         * Only one listener exists per holder. It takes the id from the tag at tap time rather
         * than capturing an item, which keeps it correct after recycling.
         */
        init {
            itemView.setOnClickListener {
                val id = it.getTag(R.id.place_id) as String
                clickListener.onListPlaceItemClicked(id)
            }
        }
    }
}
