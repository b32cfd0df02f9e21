/*
 * Shows places both as a scrollable list and as clustered markers on a Google map, with a sliding
 * panel switching between the two. The list sits in a SlidingUpPanelLayout over a
 * SupportMapFragment. expandPanel and expandMap switch between list mode and map mode, and
 * onPanelSlide moves the toolbars while the panel is dragged. ChurchesViewModel supplies list
 * rows, map items, filters and the user location through LiveData, and the fragment sends back
 * filter clicks and the ids of list rows on screen. googleMap and clusterManager are assigned only
 * inside the getMapAsync callback, so code that reads them earlier meets an uninitialized
 * lateinit.
 */
package se.cyvotro.guide.ui.churches

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import old.com.sothree.slidinguppanel.SlidingUpPanelLayout
import se.cyvotro.guide.R
import se.cyvotro.guide.analytics.AppAnalytics
import se.cyvotro.guide.databinding.FragmentChurchesBinding
import se.cyvotro.guide.domain.model.Filter
import se.cyvotro.guide.ui.customviews.Filter1View
import se.cyvotro.guide.ui.main.MainActivity
import se.cyvotro.guide.ui.main.SharedMainViewModel
import se.cyvotro.guide.ui.model.MapPlaceItem
import se.cyvotro.guide.ui.place.PlaceActivity
import se.cyvotro.guide.ui.placesearch.PlaceSearchActivity
import se.cyvotro.guide.ui.recyclerview.Itemable
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem
import se.cyvotro.guide.ui.recyclerview.item.ListPlaceItem
import se.cyvotro.guide.ui.recyclerview.item.LoadingItem
import se.cyvotro.guide.ui.recyclerview.item.TransparentHeaderItem
import se.cyvotro.guide.util.PermissionsUtil

