/*
 * A list header with a left label and an optional tappable, underlined right label. The ViewHolder
 * underlines the right label and attaches its listener once, and bind only sets text and
 * visibility. The listener takes no argument, so the receiver cannot tell which header was tapped.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import se.cyvotro.guide.R
import se.cyvotro.guide.ui.underline
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

class GenericHeader3Item(
    private val textLeft: String,
    private val textRight: String
) : RecyclerViewItem, Diffable, Decorable {

    interface ClickListener {
        fun onGenericHeader3ItemTextRightClicked()
    }

    class ViewHolder(itemView: View, clickListener: ClickListener) :
        RecyclerView.ViewHolder(itemView) {
        var leftTextView: TextView = itemView.findViewById(R.id.leftTextView)
        var rightTextView: TextView = itemView.findViewById(R.id.rightTextView)

        init {
            // Done once per holder rather than in bind, so the styling holds for every later bind
            // of this holder.
            rightTextView.underline()
            rightTextView.setOnClickListener { clickListener.onGenericHeader3ItemTextRightClicked() }
        }
    }

    override fun bind(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as GenericHeader3Item.ViewHolder
        viewHolder.leftTextView.text = textLeft
        viewHolder.rightTextView.text = textRight

        // Empty right text is INVISIBLE rather than GONE, keeping its space. An invisible view
        // also receives no taps, so the listener cannot fire for it.
        viewHolder.rightTextView.visibility =
            if (textRight.isNotEmpty()) View.VISIBLE else View.INVISIBLE
    }

    override fun recycle(holder: RecyclerView.ViewHolder) {
        super.recycle(holder)
    }

    override fun decorateWithDivider(): Boolean {
        return true
    }

    override fun areItemsTheSame(other: Any): Boolean {
        // Any two headers of this type count as the same item; only the two texts decide content
        // equality.
        return other is GenericHeader3Item
    }

    override fun areContentsTheSame(other: Any): Boolean {
        // The cast is unchecked, so other must already be a GenericHeader3Item; bare names inside
        // with refer to other.
        return with(other as GenericHeader3Item) {
            this@GenericHeader3Item.textLeft == textLeft &&
                    this@GenericHeader3Item.textRight == textRight
        }
    }

    override fun getLayout(): Int {
        return R.layout.rv_item_generic_header_3
    }


}
