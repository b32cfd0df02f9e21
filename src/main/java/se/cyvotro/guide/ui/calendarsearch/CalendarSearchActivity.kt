/*
 * Runs a calendar search screen: the toolbar field sends its text to CalendarSearchViewModel when
 * the keyboard's search action fires, and its end icon clears both the field and the view model's
 * search. The view model's calendarViews LiveData feeds CalendarSearchAdapter through submitList,
 * and its toast LiveData shows Snackbars. A scroll listener tells the view model when the list
 * reaches its bottom while scrolling down. Tapping an event row opens CalendarDetailActivity with
 * that event's id. onCreate must assign binding before any setup method runs, because each one
 * reads it.
 */
package se.cyvotro.guide.ui.calendarsearch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.cyvotro.guide.R
import se.cyvotro.guide.analytics.AppAnalytics
import se.cyvotro.guide.databinding.ActivityCalendarSearchBinding
import se.cyvotro.guide.ui.makeStatusBarTransparent
import se.cyvotro.guide.ui.underline
import se.cyvotro.guide.ui.calendardetail.CalendarDetailActivity
import se.cyvotro.guide.ui.recyclerview.CustomDividerItemDecoration

@AndroidEntryPoint
class CalendarSearchActivity :
    Hilt_CalendarSearchActivity(),
    CalendarSearchAdapter.Interactions {

    // view
    private lateinit var binding: ActivityCalendarSearchBinding

    // recycler view
    private lateinit var calendarSearchAdapter: CalendarSearchAdapter

    // view model
    private val calendarSearchViewModel: CalendarSearchViewModel by viewModels()

    // analytics
    @Inject lateinit var analytics: AppAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        makeStatusBarTransparent(this)

        // view
        binding = ActivityCalendarSearchBinding.inflate(layoutInflater)
        // The binding has to be in place here, because setupToolbar, setupToasts and
        // setupRecyclerView all read views from it.
        setContentView(binding.root)

        setupToolbar()
        setupToasts()
        setupRecyclerView()

        analytics.trackScreenView("CalendarSearchView")
    }

    // Toolbar

    private fun setupToolbar() {
        underline(binding.mainToolbar.textView)
        binding.mainToolbar.textInputLayout.hint =
            getString(R.string.calendar_search_toolbar_hint)
        // The toolbar's text view acts as a back control and closes this screen.
        binding.mainToolbar.textView.setOnClickListener {
            finish()
        }
        // Only IME_ACTION_SEARCH is consumed, by returning true. Any other action returns false,
        // so the default editor handling still runs.
        binding.mainToolbar.textInputEditText.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    calendarSearchViewModel.onTextSearch(
                        binding.mainToolbar.textInputEditText.text.toString())
                    true
                }
                else -> false
            }
        }
        // Clearing the field alone would leave the old search in the view model, so onTextClear is
        // called as well.
        binding.mainToolbar.textInputLayout.setEndIconOnClickListener {
            binding.mainToolbar.textInputEditText.setText("")
            calendarSearchViewModel.onTextClear()
        }
    }

    // Toasts

    private fun setupToasts() {
        // A null result from getContentIfNotHandled skips the Snackbar, so only events that yield
        // content are shown.
        calendarSearchViewModel.toast.observe(
            this,
            Observer { event ->
                event.getContentIfNotHandled()?.let { message ->
                    Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
                }
            }
        )
    }

    // Recycler View

    private fun setupRecyclerView() {
        // Adapter
        calendarSearchAdapter = CalendarSearchAdapter(this)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                CustomDividerItemDecoration(
                    context, (layoutManager as LinearLayoutManager).orientation
                ).apply {
                    // The !! makes this throw at setup if the divider drawable can't be loaded.
                    setDrawable(getDrawable(R.drawable.divider_4)!!)
                }
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) is false once nothing is left below. The dy > 0 check
                    // limits the call to downward scrolls, so layout passes with dy 0 and upward
                    // scrolls at the end don't trigger it. It can fire on every downward
                    // onScrolled while the list sits at the bottom.
                    if (!recyclerView.canScrollVertically(1) && dy > 0) {
                        // Scrolling down, and bottom reached
                        calendarSearchViewModel.onBottomReached()
                    }
                }
            })
            adapter = calendarSearchAdapter
        }

        // Observe the data
        calendarSearchViewModel.calendarViews.observe(
            this,
            Observer { calendarSearchAdapter.submitList(it) }
        )
    }

    // Interactions (CalendarSearchAdapter.Interactions)

    override fun onGenericCalendarEventItemClicked(id: String) {
        // The clicked item's id is handed to the detail screen's intent.
        startActivity(CalendarDetailActivity.makeIntent(this, id))
    }

    companion object {

        /**
         * The intent carries no extras, because the screen needs no input to start.
         */
        fun makeIntent(context: Context): Intent =
            Intent(
                context,
                CalendarSearchActivity::class.java)

    }
}
