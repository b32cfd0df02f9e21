/*
 * Displays a place's amenity flags, accessibility flags and its categories and tags in one
 * recycled list row. bind first resets every slot and container to empty and visible, then each
 * populate step fills slots from index 0 in a fixed order and hides any section with nothing to
 * show. Each section pairs a list of image views with a list of text views by index, so slot n
 * shows one icon and its label together. Categories and tags become generated chip TextViews added
 * to a flexbox. For diffing, any two items of this type count as the same item, and the row is
 * drawn without a divider.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import se.cyvotro.guide.R
import se.cyvotro.guide.data.db.model.Place
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

class PlacePropertiesItem(private val place: Place) : RecyclerViewItem, Diffable, Decorable {

    /**
     * The reset must run before the populate steps. Holders are recycled, so icons, labels, chips
     * and GONE visibility left by a previous place would otherwise still show.
     */
    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as ViewHolder
        val context = viewHolder.itemView.context

        clearPds(holder)
        clearAcc(holder)
        clearTags(holder)

            holder.pdInfoTextView.text = place.entity.placeDetailsInfo
            populatePds(holder)

            holder.accInfoTextView.text = place.entity.accessibilityInfo
            populateAcc(holder)

            populateTagsAndCategories(holder)
    }

    /**
     * Visibility is reset to VISIBLE here because populatePds may have set it to GONE on an
     * earlier bind, and it only ever hides containers.
     */
    private fun clearPds(viewHolder: ViewHolder) {
        viewHolder.pdImageViews.forEach { it.setImageResource(0) }
        viewHolder.pdTextViews.forEach { it.text = "" }
        viewHolder.pdContainer.visibility = View.VISIBLE
        viewHolder.pdIconContainer.visibility = View.VISIBLE
    }

    private fun clearAcc(viewHolder: ViewHolder) {
        viewHolder.accImageViews.forEach { it.setImageResource(0) }
        viewHolder.accTextViews.forEach { it.text = "" }
        viewHolder.accContainer.visibility = View.VISIBLE
        viewHolder.accIconContainer.visibility = View.VISIBLE
    }

    private fun clearTags(viewHolder: ViewHolder) {
        // Chips are added, not reused, so they must all be removed first or every rebind would add
        // another copy of each one.
        viewHolder.flexBoxLayout.removeAllViews()
        viewHolder.chipContainer.visibility = View.VISIBLE
    }

    /**
     * Present flags are packed into consecutive slots and never left with gaps. For example, with
     * only hasWifi and hasParking set, Wifi goes to slot 0 and Parking to slot 1, and slots 2 to 4
     * stay blank from clearPds. Five flags map onto the five slots, so index stays in range.
     */
    private fun populatePds(viewHolder: ViewHolder) {
        if (place.entity.properties.hasToilet || place.entity.properties.hasWifi ||
            place.entity.properties.hasCafe || place.entity.properties.hasChargingStation ||
            place.entity.properties.hasParking
        ) {

            var index = 0

            if (place.entity.properties.hasToilet) {
                viewHolder.pdImageViews[index].setImageResource(R.drawable.ic_filter_item_toilet_square)
                viewHolder.pdTextViews[index].text = "Toalett"
                index++
            }

            if (place.entity.properties.hasWifi) {
                viewHolder.pdImageViews[index].setImageResource(R.drawable.ic_filter_item_wifi_square)
                viewHolder.pdTextViews[index].text = "Wifi"
                index++
            }

            if (place.entity.properties.hasCafe) {
                viewHolder.pdImageViews[index].setImageResource(R.drawable.ic_filter_item_cafe_square)
                viewHolder.pdTextViews[index].text = "Kafé"
                index++
            }

            if (place.entity.properties.hasChargingStation) {
                viewHolder.pdImageViews[index].setImageResource(R.drawable.ic_filter_item_car_square)
                viewHolder.pdTextViews[index].text = "Laddningsstation"
                index++
            }

            // This is the last flag, so index is not incremented afterwards.
            if (place.entity.properties.hasParking) {
                viewHolder.pdImageViews[index].setImageResource(R.drawable.ic_filter_item_parking_square)
                viewHolder.pdTextViews[index].text = "Parkering"
            }

        } else {
            // When no flag is set, the icon row is hidden. The whole section is hidden only if the
            // free-text info is also null or empty, so a place with info text but no flags still
            // shows its text.
            viewHolder.pdIconContainer.visibility = View.GONE

            if (place.entity.placeDetailsInfo.isNullOrEmpty()) {
                viewHolder.pdContainer.visibility = View.GONE
            }
        }
    }

    /**
     * This works the same way as populatePds. The three accessibility flags fill slots from 0
     * upward, which leaves at least the fourth slot of accImageViews and accTextViews blank.
     */
    private fun populateAcc(viewHolder: ViewHolder) {
        if (place.entity.properties.isToiletAccessible || place.entity.properties.hasHearingLoop ||
            place.entity.properties.hasRamp
        ) {

            var index = 0

            if (place.entity.properties.isToiletAccessible) {
                viewHolder.accImageViews[index].setImageResource(R.drawable.ic_filter_item_toilet_square)
                viewHolder.accTextViews[index].text = "Handikappanpassad toalett"
                index++
            }

            if (place.entity.properties.hasHearingLoop) {
                viewHolder.accImageViews[index].setImageResource(R.drawable.ic_filter_item_hearing_loop_square)
                viewHolder.accTextViews[index].text = "Hörselslinga"
                index++
            }

            if (place.entity.properties.hasRamp) {
                viewHolder.accImageViews[index].setImageResource(R.drawable.ic_filter_item_accessible_square)
                viewHolder.accTextViews[index].text = "Ramp"
            }
        } else {
            viewHolder.accIconContainer.visibility = View.GONE

            if (place.entity.accessibilityInfo.isNullOrEmpty()) {
                viewHolder.accContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Category chips come before tag chips. The container is hidden only when both lists are
     * empty. A null name still produces a chip, using a fixed placeholder label.
     */
    private fun populateTagsAndCategories(viewHolder: ViewHolder) {
        if (place.categories.isEmpty() && place.tags.isEmpty()) {
            viewHolder.chipContainer.visibility = View.GONE
        } else {
            place.categories.forEach {
                viewHolder.flexBoxLayout.addView(createChip(viewHolder, it.name ?: "kategori"))
            }

            place.tags.forEach {
                viewHolder.flexBoxLayout.addView(createChip(viewHolder, it.name ?: "tag"))
            }
        }
    }

    /**
     * The vertical padding is half the horizontal padding. If dp_8 resolves to 16 px, for example,
     * the chip gets 16 px left and right and 8 px top and bottom.
     */
    private fun createChip(viewHolder: ViewHolder, text: String): TextView {
        val context = viewHolder.itemView.context
        val padding = context.resources.getDimension(R.dimen.dp_8).toInt()

        return TextView(context).apply {
            setPadding(padding, padding / 2, padding, padding / 2)
            this.text = text
            setTextColor(Color.parseColor("#342E19"))
            typeface = viewHolder.fsMedium
            setBackgroundResource(R.drawable.sh_chip_bg)
        }
    }

    /**
     * Only the type is compared, so any two PlacePropertiesItems are treated as the same list
     * entry.
     */
    override fun areItemsTheSame(other: Any) = other is PlacePropertiesItem

    override fun areContentsTheSame(other: Any): Boolean {
        other as PlacePropertiesItem
        return true
    }

    override fun getLayout(): Int = R.layout.rv_item_place_properties

    override fun decorateWithDivider() = false

    /**
     * All views are looked up once when the holder is created, so bind only sets their contents.
     * The pd and acc lists line up by index with each other.
     */
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val pdContainer = itemView.findViewById<View>(R.id.placeDetailsContainer)
        val pdIconContainer = itemView.findViewById<View>(R.id.placeDetailsIconContainer)
        val pdInfoTextView = itemView.findViewById<TextView>(R.id.placeDetailsInfoTextView)
        val pdImageViews = listOf(
            itemView.findViewById<ImageView>(R.id.pdImageView1),
            itemView.findViewById<ImageView>(R.id.pdImageView2),
            itemView.findViewById<ImageView>(R.id.pdImageView3),
            itemView.findViewById<ImageView>(R.id.pdImageView4),
            itemView.findViewById<ImageView>(R.id.pdImageView5)
        )
        val pdTextViews = listOf(
            itemView.findViewById<TextView>(R.id.pdTextView1),
            itemView.findViewById<TextView>(R.id.pdTextView2),
            itemView.findViewById<TextView>(R.id.pdTextView3),
            itemView.findViewById<TextView>(R.id.pdTextView4),
            itemView.findViewById<TextView>(R.id.pdTextView5)
        )

        val accContainer = itemView.findViewById<View>(R.id.accessibilityContainer)
        val accIconContainer = itemView.findViewById<View>(R.id.accessibilityIconContainer)
        val accInfoTextView = itemView.findViewById<TextView>(R.id.accessibilityInfoTextView)
        val accImageViews = listOf(
            itemView.findViewById<ImageView>(R.id.aImageView1),
            itemView.findViewById<ImageView>(R.id.aImageView2),
            itemView.findViewById<ImageView>(R.id.aImageView3),
            itemView.findViewById<ImageView>(R.id.aImageView4)
        )
        val accTextViews = listOf(
            itemView.findViewById<TextView>(R.id.aTextView1),
            itemView.findViewById<TextView>(R.id.aTextView2),
            itemView.findViewById<TextView>(R.id.aTextView3),
            itemView.findViewById<TextView>(R.id.aTextView4)
        )

        val chipContainer = itemView.findViewById<View>(R.id.catTagsContainer)
        val flexBoxLayout = itemView.findViewById<FlexboxLayout>(R.id.flexBoxLayout)

        /**
         * The font is loaded once per holder and shared by every chip created for it. The non-null
         * assertion throws if the font cannot be loaded.
         */
        val fsMedium = ResourcesCompat.getFont(itemView.context, R.font.dm_sans_medium)!!
    }
}
