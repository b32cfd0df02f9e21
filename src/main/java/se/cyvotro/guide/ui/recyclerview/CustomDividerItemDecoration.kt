/*
 * Draws list dividers only under RecyclerView items that opt in through Decorable, finding each
 * child's item through the adapter, which must implement Itemable. getItemOffsets reserves the
 * drawable's height below, or width beside, such items. onDraw paints into that space only in
 * vertical orientation.
 */
package se.cyvotro.guide.ui.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class CustomDividerItemDecoration(context: Context, private val orientation: Int) :
    DividerItemDecoration(context, orientation) {

    private val bounds: Rect = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Null means the child has no adapter position, so it gets zero offsets and the method
        // returns early.
        val hasDivider = containsDivider(view, parent) ?: run {
            outRect.set(0, 0, 0, 0)
            return@getItemOffsets
        }

        if (orientation == VERTICAL) {
            val offset = if (hasDivider) drawable!!.intrinsicHeight else 0
            outRect.set(0, 0, 0, offset)
        } else {
            val offset = if (hasDivider) drawable!!.intrinsicWidth else 0
            outRect.set(0, 0, offset, 0)
        }
    }

    private fun containsDivider(child: View, parent: RecyclerView): Boolean? {
        val adapterPosition = parent.getChildAdapterPosition(child)
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return null
        }

        // The cast throws if the adapter is not Itemable; items that are not Decorable count as
        // having no divider.
        val adapter: Itemable = parent.adapter as Itemable
        val item = adapter.getItemAtPosition(adapterPosition)
        return (item as? Decorable)?.decorateWithDivider() ?: false
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null || drawable == null) {
            return
        }
        if (orientation == VERTICAL) {
            drawVertical(c, parent)
        }
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val left: Int
        val right: Int

        // With clipToPadding the divider spans only the padded width and the canvas is clipped;
        // the save and restore around this undo the clip.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left, parent.paddingTop, right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val hasDivider = containsDivider(child, parent) ?: false
            if (!hasDivider) {
                continue
            }

            parent.getDecoratedBoundsWithMargins(child, bounds)
            // The divider's bottom follows the child's decorated bottom plus rounded translationY,
            // so it moves with animating items: bottom 200 and translationY 3.6 give 204, and a
            // 2px drawable spans 202 to 204.
            val bottom: Int = bounds.bottom + Math.rint(child.translationY.toDouble()).toInt()
            val top: Int = bottom - drawable?.intrinsicHeight!!
            drawable!!.setBounds(left, top, right, bottom)
            drawable!!.draw(canvas)
        }
        canvas.restore()
    }
}
