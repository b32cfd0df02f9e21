/*
 * Looks up the municipality row's title and subtitle views once, so the adapter can fill them on
 * each bind.
 */
package se.cyvotro.guide.ui.placesearch

import android.view.View
import android.widget.TextView
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import se.cyvotro.guide.R

class MunicipalViewHolder(itemView: View) : ChildViewHolder(itemView) {

    val titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
    val subTitleTextView: TextView = itemView.findViewById(R.id.subTitleTextView)

}
