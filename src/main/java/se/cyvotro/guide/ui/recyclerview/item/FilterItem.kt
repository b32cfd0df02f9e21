/*
 * Renders one Filter as a row with an icon, a label and a switch that shows whether the filter is
 * selected. bind fills the views and stores the item itself on the switch's tag. The switch's
 * change listener, installed once in the ViewHolder, reads that tag back and reports the item's
 * filter and the new checked state to the ClickListener. Switch colours are fixed per holder from
 * the background colour and the theme flag. Rows match by filter id and differ in content when
 * selected changes.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import se.cyvotro.guide.R
import se.cyvotro.guide.domain.model.Filter
import se.cyvotro.guide.domain.model.imageResource
import se.cyvotro.guide.ui.customviews.CustomSwitch
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.setTint

class FilterItem(val filter: Filter, var selected: Boolean, var decorateWithDivider: Boolean = false) : RecyclerViewItem, Diffable, Decorable {

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as ViewHolder).run {
            // A filter without an image resource gets resource id 0.
            imageView.setImageResource(filter.imageResource ?: 0)
            titleTextView.text = filter.label
            switch.setCheckedSilently(selected)
            switch.contentDescription = filter.label
            // Tagging the whole item, not its id, lets the listener hand back the full Filter of
            // whichever item the recycled holder now shows.
            switch.tag = this@FilterItem
        }
    }

    override fun areItemsTheSame(other: Any): Boolean = other is FilterItem && filter.id == other.filter.id

    override fun areContentsTheSame(other: Any): Boolean {
        (other as FilterItem).run {
            // Only id and selected are compared, so a change to the label or image alone does not
            // count as new content.
            return this@FilterItem.filter.id == this.filter.id && this@FilterItem.selected == this.selected
        }
    }

    override fun decorateWithDivider(): Boolean = decorateWithDivider

    override fun getLayout(): Int = R.layout.rv_item_filter

    interface ClickListener {
        fun onFilterItemClicked(filter: Filter, selected: Boolean)
    }

    class ViewHolder(backgroundColor: Int, themeLight: Boolean, itemView: View, clickListener: ClickListener) : RecyclerView.ViewHolder(itemView) {
        /**
         * The unchecked state (negated attribute) and the checked state each get a thumb colour.
         * For example, on a white background the unchecked thumb is #D9D9D9 and the checked thumb
         * #522583, whatever themeLight is.
         */
        private val thumbColorList: ColorStateList = ColorStateList(
                arrayOf(
                        intArrayOf(-android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_checked)
                ),
                intArrayOf(
                        Color.parseColor(if (backgroundColor == Color.WHITE) "#D9D9D9" else if (themeLight) "#FFFFFF" else "#333333"),
                        Color.parseColor(if (backgroundColor == Color.WHITE || themeLight) "#522583" else "#D1BBDD")

                )
        )
        /**
         * One track colour serves both states, and a white background takes precedence over
         * themeLight.
         */
        private val trackColorList: ColorStateList = ColorStateList.valueOf(Color.parseColor(if (backgroundColor == Color.WHITE) "#F1F1F1" else if (themeLight) "#CBB461" else "#656565"))

        var imageView: ImageView = itemView.findViewById(R.id.imageView)
        var titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
        var switch: CustomSwitch = itemView.findViewById(R.id.switchMaterial)

        init {
            val context = itemView.context
            imageView.setTint(context, if (themeLight) R.color.black else R.color.white)
            titleTextView.setTextColor(ContextCompat.getColor(itemView.context, if (themeLight) R.color.black else R.color.white))
            switch.thumbTintList = thumbColorList
            switch.trackTintList = trackColorList
            switch.setOnCheckedChangeListener { view, isChecked ->
                val item = view.tag as FilterItem
                item.let {
                    clickListener.onFilterItemClicked(it.filter, isChecked)

                }
            }
        }
    }
}
