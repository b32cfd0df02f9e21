/*
 * An empty spacer row. bind does nothing, the layout supplies the space, and any two SpaceItems
 * compare as the same item with the same contents.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

class SpaceItem : RecyclerViewItem, Diffable {

    override fun areItemsTheSame(other: Any) = other is SpaceItem

    override fun areContentsTheSame(other: Any) = true

    override fun bind(viewHolder: RecyclerView.ViewHolder) {}

    override fun getLayout(): Int = R.layout.rv_item_space

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
}
