/*
 * Shows one place's detail screen. It reads a place id from the launching intent, asks
 * PlaceViewModel to load that place, and renders the view model's placeItems in a RecyclerView
 * through PlaceAdapter. The activity is the adapter's Interactions callback, so item taps become
 * navigation to other screens or bookmark add and remove calls on the view model. Snackbar
 * messages and badge dialogs come from view model events observed in setupEvents. The toolbar
 * fades with scroll state, and the 360 button picks a panorama image to open in Street View or an
 * external viewer.
 */
package se.cyvotro.guide.ui.place

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject
import se.cyvotro.guide.R
import se.cyvotro.guide.analytics.AppAnalytics
import se.cyvotro.guide.data.db.model.ImageEntity
import se.cyvotro.guide.databinding.ActivityPlaceBinding
import se.cyvotro.guide.ui.makeStatusBarTransparent
import se.cyvotro.guide.ui.showBadgeEarnedDialog
import se.cyvotro.guide.ui.calendardetail.CalendarDetailActivity
import se.cyvotro.guide.ui.contactinformation.ContactInformationActivity
import se.cyvotro.guide.ui.fps.FpsActivity
import se.cyvotro.guide.ui.gallery.GalleryActivity
import se.cyvotro.guide.ui.map.MapActivity
import se.cyvotro.guide.ui.placecalendar.PlaceCalendarActivity
import se.cyvotro.guide.ui.recyclerview.CustomDividerItemDecoration
import se.cyvotro.guide.ui.streetview.StreetViewActivity
import se.cyvotro.guide.util.LogUtils

@AndroidEntryPoint
class PlaceActivity : Hilt_PlaceActivity(), PlaceAdapter.Interactions {

    private lateinit var binding: ActivityPlaceBinding
    private lateinit var placeAdapter: PlaceAdapter

    private val placeViewModel: PlaceViewModel by viewModels()
    @Inject lateinit var analytics: AppAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent()
        // The binding must be inflated before the setup methods run, because each of them reads
        // views from it.
        binding = ActivityPlaceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupEvents()
        setupRecyclerView()
        setupButtons()

        // If the "id" extra is missing, nothing is loaded. Later handlers that read the same extra
        // with !! will throw in that case.
        intent.getStringExtra("id")?.let { id ->
            placeViewModel.loadPlace(id)
        }

