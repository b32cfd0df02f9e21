/*
 * A list row with a calendar checkbox and a favorite checkbox, each paired with an underlined
 * label. Click wiring is set up once in the ViewHolder's init, and every checked change is
 * forwarded to ClickListener. bind only restores the favorite state, through setCheckedSilently,
 * so the calendar box keeps whatever state the view already has.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import se.cyvotro.guide.R
import se.cyvotro.guide.ui.customviews.CustomCheckBox
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.underline

class CalendarVisitItem(
    private val favoriteChecked: Boolean
) : RecyclerViewItem, Diffable, Decorable {

    interface ClickListener {
        fun onCalendarVisitItemCalendarButtonClicked(checked: Boolean)
        fun onCalendarVisitItemFavoriteButtonClicked(checked: Boolean)
    }

    /**
     * clickListener is only captured by the init lambdas and is not kept as a field.
     */
    class ViewHolder(itemView: View, clickListener: ClickListener) : RecyclerView.ViewHolder(itemView) {
        var calendarButton: CustomCheckBox = itemView.findViewById(R.id.calendarCheckBox)
        var favoriteButton: CustomCheckBox = itemView.findViewById(R.id.favoriteCheckBox)
        var calendarTextView: TextView = itemView.findViewById(R.id.calendarTextView)
        var favoriteTextView: TextView = itemView.findViewById(R.id.favoriteTextView)

        init {
            calendarTextView.underline()
            calendarButton.setOnCheckedChangeListener { _, checked ->
                clickListener.onCalendarVisitItemCalendarButtonClicked(checked)
            }
            favoriteButton.setOnCheckedChangeListener { _, checked ->
                clickListener.onCalendarVisitItemFavoriteButtonClicked(checked)
            }
            favoriteTextView.underline()
        }
    }

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        val vh = viewHolder as ViewHolder

        // Only the favorite box is driven by item state; the calendar box is not reset when a
        // holder is rebound.
        vh.favoriteButton.setCheckedSilently(favoriteChecked)
    }

    /**
     * Any two CalendarVisitItems count as the same row.
     */
    override fun areItemsTheSame(other: Any): Boolean {
        return other is CalendarVisitItem
    }

    override fun areContentsTheSame(other: Any): Boolean {
        other as CalendarVisitItem

        // favoriteChecked is the only value bind uses, so it is the only field compared.
        return favoriteChecked == other.favoriteChecked
    }

    override fun getLayout(): Int {
        return R.layout.rv_item_calendar_visit
    }

    override fun decorateWithDivider(): Boolean {
        return false
    }
}
