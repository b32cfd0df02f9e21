/*
 * Adapter for a nested list whose rows are DiscoverListPlaceItem views. Items come from the differ
 * held by DifferAdapter, and every holder it creates gets the same Interactions object as its
 * click listener.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.DifferAdapter
import se.cyvotro.guide.ui.recyclerview.Itemable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

/**
 * Inner adapter
 */
class InnerAdapter(private val interactions: Interactions) :
    DifferAdapter(), Itemable {

    /**
     * Implemented by the host, so taps in the inner list reach it through DiscoverListPlaceItem's
     * callbacks.
     */
    interface Interactions : DiscoverListPlaceItem.ClickListener

    /**
     * Throws if the position is out of range.
     */
    override fun getItemAtPosition(position: Int) = differ.currentList[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        try {
            val inflater = LayoutInflater.from(parent.context)
            // viewType is inflated as a layout resource id before it is checked, so only
            // rv_item_discover_list_place is accepted, and any other value ends in "unknown
            // viewType".
            val itemView = inflater.inflate(viewType, parent, false)
            return when(viewType) {
                R.layout.rv_item_discover_list_place -> {
                    DiscoverListPlaceItem.ViewHolder(itemView, interactions)
                }
                else -> {
                    throw Exception("unknown viewType")
                }
            }
        } catch (e: Throwable) {
            throw e
        }
    }
}
