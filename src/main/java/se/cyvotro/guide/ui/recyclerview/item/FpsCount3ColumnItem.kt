/*
 * Shows place, event and child counts in three clickable columns of one list row, plus a label for
 * the child column. bind copies the label and any non-null counts from an immutable DataHolder
 * into the holder's text views. ViewHolder maps each column's tap to its own ClickListener
 * callback. Clicks therefore reach the listener passed to the holder, while the item only supplies
 * data.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

class FpsCount3ColumnItem(private val data: DataHolder = DataHolder()) : RecyclerViewItem, Diffable, Decorable {

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as ViewHolder
        // The label is set on every bind, even when empty, unlike the counts below, which are
        // skipped when null and keep the view's previous text.
        holder.childLabelTextView.text = data.childText
        data.placeCount?.let {
            holder.placeCountTextView.text = it.toString()
        }
        data.eventCount?.let {
            holder.eventCountTextView.text = it.toString()
        }
        data.childCount?.let {
            holder.childCountTextView.text = it.toString()
        }
    }

    override fun areItemsTheSame(other: Any) = other is FpsCount3ColumnItem

    // TODO move comparisons to DataHolder?
    override fun areContentsTheSame(other: Any): Boolean {
        // Throws ClassCastException for other types; the row counts as changed when any of the
        // three counts differs, e.g. childCount going from 2 to 3.
        other as FpsCount3ColumnItem
        return data.placeCount == other.data.placeCount &&
                data.eventCount == other.data.eventCount &&
                data.childCount == other.data.childCount
    }

    override fun decorateWithDivider() = true

    /**
     * Click listeners are attached once when the holder is created, so binding new data never
     * registers them again.
     */
    class ViewHolder(itemView: View, val clickListener: ClickListener) : RecyclerView.ViewHolder(itemView) {
        val placeCountTextView: TextView = itemView.findViewById(R.id.placeTextView)
        val eventCountTextView: TextView = itemView.findViewById(R.id.eventTextView)
        val childCountTextView: TextView = itemView.findViewById(R.id.childTextView)
        val childLabelTextView: TextView = itemView.findViewById(R.id.childLabel)

        val leftColumn: View = itemView.findViewById(R.id.leftColumn)
        val middleColumn: View = itemView.findViewById(R.id.middleColumn)
        val rightColumn: View = itemView.findViewById(R.id.rightColumn)

        init {
            leftColumn.setOnClickListener { clickListener.onFpsCount3ColumnLeftClicked() }
            middleColumn.setOnClickListener { clickListener.onFpsCount3ColumnMiddleClicked() }
            rightColumn.setOnClickListener { clickListener.onFpsCount3ColumnRightClicked() }
        }
    }

    override fun getLayout() = R.layout.rv_item_fps_count_3_column

    interface ClickListener {
        fun onFpsCount3ColumnLeftClicked()
        fun onFpsCount3ColumnMiddleClicked()
        fun onFpsCount3ColumnRightClicked()
    }

    data class DataHolder(
        val placeCount: Int? = null,
        val eventCount: Int? = null,
        val childCount: Int? = null,
        val childText: String = ""
    )
}