@AndroidEntryPoint
class ChurchesFragment : Hilt_ChurchesFragment(), SlidingUpPanelLayout.PanelSlideListener,
    ChurchesAdapter.Interactions, Filter1View.Interactions {

    private var _binding: FragmentChurchesBinding? = null
    /**
     * Throws once _binding is null, so it may only be read between onCreateView and onDestroyView.
     */
    internal val binding get() = _binding!!

    @Inject
    lateinit var analytics : AppAnalytics

    private val churchesViewModel: ChurchesViewModel by viewModels()
    private val activityViewModel: SharedMainViewModel by activityViewModels()

    /**
     * Pixel height read in onViewCreated, used as the panel height and scroll offset in list mode.
     */
    private var transparentWindowHeight = 0

    private lateinit var churchesAdapter: ChurchesAdapter
    private lateinit var googleMap: GoogleMap
    private lateinit var clusterManager: ClusterManager<MapPlaceItem>

    /**
     * Makes the delayed visible-place report run once per loaded list; filter clicks reset it so
     * the next filtered list reports again.
     */
    private var triggered = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChurchesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        transparentWindowHeight = resources.getDimensionPixelSize(R.dimen.transparent_window_height)

        // Setup
        setupToolbars()
        setupSlidingView()
        setupRecyclerView()
        setupMapView()
        setupFilterViews()

        // Setup view model interactions
        activityViewModel.selectFilter.observe(viewLifecycleOwner) {
            // Only a non-null content is forwarded to the fragment's view model.
            it.contentIfNotHandled?.let { filter ->
                churchesViewModel.onFilterSelected(filter)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("PlacesView")
    }

    private fun setupToolbars() {

        // Setup main toolbar
        binding.mainToolbar.toolbar.setOnClickListener {
            // Does nothing, consume inner touch events.
        }
        binding.mainToolbar.textView.text = getString(R.string.title_churches_toolbar)
        binding.mainToolbar.searchButton.setOnClickListener {
            startActivity(PlaceSearchActivity.makeIntent(requireContext()))
        }

        // Setup map toolbar
        binding.mapToolbar.closeButton.setOnClickListener { expandPanel() }
        // Does nothing until a user location is known, then animates to it at zoom 13.
        binding.mapToolbar.myLocationButton.setOnClickListener {
            churchesViewModel.currentUserLocation?.let {
                lifecycleScope.launch {
                    mapAnimate(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition.fromLatLngZoom(LatLng(it.lat, it.lon), 13f)
                        )
                    )
                }
            }
        }
        binding.mapToolbar.zoomInButton.setOnClickListener {
            googleMap.moveCamera(CameraUpdateFactory.zoomIn())
        }
        binding.mapToolbar.zoomOutButton.setOnClickListener {
            googleMap.moveCamera(CameraUpdateFactory.zoomOut())
        }
    }

    private fun setupSlidingView() {
        binding.slidingPanelLayout.run {
            setEnableDragViewTouchEvents(true)
            panelHeight = 0 //  No view visible in map mode, 0 is intended.
            setScrollableView(binding.recyclerView, 0)
            setPanelSlideListener(this@ChurchesFragment)
        }
    }

    private fun setupRecyclerView() {
        churchesAdapter = ChurchesAdapter(this)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context,
                (layoutManager as LinearLayoutManager).orientation).apply {
                setDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.divider_1)!!)
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Background and visible ids are updated only when scrolling stops, not on
                    // every scroll frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        recyclerView.processBackground()
                        recyclerView.process()
                    }
                }
            })
            itemAnimator = null
            adapter = churchesAdapter
        }

        // Setup items
        churchesAdapter.submitList(listOf(TransparentHeaderItem(), LoadingItem()))
        churchesViewModel.churchesViews.observe(viewLifecycleOwner) { churchesViews ->
            churchesAdapter.submitList(churchesViews)

            // The placeholder has exactly two entries, so a list of three or more is taken as real
            // rows. The first such list, for example one of 12 items, sets triggered. It then
            // waits 1500 ms before reporting visible places, and skips the report if the view was
            // destroyed in the meantime.
            if (!triggered && churchesViews.size > 2) {
                triggered = true
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(1500)
                    _binding?.let {
                        binding.recyclerView.process()
                    }
                }
            }
        }
    }

    /**
     * Position 0 is the transparent header that lets the map show through. Once it scrolls away,
     * for example when the first visible position is 3, the list turns white. When the header is
     * back at position 0 it turns transparent again. NO_POSITION, which the empty list gives,
     * leaves the colour unchanged.
     */
    private fun RecyclerView.processBackground() {
        val firstVisiblePosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (firstVisiblePosition != RecyclerView.NO_POSITION) {
            if (firstVisiblePosition > 0)
                setBackgroundColor(Color.WHITE)
            else
                setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Collects ids of every ListPlaceItem between the first and last visible positions inclusive
     * and skips the header, loading and other rows. With positions 0..4 visible and the header at
     * 0, ids of rows 1..4 are sent. Nothing is sent if either position is NO_POSITION.
     */
    internal fun RecyclerView.process() {
        val linearLayoutManager = (layoutManager as LinearLayoutManager)
        val firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
        if (firstVisiblePosition != RecyclerView.NO_POSITION &&
            lastVisiblePosition != RecyclerView.NO_POSITION) {

            // Requires the adapter to implement Itemable; otherwise the cast throws.
            val itemable = adapter as Itemable
            val placeIds = mutableListOf<String>()
            for (position in firstVisiblePosition..lastVisiblePosition) {
                val item = itemable.getItemAtPosition(position)
                if (item is ListPlaceItem) {
                    placeIds.add(item.id)
                }
            }
            churchesViewModel.onVisiblePlaces(placeIds)
        }
    }

    private fun setupMapView() {
        // The layout must hold a SupportMapFragment under R.id.map, or this cast fails.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment

        mapFragment.getMapAsync { map ->
            googleMap = map
            val permission = PermissionsUtil.isLocationPermissionGranted(requireContext())
            // The my-location layer follows the permission as granted when the map becomes ready.
            // The built-in button is hidden because the map toolbar has its own.
            googleMap.isMyLocationEnabled = permission
            googleMap.uiSettings.isMyLocationButtonEnabled = false

            clusterManager = ClusterManager(context, googleMap)
            clusterManager.renderer = MapPlaceRenderer(
                context,
                googleMap,
                clusterManager
            )
            // Clustering is sized to the map fragment's view dimensions as they are at this
            // moment.
            clusterManager.algorithm = NonHierarchicalViewBasedAlgorithm(
                mapFragment.requireView().width,
                mapFragment.requireView().height
            )
            // Tapping a marker's info window opens the same place screen as tapping a list row.
            clusterManager.setOnClusterItemInfoWindowClickListener { mapPlaceItem ->
                onListPlaceItemClicked(mapPlaceItem.id)
            }

            // Starts the camera at a fixed point, zoom 3.5, then shifts it 250 pixels vertically.
            try {
                googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(62.38671, 16.32122), 3.5f
                    )
                )
                googleMap.moveCamera(CameraUpdateFactory.scrollBy(0f, 250f))
            }
            catch (e: Exception) {}

            // ClusterManager re-clusters each time the camera comes to rest.
            googleMap.setOnCameraIdleListener(clusterManager)

            // Each new list replaces every marker: clear, add all, then re-cluster.
            churchesViewModel.mapPlaces.observe(viewLifecycleOwner) { mapPlaceItems ->
                clusterManager.clearItems()
                clusterManager.addItems(mapPlaceItems)
                clusterManager.cluster()
            }
            // Each location emission animates to zoom 13 and then scrolls 250 pixels. The second
            // step starts only after the first finishes or is cancelled, because mapAnimate
            // suspends until then.
            churchesViewModel.currentUserLocationAsLiveData.observe(viewLifecycleOwner) { location ->
                lifecycleScope.launch {
                    mapAnimate(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition.fromLatLngZoom(
                                LatLng(
                                    location.lat,
                                    location.lon
                                ), 13f
                            )
                        )
                    )
                    mapAnimate(
                        CameraUpdateFactory.scrollBy(0f, 250f)
                    )
                }
            }
        }
    }

    private fun setupFilterViews() {
        binding.filterView.interactions = this
        binding.mapFilterView.interactions = this

        churchesViewModel.updateFilters()
        // first and second go unchanged to both filter views, so the list and map filters show the
        // same state.
        churchesViewModel.filters.observe(viewLifecycleOwner) { pair ->
            binding.filterView.updateFilters(pair.first, pair.second)
            binding.mapFilterView.updateFilters(pair.first, pair.second)
        }
    }

    /**
     * Turns the callback-based animateCamera into a suspending call. It resumes on finish, on
     * cancel, or when animateCamera throws, so a caller is never left suspended and chained
     * animations run in order.
     */
    internal suspend fun mapAnimate(cameraUpdate: CameraUpdate) {
        return suspendCoroutine { continuation ->
            try {
                googleMap.animateCamera(cameraUpdate, object: GoogleMap.CancelableCallback {
                    override fun onFinish() {
                        continuation.resume(Unit)
                    }
                    override fun onCancel() {
                        continuation.resume(Unit)
                    }
                })
            }
            catch (e: Exception) {
                continuation.resume(Unit)
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so nothing keeps the destroyed view hierarchy through the binding.
        _binding = null
        super.onDestroyView()
    }

    // region SlidingUpPanelLayout.PanelSlideListener
    override fun onPanelSlide(panel: View?, slideOffset: Float) {
        // A nonzero panel height means list mode. As soon as a drag starts, the panel height
        // returns to 0 and the map fills its parent.
        if (binding.slidingPanelLayout.panelHeight != 0) {
            binding.slidingPanelLayout.panelHeight = 0
            binding.map.updateLayoutParams<ViewGroup.LayoutParams> {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        // The shift is twice the toolbar height per unit of offset. With a 56 px toolbar, offset
        // 0.25 gives -28 px and offset 0.5 gives -56 px. The filter view moves with the toolbar.
        val translation = -binding.mainToolbar.toolbar.height * slideOffset * 2
        binding.mainToolbar.toolbar.translationY = translation
        binding.filterView.translationY = translation

        // Shared with the activity-wide view model; postValue hands the value to the main thread
        // and keeps only the latest one.
        activityViewModel.slideOffset.postValue(slideOffset)
    }

    override fun onPanelCollapsed(panel: View?) {
        // A collapsed panel switches to map mode.
        expandMap()
    }

    override fun onPanelAnchored(panel: View?) {}

    override fun onPanelExpanded(panel: View?) {
        // An expanded panel switches to list mode.
        expandPanel()
    }
    // endregion

    // region ChurchesAdapter.Interactions
    override fun onTransparentHeaderItemClicked() {
        expandMap()
    }

    override fun onListPlaceItemClicked(id: String) {
        startActivity(PlaceActivity.makeIntent(requireContext(), id))
    }
    // endregion

    // region Filter1View.Interactions
    override fun onFilterClearClicked() {
        // Reset so the next list delivered after clearing reports its visible places again.
        triggered = false
        churchesViewModel.onFilterClearClicked()
    }
    /**
     * Event-type clicks are ignored on this screen.
     */
    override fun onFilterEventItemEventTypeClicked(eventType: CalendarFilterItem.EventType) {}

    override fun onFilterItemClicked(filter: Filter, selected: Boolean) {
        triggered = false
        churchesViewModel.onFilterItemClicked(filter, selected)
    }
    // endregion

    private fun expandMap() {
        // Map mode: the panel has zero height and no scroll offset, and the map fills its parent.
        // The map toolbar and map filter become visible, and the bottom bar is hidden when the
        // host is MainActivity.
        analytics.trackScreenView("MapView")
        binding.slidingPanelLayout.panelHeight = 0
        binding.slidingPanelLayout.setScrollableView(binding.recyclerView, 0)
        binding.map.updateLayoutParams<ViewGroup.LayoutParams> {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.slidingPanelLayout.collapsePane()
        binding.mapToolbar.toolbar.visibility = View.VISIBLE
        binding.mapFilterView.visibility = View.VISIBLE
        (activity as? MainActivity)?.hideBottomNavigationBar()
    }

    /**
     * List mode: the panel height and scroll offset both become transparentWindowHeight. The map
     * toolbar and map filter are made INVISIBLE, so they keep their layout space, and the bottom
     * bar is shown. The map toolbar's close button also leads here.
     */
    private fun expandPanel() {
        analytics.trackScreenView("ListPlacesView")
        binding.slidingPanelLayout.panelHeight = transparentWindowHeight
        binding.slidingPanelLayout.setScrollableView(binding.recyclerView, transparentWindowHeight)
        binding.slidingPanelLayout.expandPane()
        binding.mapToolbar.toolbar.visibility = View.INVISIBLE
        binding.mapFilterView.visibility = View.INVISIBLE
        (activity as? MainActivity)?.showBottomNavigationBar()
    }
}
