/*
 * Shows the details of one calendar event as a scrolling list and offers actions on it. onCreate
 * sets up the binding, the snackbar observer, the list, the close button and the theme colour,
 * then asks the ViewModel to load the event named by the "id" extra that makeIntent puts in. The
 * ViewModel's calendarItems feed the adapter, and the adapter's row view holders call back into
 * the Interactions methods here. Those methods open a place, open another event in a new instance
 * of this activity, toggle the bookmark, or launch a calendar insert built from the ViewModel's
 * current event.
 */
package se.cyvotro.guide.ui.calendardetail

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.text.Html
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.cyvotro.guide.R
import se.cyvotro.guide.analytics.AppAnalytics
import se.cyvotro.guide.databinding.ActivityCalendarDetailBinding
import se.cyvotro.guide.domain.model.CalendarEvent
import se.cyvotro.guide.ui.makeStatusBarTransparent
import se.cyvotro.guide.ui.place.PlaceActivity
import se.cyvotro.guide.ui.recyclerview.CustomDividerItemDecoration
import se.cyvotro.guide.util.LogUtils
import se.cyvotro.guide.util.toDayMonthString
import se.cyvotro.guide.util.toEpochMillisSecond
import se.cyvotro.guide.util.toTimeString

@AndroidEntryPoint
class CalendarDetailActivity : Hilt_CalendarDetailActivity(), CalendarDetailAdapter.Interactions {
    /**
     * Hilt injects this inside super.onCreate, so it can be used from the line after that call
     * onward.
     */
    @Inject
    lateinit var analytics: AppAnalytics

    /**
     * The viewModels delegate creates the ViewModel on first access and keeps it across
     * configuration changes, so a rotation does not lose the loaded event.
     */
    private val calendarDetailViewModel: CalendarDetailViewModel by viewModels()
    /**
     * Assigned in setupRecyclerView. The list observer and the click callbacks rely on it being
     * set by then.
     */
    private lateinit var calendarDetailAdapter: CalendarDetailAdapter
    private lateinit var binding: ActivityCalendarDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        makeStatusBarTransparent()

        // The binding must exist before the setup calls below, because the observers, the scroll
        // listener and the close button all use it.
        binding = ActivityCalendarDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToasts()

        setupRecyclerView()

        setupButtons()

        // Apply the theme color to the list background
        calendarDetailViewModel.themeColor.observe(this) { color ->
            binding.recyclerView.setBackgroundColor(color)
        }

        // If the intent has no "id" extra, loadEvent is never called and nothing is requested.
        intent.getStringExtra("id")?.let {
            calendarDetailViewModel.loadEvent(it)
        }

