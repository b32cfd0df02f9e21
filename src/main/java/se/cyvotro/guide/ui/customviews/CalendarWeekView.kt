package se.cyvotro.guide.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import java.time.LocalDate
import java.time.temporal.WeekFields
import java.util.Locale
import se.cyvotro.guide.R

class CalendarWeekView(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs),
    DateCellView.ClickListener {

    private val dateCells: List<DateCellView>
    var clickListener: ClickListener? = null

    interface ClickListener {
        fun onCalendarWeekViewDateClicked(date: LocalDate)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.calendar_week, this, true)
        dateCells =
                listOf(
                        findViewById(R.id.dateCell0),
                        findViewById(R.id.dateCell1),
                        findViewById(R.id.dateCell2),
                        findViewById(R.id.dateCell3),
                        findViewById(R.id.dateCell4),
                        findViewById(R.id.dateCell5),
                        findViewById(R.id.dateCell6)
                )

        dateCells.forEach { cell -> cell.clickListener = this }
    }

    // Actions

    fun selectDate(date: LocalDate) {
        // Find date cell and select
        dateCells.forEach { dateCell ->
            if (date == dateCell.getDate()) {
                dateCell.select()
            } else {
                dateCell.unselect()
            }
        }
    }

    fun setDate(date: LocalDate) {
        val today = LocalDate.now()
        if (date.isBefore(today.plusDays(7)))
        {
            // The date is within the coming 7 days (incl. today), display current 7 days, beginning with today.
            for (dayOffset in 0 until 7) {
                dateCells[dayOffset].setDate(today.plusDays(dayOffset.toLong()))
                if (dateCells[dayOffset].getDate() == date)
                    dateCells[dayOffset].select()
            }
        }
        else
        {
            // The date is after the coming 7 days (incl. today), display week containing the date
            val firstDayOfWeek = date.with(
                    WeekFields.of(Locale.forLanguageTag("sv-SE")).firstDayOfWeek
            )

            for (dayOffset in 0 until 7) {
                dateCells[dayOffset].setDate(firstDayOfWeek.plusDays(dayOffset.toLong()))
                if (dateCells[dayOffset].getDate() == date)
                    dateCells[dayOffset].select()
            }
        }

    }

    // DateCellView.ClickListener

    override fun onDateCellViewClicked(date: LocalDate) {
        selectDate(date)
        clickListener?.onCalendarWeekViewDateClicked(date)
    }
}
