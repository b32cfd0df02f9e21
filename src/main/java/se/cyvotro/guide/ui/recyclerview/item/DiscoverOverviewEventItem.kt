/*
 * Binds the overview header: it sets the text and loads one image. With no candidate images it
 * loads a fixed fallback URL. Otherwise it picks one by today's day of month, so the choice
 * changes from day to day but stays the same within a day.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import java.time.LocalDate

class DiscoverOverviewEventItem(private val text: String, private val topImageUrls: List<String>) :
    RecyclerViewItem, Diffable, Decorable {

    override fun bind(viewHolder: RecyclerView.ViewHolder) {

        viewHolder as ViewHolder
        viewHolder.titleTextView.text = text

        val backupImgUrl = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/0_images%2FSommarkyrka_1.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"

        if (topImageUrls.isEmpty()) {
            Glide.with(viewHolder.itemView.context)
                .load(backupImgUrl)
                .into(viewHolder.imageView)
        } else {
            val date = LocalDate.now()
            val day = date.dayOfMonth
            // The index is the day modulo the list size, which is always in range; for example,
            // the 17th with 3 URLs gives 17 % 3 = 2, the third URL.
            val pos = day % topImageUrls.size

            Glide.with(viewHolder.itemView.context)
                .load(topImageUrls[pos])
                .into(viewHolder.imageView)
        }
    }

    /**
     * Any two headers of this type count as the same item.
     */
    override fun areItemsTheSame(other: Any): Boolean = other is DiscoverOverviewEventItem

    override fun areContentsTheSame(other: Any): Boolean {
        other as DiscoverOverviewEventItem
        // Only the text is compared, so a new image list with the same text is not a content
        // change.
        return text == other.text
    }

    override fun decorateWithDivider(): Boolean = false

    override fun getLayout(): Int = R.layout.rv_item_discover_overview

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
    }
}
