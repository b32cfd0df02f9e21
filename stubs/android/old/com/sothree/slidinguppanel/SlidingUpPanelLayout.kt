// Small working replacement of the old (1.x) AndroidSlidingUpPanel SlidingUpPanelLayout, kept under
// this relocated package. It holds two children: the main content, then the panel, which slides
// over it. The slide offset runs from 0 (expanded: the panel at the top) to 1 (collapsed: only
// panelHeight of the panel shows at the bottom). The panel starts expanded; it is dragged by touch
// or moved by expandPane/collapsePane, and every move and settled state goes to the listener.
package old.com.sothree.slidinguppanel

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import kotlin.math.abs

class SlidingUpPanelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    interface PanelSlideListener {
        fun onPanelSlide(panel: View?, slideOffset: Float)
        fun onPanelCollapsed(panel: View?)
        fun onPanelAnchored(panel: View?)
        fun onPanelExpanded(panel: View?)
    }

    /** The height in pixels of the panel left showing when collapsed. */
    var panelHeight = 0
        set(value) {
            field = value
            applyOffset()
        }

    private var slideOffset = 0f
    private var settledOffset = 0f
    private var listener: PanelSlideListener? = null
    private var scrollableView: View? = null
    private var scrollableViewOffset = 0
    private var dragViewTouchEvents = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var lastY = 0f
    private var touchOnPanel = false

    private val panel: View? get() = getChildAt(1)

    /** How far the panel moves between expanded and collapsed. */
    private val slideRange: Int get() = panel?.let { (it.measuredHeight - panelHeight).coerceAtLeast(0) } ?: 0

    fun setPanelSlideListener(listener: PanelSlideListener?) {
        this.listener = listener
    }

    /**
     * A downward drag that starts on [view] slides the panel only while [view] is scrolled to its top
     * or the touch is within [offset] pixels of its top edge; otherwise [view] scrolls.
     */
    fun setScrollableView(view: View, offset: Int) {
        scrollableView = view
        scrollableViewOffset = offset
    }

    /** When enabled the panel's own views get their touches until a drag passes the touch slop;
     *  when disabled every touch on the panel drags it. */
    fun setEnableDragViewTouchEvents(enabled: Boolean) {
        dragViewTouchEvents = enabled
    }

    fun collapsePane() = settle(1f)

    fun expandPane() = settle(0f)

    private fun settle(offset: Float) {
        if (slideOffset == offset && settledOffset == offset) return
        slideOffset = offset
        settledOffset = offset
        applyOffset()
        listener?.onPanelSlide(panel, offset)
        if (offset == 1f) listener?.onPanelCollapsed(panel) else listener?.onPanelExpanded(panel)
    }

    private fun applyOffset() {
        panel?.translationY = slideOffset * slideRange
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        )
        val width = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)
        val height = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) measureChild(getChildAt(i), width, height)
    }

    /** The content sits at the top; the expanded panel's bottom edge is the layout's. */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        getChildAt(0)?.let { it.layout(0, 0, it.measuredWidth, it.measuredHeight) }
        panel?.let { it.layout(0, height - it.measuredHeight, it.measuredWidth, height) }
        applyOffset()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val panel = panel ?: return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                lastY = ev.y
                touchOnPanel = ev.y >= panel.top + panel.translationY
                return touchOnPanel && !dragViewTouchEvents
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - downY
                if (touchOnPanel && abs(dy) > touchSlop && canDrag(dy)) {
                    lastY = ev.y
                    return true
                }
            }
        }
        return false
    }

    private fun canDrag(dy: Float): Boolean {
        if (dy < 0) return slideOffset > 0f
        if (slideOffset >= 1f) return false
        val view = scrollableView ?: return true
        val viewTop = IntArray(2).also { view.getLocationOnScreen(it) }[1] - IntArray(2).also { getLocationOnScreen(it) }[1]
        return downY - viewTop < scrollableViewOffset || !view.canScrollVertically(-1)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val panel = panel ?: return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = ev.y
                touchOnPanel = ev.y >= panel.top + panel.translationY
                return touchOnPanel
            }
            MotionEvent.ACTION_MOVE -> if (slideRange > 0) {
                val offset = (slideOffset + (ev.y - lastY) / slideRange).coerceIn(0f, 1f)
                lastY = ev.y
                if (offset != slideOffset) {
                    slideOffset = offset
                    applyOffset()
                    listener?.onPanelSlide(panel, offset)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> settle(if (slideOffset > 0.5f) 1f else 0f)
        }
        return true
    }
}
