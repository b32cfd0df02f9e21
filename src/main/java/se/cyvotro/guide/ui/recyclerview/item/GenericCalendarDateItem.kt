/*
 * A list row that shows a date as text and is drawn with a divider. It has no click handling. Any
 * two date items count as the same row, and LocalDate value equality decides whether the text is
 * refreshed, so an equal date held in a new instance causes no rebind.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.time.LocalDate

import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.util.toDateString

class GenericCalendarDateItem(private val date: LocalDate) : RecyclerViewItem, Diffable, Decorable {

    override fun getLayout() = R.layout.rv_item_generic_calendar_date

    /**
     * The text comes from the toDateString extension, so any change to the date format happens
     * there.
     */
    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as ViewHolder).titleTextView.text = date.toDateString()
    }

    /* Diffable implementation */
    override fun areItemsTheSame(other: Any): Boolean {
        return other is GenericCalendarDateItem
    }

    override fun areContentsTheSame(other: Any): Boolean {
        other as GenericCalendarDateItem
        return date == other.date
    }

    override fun decorateWithDivider() = true

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
    }
}
