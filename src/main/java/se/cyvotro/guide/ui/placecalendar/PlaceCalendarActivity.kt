/*
 * Shows the calendar of the place whose id arrives in the "placeId" extra: a date picker above a
 * paged list of calendar items. onCreate stores that id in the view model before any setup step
 * reads the view model's LiveData. It then wires the toolbar, the calendar view and the list. Date
 * taps go to the view model, and the view model's activeDate drives the picker. Item taps open
 * CalendarDetailActivity, and reaching the last row asks the view model for more. makeIntent is
 * the way to start it with the extra it needs.
 */
package se.cyvotro.guide.ui.placecalendar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import se.cyvotro.guide.R
import se.cyvotro.guide.analytics.AppAnalytics
import se.cyvotro.guide.databinding.ActivityPlaceCalendarBinding
import se.cyvotro.guide.ui.calendardetail.CalendarDetailActivity
import se.cyvotro.guide.ui.customviews.CalendarView
import se.cyvotro.guide.ui.makeStatusBarTransparent
import se.cyvotro.guide.ui.recyclerview.CustomDividerItemDecoration

@AndroidEntryPoint
class PlaceCalendarActivity :
    Hilt_PlaceCalendarActivity(),
    CalendarView.ClickListener,
    PlaceCalendarAdapter.Interactions {

    /**
     * Field-injected by Hilt; onCreate reads it, so it has to be set by the time onCreate runs.
     */
    @Inject
    lateinit var analytics: AppAnalytics

    private lateinit var binding: ActivityPlaceCalendarBinding
    private lateinit var placeCalendarAdapter: PlaceCalendarAdapter
    /**
     * Scoped to the activity through viewModels(), so the same instance and its loaded pages
     * survive a configuration change while onCreate runs again.
     */
    private val placeCalendarViewModel: PlaceCalendarViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent()
        binding = ActivityPlaceCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set before placeName() and calendarViews() are first read, which start the loads
        placeCalendarViewModel.placeId = intent.getStringExtra("placeId")!!

        // These steps follow the inflation and the placeId assignment, because each one touches
        // the binding or observes the view model.
        setupToolbar()
        setupCalendarView()
        setupRecyclerView()

        // Tracked on every onCreate, so a recreated activity counts as another screen view.
        analytics.trackScreenView("PlaceCalendarView")
    }

    private fun setupToolbar() {
        binding.mainToolbar.leftButton.setOnClickListener {
            finish()
        }
        // Observed with the activity as owner, so title updates stop once it is destroyed.
        placeCalendarViewModel.placeName().observe(this) { name ->
            binding.mainToolbar.textView.text = name
        }
    }

    private fun setupCalendarView() {
        // Taps on a date come back to this activity through onCalendarViewDateClicked.
        binding.calendarView.clickListener = this
        binding.calendarView.animateLayoutChanges()
        // The picker only shows the date the view model publishes, so a tap moves it only if the
        // view model changes activeDate.
        placeCalendarViewModel.activeDate.observe(this) { date ->
            binding.calendarView.setDate(date)
        }
    }

    private fun setupRecyclerView() {
        // The adapter gets this activity as its Interactions, so item taps arrive at
        // onGenericCalendarEventItemClicked.
        placeCalendarAdapter = PlaceCalendarAdapter(this)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                CustomDividerItemDecoration(
                    context,
                    (layoutManager as LinearLayoutManager).orientation
                ).apply {
                    // The !! throws if the divider drawable cannot be loaded.
                    setDrawable(getDrawable(R.drawable.divider_4)!!)
                }
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The last row is the loading item while another page exists
                    val lm = recyclerView.layoutManager as LinearLayoutManager
                    // With 20 rows the check is position 19 == 19. Every further scroll event
                    // while row 19 shows calls loadMore again, so repeated calls are left to the
                    // view model. With an empty list both sides are -1, so the check passes then
                    // too.
                    if (lm.findLastVisibleItemPosition() == placeCalendarAdapter.itemCount - 1) {
                        placeCalendarViewModel.loadMore()
                    }
                }
            })
            adapter = placeCalendarAdapter
        }

        placeCalendarViewModel.calendarViews().observe(this) {
            // Each list the view model emits replaces what the adapter shows.
            placeCalendarAdapter.submitList(it)
        }
    }

    // CalendarView.ClickListener

    override fun onCalendarViewDateClicked(date: LocalDate) {
        placeCalendarViewModel.onCalendarViewDateClicked(date)
    }

    // PlaceCalendarAdapter.Interactions

    override fun onGenericCalendarEventItemClicked(id: String) {
        // Opens the detail screen for the id of the tapped item.
        startActivity(CalendarDetailActivity.makeIntent(this, id))
    }

    companion object {
        /**
         * The extra key must match the one onCreate reads; a missing extra makes onCreate throw at
         * its !!.
         */
        fun makeIntent(context: Context, placeId: String): Intent {
            return Intent(context, PlaceCalendarActivity::class.java).apply {
                putExtra("placeId", placeId)
            }
        }
    }
}
