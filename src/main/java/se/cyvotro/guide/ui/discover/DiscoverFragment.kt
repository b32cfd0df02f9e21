/*
 * Shows the Discover screen as a list fed by DiscoverViewModel's discoverViews. Taps on list items
 * either open detail activities or post events on the activity-scoped SharedMainViewModel to
 * switch to the churches or calendar screens. The binding exists only from onCreateView until
 * onDestroyView. Stories are opened through a result launcher registered when the fragment is
 * constructed, so a RESULT_OK return can post a churches navigation event.
 */
package se.cyvotro.guide.ui.discover

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.cyvotro.guide.R
import se.cyvotro.guide.analytics.AppAnalytics
import se.cyvotro.guide.databinding.FragmentDiscoverBinding
import se.cyvotro.guide.domain.model.Filter
import se.cyvotro.guide.domain.model.PlaceTypesFilter
import se.cyvotro.guide.ui.Event
import se.cyvotro.guide.ui.article.ArticleActivity
import se.cyvotro.guide.ui.calendardetail.CalendarDetailActivity
import se.cyvotro.guide.ui.main.SharedMainViewModel
import se.cyvotro.guide.ui.place.PlaceActivity
import se.cyvotro.guide.ui.recyclerview.CustomDividerItemDecoration
import se.cyvotro.guide.ui.story.StoryActivity

@AndroidEntryPoint
class DiscoverFragment : Hilt_DiscoverFragment(), DiscoverAdapter.Interactions {

    private var _binding: FragmentDiscoverBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifetime code may
     * use it.
     */
    private val binding get() = _binding!!

    @Inject lateinit var analytics: AppAnalytics
    private val discoverViewModel: DiscoverViewModel by viewModels()
    /**
     * Scoped to the host activity, so this fragment shares the instance with the activity and its
     * other fragments; navigation requests leave the fragment through it.
     */
    private val activityViewModel: SharedMainViewModel by activityViewModels()
    private lateinit var discoverAdapter: DiscoverAdapter

    // A finished story navigates on to the churches list
    private val startStoryActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled story, or any other result code, leaves navigation unchanged.
        if (it.resultCode == Activity.RESULT_OK) {
            activityViewModel.navigateToChurches.value = Event(PlaceTypesFilter("churchAndChapel", "", "churchAndChapel"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentDiscoverBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view, and holding the binding would keep
        // the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from any activity launched here records the screen
        // view again.
        analytics.trackScreenView("DiscoveryView")
    }

    private fun setupToolbar() {
        binding.mainToolbar.textView.text = getString(R.string.title_discover_toolbar)
    }

    private fun setupRecyclerView() {
        discoverAdapter = DiscoverAdapter(this)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The divider orientation is read from the layout manager set just above. The !!
            // throws if divider_1 cannot be loaded.
            addItemDecoration(CustomDividerItemDecoration(context,
                (layoutManager as LinearLayoutManager).orientation).apply {
                setDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.divider_1)!!)
            })
            adapter = discoverAdapter
        }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and a recreated
        // view registers a fresh observer.
        discoverViewModel.discoverViews.observe(viewLifecycleOwner) {
            discoverAdapter.submitList(it)
        }
    }

    override fun onDiscoverFeatureFilterItemPlaceClicked(id: String) {
        startActivity(PlaceActivity.makeIntent(requireContext(), id))
    }

    override fun onDiscoverFeatureFilterItemShowAllClicked(filter: Filter) {
        // Passes on the filter supplied by the tapped item, whereas the story result always builds
        // a fixed churchAndChapel filter.
        activityViewModel.navigateToChurches.postValue(Event(filter))
    }

    override fun onGenericCalendarEventItemClicked(id: String) {
        startActivity(CalendarDetailActivity.makeIntent(requireContext(), id))
    }

    override fun onDiscoverArticleItemClicked(json: String) {
        startActivity(ArticleActivity.makeIntent(requireContext(), json))
    }

    override fun onGenericHeader4ItemTextRightClicked() {
        // The Unit payload carries no data; only the request to show the calendar matters.
        activityViewModel.navigateToCalendar.postValue(Event(Unit))
    }

    override fun onDiscoverStoryItemClicked(id: String) {
        // Launched for a result, as the compact item is, so the story can lead on to the
        // churches list.
        startStoryActivityForResult.launch(StoryActivity.makeIntent(requireContext(), id))
    }

    override fun onDiscoverStoryCompactItemClicked(id: String?) {
        // A null id opens nothing.
        id?.let { startStoryActivityForResult.launch(StoryActivity.makeIntent(requireContext(), it)) }
    }
}
