/*
 * Shows a three-way event type choice (all, digital only, non-digital only) as one list row of
 * radio buttons. bind checks the button that matches the item's eventType and clears the other
 * two. The ViewHolder wires each button once, so that a click reports that button's fixed
 * EventType to the ClickListener. The chosen type leaves the row only through the listener. Row
 * identity ignores eventType, and only the content comparison looks at it.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.graphics.Typeface
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

class FilterEventItem(private val eventType: CalendarFilterItem.EventType) : RecyclerViewItem, Diffable, Decorable {

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as ViewHolder).run {
            // Each button is set explicitly to true or false, so a recycled holder drops whatever
            // choice it showed before; for example, DIGITAL_ONLY gives false, true, false.
            eventAllRadioButton.isChecked = eventType == CalendarFilterItem.EventType.ALL
            eventDigitalOnlyRadioButton.isChecked = eventType == CalendarFilterItem.EventType.DIGITAL_ONLY
            eventNonDigitalOnlyRadioButton.isChecked = eventType == CalendarFilterItem.EventType.NON_DIGITAL_ONLY
        }
    }

    /**
     * Any FilterEventItem counts as the same row whatever its eventType, so a changed choice shows
     * up only in areContentsTheSame.
     */
    override fun areItemsTheSame(other: Any): Boolean = other is FilterEventItem

    override fun areContentsTheSame(other: Any): Boolean {
        (other as FilterEventItem).run {
            return this@FilterEventItem.eventType == this.eventType
        }
    }

    override fun decorateWithDivider(): Boolean = false

    override fun getLayout(): Int = R.layout.rv_item_filter_event

    interface ClickListener {
        fun onFilterEventItemEventTypeClicked(eventType: CalendarFilterItem.EventType)
    }

    class ViewHolder(itemView: View, clickListener: ClickListener) : RecyclerView.ViewHolder(itemView) {
        var eventAllRadioButton: RadioButton = itemView.findViewById(R.id.radioButton1)
        var eventDigitalOnlyRadioButton: RadioButton = itemView.findViewById(R.id.radioButton2)
        var eventNonDigitalOnlyRadioButton: RadioButton = itemView.findViewById(R.id.radioButton3)

        var eventAllTextView: TextView = itemView.findViewById(R.id.radioButton1TextView)
        var eventDigitalOnlyTextView: TextView = itemView.findViewById(R.id.radioButton2TextView)
        var eventNonDigitalOnlyTextView: TextView = itemView.findViewById(R.id.radioButton3TextView)

        val fsBold: Typeface = ResourcesCompat.getFont(itemView.context, R.font.dm_sans_bold)!!
        val fsMedium: Typeface = ResourcesCompat.getFont(itemView.context, R.font.dm_sans_medium)!!

        init {
            // Each listener sends a constant EventType, not the button's checked state, so
            // clicking a button that is already checked reports the same type again.
            eventAllRadioButton.setOnClickListener { clickListener.onFilterEventItemEventTypeClicked(CalendarFilterItem.EventType.ALL) }
            eventDigitalOnlyRadioButton.setOnClickListener { clickListener.onFilterEventItemEventTypeClicked(CalendarFilterItem.EventType.DIGITAL_ONLY) }
            eventNonDigitalOnlyRadioButton.setOnClickListener { clickListener.onFilterEventItemEventTypeClicked(CalendarFilterItem.EventType.NON_DIGITAL_ONLY) }
        }
    }
}
