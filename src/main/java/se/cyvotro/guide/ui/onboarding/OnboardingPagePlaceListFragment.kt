/*
 * Shows the onboarding page where a user picks a place. A view model supplies the list and the
 * toast messages, while tapped rows and a search screen pass the chosen id back to the view model.
 * The host is told to finish through clickListener. The observers and button handlers are bound to
 * the view lifecycle in onViewCreated, so they are set up again each time the view is recreated.
 * Finishing is signalled when skip is pressed, when search returns without a result, or when the
 * view model's finish emits.
 */
package se.cyvotro.guide.ui.onboarding

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.cyvotro.guide.R
import se.cyvotro.guide.analytics.AppAnalytics
import se.cyvotro.guide.ui.placesearch.PlaceSearchActivity

@AndroidEntryPoint
class OnboardingPagePlaceListFragment :
    Hilt_OnboardingPagePlaceListFragment(R.layout.fragment_onboarding_place_list_page),
    OnboardingPagePlaceListAdapter.Interactions {

    interface ClickListener {
        fun onOnboardingPagePlaceListFragmentFinishButtonClicked()
    }

    @Inject
    lateinit var analytics: AppAnalytics

    /**
     * The host sets this; while it is null, finish signals are dropped.
     */
    var clickListener: ClickListener? = null

    private val viewModel by viewModels<OnboardingPagePlaceListViewModel>()

    private lateinit var onboardingPagePlaceListAdapter: OnboardingPagePlaceListAdapter

    /**
     * The launcher is registered when the fragment is constructed, since activity result launchers
     * must be registered before the fragment is created. A successful search hands its place id to
     * the view model the same way a tapped row does, and any other result finishes onboarding.
     */
    private val startForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.onListPlaceItemClicked(
                    result.data!!.getStringExtra("placeId")!!
                )
            } else {
                clickListener?.onOnboardingPagePlaceListFragmentFinishButtonClicked()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToast()

        setupRecyclerView(view.findViewById(R.id.recyclerView))

        view.findViewById<Button>(R.id.skipButton).setOnClickListener {
            analytics.trackEvent("onboarding", "completed")
            clickListener?.onOnboardingPagePlaceListFragmentFinishButtonClicked()
        }

        view.findViewById<Button>(R.id.searchButton).setOnClickListener {
            startForResult.launch(PlaceSearchActivity.makeIntent(requireContext()))
        }

        // Every emission finishes onboarding, whatever its value.
        viewModel.finish.observe(viewLifecycleOwner) {
            clickListener?.onOnboardingPagePlaceListFragmentFinishButtonClicked()
        }
    }

    private fun setupToast() {
        // Only content that has not already been handled is shown as a snackbar.
        viewModel.toast.observe(viewLifecycleOwner) { messageEvent ->
            messageEvent.getContentIfNotHandled()?.let { message ->
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        onboardingPagePlaceListAdapter = OnboardingPagePlaceListAdapter(interactions = this)
        recyclerView.isNestedScrollingEnabled = false

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val dividerItemDecoration = DividerItemDecoration(
            recyclerView.context,
            (recyclerView.layoutManager as LinearLayoutManager).orientation
        )
        dividerItemDecoration.setDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.divider_1
            )!!
        )
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.adapter = onboardingPagePlaceListAdapter

        viewModel.churchesViews.observe(viewLifecycleOwner) { list ->
            onboardingPagePlaceListAdapter.submitList(list!!)
        }
    }

    /**
     * Row taps are tracked as completion with a favorite before the view model handles the id. The
     * search path calls the view model directly, without this event.
     */
    override fun onListPlaceItemClicked(id: String) {
        analytics.trackEvent("onboarding", "completed_with_favorite")

        viewModel.onListPlaceItemClicked(id)
    }

    companion object {
        fun newInstance(): OnboardingPagePlaceListFragment = OnboardingPagePlaceListFragment()
    }
}
