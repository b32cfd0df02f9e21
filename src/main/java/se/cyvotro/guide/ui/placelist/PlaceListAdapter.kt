/*
 * Creates view holders for a list whose view types are layout resource ids, and lets callers look
 * items up by position. DifferAdapter supplies the differ that holds the current list; this class
 * inflates the layout named by viewType and picks the matching holder. Place rows also get the
 * interactions listener, so their clicks reach the activity.
 */
package se.cyvotro.guide.ui.placelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.DifferAdapter
import se.cyvotro.guide.ui.recyclerview.Itemable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.recyclerview.item.GenericTextItem
import se.cyvotro.guide.ui.recyclerview.item.ListPlaceItem
import se.cyvotro.guide.ui.recyclerview.item.LoadingItem

class PlaceListAdapter(
    private val interactions: Interactions
) : DifferAdapter(), Itemable {

    /**
     * Adds nothing to ListPlaceItem.ClickListener; it only names the callbacks a host of this
     * adapter must implement.
     */
    interface Interactions : ListPlaceItem.ClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is itself a layout id, so inflating happens before the holder type is chosen.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Any layout id not listed here throws.
        return when (viewType) {
            R.layout.rv_item_generic_text -> GenericTextItem.ViewHolder(view)
            R.layout.rv_item_list_place -> ListPlaceItem.ViewHolder(view, interactions)
            R.layout.rv_item_loading -> LoadingItem.ViewHolder(view)
            else -> throw Exception("unknown viewType")
        }
    }

    /**
     * Reads the differ's current list, so the position must lie within its current size.
     */
    override fun getItemAtPosition(position: Int): RecyclerViewItem {
        return differ.currentList[position]
    }
}
