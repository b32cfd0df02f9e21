/*
 * Builds a featured-event row showing the title, place name and a short start date-time. bind
 * stores the place id and event id as tags on the place and date views. The click listeners, set
 * once in ViewHolder, read those tags at tap time, so taps on those two views report the ids of
 * the last bound event. The title view has no listener.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import se.cyvotro.guide.R
import se.cyvotro.guide.domain.model.CalendarEvent
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.util.TimeUtils

class GenericFeatureCalendarEventItem(
    private val event: CalendarEvent
) : RecyclerViewItem, Diffable, Decorable {

    interface ClickListener {
        fun onGenericFeatureCalendarEventItemEventClicked(id: String)
        fun onGenericFeatureCalendarEventItemPlaceClicked(id: String)
    }

    class ViewHolder(itemView: View, private val clickListener: ClickListener) :
        RecyclerView.ViewHolder(itemView) {

        val titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
        val placeTextView: TextView = itemView.findViewById(R.id.placeTextView)
        val dateTextView: TextView = itemView.findViewById(R.id.dateTextView)

        init {
            // The tag is read as nullable. An event without a place stores a null tag, and a tap
            // on the place then calls nothing.
            placeTextView.setOnClickListener { v ->
                (v.getTag(R.id.place_id) as String?)?.let { clickListener.onGenericFeatureCalendarEventItemPlaceClicked(it) }
            }
            // bind must run before this view can be tapped, because an unset tag fails the
            // non-null String cast.
            dateTextView.setOnClickListener { v ->
                clickListener.onGenericFeatureCalendarEventItemEventClicked(v.getTag(R.id.event_id) as String)
            }
        }

    }

    override fun bind(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as ViewHolder
        viewHolder.titleTextView.text = event.title

        val place = event.place
        viewHolder.placeTextView.setTag(R.id.place_id, place?.id)
        viewHolder.placeTextView.text = place?.name

        viewHolder.dateTextView.setTag(R.id.event_id, event.id)
        // This row uses startTime, not the localStartTime and localEventTime pair that
        // GenericCalendarEventItem shows.
        viewHolder.dateTextView.text =
            TimeUtils.toDisplayShortDateTimeString(event.startTime)
    }

    override fun recycle(holder: RecyclerView.ViewHolder) {
        super.recycle(holder)
    }

    override fun decorateWithDivider(): Boolean {
        return true
    }

    /**
     * Any two featured rows count as the same item, and areContentsTheSame never reports equal
     * contents, so every comparison treats the row as changed.
     */
    override fun areItemsTheSame(other: Any): Boolean {
        return other is GenericFeatureCalendarEventItem
    }

    override fun areContentsTheSame(other: Any): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.rv_item_generic_feature_calendar_event
    }
}
