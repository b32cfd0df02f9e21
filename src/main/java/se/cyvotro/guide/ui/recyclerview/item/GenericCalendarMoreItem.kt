/*
 * A list row with no data of its own that only forwards a tap to ClickListener; its layout carries
 * all the content. Any two instances count as the same item with equal contents, and the divider
 * flag, a var, is the only state it holds.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

class GenericCalendarMoreItem(
    var decorateWithDivider: Boolean = false
) : RecyclerViewItem, Diffable, Decorable {

    interface ClickListener {
        fun onGenericCalendarMoreItemClicked()
    }

    class ViewHolder(itemView: View, clickListener: ClickListener) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener { clickListener.onGenericCalendarMoreItemClicked() }
        }
    }

    override fun bind(holder: RecyclerView.ViewHolder) {
        // Nothing is bound here; the cast only checks the holder's type and throws
        // ClassCastException for a holder of another type.
        val viewHolder = holder as GenericCalendarMoreItem.ViewHolder
    }

    override fun recycle(holder: RecyclerView.ViewHolder) {
        super.recycle(holder)
    }

    override fun decorateWithDivider(): Boolean {
        return decorateWithDivider
    }

    override fun areItemsTheSame(other: Any): Boolean {
        return other is GenericCalendarMoreItem
    }

    override fun areContentsTheSame(other: Any): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.rv_item_generic_calendar_more
    }
}
