/*
 * Shows an article as a scrolling list of items that the view model builds from a JSON string
 * passed in the launching intent. onCreate inflates the layout and sets up the list, the close
 * button and the dialog observer before asking the view model to load, so every observer is
 * registered before loading starts. Clicks in the list come back through the adapter's
 * Interactions callbacks: links open in an outside viewer, and places and calendar events open
 * their own detail screens. The toolbar fades out while the list moves and fades back in only when
 * the list stops at its very top.
 */
package se.cyvotro.guide.ui.article

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import se.cyvotro.guide.R
import se.cyvotro.guide.databinding.ActivityArticleBinding
import se.cyvotro.guide.ui.makeStatusBarTransparent
import se.cyvotro.guide.ui.showAlertDialog
import se.cyvotro.guide.ui.calendardetail.CalendarDetailActivity
import se.cyvotro.guide.ui.place.PlaceActivity
import se.cyvotro.guide.ui.recyclerview.CustomDividerItemDecoration

@AndroidEntryPoint
class ArticleActivity :
    Hilt_ArticleActivity(),
    ArticleAdapter.Interactions {

    companion object {
        /**
         * The JSON goes under the key "json", which onCreate reads back, so both places must use
         * the same key.
         */
        fun makeIntent(context: Context, json: String): Intent {
            val intent = Intent(context, ArticleActivity::class.java)
            intent.putExtra("json", json)
            return intent
        }
    }

    private lateinit var binding: ActivityArticleBinding
    private val articleViewModel: ArticleViewModel by viewModels()

    private lateinit var articleAdapter: ArticleAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent(this)

        binding = ActivityArticleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupRecyclerView()
        setupButtons()
        setupDialog()
        // If the extra is missing, nothing is loaded and the list stays empty; on recreation this
        // runs again with the same string.
        intent.getStringExtra("json")?.let { articleViewModel.loadArticle(it) }
    }

    private fun setupRecyclerView() {
        // The activity itself is the Interactions receiver for every clickable row.
        articleAdapter = ArticleAdapter(this)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)

            // The divider orientation is taken from the layout manager set just above, so it must
            // be assigned first.
            val dividerItemSpacer = CustomDividerItemDecoration(
                context,
                (layoutManager as LinearLayoutManager).orientation
            )
            // The !! throws if the divider drawable cannot be resolved.
            dividerItemSpacer.setDrawable(getDrawable(R.drawable.divider_4)!!)
            addItemDecoration(dividerItemSpacer)

            // Fade the toolbar out while scrolling and back in once the list rests at the top
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            val linearLayoutManager =
                                (recyclerView.layoutManager as LinearLayoutManager)
                            val firstVisiblePosition =
                                linearLayoutManager.findFirstVisibleItemPosition()
                            val firstView =
                                linearLayoutManager.findViewByPosition(firstVisiblePosition)
                            // Fade in only when item 0 is the first visible item and its top edge
                            // lies exactly at the list's top. For example, stopping with item 0
                            // scrolled up by 10 px leaves the toolbar hidden.
                            if (firstView != null && firstView.top == 0 && firstVisiblePosition == 0) {
                                // Alpha is reset to 0 so the fade always starts from hidden, even
                                // if a fade-out was cut short.
                                binding.toolbarContainer.toolbar.alpha = 0.0f
                                binding.toolbarContainer.toolbar.animate().alpha(1.0f).start()
                            }
                        }
                        else -> {
                            // Dragging and settling both start the fade-out.
                            binding.toolbarContainer.toolbar.animate().alpha(0.0f).start()
                        }
                    }
                }
            })

            adapter = articleAdapter
        }

        articleViewModel.articleItems.observe(this) {
            articleAdapter.submitList(it)
        }
    }

    private fun setupButtons() {
        // Setup close button
        binding.toolbarContainer.closeButton.setOnClickListener { finish() }
    }

    private fun setupDialog() {
        articleViewModel.dialog.observe(this) {
            // A dialog appears only when contentIfNotHandled yields a pair; first and second are
            // passed as given.
            it.contentIfNotHandled?.let { titleAndMessage ->
                showAlertDialog(this, titleAndMessage.first, titleAndMessage.second)
            }
        }
    }

    override fun onArticleLinkItemButtonClicked(url: String) {
        handleUrlClick(url)
    }

    override fun onArticlePlacesItemPlaceClicked(id: String) {
        startActivity(PlaceActivity.makeIntent(this, id))
    }

    override fun onGenericCalendarEventItemClicked(id: String) {
        startActivity(CalendarDetailActivity.makeIntent(this, id))
    }

    private fun handleShare() {
    }

    private fun handleUrlClick(url: String) {
        // Uri.parse does not validate the string; if no app can open it, the exception below is
        // caught and the click does nothing.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            startActivity(browserIntent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * Returns a chooser intent that shares a plain-text download link carrying the given appuri.
     */
    fun makeSharePlaceIntentWithChooser(context: Context, appuri: String)
        : Intent {
        var sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                "http://www.church.example/download-guide?appuri=" + appuri
            )
            type = "text/plain"
        }
        // The send intent is wrapped in a chooser whose title comes from a string resource.
        sendIntent = Intent.createChooser(
                sendIntent,
                context.resources.getString(R.string.share_place_intent_chooser)
        )
        return sendIntent
    }
}
