/*
 * Shows a section title in a filter list. The text is set on each bind, while the text colour is
 * chosen once per holder from the theme flag.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

class FilterHeaderItem(private val title: String) : RecyclerViewItem, Diffable, Decorable {

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as ViewHolder).run {
            titleTextView.text = title
        }
    }

    /**
     * Every header counts as the same row, so a title change is found only by areContentsTheSame,
     * whose cast requires other to be a FilterHeaderItem.
     */
    override fun areItemsTheSame(other: Any): Boolean = other is FilterHeaderItem

    override fun areContentsTheSame(other: Any): Boolean {
        return title == (other as FilterHeaderItem).title
    }

    override fun decorateWithDivider(): Boolean = true

    override fun getLayout(): Int = R.layout.rv_item_filter_header

    class ViewHolder(themeLight: Boolean, itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleTextView : TextView = itemView.findViewById(R.id.titleTextView)

        init {
            // The colour is set here and not in bind, so a holder keeps the colour of the theme it
            // was created with: black for a light theme, white otherwise.
            titleTextView.setTextColor(ContextCompat.getColor(itemView.context, if (themeLight) R.color.black else R.color.white))
        }
    }
}
