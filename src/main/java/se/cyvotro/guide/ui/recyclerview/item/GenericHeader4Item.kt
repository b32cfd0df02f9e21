/*
 * Shows a header row with text on the left and clickable text on the right, with a divider below.
 * The holder wires the right text's click once, and bind copies both strings in on each binding.
 * In diffing, any two instances are the same row, and the two strings decide whether its content
 * changed.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

/**
 * Simple title with item views inline, and an optional divider at the bottom
 */
class GenericHeader4Item(
        private val textLeft: String,
        private val textRight: String) : RecyclerViewItem, Diffable, Decorable {

    /**
     * The listener is set once per holder, so a recycled holder keeps calling it whatever item it
     * shows next.
     */
    class ViewHolder(itemView: View, clickListener: ClickListener) : RecyclerView.ViewHolder(itemView) {

        var leftTextView: TextView = itemView.findViewById(R.id.leftTextView)
        var rightTextView: TextView = itemView.findViewById(R.id.rightTextView)

        init {
            rightTextView.setOnClickListener { clickListener.onGenericHeader4ItemTextRightClicked() }
        }
    }

    interface ClickListener {
        fun onGenericHeader4ItemTextRightClicked()
    }

    override fun getLayout(): Int {
        return R.layout.rv_item_generic_header_4
    }

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as ViewHolder

        holder.leftTextView.text = this.textLeft
        holder.rightTextView.text = this.textRight
        // An empty right text is hidden with INVISIBLE, which keeps its space in the layout.
        holder.rightTextView.visibility = if (this.textRight.length > 0) View.VISIBLE else View.INVISIBLE
    }

    override fun areItemsTheSame(other: Any): Boolean {
        return other is GenericHeader4Item
    }

    override fun areContentsTheSame(other: Any): Boolean {
        val item = other as GenericHeader4Item
        return (textLeft == item.textLeft &&
                textRight == item.textRight)
    }

    override fun decorateWithDivider(): Boolean {
        return true
    }
}
