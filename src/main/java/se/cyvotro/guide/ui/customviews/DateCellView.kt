/*
 * A calendar day cell that shows a date's day-of-month and day-of-week, and has a selected and an
 * unselected look. setDate stores the date and the selection flag, then restyles the background
 * and both texts. select and unselect reapply the stored date with a new flag, so setDate must be
 * called before them. A click on the cell hands the stored date to the optional ClickListener.
 */
package se.cyvotro.guide.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import java.time.LocalDate
import se.cyvotro.guide.R
import se.cyvotro.guide.util.toDayOfWeekFullString
import se.cyvotro.guide.util.toDayOfWeekString

class DateCellView(context: Context, attrs: AttributeSet)
    : FrameLayout(context, attrs) {

    /**
     * This is lateinit, so calling getDate, select or unselect, or clicking the cell, before
     * setDate throws UninitializedPropertyAccessException.
     */
    private lateinit var cellDate: LocalDate
    private var cellSelected = false

    var dayOfMonthTextView: TextView
    var dayOfWeekTextView: TextView
    var backgroundView: View

    var clickListener: ClickListener? = null

    init {
        // attachToRoot is true, so the inflated views become children of this FrameLayout and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.calendar_date_cell, this, true)
        dayOfMonthTextView  = findViewById(R.id.textView)
        dayOfWeekTextView   = findViewById(R.id.textView2)
        backgroundView      = findViewById(R.id.background)

        // The listener is read at click time, so it can be set or replaced after construction.
        // While it is null, clicks do nothing.
        setOnClickListener {
            clickListener?.onDateCellViewClicked(cellDate)
        }
    }

    /**
     * Because selected defaults to false, a call with only a date always shows the unselected
     * look. When unselected, the background is INVISIBLE rather than GONE, so the cell keeps its
     * size.
     */
    fun setDate(date: LocalDate, selected: Boolean = false) {
        cellDate = date
        cellSelected = selected

        // Background
        backgroundView.visibility = if (cellSelected) VISIBLE else INVISIBLE

        // Date cell
        dayOfMonthTextView.apply {
            // Day of month
            typeface = ResourcesCompat.getFont(context,
                if (cellSelected)
                    R.font.dm_sans_bold
                else
                    R.font.dm_sans_medium
            )
            setTextColor(ResourcesCompat.getColor(resources,
                if (cellSelected)
                    R.color.white
                else
                    R.color.black,
                null
            ))
            text = cellDate.dayOfMonth.toString()
            // The spoken description pairs the number with the full day-of-week string, while the
            // label below shows the short form.
            contentDescription = "${cellDate.dayOfMonth} ${cellDate.toDayOfWeekFullString()}"
        }

        // Day of week
        dayOfWeekTextView.apply {
            // The day of week switches font weight like the day of month, but its text colour is
            // never changed here.
            typeface = ResourcesCompat.getFont(context,
                if (cellSelected)
                    R.font.dm_sans_bold
                else
                    R.font.dm_sans_medium
            )
            text = cellDate.toDayOfWeekString()
        }
    }

    fun getDate() = cellDate

    /**
     * This reruns all of setDate so that every style matches the new flag.
     */
    fun select() {
        setDate(cellDate, true)
    }

    fun unselect() {
        setDate(cellDate, false)
    }

    interface ClickListener {
        fun onDateCellViewClicked(date: LocalDate)
    }
}
