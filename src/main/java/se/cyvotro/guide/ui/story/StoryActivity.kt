/*
 * Shows one story as a vertical list. onCreate reads the story id from the intent and passes it to
 * StoryViewModel.loadStory. The rows the view model builds arrive through the storyItems LiveData
 * and are handed to StoryAdapter. The toolbar fades out while the list scrolls and fades back in
 * once it settles at the very top. Adapter clicks come back here: the button closes the screen
 * with RESULT_OK, and a place row opens PlaceActivity.
 */
package se.cyvotro.guide.ui.story

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import se.cyvotro.guide.R
import se.cyvotro.guide.databinding.ActivityStoryBinding
import se.cyvotro.guide.ui.makeStatusBarTransparent
import se.cyvotro.guide.ui.place.PlaceActivity
import se.cyvotro.guide.ui.recyclerview.CustomDividerItemDecoration

@AndroidEntryPoint
class StoryActivity : Hilt_StoryActivity(), StoryAdapter.Interactions {

    companion object {
        private const val KEY_ID = "id"

        /**
         * Builds the only intent shape onCreate reads, with the story id stored under KEY_ID; an
         * intent without that extra leaves the screen with nothing loaded.
         */
        fun makeIntent(context: Context, id: String): Intent {
            var intent = Intent(context, StoryActivity::class.java)
            intent.putExtra(KEY_ID, id)
            return intent
        }
    }

    private lateinit var binding: ActivityStoryBinding
    private lateinit var storyAdapter: StoryAdapter

    /**
     * Scoped to this activity, so it survives configuration changes, but onCreate still calls
     * loadStory on every creation, rotation included.
     */
    private val storyViewModel: StoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent(this)

        // Inflate view
        binding = ActivityStoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both setup calls read binding, so they must run after it is assigned.
        setupRecyclerView()
        setupButtons()

        // A missing id skips loading and the list stays empty.
        val id = intent.getStringExtra(KEY_ID)
        if (id != null) {
            this.storyViewModel.loadStory(id)
        }
    }

    private fun setupRecyclerView() {

        // The activity passes itself as Interactions, so item clicks reach the two overrides at
        // the end of this class.
        storyAdapter = StoryAdapter(this)

        with(binding.recyclerView) {
            this.layoutManager = LinearLayoutManager(context)

            // Add divider to each item
            val layoutManager = this.layoutManager as LinearLayoutManager
            // LinearLayoutManager defaults to vertical, so the divider is drawn between stacked
            // rows.
            val orientation = layoutManager.orientation
            val dividerDecoration = CustomDividerItemDecoration(context, orientation)
            // The !! throws if the drawable cannot be loaded.
            val drawable = getDrawable(R.drawable.divider_4)!!
            dividerDecoration.setDrawable(drawable)
            this.addItemDecoration(dividerDecoration)

            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // If currently at top position, fade in toolbar
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val firstVisiblePosition =
                            layoutManager.findFirstVisibleItemPosition()
                        val view =
                            layoutManager.findViewByPosition(
                                firstVisiblePosition
                            )
                        // This holds only when the list is scrolled fully to the top: position 0
                        // is first and its top edge sits at 0. Alpha is reset to 0 first so the
                        // fade always starts from invisible.
                        if (view != null && view.top == 0 && firstVisiblePosition == 0
                        ) {
                            binding.toolbarContainer.toolbar.alpha = 0f
                            binding.toolbarContainer.toolbar.animate().alpha(1f)
                                .start()
                        }
                        // Returning here stops the idle case from reaching the fade-out below,
                        // which runs for dragging and settling.
                        return
                    }

                    // Fade out toolbar while scrolling
                    binding.toolbarContainer.toolbar.animate().alpha(0f).start()
                }
            })

            this.adapter = storyAdapter
        }

        // The observer follows the activity lifecycle, and each posted list replaces the adapter's
        // contents.
        this.storyViewModel.storyItems.observe(this) { storyItems ->
            this.storyAdapter.submitList(storyItems)
        }
    }

    private fun setupButtons() {
        binding.toolbarContainer.closeButton.setOnClickListener {
            finish()
        }
    }

    /**
     * The id is ignored. RESULT_OK tells a caller that started this screen for a result that the
     * button was pressed.
     */
    override fun onGenericButtonItemClicked(id: String) {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * This screen stays on the back stack under the place screen.
     */
    override fun onStoryPlaceItemClicked(id: String) {
        startActivity(PlaceActivity.makeIntent(this, id))
    }
}
