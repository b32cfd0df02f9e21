/*
 * Holds a county header row and shows the bound group's title in it.
 */
package se.cyvotro.guide.ui.placesearch

import android.view.View
import android.widget.TextView
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder
import se.cyvotro.guide.R

class CountyViewHolder(itemView: View) : GroupViewHolder(itemView) {

    val titleTextView: TextView = itemView.findViewById(R.id.titleTextView)

    /**
     * Accepts any group type because the adapter binds headers through the generic
     * ExpandableGroup.
     */
    fun setCountyTitle(group: ExpandableGroup<*>) {
        titleTextView.text = group.title
    }

}
