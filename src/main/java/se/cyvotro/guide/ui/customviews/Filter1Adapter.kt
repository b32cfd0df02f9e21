/*
 * A RecyclerView adapter for filter lists that uses the layout resource id as the view type. It
 * inflates that layout and wraps it in one of three view holders, passing the colour, the theme
 * flag and the interactions where each needs them. Items come from the current list of the differ
 * inherited from DifferAdapter. Interactions combines the click listeners of the two item types
 * that report clicks.
 */
package se.cyvotro.guide.ui.customviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.DifferAdapter
import se.cyvotro.guide.ui.recyclerview.Itemable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.recyclerview.item.FilterEventItem
import se.cyvotro.guide.ui.recyclerview.item.FilterHeaderItem
import se.cyvotro.guide.ui.recyclerview.item.FilterItem

class Filter1Adapter (
    private val backgroundColor: Int,
    private val themeLight: Boolean,
    private val interactions: Interactions)
    : DifferAdapter(), Itemable
{
    //region OVERRIDE: RecyclerView.Adapter
    //

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is inflated directly, so every item's view type must be one of the layout ids
        // below. attachToRoot is false because RecyclerView attaches the view itself.
        val v = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.rv_item_filter -> {
                // Only the plain filter row receives the background colour, and the header
                // receives just the theme flag.
                FilterItem.ViewHolder(backgroundColor, themeLight, v, interactions)
            }
            R.layout.rv_item_filter_event -> {
                FilterEventItem.ViewHolder(v, interactions)
            }
            R.layout.rv_item_filter_header -> {
                FilterHeaderItem.ViewHolder(themeLight, v)
            }
            else -> {
                // Any view type other than these three layouts throws, which stops list creation.
                throw Exception("unknown viewType")
            }
        }
    }
    //endregion

    //region OVERRIDE: Itemable
    //

    override fun getItemAtPosition(position: Int) = differ.currentList[position]
    //endregion

    //region INTERACTIONS
    //

    interface Interactions : FilterItem.ClickListener, FilterEventItem.ClickListener
}
//endregion
