/*
 * Shows a place's 360 and audio entries, each visible only when the place's properties flag it,
 * with a divider only when both show. The holder routes each entry's click to a ClickListener with
 * a fixed type string, "360" or "audio", so the listener tells the two apart by that string alone.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import se.cyvotro.guide.R
import se.cyvotro.guide.data.db.model.Place
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

class PlaceMediasItem(private val place: Place) :
    RecyclerViewItem, Diffable {

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        val vh = viewHolder as ViewHolder
        val props = place.entity.properties

        // Visibility is set in both branches, so a recycled holder carries over no earlier place's
        // state.
        vh.threeSixtyLayout.visibility =
            if (props.has360) View.VISIBLE
            else View.GONE
        // Example: has360 true and hasAudio false shows the 360 entry but hides both the divider
        // and the audio entry.
        vh.divider.visibility =
            if (props.has360 && props.hasAudio)  View.VISIBLE
            else  View.GONE
        vh.audioLayout.visibility =
            if (props.hasAudio) View.VISIBLE
            else  View.GONE
    }

    override fun areItemsTheSame(other: Any): Boolean =
        other is PlaceMediasItem && place.entity.id == other.place.entity.id

    override fun areContentsTheSame(other: Any): Boolean {
        return true
    }

    override fun getLayout(): Int = R.layout.rv_item_place_medias

    interface ClickListener {
        fun onPlaceMediaItemButtonClicked(type: String)
    }

    class ViewHolder(view: View, clickListener: ClickListener) : RecyclerView.ViewHolder(view) {
        var threeSixtyLayout: LinearLayout = view.findViewById(R.id.threeSixtyLayout)
        var divider: View = view.findViewById(R.id.divider)
        var audioLayout: LinearLayout = view.findViewById(R.id.audioLayout)

        /**
         * Listeners are attached once when the holder is created, not on each bind.
         */
        init {
            threeSixtyLayout.setOnClickListener {
                clickListener.onPlaceMediaItemButtonClicked("360")
            }
            audioLayout.setOnClickListener {
                clickListener.onPlaceMediaItemButtonClicked("audio")
            }
        }
    }
}
