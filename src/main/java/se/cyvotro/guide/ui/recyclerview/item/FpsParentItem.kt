/*
 * A list row that shows a parent name, with a tap anywhere on the row sent to the ClickListener.
 * Diffing treats every FpsParentItem as the same row and rebinds it only when the name text
 * differs. The row is drawn without a divider.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

class FpsParentItem(private val name: String = "") : RecyclerViewItem, Diffable, Decorable {

    override fun getLayout() = R.layout.rv_item_fps_parent

    /**
     * The name defaults to an empty string, so an item built without one shows empty text.
     */
    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as ViewHolder).parentNameTextView.text = name
    }

    /* Diffable implementation */
    override fun areItemsTheSame(other: Any): Boolean {
        return other is FpsParentItem
    }

    override fun areContentsTheSame(other: Any): Boolean {
        other as FpsParentItem
        return name == other.name
    }

    override fun decorateWithDivider() = false

    interface ClickListener {
        fun onFpsParentItemClicked()
    }

    class ViewHolder(itemView: View, clickListener: ClickListener) : RecyclerView.ViewHolder(itemView) {
        var parentNameTextView: TextView = itemView.findViewById(R.id.parentNameTextView)

        init {
            itemView.setOnClickListener {
                clickListener.onFpsParentItemClicked()
            }
        }
    }
}
