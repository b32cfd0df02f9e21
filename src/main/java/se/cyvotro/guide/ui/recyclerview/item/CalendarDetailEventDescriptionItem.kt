/*
 * Renders a calendar event's HTML description with clickable links, along with a row of chips
 * naming the event's calendar sub-groups. bind clears the chip container, adds one chip per
 * sub-group id, then sets the linkified description text. The view holder looks up its views and
 * loads a font once per inflated row, while the item itself holds only the event. Diffing treats
 * any two description items as the same item but never as having equal contents, so every diff
 * rebinds the row.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.text.util.LinkifyCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout

import se.cyvotro.guide.R
import se.cyvotro.guide.domain.model.CalendarEvent
import se.cyvotro.guide.domain.model.CalendarSubGroupFilter
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

class CalendarDetailEventDescriptionItem(
    private val event: CalendarEvent
) : RecyclerViewItem, Diffable, Decorable {

    /**
     * Views are looked up once per inflated layout. Holders are reused across binds, so anything
     * bind adds must be removed before the next bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var descriptionTextView: TextView = itemView.findViewById(R.id.descriptionTextView)
        val flexBoxLayout: FlexboxLayout = itemView.findViewById(R.id.flexBoxLayout)
        /**
         * The !! throws when the holder is created if the font resource cannot be loaded.
         */
        val fsMedium: Typeface = ResourcesCompat.getFont(itemView.context, R.font.dm_sans_medium)!!

        init {
            // Without LinkMovementMethod, the URL spans set in bind would render but would not
            // respond to taps.
            descriptionTextView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun recycle(holder: RecyclerView.ViewHolder) {
        super.recycle(holder)
    }

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as ViewHolder

        // Clearing comes first because a recycled holder still contains the previous event's
        // chips, which would otherwise pile up.
        clearEventTypes(holder)
        populateEventTypes(holder)
        holder.descriptionTextView.text = linkifyHtml(event.description)
    }

    /**
     * Transforms the html string into a spannable, and also links plain web URLs which aren't in
     * proper HTML syntax, while keeping the original HTML links.
     */
    private fun linkifyHtml(html: String): Spannable {
        // Flags 0 selects legacy mode, and anchor tags in the HTML become URLSpans here.
        val htmlSpannable = HtmlCompat.fromHtml(html, 0)
        // The HTML links are captured before linkifying because addLinks with a nonzero mask
        // strips any existing URLSpans from the text.
        val spans = htmlSpannable.getSpans(0, htmlSpannable.length, URLSpan::class.java)
        val htmlSpannableWithLinks = SpannableString(htmlSpannable)
        // This only adds spans for bare web addresses. For example, anchor text such as Tickets
        // contains no address, so without the restore loop below it would lose its link.
        LinkifyCompat.addLinks(htmlSpannableWithLinks, Linkify.WEB_URLS)
        for (span in spans) {
            val spanStart = htmlSpannable.getSpanStart(span)
            val spanEnd = htmlSpannable.getSpanEnd(span)
            // The original offsets are still valid because the copy holds exactly the same
            // characters as the parsed HTML.
            htmlSpannableWithLinks.setSpan(span, spanStart, spanEnd, 0)
        }

        return htmlSpannableWithLinks
    }

    private fun populateEventTypes(viewHolder: ViewHolder) {
        if (event.calendarSubGroups.isEmpty()) {
            viewHolder.flexBoxLayout.visibility = View.GONE
            return
        }
        viewHolder.flexBoxLayout.visibility = View.VISIBLE
        for (subGroupId in event.calendarSubGroups) {
            // Ids are looked up by their string form. An id with no matching filter still produces
            // a chip, but its label is empty.
            val calendarFilter = CalendarSubGroupFilter.getFilter(subGroupId.toString())
            val titleTextView = createChip(viewHolder, calendarFilter?.label ?: "")
            viewHolder.flexBoxLayout.addView(titleTextView)
        }
    }

    private fun createChip(viewHolder: ViewHolder, text: String): TextView {
        val context = viewHolder.itemView.context
        val horizontalPadding = context.resources.getDimension(R.dimen.dp_8).toInt()
        // For example, if dp_8 resolves to 16 px, the chip gets 16 px of padding left and right
        // and 8 px top and bottom. getDimension returns pixels and toInt truncates.
        val verticalPadding = horizontalPadding / 2

        return TextView(context).apply {
            setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
            this.text = text
            setTextColor(Color.parseColor("#342E19"))
            typeface = viewHolder.fsMedium
            setBackgroundResource(R.drawable.sh_chip_bg)
        }
    }

    private fun clearEventTypes(viewHolder: ViewHolder) {
        viewHolder.flexBoxLayout.removeAllViews()
    }

    override fun areItemsTheSame(other: Any): Boolean {
        // Only the type is checked, so any two description items count as the same row, and a
        // different event updates that row in place.
        return other is CalendarDetailEventDescriptionItem
    }

    override fun areContentsTheSame(other: Any): Boolean {
        val item = other as CalendarDetailEventDescriptionItem
        return false
    }

    override fun decorateWithDivider(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.rv_item_calendar_detail_event_description
    }
}
