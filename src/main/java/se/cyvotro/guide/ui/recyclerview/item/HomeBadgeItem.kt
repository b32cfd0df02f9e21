/*
 * Shows a badge row: its image loaded with Glide, its label, and a description with progress
 * filled in, plus a divider below. Rows are matched by badge id, and a row counts as changed only
 * when its progress differs.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import se.cyvotro.guide.R
import se.cyvotro.guide.domain.model.Badge
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

/**
 * Displays image loaded from imageUrl
 */
class HomeBadgeItem(
        private val badge: Badge,
        private val progress: Int
) : RecyclerViewItem, Diffable, Decorable {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
        val subTitleTextView: TextView = itemView.findViewById(R.id.subTitleTextView)
    }

    override fun getLayout(): Int {
        return R.layout.rv_item_home_badge
    }

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as ViewHolder
        Glide.with(viewHolder.itemView.context)
                .load(badge.imageUrl).into(holder.imageView)

        holder.titleTextView.text = badge.label

        // remaining has no lower bound: with a predicate count of 10 and progress 12 it is -2.
        val remaining = badge.predicate.count - progress
        var subTitle = badge.description
        // replace swaps every occurrence; for count 10 and progress 4, "%remaining% to go, %count%
        // done" becomes "6 to go, 4 done", so %count% shows progress, not the target.
        subTitle = subTitle.replace("%remaining%", remaining.toString())
        subTitle = subTitle.replace("%count%", progress.toString())
        holder.subTitleTextView.text = subTitle
    }

    override fun areItemsTheSame(other: Any): Boolean {
        return (other is HomeBadgeItem && badge.id == other.badge.id)
    }

    override fun areContentsTheSame(other: Any): Boolean {
        val item = other as HomeBadgeItem
        return (progress == item.progress)
    }

    override fun decorateWithDivider(): Boolean {
        return true
    }
}
