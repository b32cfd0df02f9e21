/*
 * Shows a list of places whose ids arrive in the launching intent, and lets the user pick one.
 * onCreate reads the "title" and "ids" extras that makeIntent writes, asks the view model to load
 * the ids, and feeds each emitted list into PlaceListAdapter. process reports the ids of on-screen
 * places to the view model, first once after the first places arrive and then each time scrolling
 * stops. A tapped place either opens PlaceActivity or, when started for a result, is returned as
 * the "placeId" extra.
 */
package se.cyvotro.guide.ui.placelist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import se.cyvotro.guide.R
import se.cyvotro.guide.analytics.AppAnalytics
import se.cyvotro.guide.databinding.ActivityPlaceListBinding
import se.cyvotro.guide.ui.makeStatusBarTransparent
import se.cyvotro.guide.ui.place.PlaceActivity
import se.cyvotro.guide.ui.recyclerview.Itemable
import se.cyvotro.guide.ui.recyclerview.item.ListPlaceItem
import javax.inject.Inject

/**
 * Passes itself to PlaceListAdapter as the Interactions listener, so place-row clicks arrive at
 * onListPlaceItemClicked.
 */
@AndroidEntryPoint
class PlaceListActivity : Hilt_PlaceListActivity(),
    PlaceListAdapter.Interactions {

    /**
     * Injected before onCreate runs; here it only records the screen view.
     */
    @Inject lateinit var analytics: AppAnalytics

    private val placeListViewModel: PlaceListViewModel by viewModels()

    private lateinit var placeListAdapter: PlaceListAdapter

    // Ensures the delayed initial visibility report runs only once
    private var triggered = false

    /**
     * Readable from outside but assigned only in onCreate, before any setup method uses it.
     */
    lateinit var binding: ActivityPlaceListBinding
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent(this)

        binding = ActivityPlaceListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both setup methods need binding, so they must run after setContentView;
        // setupRecyclerView also starts the load.
        setupToolbar()
        setupRecyclerView()

        analytics.trackScreenView("ListPlacesView")
    }

    private fun setupToolbar() {
        binding.mainToolbar.leftButton.setOnClickListener {
            finish()
        }

        binding.mainToolbar.textView.text = intent.getStringExtra("title")
    }

    private fun setupRecyclerView() {
        placeListAdapter = PlaceListAdapter(this)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The divider follows the layout manager's orientation, vertical by default; the !!
            // throws if the drawable cannot be resolved.
            addItemDecoration(DividerItemDecoration(context, (layoutManager as LinearLayoutManager).orientation).apply {
                val d = getDrawable(R.drawable.divider_4)
                setDrawable(d!!)
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Reports only once scrolling settles, so a fling yields one report instead of
                    // one per frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        process(recyclerView)
                    }
                }
            })
            adapter = placeListAdapter
        }

        // The observer is tied to this activity's lifecycle, so updates stop when it is destroyed.
        placeListViewModel.listPlaceViews.observe(this) { list ->
            placeListAdapter.submitList(list)
            // Reports the first screenful once, as soon as places replace the loading item,
            // since no scroll event may ever come. After that, only scroll idle triggers reports.
            // The 1500 ms wait gives the list time to be laid out first.
            if (!triggered && list.any { it is ListPlaceItem }) {
                triggered = true
                // lifecycleScope cancels the delayed report if the activity is destroyed within
                // the 1500 ms.
                lifecycleScope.launch {
                    delay(1500)
                    binding.recyclerView.apply {
                        process(this)
                    }
                }
            }
        }

        // A missing "ids" extra becomes an empty list.
        val searchPlaceIds = intent.getStringArrayListExtra("ids")?.toList() ?: emptyList()
        placeListViewModel.loadPlaces(searchPlaceIds)
    }

    override fun onListPlaceItemClicked(id: String) {
        // callingActivity is non-null only when this activity was started for a result.
        if (callingActivity == null) {
            startActivity(PlaceActivity.makeIntent(this, id))
        } else {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("placeId", id)
            })
            finish()
        }
    }

    /**
     * Collects the ids of place rows between the first and last visible positions and skips other
     * item types; with first=2 and last=5, where position 3 is a text row, ids of positions 2, 4
     * and 5 are sent.
     */
    fun process(recyclerView: RecyclerView) {
        val lm = recyclerView.layoutManager as LinearLayoutManager
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()
        // Both positions are NO_POSITION when nothing is laid out, and then nothing is reported.
        if (first != RecyclerView.NO_POSITION && last != RecyclerView.NO_POSITION) {
            // The cast needs an adapter that implements Itemable, as PlaceListAdapter does.
            val adapter = recyclerView.adapter as Itemable
            val list = arrayListOf<String>()
            for (i in first..last) {
                val item = adapter.getItemAtPosition(i)
                if (item is ListPlaceItem) {
                    list.add(item.id)
                }
            }
            placeListViewModel.onVisiblePlaces(list)
        }
    }

    companion object {

        /**
         * The ids are copied into an ArrayList because putStringArrayListExtra accepts only that
         * type.
         */
        fun makeIntent(context: Context, title: String, ids: List<String>): Intent {
            return Intent(context, PlaceListActivity::class.java).apply {
                putExtra("title", title)
                putStringArrayListExtra("ids", ArrayList(ids))
            }
        }
    }
}
