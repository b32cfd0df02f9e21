/*
 * Shows a CalendarView set to one date as a list row and passes clicked dates outward. bind pushes
 * the stored date into the holder's view. ViewHolder registers itself as the calendar's listener
 * and forwards each clicked date to its own ClickListener.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import se.cyvotro.guide.R
import se.cyvotro.guide.ui.customviews.CalendarView
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

class FpsCalendarItem(private val activeDate: LocalDate) : RecyclerViewItem, Diffable, Decorable {

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as ViewHolder
        holder.calendarView.setDate(activeDate)
    }

    /**
     * Any two calendar items count as the same row, whatever their dates.
     */
    override fun areItemsTheSame(other: Any) = other is FpsCalendarItem

    override fun areContentsTheSame(other: Any): Boolean {
        // Throws ClassCastException for any other type, so this relies on areItemsTheSame matching
        // first.
        other as FpsCalendarItem
        // Two calendar items have the same contents when their active dates match
        return activeDate == other.activeDate
    }

    override fun decorateWithDivider() = false

    class ViewHolder(itemView: View, val clickListener: ClickListener) : RecyclerView.ViewHolder(itemView), CalendarView.ClickListener {
        var calendarView: CalendarView = itemView.findViewById(R.id.calendarView)

        init {
            calendarView.clickListener = this
        }

        override fun onCalendarViewDateClicked(date: LocalDate) {
            clickListener.onFpsCalendarItemDateClicked(date)
        }
    }

    override fun getLayout() = R.layout.rv_item_fps_calendar

    interface ClickListener {
        fun onFpsCalendarItemDateClicked(date: LocalDate)
    }
}
