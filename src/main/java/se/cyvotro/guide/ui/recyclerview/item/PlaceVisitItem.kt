/*
 * Shows the visited, wished and favorite check boxes for one place. bind copies the three states
 * stored in the item onto the boxes. The holder wires each box's change listener to a
 * ClickListener once, at creation. Callbacks report only the new checked value and not which place
 * it belongs to. Two items are the same entry when their place entity ids match, and their
 * contents are equal when all three flags match.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import se.cyvotro.guide.R
import se.cyvotro.guide.data.db.model.Place
import se.cyvotro.guide.ui.customviews.CustomCheckBox
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

class PlaceVisitItem(
    private val place: Place,
    private val visitChecked: Boolean,
    private val wishedChecked: Boolean,
    private val favoriteChecked: Boolean
) : RecyclerViewItem, Diffable {

    /**
     * The listeners live on the holder, not the item, so binding only sets state. A recycled
     * holder therefore keeps the same listener wiring for whatever item it shows next.
     */
    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as ViewHolder

        holder.visitButton.setCheckedSilently(visitChecked)
        holder.wishButton.setCheckedSilently(wishedChecked)
        holder.favoriteButton.setCheckedSilently(favoriteChecked)
    }

    /**
     * Identity uses only the place id, so a change to any flag is reported as changed contents of
     * the same entry, not as a new entry.
     */
    override fun areItemsTheSame(other: Any) = other is PlaceVisitItem
            && place.entity.id == other.place.entity.id

    override fun areContentsTheSame(other: Any): Boolean {
        other as PlaceVisitItem
        return visitChecked == other.visitChecked
                && wishedChecked == other.wishedChecked
                && favoriteChecked == other.favoriteChecked
    }

    override fun getLayout(): Int = R.layout.rv_item_place_visit


    class ViewHolder(
        itemView: View,
        clickListener: ClickListener
    ) : RecyclerView.ViewHolder(itemView) {

        var visitButton: CustomCheckBox = itemView.findViewById(R.id.visitCheckBox)
        var wishButton: CustomCheckBox = itemView.findViewById(R.id.wishCheckBox)
        var favoriteButton: CustomCheckBox = itemView.findViewById(R.id.favoriteCheckBox)

        /**
         * The listeners are installed here, once per holder, rather than in bind.
         */
        init {
            visitButton.setOnCheckedChangeListener { _, isChecked ->
                clickListener.onPlaceVisitItemVisitButtonClicked(isChecked)
            }
            wishButton.setOnCheckedChangeListener { _, isChecked ->
                clickListener.onPlaceVisitItemWishButtonClicked(isChecked)
            }
            favoriteButton.setOnCheckedChangeListener { _, isChecked ->
                clickListener.onPlaceVisitItemFavoriteButtonClicked(isChecked)
            }
        }
    }

    /**
     * Each method receives the box's new checked state.
     */
    interface ClickListener {
        fun onPlaceVisitItemVisitButtonClicked(checked: Boolean)
        fun onPlaceVisitItemWishButtonClicked(checked: Boolean)
        fun onPlaceVisitItemFavoriteButtonClicked(checked: Boolean)
    }
}
