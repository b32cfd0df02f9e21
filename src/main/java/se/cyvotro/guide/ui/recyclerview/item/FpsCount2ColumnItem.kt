/*
 * Shows a place count and an event count in two clickable columns of one list row. bind copies the
 * non-null counts from an immutable DataHolder into the holder's text views, and the diff methods
 * compare those same counts. ViewHolder wires each column's tap to a separate ClickListener
 * callback, so clicks reach the listener given to the holder, not the item.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

class FpsCount2ColumnItem(private val data: DataHolder = DataHolder()) : RecyclerViewItem, Diffable, Decorable {

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as ViewHolder
        // A null count skips the assignment, so the text view keeps whatever it already shows,
        // such as layout text or text from an earlier bind of a reused holder.
        data.placeCount?.let {
            holder.placeCountTextView.text = it.toString()
        }
        data.eventCount?.let {
            holder.eventCountTextView.text = it.toString()
        }
    }

    override fun areItemsTheSame(other: Any) = other is FpsCount2ColumnItem

    // TODO move comparisons to DataHolder?
    override fun areContentsTheSame(other: Any): Boolean {
        // Throws ClassCastException for other types; null and 0 differ, so (3, null) against (3,
        // 0) counts as changed.
        other as FpsCount2ColumnItem
        return data.placeCount == other.data.placeCount &&
                data.eventCount == other.data.eventCount
    }

    override fun decorateWithDivider() = true

    class ViewHolder(itemView: View, val clickListener: ClickListener) : RecyclerView.ViewHolder(itemView) {
        val placeCountTextView: TextView = itemView.findViewById(R.id.placeTextView)
        val eventCountTextView: TextView = itemView.findViewById(R.id.eventTextView)

        val leftColumn: View = itemView.findViewById(R.id.leftColumn)
        val rightColumn: View = itemView.findViewById(R.id.rightColumn)

        init {
            leftColumn.setOnClickListener { clickListener.onFpsCount2ColumnLeftClicked() }
            rightColumn.setOnClickListener { clickListener.onFpsCount2ColumnRightClicked() }
        }
    }

    override fun getLayout() = R.layout.rv_item_fps_count_2_column

    interface ClickListener {
        fun onFpsCount2ColumnLeftClicked()
        fun onFpsCount2ColumnRightClicked()
    }

    data class DataHolder(
        val placeCount: Int? = null,
        val eventCount: Int? = null
    )
}