        analytics.trackScreenView("PlaceDetailView")
    }

    private fun setupEvents() = with(placeViewModel) {
        // Only non-null content from getContentIfNotHandled is shown, as a short Snackbar on the
        // root view.
        toast.observe(this@PlaceActivity) {
            val message = it.getContentIfNotHandled()
            message?.let {
                Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
            }
        }

        showBadgeEarnedDialog.observe(this@PlaceActivity) {
            it.getContentIfNotHandled()?.let { badge ->
                this@PlaceActivity.showBadgeEarnedDialog(badge)
            }
        }
    }

    private fun setupRecyclerView() {
        placeAdapter = PlaceAdapter(this)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                CustomDividerItemDecoration(
                    context,
                    (layoutManager as LinearLayoutManager).orientation
                ).apply {
                    setDrawable(this@PlaceActivity.getDrawable(R.drawable.divider_4)!!)
                }
            )
            // While the list is dragging or settling, the toolbar fades out. When scrolling stops
            // with item 0's top exactly at 0, the toolbar is reset to alpha 0 and animated up to
            // 1. If scrolling stops anywhere else, the toolbar stays faded.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                            val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                            val view: View? = linearLayoutManager.findViewByPosition(firstVisibleItem)
                            if (view?.top == 0 && firstVisibleItem == 0) {
                                binding.toolbarContainer.toolbar.alpha = 0f
                                binding.toolbarContainer.toolbar.animate().alpha(1f).start()
                            }
                        }
                        else -> binding.toolbarContainer.toolbar.animate().alpha(0f).start()
                    }
                }
            })
            adapter = placeAdapter
        }

        // The !! means a null list emission throws instead of clearing the adapter.
        placeViewModel.placeItems.observe(this, {
            placeAdapter.submitList(it!!)
        })
    }

    private fun setupButtons() {
        binding.toolbarContainer.closeButton.setOnClickListener {
            finish()
        }
    }

    override fun onPlaceOverviewItemImageClicked(position: Int) {
        // The gallery is keyed by the place id from this activity's intent, not by the clicked
        // item, plus the tapped image position.
        startActivity(GalleryActivity.makeIntent(this, intent.getStringExtra("id")!!, position))
    }

    override fun onPlaceOverviewItemEhClicked(
        id: String,
        type: String,
        name: String
    ) {
        startActivity(FpsActivity.makeIntent(this, id, type, name))
    }

    override fun onPlaceOverviewItemMapClicked(id: String) {
        startActivity(MapActivity.makeIntent(this, listOf(id)))
    }

    override fun onPlaceOverviewItemContactButtonClicked(id: String) {
        startActivity(ContactInformationActivity.makeIntentPlace(this, id))
    }

    /**
     * Only "360" and "audio" are handled; any other type is ignored.
     */
    override fun onPlaceMediaItemButtonClicked(type: String) {
        when (type) {
            "360" -> handle360()
            "audio" -> handleAudio()
        }
    }

    /**
     * Each toggle maps the button's new checked state to an add or remove call on the view model.
     * The same pattern applies to the wish and favorite buttons below.
     */
    override fun onPlaceVisitItemVisitButtonClicked(checked: Boolean) {
        if (checked) {
            placeViewModel.bookmarkPlaceAsVisited()
        } else {
            placeViewModel.removeVisitedBookmark()
        }
    }

    override fun onPlaceVisitItemWishButtonClicked(checked: Boolean) {
        if (checked) {
            placeViewModel.bookmarkPlaceAsWished()
        } else {
            placeViewModel.removeWishedBookmark()
        }
    }

    override fun onPlaceVisitItemFavoriteButtonClicked(checked: Boolean) {
        if (checked) {
            placeViewModel.bookmarkPlaceAsFavorite()
        } else {
            placeViewModel.removeFavoriteBookmark()
        }
    }

    override fun onGenericCalendarEventItemClicked(id: String) {
        startActivity(CalendarDetailActivity.makeIntent(this, id))
    }

    override fun onGenericCalendarMoreItemClicked() {
        startActivity(PlaceCalendarActivity.makeIntent(this, intent.getStringExtra("id")!!))
    }

    /**
     * Picks the first image whose tags contain ",360," and that has either a pano id or a URL.
     * Images with null tags are skipped by the == true check, and if no image qualifies, the
     * method returns without doing anything.
     */
    private fun handle360() {
        val panoImage = placeViewModel.place.images.filter {
            it.tags?.contains(",360,")==true
        }.firstOrNull {
            getPanoId(it) != null || getUrl(it) != null
        } ?: return

        // The Street View pano id takes precedence. The return stops the URL branch from also
        // opening.
        getPanoId(panoImage)?.let {
            startActivity(StreetViewActivity.makeIntent(this, it))
            return
        }
        getUrl(panoImage)?.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            // ActivityNotFoundException is caught, so a device with no handler for the URL does
            // nothing instead of crashing.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app can open the URL
            }
        }
    }

    private fun handleAudio() {
    }

    /**
     * The pattern captures the text between "!1s" and a following "!2m" or "!2e", without either
     * marker. Because .* is greedy, the match runs to the last such marker. For example,
     * "a!1sABC!2e0" yields "ABC".
     */
    private val pattern: Pattern = Pattern.compile("(?<=!1s)(.*)(?=!2m|!2e)", Pattern.MULTILINE)

    /**
     * Returns a pano id only when provider is exactly "google-maps", providerRef is non-null and
     * the pattern finds a match. Otherwise it returns null.
     */
    private fun getPanoId(image: ImageEntity): String? {
        image.let {
            if (it.provider != null && it.providerRef != null &&
                it.provider == "google-maps") {
                val matcher = pattern.matcher(it.providerRef)
                if (matcher.find()) {
                    return matcher.group(0)
                }
            }
        }
        return null
    }

    /**
     * Returns the image's url as is, which may be null.
     */
    private fun getUrl(image: ImageEntity): String? {
        image.let {
            return image.url
        }
    }

    private fun handleShare() {
        // Shares a path of the form "place/<entity id>". A missing share target is silently
        // ignored.
        val intent = makeSharePlaceIntentWithChooser(this, "place/${placeViewModel.place.entity.id}")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) { }
    }

    /**
     * Builds a plain-text ACTION_SEND intent whose text is a fixed download page with appuri as a
     * query parameter. It is wrapped in a chooser titled from a string resource.
     */
    private fun makeSharePlaceIntentWithChooser(context: Context, appuri: String): Intent {
        val sharePlaceIntent = Intent(Intent.ACTION_SEND)
        sharePlaceIntent.type = "text/plain"
        sharePlaceIntent.putExtra(Intent.EXTRA_TEXT, "http://www.app-host.example/download-guide?appuri=$appuri")
        val sharePlaceIntentChooser = Intent.createChooser(sharePlaceIntent, context.resources.getString(R.string.share_place_intent_chooser))

        return sharePlaceIntentChooser
    }

    companion object {
        /**
         * Stores the id under the "id" key, which is the same key that onCreate and the gallery
         * and calendar handlers read back. The call is also logged.
         */
        fun makeIntent(context: Context, id: String) : Intent {
            LogUtils.log("PlaceActivity makeIntent ${id}")
            val intent = Intent(context, PlaceActivity::class.java)
            intent.putExtra("id", id)

            return intent
        }
    }
}
