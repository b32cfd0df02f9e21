/*
 * Shows a switch between two labels and reports each change of its checked state to a listener,
 * with no divider below. The holder hooks the listener to the switch once; bind then sets both
 * labels, dims one of them by the stored state, and sets the switch to that state. Diffing treats
 * any two instances as one row, changed when either label or the state differs.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import se.cyvotro.guide.R
import se.cyvotro.guide.ui.customviews.CustomSwitch
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

/**
 * Simple toggle with optional text on either side
 **/
class GenericToggleItem(private val textLeft: String,
                        private val textRight: String,
                        private val selected: Boolean) : RecyclerViewItem, Diffable, Decorable {

    class ViewHolder(itemView: View, clickListener: ClickListener) : RecyclerView.ViewHolder(itemView) {

        var leftTextView: TextView = itemView.findViewById(R.id.leftTextView)
        var rightTextView: TextView = itemView.findViewById(R.id.rightTextView)
        var switch: CustomSwitch = itemView.findViewById(R.id.switchMaterial)

        init {
            // Each change of the checked state is passed on with its new value, and the listener
            // stays with the holder across recycling.
            switch.setOnCheckedChangeListener { _, isChecked -> clickListener.onGenericToggleItemClicked(isChecked) }
        }
    }

    interface ClickListener {
        fun onGenericToggleItemClicked(selected: Boolean)
    }

    override fun getLayout(): Int {
        return R.layout.rv_item_generic_toggle
    }

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as ViewHolder
        holder.leftTextView.text = this.textLeft
        holder.rightTextView.text = this.textRight

        // With selected true the left label is at 0.5 and the right at 0.8; with false the two
        // swap, so the brighter label marks the current side.
        holder.leftTextView.alpha = if (this.selected) 0.5f else 0.8f
        holder.rightTextView.alpha = if (this.selected) 0.8f else 0.5f

        holder.switch.contentDescription = "$textLeft $textRight"
        holder.switch.setCheckedSilently(selected)
    }

    override fun areItemsTheSame(other: Any): Boolean {
        return other is GenericToggleItem
    }

    override fun areContentsTheSame(other: Any): Boolean {
        val item = other as GenericToggleItem
        return textLeft == item.textLeft &&
                textRight == item.textRight &&
                selected == item.selected
    }

    override fun decorateWithDivider(): Boolean {
        return false
    }
}
