package se.cyvotro.guide.ui.customviews

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import java.time.LocalDate
import se.cyvotro.guide.R

class CalendarView(context: Context, attrs: AttributeSet) :
        FrameLayout(context, attrs),
        CalendarWeekView.ClickListener,
        CalendarMonthsView.ClickListener {

    private val calendarWeekView: CalendarWeekView
    private val calendarMonthView: CalendarMonthsView
    private val button: ImageView
    var clickListener: ClickListener? = null

    interface ClickListener {
        fun onCalendarViewDateClicked(date: LocalDate)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.calendar, this, true)

        calendarWeekView = findViewById(R.id.calendarWeekView)
        calendarWeekView.clickListener = this

        calendarMonthView = findViewById(R.id.calendarMonthView)
        calendarMonthView.clickListener = this

        button = findViewById(R.id.button)
        button.contentDescription = context.getString(R.string.acc_expand_calendar)
        button.setOnClickListener {
            if (expanded())
                collapse()
            else
                expand()
        }
    }

    private fun expanded() = calendarMonthView.visibility == View.VISIBLE

    fun animateLayoutChanges() {
        findViewById<LinearLayout>(R.id.linearLayout).layoutTransition = LayoutTransition()
    }

    fun setDate(date: LocalDate) {
        calendarWeekView.setDate(date)
        calendarMonthView.setDate(date)
    }

    fun collapse() {
        button.setImageResource(R.drawable.ic_down_2)
        button.contentDescription = context.getString(R.string.acc_expand_calendar)
        calendarMonthView.visibility = View.GONE
        calendarWeekView.visibility = View.VISIBLE
    }

    fun expand() {
        button.setImageResource(R.drawable.ic_up_2)
        button.contentDescription = context.getString(R.string.acc_collapse_calendar)
        calendarWeekView.visibility = View.GONE
        calendarMonthView.visibility = View.VISIBLE
    }

    // CalendarWeekView.ClickListener

    override fun onCalendarWeekViewDateClicked(date: LocalDate) {
        calendarMonthView.setDate(date)
        clickListener?.onCalendarViewDateClicked(date)
    }

    // CalendarMonthsView.ClickListener

    override fun onCalendarMonthsViewDateClicked(date: LocalDate) {
        collapse()
        calendarWeekView.setDate(date)
        clickListener?.onCalendarViewDateClicked(date)
    }
}
