/*
 * Shows the home screen as one RecyclerView list fed by HomeViewModel, plus a toolbar whose right
 * button opens the app information screen. onCreateView inflates the binding, onViewCreated wires
 * the toolbar, the list and snackbar messages, and onDestroyView releases the adapter and binding.
 * The fragment is the adapter's Interactions listener: each tap either starts another activity
 * directly or is forwarded to the view model, and list content only ever arrives from the
 * homeViews LiveData. Bookmark taps come in as an untyped tag and are dispatched on whether it is
 * a PlaceBookmark or an EhBookmark.
 */
package se.cyvotro.guide.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.cyvotro.guide.R
import se.cyvotro.guide.analytics.AppAnalytics
import se.cyvotro.guide.databinding.FragmentHomeBinding
import se.cyvotro.guide.domain.model.Bookmark
import se.cyvotro.guide.ui.account.AccountActivity
import se.cyvotro.guide.ui.account.SignInActivity
import se.cyvotro.guide.ui.appinformation.AppInformationActivity
import se.cyvotro.guide.ui.calendardetail.CalendarDetailActivity
import se.cyvotro.guide.ui.fps.FpsActivity
import se.cyvotro.guide.ui.place.PlaceActivity
import se.cyvotro.guide.ui.recyclerview.CustomDividerItemDecoration

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), HomeAdapter.Interactions {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws,
     * because _binding is null there.
     */
    private val binding: FragmentHomeBinding get() = _binding!!
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Assigned in setupRecyclerView; the homeViews observer relies on it already being set when
     * the first list arrives.
     */
    private lateinit var homeAdapter: HomeAdapter

    @Inject
    lateinit var analytics: AppAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter holds this fragment as its listener, so it is detached from the view before
        // the binding is dropped.
        binding.recyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // setupRecyclerView must run before any list is delivered, since its observer calls
        // homeAdapter; all three steps need the binding created in onCreateView.
        setupToolbar()
        setupRecyclerView()
        setupToasts()
    }

    private fun setupToolbar() {
        binding.mainToolbar.textView.text = getString(R.string.title_home_toolbar)

        binding.mainToolbar.rightButton.setOnClickListener {
            startActivity(AppInformationActivity.makeIntent(requireContext()))
        }
    }

    private fun setupRecyclerView() {
        homeAdapter = HomeAdapter(this)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                CustomDividerItemDecoration(context, (layoutManager as LinearLayoutManager).orientation).apply {
                    // A missing drawable makes the non-null assertion throw here rather than
                    // silently drawing no dividers.
                    setDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.divider_1)!!)
                }
            )
            itemAnimator = object : DefaultItemAnimator() {
                // Always reuse the same ViewHolder for changed items
                override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>) = true
            }
            adapter = homeAdapter
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // adapter is never fed after the binding is cleared.
        homeViewModel.homeViews.observe(viewLifecycleOwner) { homeAdapter.submitList(it) }
    }

    private fun setupToasts() {
        homeViewModel.toast.observe(viewLifecycleOwner) {
            // A null result shows nothing, so only messages not yet handled produce a snackbar.
            it.contentIfNotHandled?.let { message ->
                Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    // HomeAdapter.Interactions

    override fun onHomeCreateAccountItemSignInClicked() {
        startActivity(SignInActivity.makeIntent(requireContext()))
    }

    override fun onHomeCreateAccountItemCreateClicked() {
        startActivity(AccountActivity.makeIntent(requireContext()))
    }

    override fun onHomeToolbarItemFavoriteButtonClicked() {
        // The screen view is recorded here, before the view model handles the tap.
        analytics.trackScreenView("FavoritesListView")
        homeViewModel.onHomeToolbarItemFavoriteButtonClicked()
    }

    override fun onHomeToolbarItemVisitButtonClicked() {
        homeViewModel.onHomeToolbarItemVisitButtonClicked()
    }

    override fun onHomeToolbarItemBadgeButtonClicked() {
        homeViewModel.onHomeToolbarItemBadgeButtonClicked()
    }

    override fun onGenericHeader3ItemTextRightClicked() {
        // The tap on the header's right text is treated as the edit mode toggle.
        homeViewModel.onToggleEditModeClicked()
    }

    override fun onGenericToggleItemClicked(selected: Boolean) {
        homeViewModel.onGenericToggleItemClicked(selected)
    }

    override fun onHomeUserProfileChangeAvatarButtonClicked() {
        homeViewModel.onHomeUserProfileChangeAvatarButtonClicked()
    }

    override fun onHomeUserProfileAvatarSelected(id: Int) {
        homeViewModel.onHomeUserProfileAvatarSelected(id)
    }

    /**
     * PlaceBookmark is tried first; an EhBookmark makes the first cast null, so the elvis branch
     * opens FpsActivity with the whole bookmark. Any other tag type does nothing.
     */
    override fun onHomePlaceItemPlaceClicked(tag: Any) {
        (tag as? Bookmark.PlaceBookmark)?.let {
            startActivity(PlaceActivity.makeIntent(requireContext(), it.placeId))
        } ?: (tag as? Bookmark.EhBookmark)?.let {
            startActivity(FpsActivity.makeIntent(requireContext(), it))
        }
    }

    override fun onHomePlaceItemRemoveButtonClicked(tag: Any) {
        (tag as? Bookmark.PlaceBookmark)?.let {
            // Removal only goes to the view model; the fragment never edits the adapter's list
            // itself.
            homeViewModel.removeBookmark(it)
        } ?: (tag as? Bookmark.EhBookmark)?.let {
            homeViewModel.removeEhBookmark(it)
        }
    }

    override fun onGenericCalendarEventItemClicked(id: String) {
        // The event id is passed to the detail screen unchanged.
        startActivity(CalendarDetailActivity.makeIntent(requireContext(), id))
    }
}
