/*
 * A list header with left and right labels on a background whose fill colour is set per instance,
 * with an optional spacer above. bind sets all four constructor values on every call, so nothing
 * carries over between recycled holders, and the content check compares the same four values.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

class GenericHeader2Item(
    private val textLeft: String,
    private val textRight: String,
    private val bgColor: Int,
    private val paddingTop: Boolean = false
) : RecyclerViewItem, Diffable, Decorable {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var paddingTopView: View = itemView.findViewById(R.id.paddingTopView)
        var bgView: View = itemView.findViewById(R.id.view)
        var leftTextView: TextView = itemView.findViewById(R.id.leftTextView)
        var rightTextView: TextView = itemView.findViewById(R.id.rightTextView)
    }

    override fun bind(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as GenericHeader2Item.ViewHolder
        // The spacer is GONE when paddingTop is false, so it takes no space. The next statement
        // requires the layout's background to be a GradientDrawable, or the cast throws. Its fill
        // is then replaced with a single-colour ColorStateList built from the bgColor int.
        viewHolder.paddingTopView.visibility = if (paddingTop) View.VISIBLE else View.GONE
        (viewHolder.bgView.background as GradientDrawable)
            .setColor(ColorStateList.valueOf(bgColor))
        viewHolder.leftTextView.text = textLeft
        viewHolder.rightTextView.text = textRight
    }

    override fun recycle(holder: RecyclerView.ViewHolder) {
        super.recycle(holder)
    }

    override fun decorateWithDivider(): Boolean {
        return false
    }

    override fun areItemsTheSame(other: Any): Boolean {
        // Any two headers of this type count as the same item; their differences are left to
        // areContentsTheSame.
        return other is GenericHeader2Item
    }

    override fun areContentsTheSame(other: Any): Boolean {
        // The cast is unchecked, so other must already be a GenericHeader2Item, as it is after
        // areItemsTheSame returns true. Inside with, bare names refer to other and
        // this@GenericHeader2Item refers to the receiver.
        return with(other as GenericHeader2Item) {
            this@GenericHeader2Item.textLeft == textLeft &&
                    this@GenericHeader2Item.textRight == textRight &&
                    this@GenericHeader2Item.bgColor == bgColor &&
                    this@GenericHeader2Item.paddingTop == paddingTop
        }
    }

    override fun getLayout(): Int {
        return R.layout.rv_item_generic_header_2
    }


}
