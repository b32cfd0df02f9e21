/*
 * A header row that carries no data. bind only checks the holder type, and the holder's init makes
 * the whole row forward clicks to ClickListener. For diffing, any two headers count as the same
 * item with equal contents.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

class TransparentHeaderItem : RecyclerViewItem, Diffable {

    interface ClickListener {
        fun onTransparentHeaderItemClicked()
    }

    override fun getLayout() = R.layout.rv_item_transparent_header

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        // There is nothing to fill in, so the cast only checks that the holder is this ViewHolder
        // type.
        viewHolder as ViewHolder
    }

    /**
     * Since the header has no state, any TransparentHeaderItem matches any other.
     */
    override fun areItemsTheSame(other: Any) = other is TransparentHeaderItem

    override fun areContentsTheSame(other: Any) = true

    class ViewHolder(itemView: View, clickListener: ClickListener) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                clickListener.onTransparentHeaderItemClicked()
            }
        }
    }
}
