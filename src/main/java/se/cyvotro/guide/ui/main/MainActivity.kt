/*
 * Hosts the app's four navigation graphs behind a bottom bar and lets other screens steer that bar
 * through SharedMainViewModel. The bar is wired once per creation path: in onCreate on a fresh
 * start, or in onRestoreInstanceState after recreation. The controller holder that wiring returns
 * serves up navigation. Observers on the shared view model slide the bar off screen and switch
 * tabs when asked.
 */
package se.cyvotro.guide.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import se.cyvotro.guide.R
import se.cyvotro.guide.databinding.ActivityMainBinding
import se.cyvotro.guide.ui.Event
import se.cyvotro.guide.ui.makeStatusBarTransparent
import se.cyvotro.guide.ui.setupWithNavController

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * Pixel height of the bar, read in onCreate before the slide observer uses it; zero until
     * then.
     */
    private var bottomNavbarHeight: Int = 0
    /**
     * Null until setupBottomNavigationBar runs; its value is the selected tab's controller, used
     * for up navigation.
     */
    private var currentNavController: LiveData<NavController>? = null
    private val sharedMainViewModel: SharedMainViewModel by viewModels()

    companion object {
        fun makeIntent(context: Context) = Intent(context, MainActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent(this)
        binding = ActivityMainBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        // On recreation the bar is wired in onRestoreInstanceState instead, so skipping here
        // avoids wiring it twice.
        if (savedInstanceState == null) {
            setupBottomNavigationBar()
        }
        bottomNavbarHeight = resources.getDimensionPixelSize(R.dimen.bottom_navbar_height)
        sharedMainViewModel.slideOffset.observe(this) {
            // Twice the bar height per unit of offset: an offset of 0.5 with a 120 px bar moves it
            // down 120 px.
            val offset = it * bottomNavbarHeight * 2f
            binding.bottomNavigationView.translationY = offset
        }
        sharedMainViewModel.navigateToChurches.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                binding.bottomNavigationView.selectedItemId = R.id.nav_churches
                // The filter is wrapped in a fresh Event, so selectFilter observers get their own
                // Event rather than the one consumed here.
                sharedMainViewModel.selectFilter.postValue(Event(it))
            }
        }
        sharedMainViewModel.navigateToCalendar.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                binding.bottomNavigationView.selectedItemId = R.id.nav_calendar
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigationBar()
    }

    private fun setupBottomNavigationBar() {
        // Each graph lines up by index with the four indicator, text and image views below, so the
        // order must match.
        val navGraphIds = listOf(R.navigation.navigation_discover, R.navigation.navigation_churches,
            R.navigation.navigation_calendar, R.navigation.navigation_home)

        with(binding.bottomNavigationViewChild) {
            val indicators : List<View?> = listOf(ind1,ind2,ind3,ind4)
            val textViews:  List<TextView?> = listOf(tv1,tv2,tv3,tv4)
            val imageViews: List<ImageView?> = listOf(iv1,iv2,iv3,iv4)

            currentNavController = binding.bottomNavigationView.setupWithNavController(
                navGraphIds = navGraphIds,
                indicators = indicators,
                textViews = textViews,
                imageViews = imageViews,
                fragmentManager = supportFragmentManager,
                containerId = R.id.nav_host_container,
                intent = intent
            )
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns false while no tab controller exists yet.
        return currentNavController?.value?.navigateUp() ?: false
    }

    fun hideBottomNavigationBar(){
        binding.bottomNavigationView.visibility =  View.GONE
    }

    fun showBottomNavigationBar() {
        binding.bottomNavigationView.visibility =  View.VISIBLE
    }

    // Close the activity instead of popping the navigation back stack.
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }
}
