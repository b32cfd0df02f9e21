package se.cyvotro.guide.ui.customviews

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.time.LocalDate

class CalendarMonthPagerAdapter(date: LocalDate, fa: FragmentActivity):
    FragmentStateAdapter(fa), CalendarMonthPageFragment.ClickListener {

    private val months: List<LocalDate> = listOf(
        date.plusMonths(0),
        date.plusMonths(1),
        date.plusMonths(2),
        date.plusMonths(3),
        date.plusMonths(4),
        date.plusMonths(5),
        date.plusMonths(6),
        date.plusMonths(7),
        date.plusMonths(8),
        date.plusMonths(9),
        date.plusMonths(10),
        date.plusMonths(11),
        date.plusMonths(12),
    )

    var clickListener: ClickListener? = null
    private var selectedDate: LocalDate? = null
    private val fragments = Array<CalendarMonthPageFragment?>(months.size, { null })

    interface ClickListener {
        fun onCalendarMonthPagerAdapterDateClicked(date: LocalDate)
    }

    // FragmentStateAdapter

    override fun getItemCount(): Int = months.size

    override fun createFragment(position: Int): Fragment = CalendarMonthPageFragment.newInstance(
        months[position].year,
        months[position].monthValue
    ).apply {
        this@CalendarMonthPagerAdapter.selectedDate?.let { setDate(it) }
        this.clickListener = this@CalendarMonthPagerAdapter
        fragments[position] = this
    }

    // CalendarMonthPageFragment.ClickListener

    override fun onCalendarMonthPageFragmentDateClicked(date: LocalDate) {
        clickListener?.onCalendarMonthPagerAdapterDateClicked(date)
    }

    // Actions

    fun updateSelectedDate(date: LocalDate) {
        // Pass down to fragments
        selectedDate = date
        fragments.forEach { it?.setDate(date) }
    }

    fun monthIndexOf(date: LocalDate): Int {
        months.forEachIndexed { index, month ->
            if (date.year == month.year && date.monthValue == month.monthValue)
                return index
        }
        return -1
    }

    fun createFragment(): Fragment {
        return CalendarMonthPageFragment.newInstance(months[0].year, months[0].monthValue)
    }

    fun getFragmentAtPosition(position: Int): CalendarMonthPageFragment? {
        return fragments[position]
    }


}
