/*
 * The override copies each listener into the listener field, so setCheckedSilently() can unhook
 * it, set the state, and hook the same one back.
 */
package se.cyvotro.guide.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * A CheckBox whose state can be set from data without telling its OnCheckedChangeListener.
 */
class CustomCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatCheckBox(context, attrs) {

    private var listener: OnCheckedChangeListener? = null

    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
        super.setOnCheckedChangeListener(listener)
    }

    fun setCheckedSilently(checked: Boolean) {
        // Going through super keeps the saved copy; calling the override with null would erase it
        // and leave the listener off afterwards.
        super.setOnCheckedChangeListener(null)
        isChecked = checked
        super.setOnCheckedChangeListener(listener)
    }
}
