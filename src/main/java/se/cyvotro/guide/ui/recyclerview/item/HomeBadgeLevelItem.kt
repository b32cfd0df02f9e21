/*
 * Shows progress toward a badge level: the current and maximum counts, a title, and a description
 * in which the distance to the next level can be filled in and set in bold. bind writes the counts
 * as plain numbers and only styles the description when it contains the placeholder. The diff
 * checks treat any two instances as the same row and never as having equal content, so each diff
 * marks the row as changed.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

class HomeBadgeLevelItem(
        private val title: String,
        private val description: String,
        private val currentCount: Int,
        private val nextLevelCount: Int,
        private val maxCount: Int
) : RecyclerViewItem, Diffable, Decorable {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val currentCountTextView: TextView = itemView.findViewById(R.id.currentCountTextView)
        val maxCountTextView: TextView = itemView.findViewById(R.id.maxCountTextView)
        val titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
        val descriptionTextView: TextView = itemView.findViewById(R.id.descriptionTextView)
    }

    override fun getLayout(): Int {
        return R.layout.rv_item_home_badge_level
    }

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as ViewHolder
        val c = viewHolder.itemView.context
        holder.currentCountTextView.text = currentCount.toString()
        holder.maxCountTextView.text = maxCount.toString()
        holder.titleTextView.text = title

        if (description.contains("%remaining%")) {
            // remaining uses nextLevelCount, not maxCount, so it is the distance to the next
            // level.
            val remaining = nextLevelCount - currentCount
            val desc = description.replace("%remaining%", remaining.toString())
            // The bold range starts where the first placeholder stood before substitution. For
            // nextLevelCount 10 and currentCount 7, "Only %remaining% left" becomes "Only 3 left"
            // and the span covers 5 to 6.
            val remainingPrintedAt = description.indexOf("%remaining%")
            // The end adds the printed length, so a negative remaining includes its minus sign;
            // only the first placeholder is bolded, though replace fills in every one.
            val remainingPrintedAtEnd = remainingPrintedAt + remaining.toString().length

            val ss = SpannableStringBuilder(desc)
            // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted right at the end of the span become bold
            // as well.
            ss.setSpan(StyleSpan(Typeface.BOLD), remainingPrintedAt, remainingPrintedAtEnd,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

            holder.descriptionTextView.text = ss
        } else {
            holder.descriptionTextView.text = description
        }
    }

    override fun areItemsTheSame(other: Any): Boolean {
        return other is HomeBadgeLevelItem
    }

    override fun areContentsTheSame(other: Any): Boolean {
        return false
    }

    override fun decorateWithDivider(): Boolean {
        return true
    }

}
