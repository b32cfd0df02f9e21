/*
 * Shows a place's short description as plain text and its long description in an
 * ExpandableTextView. Rows match by the place entity id, and contents always compare equal.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.widget.TextView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import se.cyvotro.guide.R
import se.cyvotro.guide.data.db.model.Place
import se.cyvotro.guide.ui.customviews.ExpandableTextView
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

class PlaceDescriptionItem(private val place: Place): RecyclerViewItem, Diffable {

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        // The cast throws ClassCastException unless the holder is this class's own ViewHolder.
        val vh = viewHolder as ViewHolder

        vh.textView.text = place.entity.shortDescription
        vh.expandableTextView.setText(place.entity.longDescription)
    }

    override fun areItemsTheSame(other: Any): Boolean =
        other is PlaceDescriptionItem && place.entity.id == other.place.entity.id

    override fun areContentsTheSame(other: Any): Boolean {
        return true
    }

    override fun getLayout(): Int = R.layout.rv_item_place_description

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        /**
         * Both views are looked up once per holder, so bind only assigns text.
         */
        var textView: TextView = view.findViewById(R.id.textView)
        var expandableTextView: ExpandableTextView = view.findViewById(R.id.expandableTextView)
    }
}
