/*
 * A single list row that holds the calendar filter controls: three radio buttons for the filter
 * type, a distance slider with a text label, and a Filter1View of filter chips. The item stores
 * the current state and bind writes it into the ViewHolder. The ViewHolder does not change the
 * item; it turns each user action into a ClickListener callback. The slider works in percent
 * (0–100) of MAX_DISTANCE, and distances are converted between percent and meters in both
 * directions.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.Slider
import se.cyvotro.guide.R
import se.cyvotro.guide.domain.model.Filter
import se.cyvotro.guide.ui.customviews.Filter1View
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.util.DistanceUtils

/**
 * The first list of the filters pair is passed to Filter1View.updateFilters as its items, and the
 * second list as the Filter list.
 */
class CalendarFilterItem(
    private var filterType: FilterType,
    private var distanceInMeters: Float,
    private var filters: Pair<List<RecyclerViewItem>, List<Filter>>
) : RecyclerViewItem, Diffable, Decorable {

    interface ClickListener {
        fun onCalendarFilterFilterTypeClicked(filterType: FilterType)
        fun onCalendarFilterDistanceChanged(distanceInMeters: Float)
        fun onCalendarFilterEventTypeClicked(eventType: EventType)
        fun onCalendarFilterItemClicked(filter: Filter, selected: Boolean)
        fun onCalendarFilterClearClicked()
    }

    /**
     * The holder is both the slider's touch listener and the Filter1View's Interactions, so it can
     * forward slider, chip, clear and event-type actions to the single clickListener.
     */
    class ViewHolder(itemView: View, private val clickListener: ClickListener) : RecyclerView.ViewHolder(itemView), Slider.OnSliderTouchListener, Filter1View.Interactions {
        var filterNearbyRadioButton: RadioButton = itemView.findViewById(R.id.radioButton1)
        var filterMyPlacesRadioButton: RadioButton = itemView.findViewById(R.id.radioButton2)
        var filterMyEventsRadioButton: RadioButton = itemView.findViewById(R.id.radioButton3)
        var distanceSlider: Slider = itemView.findViewById(R.id.distanceSlider)
        var distanceTextView: TextView = itemView.findViewById(R.id.distanceTextView)
        var distanceLayout: View = itemView.findViewById(R.id.distanceLayout)
        var filterView: Filter1View = itemView.findViewById(R.id.filterView)

        init {
            // The label shows meters, not the raw percent: a slider value of 25 becomes 25 / 100 ×
            // 100000 = 25000 m before formatToKilometers.
            distanceSlider.setLabelFormatter { value ->
                val distance = (value / 100) * MAX_DISTANCE
                DistanceUtils.formatToKilometers(distance)
            }
            // Any touch listeners already on the slider are removed before this holder adds
            // itself, so this holder is the only touch listener that reports.
            distanceSlider.clearOnSliderTouchListeners()
            distanceSlider.addOnSliderTouchListener(this)

            filterNearbyRadioButton.setOnClickListener {
                clickListener.onCalendarFilterFilterTypeClicked(FilterType.NEARBY)
            }
            filterMyPlacesRadioButton.setOnClickListener {
                clickListener.onCalendarFilterFilterTypeClicked(FilterType.MY_PLACES)
            }
            filterMyEventsRadioButton.setOnClickListener {
                clickListener.onCalendarFilterFilterTypeClicked(FilterType.MY_EVENTS)
            }

            filterView.interactions = this
        }

        override fun onStartTrackingTouch(slider: Slider) {
        }

        /**
         * Distance is reported only when the drag ends, so the listener gets one call per gesture.
         * The text is updated here because bind does not run during the drag.
         */
        override fun onStopTrackingTouch(slider: Slider) {
            val distanceInMeters = (slider.value / 100) * MAX_DISTANCE
            distanceTextView.text = DistanceUtils.formatToKilometers(distanceInMeters)
            clickListener.onCalendarFilterDistanceChanged(distanceInMeters)
        }

        override fun onFilterItemClicked(filter: Filter, selected: Boolean) {
            clickListener.onCalendarFilterItemClicked(filter, selected)
        }

        override fun onFilterClearClicked() {
            clickListener.onCalendarFilterClearClicked()
        }

        override fun onFilterEventItemEventTypeClicked(eventType: EventType) {
            clickListener.onCalendarFilterEventTypeClicked(eventType)
        }
    }

    enum class FilterType {
        NEARBY, MY_PLACES, MY_EVENTS
    }

    enum class EventType {
        ALL, DIGITAL_ONLY, NON_DIGITAL_ONLY
    }

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        val vh = viewHolder as ViewHolder

        // Distance controls are shown only for NEARBY; for MY_PLACES and MY_EVENTS they are
        // removed from the layout.
        vh.distanceLayout.visibility = if (filterType == FilterType.NEARBY) View.VISIBLE else View.GONE

        // Each radio button is set explicitly, so exactly one of them matches filterType after a
        // rebind.
        vh.filterNearbyRadioButton.isChecked = filterType == FilterType.NEARBY
        vh.filterMyPlacesRadioButton.isChecked = filterType == FilterType.MY_PLACES
        vh.filterMyEventsRadioButton.isChecked = filterType == FilterType.MY_EVENTS

        // Meters are converted back to slider percent, so 30000 m gives 30000 / 100000 × 100 = 30.
        vh.distanceSlider.value = (distanceInMeters / MAX_DISTANCE) * 100

        vh.distanceTextView.text = DistanceUtils.formatToKilometers(distanceInMeters)

        vh.filterView.updateFilters(filters.first, filters.second)
    }

    /**
     * Any two CalendarFilterItems count as the same row, whatever their state.
     */
    override fun areItemsTheSame(other: Any): Boolean {
        return other is CalendarFilterItem
    }

    override fun areContentsTheSame(other: Any): Boolean {
        other as CalendarFilterItem

        // Always rebind so the filters stay current
        return false
    }

    override fun getLayout(): Int {
        return R.layout.rv_item_calendar_filter
    }

    override fun decorateWithDivider(): Boolean {
        return false
    }

    companion object {
        /**
         * Distance in meters that maps to 100 on the slider, so the full range is 0–100 km.
         */
        const val MAX_DISTANCE = 100000f
    }
}
