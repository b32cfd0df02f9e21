/*
 * Shows a single title row with a divider below it. bind copies the text into the title view, and
 * in diffing any two instances are the same row, with only the text deciding whether its content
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
 * Simple title with an optional divider at the bottom
 */
class GenericHeaderItem(private val text: String) : RecyclerViewItem, Diffable, Decorable {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var titleTextView: TextView = itemView.findViewById(R.id.titleTextView)

    }

    override fun getLayout(): Int {
        return R.layout.rv_item_generic_header
    }

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as ViewHolder
        holder.titleTextView.text = this.text
    }

    override fun areItemsTheSame(other: Any): Boolean {
        return other is GenericHeaderItem
    }

    /**
     * Expects other to be a GenericHeaderItem; any other type makes the cast throw
     * ClassCastException.
     */
    override fun areContentsTheSame(other: Any): Boolean {
        val item = other as GenericHeaderItem
        return text == item.text
    }

    override fun decorateWithDivider(): Boolean {
        return true
    }
}
