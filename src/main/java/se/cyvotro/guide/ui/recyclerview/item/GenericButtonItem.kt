/*
 * A list row holding a single button; the item's id travels to the click handler through the
 * button's tag. The ViewHolder installs one listener when it is created and reads the tag at click
 * time. A recycled holder therefore reports the id of whichever item was bound last. Rows are
 * matched by id, and their contents always compare equal.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

class GenericButtonItem(
        private val id: String
) : RecyclerViewItem, Diffable, Decorable {

    override fun getLayout() = R.layout.rv_item_generic_button

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as ViewHolder).button.tag = id
    }

    /* Diffable implementation */
    override fun areItemsTheSame(other: Any): Boolean {
        return other is GenericButtonItem && id == other.id
    }

    override fun areContentsTheSame(other: Any): Boolean {
        // Returning true means a row whose id is unchanged is never rebound by the diff.
        return true
    }

    override fun decorateWithDivider() = false

    interface ClickListener {
        fun onGenericButtonItemClicked(id: String)

    }

    class ViewHolder(itemView: View, clickListener: ClickListener) : RecyclerView.ViewHolder(itemView) {
        var button : Button = itemView.findViewById(R.id.button)

        init {
            button.setOnClickListener { view ->
                val id = view.tag as String
                clickListener.onGenericButtonItemClicked(id)
            }
        }
    }
}
