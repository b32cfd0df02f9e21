/*
 * Shows one month as a grid of 42 date cells, six rows of seven, for the year and month that
 * newInstance stores in the arguments. onCreateView fills the cells with consecutive dates
 * starting at the Monday of the week holding the 1st. It hides the cells outside the month and
 * makes the fragment each cell's click listener. A click on today or a later date selects that
 * cell and is passed on to clickListener. selectedDate keeps the choice across view recreation,
 * and onResume applies it to the cells again.
 */
package se.cyvotro.guide.ui.customviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.time.LocalDate
import java.time.temporal.WeekFields
import java.util.Locale
import se.cyvotro.guide.R
import se.cyvotro.guide.util.toMonthOfYearString

class CalendarMonthPageFragment : Fragment(), DateCellCompactView.ClickListener {
    interface ClickListener {
        fun onCalendarMonthPageFragmentDateClicked(date: LocalDate)
    }

    companion object {
        /**
         * month is 1 to 12, as LocalDate.of expects. The values are only read in onCreateView,
         * where an out-of-range month throws.
         */
        fun newInstance(year: Int, month: Int): CalendarMonthPageFragment {
            val fragment = CalendarMonthPageFragment()
            val args = Bundle()
            args.putInt("year", year)
            args.putInt("month", month)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Null until onCreateView runs, so selectDate and setDate called earlier only record
     * selectedDate.
     */
    private var dateCells: List<DateCellCompactView>? = null
    var clickListener: ClickListener? = null
    private lateinit var monthOfYearTextView: TextView
    /**
     * The last date passed to selectDate or setDate, reapplied in onResume.
     */
    private var selectedDate: LocalDate? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_calendar_month_page, container, false)
        monthOfYearTextView = view.findViewById(R.id.monthOfYearTextView)
        // List position is the day offset: the cell at index i shows firstDateShown plus i days,
        // so this order decides which cell gets which date.
        dateCells = listOf(
            view.findViewById(R.id.dateCell0),
            view.findViewById(R.id.dateCell1),
            view.findViewById(R.id.dateCell2),
            view.findViewById(R.id.dateCell3),
            view.findViewById(R.id.dateCell4),
            view.findViewById(R.id.dateCell5),
            view.findViewById(R.id.dateCell6),
            view.findViewById(R.id.dateCell7),
            view.findViewById(R.id.dateCell8),
            view.findViewById(R.id.dateCell9),
            view.findViewById(R.id.dateCell10),
            view.findViewById(R.id.dateCell11),
            view.findViewById(R.id.dateCell12),
            view.findViewById(R.id.dateCell13),
            view.findViewById(R.id.dateCell14),
            view.findViewById(R.id.dateCell15),
            view.findViewById(R.id.dateCell16),
            view.findViewById(R.id.dateCell17),
            view.findViewById(R.id.dateCell18),
            view.findViewById(R.id.dateCell19),
            view.findViewById(R.id.dateCell20),
            view.findViewById(R.id.dateCell21),
            view.findViewById(R.id.dateCell22),
            view.findViewById(R.id.dateCell23),
            view.findViewById(R.id.dateCell24),
            view.findViewById(R.id.dateCell25),
            view.findViewById(R.id.dateCell26),
            view.findViewById(R.id.dateCell27),
            view.findViewById(R.id.dateCell28),
            view.findViewById(R.id.dateCell29),
            view.findViewById(R.id.dateCell30),
            view.findViewById(R.id.dateCell31),
            view.findViewById(R.id.dateCell32),
            view.findViewById(R.id.dateCell33),
            view.findViewById(R.id.dateCell34),
            view.findViewById(R.id.dateCell35),
            view.findViewById(R.id.dateCell36),
            view.findViewById(R.id.dateCell37),
            view.findViewById(R.id.dateCell38),
            view.findViewById(R.id.dateCell39),
            view.findViewById(R.id.dateCell40),
            view.findViewById(R.id.dateCell41)
        )
        for (cell in dateCells ?: listOf()) {
            cell.clickListener = this
        }

        val year = arguments?.getInt("year")!!
        val month = arguments?.getInt("month")!!
        val firstDayOfMonth = LocalDate.of(year, month, 1)
        val firstDayOfNextMonth = firstDayOfMonth.plusMonths(1)
        val firstDayOfWeek = WeekFields.of(Locale.forLanguageTag("sv-SE")).firstDayOfWeek
        // The sv-SE week starts on Monday, and with(firstDayOfWeek) moves within that
        // Monday-to-Sunday week, so the grid starts on the Monday on or before the 1st. If the 1st
        // is a Friday, cells 0 to 3 hold the four days before it and are hidden below.
        val firstDateShown = firstDayOfMonth.with(firstDayOfWeek)

        for ((index, cell) in dateCells!!.withIndex()) {
            val dateCellDate = firstDateShown.plusDays(index.toLong())
            cell.setDate(dateCellDate)

            // Hide the cells that belong to previous month or next month
            if (dateCellDate.isBefore(firstDayOfMonth) || dateCellDate == firstDayOfNextMonth || dateCellDate.isAfter(
                    firstDayOfNextMonth
                )
            ) {
                // INVISIBLE rather than GONE keeps each hidden cell's space in the layout, so the
                // remaining cells do not shift.
                cell.setVisibility(View.INVISIBLE)
            }
        }

        monthOfYearTextView.setText(firstDayOfMonth.toMonthOfYearString())

        return view
    }

    override fun onResume() {
        super.onResume()
        val year = arguments?.getInt("year")!!
        val month = arguments?.getInt("month")!!

        // Reapplies the stored selection to the cells, which may be new ones made by a later
        // onCreateView.
        selectedDate?.let { selectDate(it) }
    }

    /**
     * Highlights the cell whose date equals date and unselects every other cell. A date outside
     * this page's cells leaves none selected but is still kept in selectedDate.
     */
    fun selectDate(date: LocalDate) {
        this.selectedDate = date
        for (cell in dateCells ?: listOf()) {
            if (date == cell.getDate()) {
                cell.select()
            }
            else {
                cell.unselect()
            }
        }
    }

    /**
     * Stores date without highlighting any cell. The highlight appears only when selectDate runs,
     * as it does from onResume.
     */
    fun setDate(date: LocalDate) {
        this.selectedDate = date
        for (cell in dateCells ?: listOf()) {
            cell.unselect()
        }
    }

    override fun onDateCellCompactViewClicked(date: LocalDate) {
        val today = LocalDate.now()
        // Earlier dates are ignored: the selection stays as it was and clickListener is not
        // called.
        if (date == today || date.isAfter(today)) { // Today or a future day can be viewed.
            selectDate(date)
            clickListener?.onCalendarMonthPageFragmentDateClicked(date)
        }
    }
}
