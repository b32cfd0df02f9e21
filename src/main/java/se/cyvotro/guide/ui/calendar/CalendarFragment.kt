/*
 * Drives the calendar screen. It inflates the view binding, sets up the toolbar, the calendar
 * strip and the list, and then forwards each user interaction to CalendarViewModel. The ViewModel
 * publishes the selected date and the list items as LiveData, and this fragment observes both with
 * the view lifecycle and pushes them back into the views. The binding exists only between
 * onCreateView and onDestroyView, and every setup step runs inside that window. Tapping an event
 * opens the detail screen, and the search button opens the search screen.
 */
package se.cyvotro.guide.ui.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import java.time.LocalDate

import javax.inject.Inject

import se.cyvotro.guide.R
import se.cyvotro.guide.analytics.AppAnalytics
import se.cyvotro.guide.databinding.FragmentCalendarBinding
import se.cyvotro.guide.domain.model.Filter
import se.cyvotro.guide.ui.calendardetail.CalendarDetailActivity
import se.cyvotro.guide.ui.calendarsearch.CalendarSearchActivity
import se.cyvotro.guide.ui.customviews.CalendarView
import se.cyvotro.guide.ui.recyclerview.CustomDividerItemDecoration
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem

@AndroidEntryPoint
class CalendarFragment : Hilt_CalendarFragment(), CalendarView.ClickListener, CalendarAdapter.Interactions {

    @Inject
    lateinit var analytics: AppAnalytics

    /**
     * The viewModels() delegate scopes the ViewModel to this fragment, so its state outlives the
     * view being destroyed and created again.
     */
    private val calendarViewModel: CalendarViewModel by viewModels()
    private var _binding: FragmentCalendarBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var calendarAdapter: CalendarAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupCalendarView()
        setupRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the view
        // tree.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so coming back from the search or detail screen records the
        // screen view again.
        analytics.trackScreenView("CalendarView")
    }

    // section: setup

    private fun setupToolbar() {
        binding.mainToolbar.textView.text = getString(R.string.title_calendar_toolbar)
        binding.mainToolbar.searchButton.setOnClickListener {
            startActivity(CalendarSearchActivity.makeIntent(requireContext()))
        }
    }

    private fun setupCalendarView() {
        binding.calendarView.clickListener = this
        binding.calendarView.animateLayoutChanges()
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and
        // delivers the current date again to a recreated view.
        calendarViewModel.activeDate.observe(viewLifecycleOwner) { selectedDate ->
            binding.calendarView.setDate(selectedDate)
        }
    }

    private fun setupRecyclerView() {
        // The fragment itself is the Interactions object, so filter and event clicks land in the
        // handlers at the end of this class.
        calendarAdapter = CalendarAdapter(this)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                CustomDividerItemDecoration(
                    context,
                    (layoutManager as LinearLayoutManager).orientation
                ).apply {
                    // The !! throws if the divider drawable cannot be loaded.
                    setDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.divider_1)!!)
                }
            )
            // Returning true makes DefaultItemAnimator animate a changed row on its existing
            // ViewHolder instead of cross-fading between an old holder and a new one.
            itemAnimator = object : DefaultItemAnimator() {
                override fun canReuseUpdatedViewHolder(
                    viewHolder: RecyclerView.ViewHolder,
                    payloads: MutableList<Any>
                ): Boolean {
                    return true
                }
            }
            adapter = calendarAdapter
        }
        // Each new list from the ViewModel replaces the adapter contents, and the differ works out
        // the changed rows.
        calendarViewModel.calendarViews.observe(viewLifecycleOwner) { calendarAdapterItems ->
            calendarAdapter.submitList(calendarAdapterItems, true)
        }
    }

    /**
     * These callbacks only forward to the ViewModel, which updates the date and list LiveData that
     * the observers above apply.
     */
    override fun onCalendarViewDateClicked(date: LocalDate) {
        calendarViewModel.onCalendarViewDateClicked(date)
    }

    override fun onCalendarFilterClearClicked() {
        calendarViewModel.onCalendarFilterClearClicked()
    }

    override fun onCalendarFilterItemClicked(filter: Filter, selected: Boolean) {
        calendarViewModel.onCalendarFilterItemClicked(filter, selected)
    }

    override fun onCalendarFilterDistanceChanged(distanceInMeters: Float) {
        calendarViewModel.onCalendarFilterItemDistanceChanged(distanceInMeters)
    }

    override fun onCalendarFilterFilterTypeClicked(filterType: CalendarFilterItem.FilterType) {
        calendarViewModel.onCalendarFilterFilterTypeClicked(filterType)
    }

    override fun onCalendarFilterEventTypeClicked(eventType: CalendarFilterItem.EventType) {
        calendarViewModel.onCalendarFilterEventTypeClicked(eventType)
    }

    /**
     * The event id from the clicked row is the only argument the detail screen receives.
     */
    override fun onGenericCalendarEventItemClicked(id: String) {
        startActivity(
            CalendarDetailActivity.makeIntent(
                requireContext(),
                id
            )
        )
    }
}
