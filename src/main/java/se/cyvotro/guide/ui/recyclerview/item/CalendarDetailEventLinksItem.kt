/*
 * Shows an event's links as a vertical stack of styled, underlined titles, each of which opens its
 * URL in whatever app handles a view intent. bind empties the container and adds one text view per
 * link in list order, storing each URL in its view's tag for the click handler. Two links items
 * are the same row by type alone, and they have equal contents when their link lists are equal.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import se.cyvotro.guide.R
import se.cyvotro.guide.domain.model.CalendarEventLink
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.underline

class CalendarDetailEventLinksItem(private val links: List<CalendarEventLink>) : RecyclerViewItem, Diffable, Decorable {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var linksContainer: LinearLayout = itemView.findViewById(R.id.linksContainer)
        /**
         * The font is loaded once per holder and shared by every link view that holder creates.
         * The !! throws if the font cannot be loaded.
         */
        val fsMedium: Typeface = ResourcesCompat.getFont(itemView.context, R.font.dm_sans_medium)!!
    }

    override fun recycle(holder: RecyclerView.ViewHolder) {
        super.recycle(holder)
    }

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as ViewHolder

        // A recycled holder still contains the previous list's views, so they are removed before
        // the new ones are added.
        holder.linksContainer.removeAllViews()
        for (link in links) {
            holder.linksContainer.addView(createLink(holder, link))
        }
    }

    private fun createLink(viewHolder: ViewHolder, link: CalendarEventLink): TextView {
        val context = viewHolder.itemView.context
        val verticalPadding = context.resources.getDimension(R.dimen.dp_8).toInt()

        return TextView(context).apply {
            setPadding(0, verticalPadding, 0, verticalPadding)
            text = link.title
            setTextColor(Color.parseColor("#000000"))
            typeface = viewHolder.fsMedium
            underline()

            // The click handler reads the URL back from this tag rather than from link.
            tag = link.url
            setOnClickListener { view: View ->
                handleUrlClick(context, view.tag as String)
            }
        }
    }

    private fun handleUrlClick(context: Context, url: String) {
        val webpage = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        try {
            // If no installed app can handle the URI, the exception is caught and the tap does
            // nothing. Any other exception propagates.
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // do nothing
        }
    }

    override fun areItemsTheSame(other: Any): Boolean {
        return other is CalendarDetailEventLinksItem
    }

    override fun areContentsTheSame(other: Any): Boolean {
        val item = other as CalendarDetailEventLinksItem
        // List equality compares the sizes and then each pair of links in order using their
        // equals, so a reordered list counts as changed.
        return links == item.links
    }

    override fun decorateWithDivider(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.rv_item_calendar_detail_event_links
    }
}
