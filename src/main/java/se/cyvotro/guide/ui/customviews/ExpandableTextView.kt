/*
 * A text block that renders markdown and, past four lines, collapses to four lines with a gradient
 * and a toggle button to expand it. Child views are looked up in onFinishInflate, so the layout
 * must supply those ids before setText runs. setText and toggle clicks set the relayout flag and
 * request layout. The next onMeasure then measures with unlimited lines to count them, hides the
 * toggle if the text fits, and otherwise applies the collapsed or expanded state and measures
 * again. All other measure passes just delegate to the superclass.
 */
package se.cyvotro.guide.ui.customviews

import android.content.Context
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import se.cyvotro.guide.R
import se.cyvotro.guide.markwon.Markdown

class ExpandableTextView(context: Context, attrs: AttributeSet)
    : FrameLayout(context, attrs) {

    private lateinit var textView: TextView
    private lateinit var toggleView: View
    private lateinit var toggleButton: ImageView
    private lateinit var gradientView: View

    // Measuring
    private val maxLinesCollapsed = 4
    /**
     * setText does not reset this, so new text keeps the current expanded or collapsed state.
     */
    private var collapsed = true
    /**
     * This is a one-shot flag that the next visible onMeasure consumes, so the two-pass measure
     * runs only after the text or the state changes.
     */
    private var relayout = false
    private var fullTextHeight = 0

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViews()
    }

    private fun findViews() {
        textView = findViewById(R.id._expandableTextView)
        // This makes links in the rendered markdown clickable.
        textView.movementMethod = LinkMovementMethod.getInstance()

        toggleView = findViewById(R.id._toggleView)
        toggleButton = findViewById(R.id._toggleButton)

        gradientView = findViewById(R.id.gradientView)

        toggleButton.setOnClickListener {
            relayout = true
            collapsed = !collapsed
            requestLayout()
        }
    }

    fun setText(text: String?) {
        relayout = true
        textView.text = parseMarkdown(text ?: "")
        // Null or empty text hides the whole view as GONE. onMeasure then skips its relayout
        // branch, so relayout stays true until the view is visible again.
        visibility = if (text?.isNotEmpty() == true) View.VISIBLE else View.GONE

        // This needs layoutParams to be non-null, meaning the view already sits in a parent. The
        // height is reset to wrap content so the view resizes to the new text.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        requestLayout()
    }

    private fun parseMarkdown(text: String): Spanned = Markdown.getInstance(context.applicationContext)
        .toMarkdown(text)

    /**
     * getLineTop(lineCount) is the bottom of the last line, and the padding is added to it.
     * textView.layout only exists after a measure pass.
     */
    private fun getTextHeight(textView: TextView) = textView.layout.getLineTop(textView.lineCount)
        .plus(textView.compoundPaddingTop)
        .plus(textView.compoundPaddingBottom)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (relayout && visibility != View.GONE) {
            relayout = false
            // Lifting the cap before measuring means a 10-line text is counted as 10 lines, not as
            // the 4 it was limited to.
            textView.maxLines = Integer.MAX_VALUE

            // First draw it with the layout params you set in setText. Results will be a correct maximized layout.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // If textView.getLineCount is smaller than or equal to your max collapsed height, remove the toggle button.
            if (textView.lineCount <= maxLinesCollapsed) {
                // With four lines or fewer, maxLines stays unlimited. Returning is fine because
                // the first super.onMeasure has already set the dimensions.
                toggleView.visibility = View.GONE
                gradientView.visibility = View.INVISIBLE
                return
            }
            // Else get the pre-measured correct max height.
            toggleView.visibility = View.VISIBLE
            fullTextHeight = getTextHeight(textView)
            if (collapsed) {
                // In the expanded branch, maxLines keeps the unlimited value set above, so the
                // full text shows with an up arrow.
                textView.maxLines = maxLinesCollapsed
                gradientView.visibility = View.VISIBLE
                toggleButton.setImageResource(R.drawable.ic_down_2)
            } else {
                gradientView.visibility = View.INVISIBLE
                toggleButton.setImageResource(R.drawable.ic_up_2)
            }
            // Recall on measure with the new maxLines
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
