/*
 * Builds one calendar-event row in a list. bind fills the row's icon, title, date-and-time line,
 * optional place name and online marker from a CalendarEvent. The event id is stored as a view tag
 * in bind and read back by the click handler, which is set up once in ViewHolder, so a row passes
 * its id to ClickListener only after it has been bound. areItemsTheSame matches rows by event id,
 * while areContentsTheSame compares the shown fields plus the place-name flag.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import se.cyvotro.guide.R
import se.cyvotro.guide.domain.model.CalendarEvent
import se.cyvotro.guide.domain.model.getSmallImageResource
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.util.toLocalDate2String

/**
 * decorateWithDivider is a var, so the divider can be switched after construction; it is not part
 * of areContentsTheSame.
 */
class GenericCalendarEventItem(
    private val event: CalendarEvent,
    private val decorateWithPlaceName: Boolean = false,
    var decorateWithDivider: Boolean = false
) : RecyclerViewItem, Diffable, Decorable {

    interface ClickListener {
        fun onGenericCalendarEventItemClicked(id: String)
    }

    class ViewHolder(itemView: View, clickListener: ClickListener) :
        RecyclerView.ViewHolder(itemView) {
        var iconImageView: ImageView = itemView.findViewById(R.id.iconImageView)
        var titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
        var subTitleTextView: TextView = itemView.findViewById(R.id.subTitleTextView)
        var descriptionTextView: TextView = itemView.findViewById(R.id.descriptionTextView)
        var isDigitalTextView: TextView = itemView.findViewById(R.id.isDigitalTextView)


        init {
            // The listener is created once per holder and reads the id from the tag at click time,
            // so a recycled holder reports whichever event it was last bound to.
            itemView.setOnClickListener { v ->
                clickListener.onGenericCalendarEventItemClicked(
                    v.getTag(R.id.event_id) as String
                )
            }
        }
    }


    override fun bind(holder: RecyclerView.ViewHolder) {
        // The cast throws ClassCastException if the holder was built for another item type.
        val viewHolder = holder as GenericCalendarEventItem.ViewHolder

        Glide.with(holder.itemView.context)
            .load(event.getSmallImageResource())
            .into(viewHolder.iconImageView)
        holder.itemView.setTag(R.id.event_id, event.id)

        viewHolder.titleTextView.text = event.title

        // Colons in the event time become dots. With time "18:30" and a non-empty date D, the
        // subtitle reads "D 18.30"; with an empty date string it is just "18.30".
        var startDate = event.localStartTime.toLocalDate2String()
        viewHolder.subTitleTextView.text = if (startDate.isEmpty()) {
            event.localEventTime.replace(":", ".")
        } else {
            "$startDate ${event.localEventTime.replace(":", ".")}"
        }

        // When the flag is off, the view is GONE and its text is left untouched, so leftover text
        // from a recycled holder stays hidden.
        viewHolder.descriptionTextView.visibility =
            if (decorateWithPlaceName) View.VISIBLE else View.GONE
        if (decorateWithPlaceName) viewHolder.descriptionTextView.text = event.place?.name

        // INVISIBLE, unlike GONE, keeps the marker's space, so the row layout does not shift
        // between online and offline events.
        viewHolder.isDigitalTextView.visibility = if (event.isOnline) View.VISIBLE else View.INVISIBLE
    }

    override fun recycle(holder: RecyclerView.ViewHolder) {
        super.recycle(holder)
    }

    override fun decorateWithDivider(): Boolean {
        return decorateWithDivider
    }

    override fun areItemsTheSame(other: Any): Boolean {
        return other is GenericCalendarEventItem && event.id == other.event.id
    }

    override fun areContentsTheSame(other: Any): Boolean {
        return other is GenericCalendarEventItem &&
            event.title == other.event.title &&
            event.localStartTime == other.event.localStartTime &&
            event.localEventTime == other.event.localEventTime &&
            event.place?.name == other.event.place?.name &&
            event.isOnline == other.event.isOnline &&
            event.getSmallImageResource() == other.event.getSmallImageResource() &&
            decorateWithPlaceName == other.decorateWithPlaceName
    }

    override fun getLayout(): Int {
        return R.layout.rv_item_generic_calendar_event
    }
}
