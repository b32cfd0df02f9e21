/*
 * Fills a one-text row with a label built from the count, so TestItem(3) shows "Test Item 3". It
 * only implements RecyclerViewItem, so it has no diffing or divider behaviour.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

class TestItem(private val count: Int) : RecyclerViewItem {

    override fun getLayout() = R.layout.rv_item_test

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        viewHolder as ViewHolder
        viewHolder.textView.text = "Test Item $count"
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(R.id.textView)
    }
}
