/*
 * Runs a place search screen that sends typed text and filter taps to PlaceSearchViewModel and
 * draws what it publishes: filter state, a grouped place list and one-off snackbar messages.
 * onCreate inflates the binding first, because every setup step after it reads views from it.
 * Tapping a municipality opens PlaceListActivity. When this screen was itself started for a
 * result, the placeId chosen there is passed back to the caller and this screen closes.
 */
package se.cyvotro.guide.ui.placesearch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.cyvotro.guide.R
import se.cyvotro.guide.analytics.AppAnalytics
import se.cyvotro.guide.databinding.ActivityPlaceSearchBinding
import se.cyvotro.guide.domain.model.Filter
import se.cyvotro.guide.ui.customviews.Filter1View
import se.cyvotro.guide.ui.makeStatusBarTransparent
import se.cyvotro.guide.ui.placelist.PlaceListActivity
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem
import se.cyvotro.guide.ui.underline

@Suppress("detekt:TooManyFunctions")
@AndroidEntryPoint
class PlaceSearchActivity : Hilt_PlaceSearchActivity(), Filter1View.Interactions, PlaceAdapter.ClickListener {

    /**
     * Hilt fills this in during super.onCreate, so it is only read after that call.
     */
    @Inject lateinit var analytics: AppAnalytics
    private lateinit var binding: ActivityPlaceSearchBinding
    private val placeSearchViewModel: PlaceSearchViewModel by viewModels()

    /**
     * The launcher is registered as a property initializer, so it exists before the activity
     * starts, as the Activity Result API requires. On RESULT_OK, data and its "placeId" extra are
     * force-unwrapped, so a missing value throws. The id is copied into a fresh Intent. Any other
     * result code becomes RESULT_CANCELED. Either way this screen finishes, so the caller gets the
     * answer directly.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val resultData: Intent = result.data!!
            val placeId: String = resultData.getStringExtra("placeId")!!
            val resultIntent = Intent()
            resultIntent.putExtra("placeId", placeId)

            setResult(Activity.RESULT_OK, resultIntent)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent()
        binding = ActivityPlaceSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        setupToasts()
        setupFilterView()
        setupRecyclerView()
        analytics.trackScreenView("SearchView")
    }

    private fun setupToolbar() {
        binding.mainToolbar.textView.underline()
        binding.mainToolbar.textView.setOnClickListener { finish() }
        binding.mainToolbar.textInputLayout.hint = getString(R.string.place_search_toolbar_hint)
        // Returning true consumes only the search key. Other IME actions return false and keep
        // their default handling.
        binding.mainToolbar.textInputEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                placeSearchViewModel.onTextSearch(binding.mainToolbar.textInputEditText.text.toString())
                true
            } else {
                false
            }
        }
        // Every edit also sends the full current text, so results update while typing. The
        // search-key handler above then re-sends the same text.
        binding.mainToolbar.textInputEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                placeSearchViewModel.onTextSearch(binding.mainToolbar.textInputEditText.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun setupToasts() {
        // A snackbar appears only when getContentIfNotHandled yields a non-null message.
        placeSearchViewModel.toast.observe(this) { event ->
            event.getContentIfNotHandled()?.let { message ->
                Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    override fun onFilterClearClicked() {
        placeSearchViewModel.onFilterClearClicked()
    }

    override fun onFilterItemClicked(filter: Filter, selected: Boolean) {
        placeSearchViewModel.onFilterItemClicked(filter, selected)
    }

    private fun setupFilterView() {
        binding.filterView.interactions = this
        // The view model is asked to refresh its filters before observing. The observer then gets
        // whichever value is current once the activity is active. The pair's first and second
        // values go to the filter view as they are.
        placeSearchViewModel.updateFilters()
        placeSearchViewModel.filters.observe(this) { filters ->
            binding.filterView.updateFilters(filters.first, filters.second)
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView2.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    (layoutManager as LinearLayoutManager).orientation
                ).apply {
                    setDrawable(getDrawable(R.drawable.divider_4)!!)
                }
            )
        }
        // Each emission replaces the adapter with a new one, so group state from the previous list
        // does not carry over.
        placeSearchViewModel.searchPlaceViews.observe(this) { items ->
            val adapter = PlaceAdapter(items, this)
            binding.recyclerView2.adapter = adapter
            // Expand every group initially
            adapter.groups.forEach { group -> adapter.toggleGroup(group) }
        }
    }

    override fun onMunicipalClicked(name: String, ids: List<String>) {
        // callingActivity is non-null only when a caller launched this screen for a result. In
        // that case the list screen's answer is relayed through startForResult. Otherwise the list
        // opens normally and this screen stays open.
        if (callingActivity == null) {
            startActivity(PlaceListActivity.makeIntent(this, name, ids))
        } else {
            startForResult.launch(PlaceListActivity.makeIntent(this, name, ids))
        }
    }

    override fun onFilterEventItemEventTypeClicked(eventType: CalendarFilterItem.EventType) {
        // not handled here
    }

    companion object {
        /**
         * The intent carries no extras. Launching it for a result is what turns on the placeId
         * relay.
         */
        fun makeIntent(context: Context): Intent {
            return Intent(context, PlaceSearchActivity::class.java)
        }
    }
}
