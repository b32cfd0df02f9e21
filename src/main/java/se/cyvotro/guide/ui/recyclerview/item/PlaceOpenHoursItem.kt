/*
 * Renders opening hours from an OpenHours value as an info line plus up to seven weekday rows,
 * Monday to Sunday. bind resets the rows, sets the info text, then fills and shows only the days
 * that have times. The holder keeps two parallel day-ordered lists, one of rows and one of their
 * text views. Any two open-hours items count as the same row with equal contents, and no divider
 * is requested.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import se.cyvotro.guide.R
import se.cyvotro.guide.impl.domain.repository.OpenHours
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

class PlaceOpenHoursItem(
    private val openHours: OpenHours
): RecyclerViewItem, Diffable, Decorable {

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        val vh = viewHolder as ViewHolder
        val ctx = viewHolder.itemView.context

        // This must run before populateDays, which only ever turns rows on. Without it, a recycled
        // holder would keep showing days from the item it was last bound to.
        clearLayouts(vh)

        // A null info becomes an empty string, so an old text is not left in place.
        vh.infoTextView.text = openHours.info ?: ""

        populateDays(vh)
    }

    private fun clearLayouts(vh: ViewHolder) {
        vh.daysLayouts.forEach { layout ->
            layout.visibility = View.GONE
        }
    }

    /**
     * Populates the TextViews (for days) for which there are open times
     */
    private fun populateDays(vh: ViewHolder) {
        // Only the first valid period is shown. If it or its days is null, all seven rows stay
        // hidden.
        openHours.getFirstValidPeriod()
            ?.days
            ?.let { days ->
                days.mo?.let {
                    // An empty list is treated like null, so the row stays hidden instead of
                    // showing blank.
                    if (it.isNotEmpty()) {
                        // Each range renders as "from - to" and ranges are joined with commas. For
                        // example, ranges from 9 to 12 and from 13 to 17 give "9 - 12, 13 - 17".
                        vh.daysTextViews[0].text = it.joinToString(", ") { "${it.from} - ${it.to}" }
                        vh.daysLayouts[0].visibility =  View.VISIBLE
                    }
                }
                // Same pattern for Tuesday at index 1, and each later day moves the index up by
                // one through Sunday at 6.
                days.tu?.let {
                    if (it.isNotEmpty()) {
                        vh.daysTextViews[1].text = it.joinToString(", ") { "${it.from} - ${it.to}" }
                        vh.daysLayouts[1].visibility =  View.VISIBLE
                    }
                }
                days.we?.let {
                    if (it.isNotEmpty()) {
                        vh.daysTextViews[2].text = it.joinToString(", ") { "${it.from} - ${it.to}" }
                        vh.daysLayouts[2].visibility =  View.VISIBLE
                    }
                }
                days.th?.let {
                    if (it.isNotEmpty()) {
                        vh.daysTextViews[3].text = it.joinToString(", ") { "${it.from} - ${it.to}" }
                        vh.daysLayouts[3].visibility =  View.VISIBLE
                    }
                }
                days.fr?.let {
                    if (it.isNotEmpty()) {
                        vh.daysTextViews[4].text = it.joinToString(", ") { "${it.from} - ${it.to}" }
                        vh.daysLayouts[4].visibility =  View.VISIBLE
                    }
                }
                days.sa?.let {
                    if (it.isNotEmpty()) {
                        vh.daysTextViews[5].text = it.joinToString(", ") { "${it.from} - ${it.to}" }
                        vh.daysLayouts[5].visibility =  View.VISIBLE
                    }
                }
                days.su?.let {
                    if (it.isNotEmpty()) {
                        vh.daysTextViews[6].text = it.joinToString(", ") { "${it.from} - ${it.to}" }
                        vh.daysLayouts[6].visibility =  View.VISIBLE
                    }
                }
            }
    }

    override fun areItemsTheSame(other: Any): Boolean  =
        other is PlaceOpenHoursItem

    override fun areContentsTheSame(other: Any): Boolean {
        // The cast throws ClassCastException for any other type; otherwise contents always count
        // as equal.
        other as PlaceOpenHoursItem
        return true
    }

    override fun decorateWithDivider(): Boolean = false

    override fun getLayout(): Int = R.layout.rv_item_place_open_hours

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val infoTextView: TextView = view.findViewById(R.id.infoTextView)
        /**
         * The order here and in daysTextViews must stay Monday to Sunday, since populateDays
         * addresses both lists by the same index.
         */
        val daysLayouts: List<View> = listOf(
            view.findViewById(R.id.moLayout),
            view.findViewById(R.id.tuLayout),
            view.findViewById(R.id.weLayout),
            view.findViewById(R.id.thLayout),
            view.findViewById(R.id.frLayout),
            view.findViewById(R.id.saLayout),
            view.findViewById(R.id.suLayout)
        )
        val daysTextViews: List<TextView> = listOf(
            view.findViewById(R.id.moTextView),
            view.findViewById(R.id.tuTextView),
            view.findViewById(R.id.weTextView),
            view.findViewById(R.id.thTextView),
            view.findViewById(R.id.frTextView),
            view.findViewById(R.id.saTextView),
            view.findViewById(R.id.suTextView)
        )
    }
}
