package se.cyvotro.guide.ui.customviews

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * The drawable is scaled to cover the view. The matrix has no translation, so the top-left stays
 * anchored and overflow is cut at the right or bottom.
 */
class TopCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        // Called first so width and height reflect the new bounds.
        super.setFrame(l, t, r, b)

        val matrix = Matrix()

        val availableWidth = width - paddingLeft - paddingRight
        val availableHeight = height - paddingTop - paddingBottom

        val drawableWidth = drawable?.intrinsicWidth ?: 0
        val drawableHeight = drawable?.intrinsicHeight ?: 0

        // Compares cross-multiplied aspect ratios. Example: a 200x100 drawable in a 100x100 view
        // gives 20000 > 10000, so the scale is 1 and the width is clipped to 100.
        val scale: Float = if (drawableWidth * availableHeight > drawableHeight * availableWidth) {
            // The drawable is relatively wider than the view, so scale to the available height;
            // the width will be clipped
            availableHeight.toFloat() / drawableHeight.toFloat()
        } else {
            // The drawable is relatively taller than the view, so scale to the available width;
            // the height will be clipped
            availableWidth.toFloat() / drawableWidth.toFloat()
        }

        matrix.setScale(scale, scale)

        imageMatrix = matrix

        return true
    }
}
