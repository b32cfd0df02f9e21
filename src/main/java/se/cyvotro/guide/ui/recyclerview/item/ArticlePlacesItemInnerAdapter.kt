/*
 * Adapter for the horizontal place list inside an article places row, backed by the inherited
 * differ's current list. The view type doubles as the layout resource id to inflate. Only the
 * discover-list place layout is accepted, and any other type throws.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.DifferAdapter
import se.cyvotro.guide.ui.recyclerview.Itemable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

class ArticlePlacesItemInnerAdapter(
    private val interactions: Interactions
) : DifferAdapter(), Itemable {

    /**
     * Extends the place item's click listener so the outer holder can pass itself in and receive
     * place clicks.
     */
    interface Interactions : DiscoverListPlaceItem.ClickListener

    override fun getItemAtPosition(position: Int): RecyclerViewItem {
        return differ.currentList[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.rv_item_discover_list_place -> DiscoverListPlaceItem.ViewHolder(view, interactions)
            else -> throw Exception("unknown viewType")
        }
    }
}
