/*
 * Shows one badge the user is eligible for on the home screen. It displays the badge's image,
 * loaded by Glide from the eligible image URL, the badge label and a description built from a text
 * template. For diffing, items are matched by badge id and redrawn when the badge or the progress
 * value changes. These rows are drawn with a divider.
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

class HomeEligibleBadgeItem(
    private val badge: Badge,
    private val progress: Int
) : RecyclerViewItem, Diffable, Decorable {

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
        val subTitleTextView: TextView = itemView.findViewById(R.id.subTitleTextView)
    }

    override fun getLayout() = R.layout.rv_item_home_eligible_badge

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        viewHolder as ViewHolder
        val context = viewHolder.itemView.context

        Glide.with(context)
            .load(badge.eligibleImageUrl)
            .into(viewHolder.imageView)

        viewHolder.titleTextView.text = badge.label

        // For example, a predicate count of 5 and progress 3 give remaining 2. The template's
        // %remaining% becomes "2" and %count% becomes "3", which is the progress value and not the
        // predicate count.
        val remaining = badge.predicate.count - progress
        val description = badge.eligibleDescription
            .replace("%remaining%", remaining.toString())
            .replace("%count%", progress.toString())

        viewHolder.subTitleTextView.text = description
    }

    override fun areItemsTheSame(other: Any) =
        other is HomeEligibleBadgeItem && badge.id == other.badge.id

    override fun areContentsTheSame(other: Any): Boolean {
        // Throws ClassCastException if other is not a HomeEligibleBadgeItem.
        other as HomeEligibleBadgeItem
        return badge == other.badge && progress == other.progress
    }

    override fun decorateWithDivider() = true
}
