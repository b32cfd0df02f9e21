package se.cyvotro.guide.ui.fps

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import se.cyvotro.guide.R
import se.cyvotro.guide.analytics.AppAnalytics
import se.cyvotro.guide.databinding.ActivityFpsBinding
import se.cyvotro.guide.domain.model.Bookmark
import se.cyvotro.guide.ui.calendardetail.CalendarDetailActivity
import se.cyvotro.guide.ui.contactinformation.ContactInformationActivity
import se.cyvotro.guide.ui.makeStatusBarTransparent
import se.cyvotro.guide.ui.map.MapActivity
import se.cyvotro.guide.ui.model.Eh
import se.cyvotro.guide.ui.placelist.PlaceListActivity
import se.cyvotro.guide.ui.recyclerview.CustomDividerItemDecoration

@AndroidEntryPoint
class FpsActivity : Hilt_FpsActivity(), FpsAdapter.Interactions {

    @Inject
    lateinit var analytics: AppAnalytics

    private lateinit var binding: ActivityFpsBinding
    private val fpsViewModel by viewModels<FpsViewModel>()
    private lateinit var fpsAdapter: FpsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent()

        binding = ActivityFpsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToasts()
        setupRecyclerView()
        setupButtons()

        val eh =
            Eh(
                intent.getStringExtra("ehId")!!,
                intent.getStringExtra("ehType")!!,
                intent.getStringExtra("ehName")!!
            )

        binding.toolbarContainer.textView.text = eh.name

        fpsViewModel.loadEh(eh.id)
        analytics.trackScreenView("EnhetsInfoDetailView")
    }

    private fun setupToasts() {
        fpsViewModel.toast.observe(this) {
            it.getContentIfNotHandled()?.let { text ->
                Snackbar.make(binding.root, text, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupRecyclerView() {
        fpsAdapter = FpsAdapter(this)

        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context)

            val orientation = (it.layoutManager as LinearLayoutManager).orientation
            val dividerItemDecoration =
                CustomDividerItemDecoration(it.context, orientation).apply {
                    setDrawable(getDrawable(R.drawable.divider_4)!!)
                }
            it.addItemDecoration(dividerItemDecoration)

            // Hide the toolbar while scrolling and fade it back in once the list rests at the very top
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val first = layoutManager.findFirstVisibleItemPosition()
                        val firstView = layoutManager.findViewByPosition(first)
                        if (firstView != null && firstView.top == 0 && first == 0) {
                            binding.toolbarContainer.toolbar.alpha = 0.0f
                            binding.toolbarContainer.toolbar.animate().alpha(1.0f).start()
                        }
                    } else {
                        binding.toolbarContainer.toolbar.animate().alpha(0.0f).start()
                    }
                }
            })

            it.adapter = fpsAdapter
        }

        fpsViewModel.fpsViews.observe(this) {
            fpsAdapter.submitList(it)
        }
    }

    private fun setupButtons() {
        binding.toolbarContainer.let {
            it.closeButton.setOnClickListener {
                finish()
            }

            it.likeCheckBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    fpsViewModel.bookmarkEh()
                } else {
                    fpsViewModel.removeEhBookmark()
                }
            }

            fpsViewModel.user.observe(this) { user ->
                it.likeCheckBox.setCheckedSilently(user.hasFavoredEh(intent.getStringExtra ("ehId")!!))
            }
            fpsViewModel.favored.observe(this) { event ->
                val isFavored = event.getContentIfNotHandled()
                if (isFavored != null) {
                    it.likeCheckBox.setCheckedSilently(isFavored)
                }
            }
        }
    }

    override fun onFpsOverviewItemMapClicked() {
        startActivity(MapActivity.makeIntent(this, fpsViewModel.placeIds))
    }

    override fun onFpsOverviewItemContactButtonClicked() {
        startActivity(ContactInformationActivity.makeIntentEh(this, intent.getStringExtra ("ehId")!!))
    }

    override fun onFpsCount2ColumnLeftClicked() {
        startActivity(
            PlaceListActivity.makeIntent(
                this,
                intent.getStringExtra ("ehName")!!,
                fpsViewModel.placeIds
            )
        )
    }

    @Suppress("EmptyFunctionBlock")
    override fun onFpsCount2ColumnRightClicked() {
    }

    override fun onGenericCalendarEventItemClicked(id: String) {
        startActivity(CalendarDetailActivity.makeIntent(this, id))
    }

    override fun onFpsParentItemClicked() {
        fpsViewModel.parentQueryResult.let {
            startActivity(
                makeIntent(
                    this,
                    it.getEnhetsId(),
                    it.getEnhetsTyp(),
                    it.getNamn()
                )
            )
        }
    }

    @Suppress("EmptyFunctionBlock")
    override fun onFpsCount3ColumnMiddleClicked() {
    }

    override fun onFpsCount3ColumnLeftClicked() {
        startActivity(
            PlaceListActivity.makeIntent(
                this,
                intent.getStringExtra ("ehName")!!,
                fpsViewModel.placeIds
            )
        )
    }

    @Suppress("EmptyFunctionBlock")
    override fun onFpsCount3ColumnRightClicked() {
    }

    override fun onFpsCalendarItemDateClicked(date: LocalDate) {
        fpsViewModel.onFpsCalendarItemDateClicked(date)
    }

    companion object {
        fun makeIntent(context: Context, ehId: String, ehType: String, ehName: String): Intent {
            return Intent(context, FpsActivity::class.java).apply {
                putExtra("ehId", ehId)
                putExtra("ehType", ehType)
                putExtra("ehName", ehName)
            }
        }

        fun makeIntent(context: Context, eh: Eh): Intent {
            return Intent(context, FpsActivity::class.java).apply {
                putExtra("ehId", eh.id)
                putExtra("ehType", eh.type)
                putExtra("ehName", eh.name)
            }
        }
        fun makeIntent(context: Context, bookmark: Bookmark.EhBookmark): Intent {
            return Intent(context, FpsActivity::class.java).apply {
                putExtra("ehId", bookmark.ehId)
                putExtra("ehType", bookmark.ehType)
                putExtra("ehName", bookmark.name)
            }
        }
    }
}
