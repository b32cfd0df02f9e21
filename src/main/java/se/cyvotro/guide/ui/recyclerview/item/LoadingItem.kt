/*
 * A loading placeholder row that binds nothing and whose contents always compare equal.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

class LoadingItem(
    private val id: Long = System.currentTimeMillis()
) : RecyclerViewItem, Diffable {

    /**
     * Matches only another LoadingItem with the same id, and default ids taken within the same
     * millisecond also match.
     */
    override fun areItemsTheSame(other: Any): Boolean =
        (other as? LoadingItem)?.id == id

    override fun areContentsTheSame(other: Any): Boolean = true

    override fun bind(viewHolder: RecyclerView.ViewHolder) { }

    override fun getLayout(): Int = R.layout.rv_item_loading

    class ViewHolder(view: View): RecyclerView.ViewHolder(view)
}
