/*
 * Renders a themed filter bar that toggles between a collapsed summary and an expanded list of
 * filter items. The collapsed summary is a label plus up to seven tinted thumbnail icons, with a
 * "+N" count once more than seven filters are active. Styled attributes are read once in init and
 * decide colours, the expand and collapse icons, and the list divider. Callers set interactions
 * and push new state through updateFilters, which refreshes the label, thumbnails and adapter
 * list. The view holds no expanded flag; it reads the visibility of expandableView, which only the
 * button's click handler changes.
 */
package se.cyvotro.guide.ui.customviews

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.res.getResourceIdOrThrow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.min

import se.cyvotro.guide.R
import se.cyvotro.guide.domain.model.Filter
import se.cyvotro.guide.domain.model.imageResource
import se.cyvotro.guide.ui.setTint
import se.cyvotro.guide.ui.recyclerview.CustomDividerItemDecoration
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem

/**
 * Requires a non-null AttributeSet because init reads its styled attributes. The view registers
 * itself as the adapter's listener and passes those callbacks on to interactions.
 */
class Filter1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs),
    Filter1Adapter.Interactions {

    /**
     * Adds a clear callback, which fires only when the label is tapped while the list is open.
     */
    interface Interactions : Filter1Adapter.Interactions {
        fun onFilterClearClicked()
    }

    private val fsBold = ResourcesCompat.getFont(context, R.font.dm_sans_bold)!!
    private val fsMedium = ResourcesCompat.getFont(context, R.font.dm_sans_medium)!!

    /**
     * The collapsed label and its typeface are kept here so that collapsing can restore the latest
     * values set by updateFilters, even ones set while the list was open.
     */
    private var textResId: Int = R.string.filter_hint
    private var textTypeface: Typeface = fsMedium
    /**
     * Replaced in init: 0.8 for the light theme and 1.0 for the dark theme.
     */
    private var textAlpha = 0.8f

    private val expandActionIcon: Int
    private val collapseActionIcon: Int
    private val themeLight: Boolean
    private val backgroundColor: Int
    private val filterDividerDrawable: Int

    private lateinit var cardView: CardView
    private lateinit var text: TextView
    private lateinit var thumbsView: View
    private lateinit var thumbs: List<ImageView>
    private lateinit var thumbsCount: TextView
    private lateinit var button: ImageView
    private lateinit var topView: View
    private lateinit var expandableView: View

    private lateinit var filterAdapter: Filter1Adapter
    private lateinit var recyclerView: RecyclerView

    var interactions: Interactions? = null

    /**
     * The view's visibility is the only source of expanded state, so anything else that shows or
     * hides expandableView also changes how the toggle and clear actions behave.
     */
    private fun expanded() = expandableView.visibility == View.VISIBLE

    init {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.Filter1View,
            0, 0
        )
        try {
            // Both icons are required, so a missing one throws here.
            expandActionIcon = array.getResourceIdOrThrow(R.styleable.Filter1View_filterExpandIcon)
            collapseActionIcon =
                array.getResourceIdOrThrow(R.styleable.Filter1View_filterCollapseIcon)
            // If the attribute is absent or 0, the theme is light. Any other integer gives the
            // dark theme, with white text and tint.
            themeLight = (array.getInteger(R.styleable.Filter1View_filterColorTheme, 0) == 0)
            textAlpha = (if (themeLight) 0.8f else 1.0f)
            backgroundColor = array.getColor(R.styleable.Filter1View_filterFillColor, Color.WHITE)
            // A value of 0 means no divider was given, and the choice falls back to a theme
            // default below.
            filterDividerDrawable =
                array.getResourceId(R.styleable.Filter1View_filterListDivider, 0)
        } finally {
            // This runs in finally so the TypedArray is released even when a required icon is
            // missing and the lookup throws.
            array.recycle()
        }

        // The layout is attached to this FrameLayout, so the findViewById calls below resolve its
        // children.
        LayoutInflater.from(context).inflate(R.layout.filter_1, this, true)

        cardView = findViewById(R.id.cardView)
        cardView.setCardBackgroundColor(backgroundColor)
        cardView.setOnClickListener {
            // To prevent clicks from falling through cardView
        }

        text = findViewById(R.id.textView)
        text.setTextColor(
            ContextCompat.getColor(
                context,
                if (themeLight) R.color.black else R.color.white
            )
        )
        text.alpha = textAlpha

        thumbsView = findViewById(R.id.thumbsLayout)
        // There are seven slots, which matches the limit of 7 hard-coded in updateThumbs.
        thumbs =
            arrayListOf(
                findViewById(R.id.imageView1),
                findViewById(R.id.imageView2),
                findViewById(R.id.imageView3),
                findViewById(R.id.imageView4),
                findViewById(R.id.imageView5),
                findViewById(R.id.imageView6),
                findViewById(R.id.imageView7)
            )
        thumbs.forEach {
            it.setTint(
                context,
                if (themeLight) R.color.black
                else R.color.white
            )
        }
        thumbsCount = findViewById(R.id.thumbsTextView)
        thumbsCount.setTextColor(
            ContextCompat.getColor(
                context,
                if (themeLight) R.color.black else R.color.white
            )
        )

        button = findViewById(R.id.button)
        button.setImageResource(expandActionIcon)
        button.contentDescription = context.getString(R.string.acc_expand_filter)
        topView = findViewById(R.id.constraintLayout)
        expandableView = findViewById(R.id.expandableView)

        filterAdapter = Filter1Adapter(backgroundColor, themeLight, this)
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        (recyclerView.layoutManager as LinearLayoutManager).orientation.let { orientation ->
            recyclerView.addItemDecoration(
                CustomDividerItemDecoration(
                    context,
                    orientation
                ).also {
                    // The !! throws if the chosen drawable cannot be loaded.
                    it.setDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            // If no divider for filter list has been set, use default light or dark divider
                            if (filterDividerDrawable != 0) filterDividerDrawable
                            else if (themeLight) R.drawable.divider_2
                            else R.drawable.divider_3
                        )!!
                    )
                }
            )
        }
        recyclerView.adapter = filterAdapter

        // Trigger clear callback if open
        text.setOnClickListener {
            if (expanded()) {
                interactions?.onFilterClearClicked()
            }
        }

        // Tapping anywhere in the top row does the same as tapping the button.
        topView.setOnClickListener {
            button.callOnClick()
        }

        // Collapsing restores the stored label, typeface and expand icon and shows the thumbnails
        // again. Expanding switches to the bold reset label and the collapse icon, and hides the
        // thumbnails while the list is open.
        button.setOnClickListener {
            if (expanded()) {
                text.setText(textResId)
                text.typeface = textTypeface
                button.setImageResource(expandActionIcon)
                button.contentDescription = context.getString(R.string.acc_expand_filter)
                expandableView.visibility = View.GONE
                thumbsView.visibility = View.VISIBLE
            } else {
                text.setText(R.string.filter_reset)
                text.typeface = fsBold
                button.setImageResource(collapseActionIcon)
                button.contentDescription = context.getString(R.string.acc_collapse_filter)
                expandableView.visibility = View.VISIBLE
                thumbsView.visibility = View.GONE
            }
        }
    }

    private fun updateText() {
        text.setText(textResId)
        text.typeface = textTypeface
    }

    /**
     * Worked example: with 10 filters, slots 0 to 6 get icons, the seventh slot is made invisible,
     * and the count reads "+3" in its place. With 5 filters, five icons show, two slots stay blank
     * and the count is hidden.
     */
    private fun updateThumbs(ordered: List<Filter>) {
        thumbs.forEach {
            // Every slot is cleared first so that a shorter list leaves no stale icons from the
            // previous call.
            it.setImageResource(android.R.color.transparent)
        }
        val showPlus = ordered.size > 7
        val count = min(ordered.size, 7)
        for (i in 0 until count) {
            thumbs[i].setImageResource(
                ordered[i].imageResource ?: R.drawable.ic_filter_item_suitcase_square
            )
        }
        thumbs.last().visibility = if (showPlus) View.INVISIBLE else View.VISIBLE
        thumbsCount.text = "+" + (ordered.size - 7)
        thumbsCount.visibility = if (showPlus) View.VISIBLE else View.INVISIBLE
    }

    fun updateFilters(
        items: List<RecyclerViewItem>,
        ordered: List<Filter>
    ) {

        // An empty selection gives the hint label in the medium font. Any selection gives the
        // filter label in bold.
        textResId =
            if (ordered.isEmpty()) {
                R.string.filter_hint
            } else {
                R.string.filter
            }
        textTypeface =
            if (ordered.isEmpty()) {
                fsMedium
            } else {
                fsBold
            }

        // While the list is open the label shows the reset text, so the new values are only stored
        // here and are applied when the list collapses.
        if (!expanded()) {
            updateText()
        }
        updateThumbs(ordered)

        // The list items go to the adapter whether or not the list is currently visible.
        filterAdapter.submitList(items)
    }

    // Forward adapter interactions to this view's listener
    override fun onFilterItemClicked(
        filter: Filter,
        selected: Boolean
    ) {
        // If no listener is set, item clicks are dropped.
        interactions?.onFilterItemClicked(filter, selected)
    }

    override fun onFilterEventItemEventTypeClicked(eventType: CalendarFilterItem.EventType) {
        interactions?.onFilterEventItemEventTypeClicked(eventType)
    }
}
