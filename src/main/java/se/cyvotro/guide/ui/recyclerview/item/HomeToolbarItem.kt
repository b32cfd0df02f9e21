/*
 * Renders a home toolbar row with favorites, visits and badges buttons, and marks one of them as
 * active according to the DisplayMode the item was built with. bind first resets every button to a
 * grey icon and medium font. The matching highlight method then swaps in the coloured icon and
 * bold font for a single button. The ViewHolder looks up the views and loads both fonts once, and
 * forwards each button tap to its ClickListener.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.graphics.Typeface
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import se.cyvotro.guide.R
import se.cyvotro.guide.ui.home.HomeViewModel.DisplayMode
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

class HomeToolbarItem(private val displayMode: DisplayMode) : RecyclerViewItem, Diffable,
    Decorable {

    /**
     * Fired by the ViewHolder's button taps; the handler decides what a tap does, and this item
     * only redraws from displayMode.
     */
    interface ClickListener {
        fun onHomeToolbarItemFavoriteButtonClicked()
        fun onHomeToolbarItemVisitButtonClicked()
        fun onHomeToolbarItemBadgeButtonClicked()
    }

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        viewHolder as ViewHolder
        val context = viewHolder.itemView.context
        // Holders are recycled, so the previous row's highlight must be cleared first; without the
        // reset two buttons could stay bold at once.
        resetAll(viewHolder)
        // The VIEW_ and EDIT_ variants of a section highlight the same button, e.g. EDIT_BADGE
        // bolds the badges label just as VIEW_BADGE does; any other mode leaves all three grey.
        when (displayMode) {
            DisplayMode.VIEW_FAVORITE_PLACES,
            DisplayMode.VIEW_FAVORITE_EVENTS,
            DisplayMode.EDIT_FAVORITE_PLACES,
            DisplayMode.EDIT_FAVORITE_EVENTS -> {
                highlightFavorite(viewHolder)
            }
            DisplayMode.VIEW_VISIT_WISHES,
            DisplayMode.VIEW_VISIT_VISITED,
            DisplayMode.EDIT_VISIT_WISHES,
            DisplayMode.EDIT_VISIT_VISITED -> {
                highlightVisit(viewHolder)
            }
            DisplayMode.VIEW_BADGE,
            DisplayMode.EDIT_BADGE -> {
                highlightBadge(viewHolder)
            }
            else -> {
                // NOOP
            }
        }
    }

    /**
     * Puts all three buttons in their inactive look; the casts assume the layout's buttons are
     * MaterialButton instances.
     */
    private fun resetAll(viewHolder: ViewHolder) {
        (viewHolder.favoritesButton as MaterialButton).setIconResource(R.drawable.ic_favorite_grey)
        (viewHolder.visitsButton as MaterialButton).setIconResource(R.drawable.ic_visit_grey)
        (viewHolder.badgesButton as MaterialButton).setIconResource(R.drawable.ic_badge_grey)
        viewHolder.favoritesTextView.typeface = viewHolder.fsMedium
        viewHolder.visitsTextView.typeface = viewHolder.fsMedium
        viewHolder.badgesTextView.typeface = viewHolder.fsMedium
    }

    private fun highlightFavorite(viewHolder: ViewHolder) {
        (viewHolder.favoritesButton as MaterialButton).setIconResource(R.drawable.ic_favorite)
        viewHolder.favoritesTextView.typeface = viewHolder.fsBold
    }

    private fun highlightVisit(viewHolder: ViewHolder) {
        (viewHolder.visitsButton as MaterialButton).setIconResource(R.drawable.ic_visit)
        viewHolder.visitsTextView.typeface = viewHolder.fsBold
    }

    private fun highlightBadge(viewHolder: ViewHolder) {
        (viewHolder.badgesButton as MaterialButton).setIconResource(R.drawable.ic_badge)
        viewHolder.badgesTextView.typeface = viewHolder.fsBold
    }

    /**
     * Any two toolbar items count as the same row, so the toolbar keeps its position across list
     * updates and is only rebound.
     */
    override fun areItemsTheSame(other: Any): Boolean {
        return other is HomeToolbarItem
    }

    /**
     * Reached only for pairs already matched by areItemsTheSame, so the cast holds; a change of
     * mode is the only thing that marks the content changed.
     */
    override fun areContentsTheSame(other: Any): Boolean {
        other as HomeToolbarItem
        return displayMode == other.displayMode
    }

    override fun getLayout() = R.layout.rv_item_home_toolbar

    /**
     * No divider is drawn under this row.
     */
    override fun decorateWithDivider(): Boolean {
        return false
    }

    class ViewHolder(
        itemView: View,
        clickListener: ClickListener
    ) : RecyclerView.ViewHolder(itemView) {

        val favoritesButton: Button = itemView.findViewById(R.id.favoritesButton)
        val favoritesTextView: TextView = itemView.findViewById(R.id.favoritesTextView)
        val visitsButton: Button = itemView.findViewById(R.id.visitsButton)
        val visitsTextView: TextView = itemView.findViewById(R.id.visitsTextView)
        val badgesButton: Button = itemView.findViewById(R.id.badgesButton)
        val badgesTextView: TextView = itemView.findViewById(R.id.badgesTextView)
        /**
         * Fonts are resolved once per holder rather than on every bind; the !! throws if a font
         * resource cannot be loaded.
         */
        val fsBold: Typeface = ResourcesCompat.getFont(itemView.context, R.font.dm_sans_bold)!!
        val fsMedium: Typeface = ResourcesCompat.getFont(itemView.context, R.font.dm_sans_medium)!!

        /**
         * Listeners are attached once at creation and carry no item data, so they stay valid
         * however often the holder is rebound.
         */
        init {
            favoritesButton.setOnClickListener {
                clickListener.onHomeToolbarItemFavoriteButtonClicked()
            }
            visitsButton.setOnClickListener {
                clickListener.onHomeToolbarItemVisitButtonClicked()
            }
            badgesButton.setOnClickListener {
                clickListener.onHomeToolbarItemBadgeButtonClicked()
            }
        }
    }
}
