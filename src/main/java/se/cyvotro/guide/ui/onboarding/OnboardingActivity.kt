/*
 * Runs the onboarding flow. An intro scroll view gives way to a ViewPager2 of pages when the
 * show-functions button is pressed. Users whose prefs record an earlier completed onboarding get a
 * shorter page list; everyone else gets a longer list that includes the position page. Next and
 * previous buttons step the pager, and a page-change callback hides each button at its end of the
 * list. In the longer flow, reaching the position page without location permission locks
 * navigation, waits two seconds and requests permission, and the result unlocks it again.
 * Finishing records completion in prefs and replaces this screen with MainActivity.
 */
package se.cyvotro.guide.ui.onboarding

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import se.cyvotro.guide.analytics.AppAnalytics
import se.cyvotro.guide.databinding.ActivityOnboardingBinding
import se.cyvotro.guide.ui.makeStatusBarTransparent
import se.cyvotro.guide.ui.main.MainActivity
import se.cyvotro.guide.ui.onboarding.OnboardingPagerAdapter.Companion.ONBOARDING_ACCOUNT_PAGE
import se.cyvotro.guide.ui.onboarding.OnboardingPagerAdapter.Companion.ONBOARDING_DONE_PAGE
import se.cyvotro.guide.ui.onboarding.OnboardingPagerAdapter.Companion.ONBOARDING_FAVORITES_PAGE
import se.cyvotro.guide.ui.onboarding.OnboardingPagerAdapter.Companion.ONBOARDING_FIND_EVENTS_PAGE
import se.cyvotro.guide.ui.onboarding.OnboardingPagerAdapter.Companion.ONBOARDING_MY_POSITION_PAGE
import se.cyvotro.guide.ui.onboarding.OnboardingPagerAdapter.Companion.ONBOARDING_PLACE_LIST_PAGE
import se.cyvotro.guide.ui.onboarding.OnboardingPagerAdapter.Companion.ONBOARDING_SEARCH_PAGE
import se.cyvotro.guide.util.PermissionsUtil
import se.cyvotro.guide.util.PrefUtils
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity(), OnboardingPagerAdapter.ClickListener {

    private val onboardingViewModel: OnboardingViewModel by viewModels()
    private lateinit var binding: ActivityOnboardingBinding

    @Inject
    lateinit var analytics: AppAnalytics

    /**
     * Set as soon as the prompt is scheduled, so paging away from position 4 and back does not ask
     * again; it is a plain field, so a new activity instance starts at false.
     */
    private var askedThisSession = false

    /**
     * Must be registered while the activity is being constructed, as the Activity Result API
     * requires. The fine grant is checked first and coarse is the fallback, so a user who allows
     * only approximate location still reports true.
     */
    private val locationRequestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            when {
                permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) -> onLocationRequestPermissionResult(true)
                permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false) -> onLocationRequestPermissionResult(true)
                else -> onLocationRequestPermissionResult(false)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        makeStatusBarTransparent()

        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        with(binding) {
            setContentView(root)


            analytics.trackScreenView("OnboardingView")

            // Swaps the intro text for the pager and makes the next button visible for the first
            // page.
            showFunctionsButton.setOnClickListener {
                nestedScrollView.visibility = View.INVISIBLE
                nextButton.visibility = View.VISIBLE

                // Either earlier-version flag selects the five-page list ending in the done page
                // with no permission prompt. Otherwise the six-page list is used and permission
                // asking is turned on.
                if (PrefUtils.getOnboardingCompletedVersion_3_0(this@OnboardingActivity) || PrefUtils.getOnboardingCompletedVersion_2_4(this@OnboardingActivity)) {
                    setViewPager(listOf(ONBOARDING_SEARCH_PAGE, ONBOARDING_FIND_EVENTS_PAGE, ONBOARDING_FAVORITES_PAGE, ONBOARDING_ACCOUNT_PAGE, ONBOARDING_DONE_PAGE))
                } else {
                    setViewPager(
                        listOf(
                            ONBOARDING_SEARCH_PAGE,
                            ONBOARDING_FIND_EVENTS_PAGE,
                            ONBOARDING_FAVORITES_PAGE,
                            ONBOARDING_ACCOUNT_PAGE,
                            ONBOARDING_MY_POSITION_PAGE,
                            ONBOARDING_PLACE_LIST_PAGE
                        ),
                        true
                    )
                }
            }
            // The page callback hides these buttons at the first and last positions, so they
            // normally only move within range.
            nextButton.setOnClickListener { viewPager.currentItem = viewPager.currentItem + 1 }
            previousButton.setOnClickListener { viewPager.currentItem = viewPager.currentItem - 1 }
        }
    }

    companion object {
        fun makeIntent(context: Context) = Intent(context, OnboardingActivity::class.java)
    }

    /**
     * Registers the page callbacks before assigning the adapter, then binds the circle indicator
     * to the pager.
     */
    private fun setViewPager(pages: List<Int>, askForLocationPermission: Boolean = false) {

        // Show or hide the navigation buttons at the first and last position
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (firstPosition(position)) binding.previousButton.visibility = View.INVISIBLE else binding.previousButton.visibility = View.VISIBLE
                if (lastPosition(position)) binding.nextButton.visibility = View.INVISIBLE else binding.nextButton.visibility = View.VISIBLE
            }
        })

        // The prompt is only wired up when permission is still missing and the caller asked for
        // it.
        if (!PermissionsUtil.isLocationPermissionGranted(this) && askForLocationPermission) {
            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    // Index 4 in the six-page list is ONBOARDING_MY_POSITION_PAGE, so the prompt
                    // is tied to that page's position.
                    if (position == 4 && !askedThisSession) {
                        askedThisSession = true

                        // Swiping is disabled and next is hidden so the user stays on the position
                        // page until onLocationRequestPermissionResult restores both.
                        binding.viewPager.isUserInputEnabled = false
                        binding.nextButton.visibility = View.INVISIBLE

                        // The delay runs in lifecycleScope, so it is cancelled and no request is
                        // made if the activity is destroyed first.
                        lifecycleScope.launch {
                            delay(2000)
                            requestLocationPermission()
                        }
                    }
                }
            })
        }

        binding.viewPager.adapter = OnboardingPagerAdapter(pages, this, this)
        binding.circleIndicator.setViewPager(binding.viewPager)
    }

    /**
     * Depends on the adapter's item count; with five pages only position 4 counts as last. With no
     * adapter it returns false, which keeps next visible.
     */
    private fun lastPosition(position: Int): Boolean {
        return if (binding.viewPager.adapter != null) {
            position == binding.viewPager.adapter!!.itemCount - 1
        } else {
            false
        }
    }

    private fun firstPosition(position: Int): Boolean {
        return position == 0
    }

    internal fun requestLocationPermission() {
        locationRequestPermissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    /**
     * Re-enables swiping and shows next whether or not permission was granted, undoing the lock
     * set before the request.
     */
    private fun onLocationRequestPermissionResult(isGranted: Boolean) {
        binding.viewPager.isUserInputEnabled = true
        binding.nextButton.visibility = View.VISIBLE
    }

    /**
     * Completion is saved before MainActivity starts, and finish() removes onboarding from the
     * back stack.
     */
    override fun onOnboardingPagerAdapterFinishButtonClicked() {
        PrefUtils.setOnboardingCompleted(this)
        startActivity(MainActivity.makeIntent(this))
        finish()
    }
}
