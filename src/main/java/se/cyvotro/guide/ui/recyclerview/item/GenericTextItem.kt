/*
 * Shows one line of text from its own layout. bind sets the stored text on the title view, and the
 * diff checks treat every two instances as the same row, changed only when the texts differ.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

/**
 * Simple text
 */
class GenericTextItem(private val text: String) : RecyclerViewItem, Diffable {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val titleTextView: TextView = itemView.findViewById(R.id.titleTextView)

    }

    override fun getLayout(): Int {
        return R.layout.rv_item_generic_text
    }

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as ViewHolder
        holder.titleTextView.text = this.text
    }

    override fun areItemsTheSame(other: Any): Boolean {
        return other is GenericTextItem
    }

    /**
     * Expects other to be a GenericTextItem; any other type makes the cast throw.
     */
    override fun areContentsTheSame(other: Any): Boolean {
        val item = other as GenericTextItem
        return text == item.text
    }
}
