/*
 * Builds view holders for the onboarding place list. The view type doubles as the layout resource
 * to inflate, and each place row gets the interactions object so its clicks reach the host.
 */
package se.cyvotro.guide.ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.DifferAdapter
import se.cyvotro.guide.ui.recyclerview.item.ListPlaceItem
import se.cyvotro.guide.ui.recyclerview.item.LoadingItem

class OnboardingPagePlaceListAdapter(private val interactions: Interactions) : DifferAdapter() {

    interface Interactions : ListPlaceItem.ClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is the layout resource id of the item
        val view = inflater.inflate(viewType, parent, false)
        // Only the place-row and loading layouts are handled, and any other view type throws.
        return when (viewType) {
            R.layout.rv_item_list_place -> ListPlaceItem.ViewHolder(view, interactions)
            R.layout.rv_item_loading -> LoadingItem.ViewHolder(view)
            else -> throw Exception("unknown viewType")
        }
    }
}