        analytics.trackScreenView("CalendarDetailView")
    }

    private fun setupToasts() {
        // A snackbar is shown only when contentIfNotHandled yields a non-null message. It is
        // anchored to the root view.
        calendarDetailViewModel.toast.observe(this) { event ->
            event.contentIfNotHandled?.let { message ->
                Snackbar.make(
                    binding.root,
                    message,
                    Snackbar.LENGTH_SHORT,
                ).show()
            }
        }
    }

    private fun setupRecyclerView() {
        calendarDetailAdapter = CalendarDetailAdapter(this)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The divider follows the list's orientation, which is vertical for this layout
            // manager. The !! throws if the drawable resource cannot be loaded.
            addItemDecoration(CustomDividerItemDecoration(context, (layoutManager as LinearLayoutManager).orientation).apply {
                setDrawable(getDrawable(R.drawable.divider_5)!!)
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // The toolbar fades out as soon as scrolling starts (dragging or settling). It
                // fades back in only when scrolling stops with item 0's top edge exactly at 0. For
                // example, stopping 10px down gives top = -10, so the toolbar stays hidden.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Check if scrolling has stopped
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Check if the first item is at the very top
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                        val firstVisibleItemPosition = layoutManager!!.findFirstVisibleItemPosition()
                        // On an empty list the first visible position is NO_POSITION and no view
                        // is found, so the null check also covers that case.
                        val firstVisibleView = layoutManager.findViewByPosition(firstVisibleItemPosition)
                        if (firstVisibleView != null && firstVisibleView.top == 0 && firstVisibleItemPosition == 0) {
                            // Show the toolbar
                            binding?.toolbarContainer?.toolbar?.alpha = 0f
                            binding?.toolbarContainer?.toolbar?.animate()?.alpha(1f)?.start()
                        }
                    } else {
                        // Hide the toolbar when scrolling
                        binding?.toolbarContainer?.toolbar?.animate()?.alpha(0f)?.start()
                    }
                }
            })
            adapter = calendarDetailAdapter
        }

        calendarDetailViewModel.calendarItems.observe(this) { items ->
            calendarDetailAdapter.submitList(items, true)
        }
    }

    private fun setupButtons() {
        binding.toolbarContainer.closeButton.setOnClickListener {
            finish()
        }
    }

    override fun onCalendarDetailOverviewItemPlaceButtonClicked(id: String) {
        startActivity(PlaceActivity.makeIntent(this, id))
    }

    /**
     * The checked state is ignored, so every click opens the calendar insert screen.
     */
    override fun onCalendarDetailOverviewItemCalendarButtonClicked(checked: Boolean) {
        handleAddToCalendar()
    }

    /**
     * true bookmarks the event and false removes the bookmark, so the button state decides which
     * ViewModel call is made.
     */
    override fun onCalendarDetailOverviewItemFavoriteButtonClicked(checked: Boolean) {
        if (checked) {
            calendarDetailViewModel.bookmarkEvent()
        } else {
            calendarDetailViewModel.removeFavoriteBookmark()
        }
    }

    /**
     * This starts a new instance of this activity for the clicked event on top of the current one.
     * Back returns to the current event.
     */
    override fun onGenericCalendarEventItemClicked(id: String) {
        startActivity(makeIntent(this, id))
    }

    private fun handleShare() {
        val intent = makeShareEventIntentWithChooser(this, calendarDetailViewModel.event)

        try {
            startActivity(intent)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            // No app can handle the intent.
        }
    }

    private fun handleAddToCalendar() {
        // Tracked before the launch, so the event is counted even when no calendar app handles the
        // intent.
        analytics.trackEvent("event", "add_to_calendar")
        val intent = makeAddEventToCalendarIntent(this, calendarDetailViewModel.event)

        try {
            startActivity(intent)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            // No app can handle the intent.
        }
    }

    /**
     * The subject is the title, day-month date and start time. The body is the title and date, two
     * line separators, then the download address with "event/<id>" as its appuri parameter. For
     * example, id 42 gives appuri=event/42.
     */
    private fun makeShareEventIntentWithChooser(context: Context, event: CalendarEvent): Intent {
        val link = "event/${event.id}"
        val shareIntent = Intent(Intent.ACTION_SEND)
        val startDate: String = event.startTime.toDayMonthString()
        val titleAndDate = event.title + " " + startDate
        // This uses the platform line separator rather than a fixed "\n".
        val newLine = System.getProperty("line.separator")
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            event.title + " " + startDate + " " + event.startTime.toTimeString()
        )
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            titleAndDate + newLine + newLine + "http://app.example/download?appuri=$link"
        )
        // The chooser makes the system show an app picker titled with the string resource on every
        // share.
        return Intent.createChooser(shareIntent, context.resources.getString(R.string.share_event_intent_chooser))
    }

    private fun makeAddEventToCalendarIntent(context: Context, event: CalendarEvent): Intent {
        // ACTION_INSERT on the Events content URI asks a calendar app to open a prefilled
        // new-event editor. Html.fromHtml strips the description's markup so the calendar gets
        // plain text.
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, event.title)
            .putExtra(CalendarContract.Events.DESCRIPTION, Html.fromHtml(event.description).toString())
            .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, event.allDayEvent)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.startTime.toEpochMillisSecond())
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.stopTime.toEpochMillisSecond())
        // A location is added only when the event has a place, and only the place's name is used.
        event.place?.let { place ->
            intent.putExtra(CalendarContract.Events.EVENT_LOCATION, place.name)
        }
        return intent
    }

    companion object {
        /**
         * The "id" key here must match the key onCreate reads. Otherwise the new screen loads
         * nothing.
         */
        fun makeIntent(context: Context, id: String): Intent {
            LogUtils.log("CalendarDetailActivity makeIntent $id")
            return Intent(context, CalendarDetailActivity::class.java).apply {
                putExtra("id", id)
            }
        }
    }
}
