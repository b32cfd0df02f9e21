/*
 * Binds one calendar event into an overview card in a RecyclerView, showing its favorite state,
 * image, title, date and time, place, online link, attendance mode and performers. The ViewHolder
 * looks up its views once and wires the calendar, favorite and place controls to a ClickListener,
 * while bind fills in per-event values each time a holder is reused. The place id travels from
 * bind to the place click handler through a view tag. Diffing matches items by event id and
 * rebinds when the favorite flag or the event differs.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import se.cyvotro.guide.R
import se.cyvotro.guide.domain.model.CalendarEvent
import se.cyvotro.guide.domain.model.getImageResource
import se.cyvotro.guide.ui.customviews.CustomCheckBox
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.underline
import se.cyvotro.guide.util.TimeUtils

class CalendarDetailOverviewItem(
    private val favoriteChecked: Boolean,
    private val event: CalendarEvent,
) : RecyclerViewItem, Diffable {
    override fun getLayout(): Int = R.layout.rv_item_calendar_detail_overview

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as ViewHolder
        val context = viewHolder.itemView.context

        // The favorite box's change listener is attached in the ViewHolder, so this call sets the
        // state from favoriteChecked instead of leaving whatever a recycled holder last showed.
        holder.favoriteButton.setCheckedSilently(favoriteChecked)

        Glide.with(context)
            .load(event.getImageResource())
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.iconImageView)

        holder.titleTextView.text = event.title

        holder.dateTextView.text = TimeUtils.toLocalDisplayDateString(event.localStartTime, event.localStopTime, event.allDayEvent)
        // Colons in the formatted time become dots, so a time such as 10:00 is shown as 10.00.
        holder.timeTextView.text = TimeUtils.toLocalDisplayTimeString(context, event.localStartTime, event.localStopTime, event.allDayEvent).replace(":", ".")

        // With no place, the tag is an empty string rather than null, so the String cast in the
        // place click handler holds; a click then reports "" as the id.
        holder.placeButton.setTag(R.id.place_id, event.place?.id ?: "")
        holder.placeButton.text = event.place?.name ?: ""

        // Both branches set visibility because holders are recycled; without GONE, a button from a
        // previous event with a link would stay visible.
        event.onlineLink?.let { link ->
            holder.participateOnlineButton.visibility = View.VISIBLE
            holder.participateOnlineButton.setOnClickListener { handleUrlClick(context, link.url) }
        } ?: run {
            holder.participateOnlineButton.visibility = View.GONE
        }

        // INVISIBLE keeps the label's space in the layout, unlike the GONE used for the other
        // optional views.
        if (event.isOnline) {
            holder.attendanceModeOnlineTextView.visibility = View.VISIBLE
        } else {
            holder.attendanceModeOnlineTextView.visibility = View.INVISIBLE
        }

        if (event.performers.isNotEmpty()) {
            holder.participantsImageView.visibility = View.VISIBLE
            holder.participantsImageView2.visibility = View.VISIBLE
            holder.participantsTextView.visibility = View.VISIBLE
            // Each performer gets its own line as "title: name", so two performers give two lines.
            holder.participantsTextView.text = event.performers.joinToString("\n") { ("${it.title}: ${it.name}") }
        } else {
            holder.participantsImageView.visibility = View.GONE
            holder.participantsImageView2.visibility = View.GONE
            holder.participantsTextView.visibility = View.GONE
        }
    }

    /**
     * Parses the URL and asks the system to view it; if no installed app handles the uri, the
     * click silently does nothing.
     */
    private fun handleUrlClick(context: Context, url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)

        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Do nothing if we did not find any app for opening the URL
        }
    }

    override fun areItemsTheSame(other: Any): Boolean {
        // Identity is the event id alone, so a changed favorite flag or edited event is treated as
        // the same item and handled by areContentsTheSame.
        return other is CalendarDetailOverviewItem && event.id == other.event.id
    }

    /**
     * Only reached after areItemsTheSame returned true, so the cast holds. Both favoriteChecked and
     * the event are compared, so a changed event under the same id is rebound.
     */
    override fun areContentsTheSame(other: Any): Boolean {
        other as CalendarDetailOverviewItem
        return favoriteChecked == other.favoriteChecked && event == other.event
    }

    /**
     * Listeners are attached once in init for the holder's whole life and read only the view's own
     * state or tag, never a bound event. The calendar box's checked state is never set in bind.
     */
    class ViewHolder(
        itemView: View,
        val clickListener: ClickListener,
    ) : RecyclerView.ViewHolder(itemView) {
        var iconImageView: ImageView = itemView.findViewById(R.id.imageView)
        var titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
        var dateTextView: TextView = itemView.findViewById(R.id.calendarDateTextView)
        var timeTextView: TextView = itemView.findViewById(R.id.calendarTimeTextView)
        var placeButton: Button = itemView.findViewById(R.id.calendarPlaceButton)
        val participateOnlineButton: Button = itemView.findViewById(R.id.participateOnlineButton)
        val attendanceModeOnlineTextView: TextView = itemView.findViewById(R.id.attendanceModeOnlineTextView)
        var calendarButton: CustomCheckBox = itemView.findViewById(R.id.calendarCheckBox)
        var favoriteButton: CustomCheckBox = itemView.findViewById(R.id.favoriteCheckBox)
        var participantsImageView: View = itemView.findViewById(R.id.participantsImageView)
        val participantsImageView2: View = itemView.findViewById(R.id.participantsImageView2)
        val participantsTextView: TextView = itemView.findViewById(R.id.participantsTextView)

        init {
            calendarButton.setOnCheckedChangeListener { _, isChecked -> clickListener.onCalendarDetailOverviewItemCalendarButtonClicked(isChecked) }
            favoriteButton.setOnCheckedChangeListener { _, isChecked -> clickListener.onCalendarDetailOverviewItemFavoriteButtonClicked(isChecked) }
            // Relies on bind having set the place_id tag before any click; the cast fails if the
            // tag is missing.
            placeButton.setOnClickListener { clickListener.onCalendarDetailOverviewItemPlaceButtonClicked(it.getTag(R.id.place_id) as String) }
            placeButton.underline()
        }
    }

    /**
     * Callbacks carry only a checked state or a place id, with no event, so the implementer must
     * already know which event the card shows.
     */
    interface ClickListener {
        fun onCalendarDetailOverviewItemCalendarButtonClicked(checked: Boolean)
        fun onCalendarDetailOverviewItemFavoriteButtonClicked(checked: Boolean)
        fun onCalendarDetailOverviewItemPlaceButtonClicked(id: String)
    }
}
