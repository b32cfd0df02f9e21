package se.cyvotro.guide.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.internal.managers.FragmentComponentManager
import java.time.LocalDate
import se.cyvotro.guide.R

class CalendarMonthsView(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs),
    CalendarMonthPagerAdapter.ClickListener {

    var clickListener: ClickListener? = null
    private val viewPager: ViewPager2
    private val adapter: CalendarMonthPagerAdapter

    interface ClickListener {
        fun onCalendarMonthsViewDateClicked(date: LocalDate)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.calendar_months, this, true)

        viewPager = findViewById(R.id.viewPager2)

        val date = LocalDate.now()

        val activity = FragmentComponentManager.findActivity(context) as FragmentActivity

        adapter = CalendarMonthPagerAdapter(date, activity).apply {
            this.clickListener = this@CalendarMonthsView
        }

        // Size the pager to the height of a month page
        adapter
            .createFragment()
            .onCreateView(
                LayoutInflater.from(context),
                this,
                null
            )?.run {
                measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

                if (viewPager.layoutParams.height != measuredHeight) {
                    with(viewPager.layoutParams) {
                        height = measuredHeight
                        viewPager.layoutParams = this
                    }
                }
            }

        viewPager.adapter = adapter
    }

    // CalendarMonthPagerAdapter.ClickListener

    override fun onCalendarMonthPagerAdapterDateClicked(date: LocalDate) {
        clickListener?.onCalendarMonthsViewDateClicked(date)
    }

    // Actions

    fun setDate(date: LocalDate) {
        // Notify adapter
        adapter.updateSelectedDate(date)

        // Scroll to month
       val monthIndex = adapter.monthIndexOf(date)
        if (monthIndex == -1)
            return

        if (viewPager.currentItem != monthIndex)
            viewPager.setCurrentItem(monthIndex, false)
        else
            adapter.getFragmentAtPosition(monthIndex)?.selectDate(date)
    }

}
