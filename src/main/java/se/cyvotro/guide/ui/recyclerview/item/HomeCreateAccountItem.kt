/*
 * Supplies a fixed home-screen row with sign-in and create-account buttons and no data of its own.
 * The ViewHolder connects both buttons to a ClickListener once, when it is created, so binding has
 * nothing to set. Diffing treats any two instances as the same unchanged row, and the row draws no
 * divider.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

class HomeCreateAccountItem : RecyclerViewItem, Diffable, Decorable {
    /**
     * Implemented by the screen that handles the row, with one callback per button.
     */
    interface ClickListener {
        fun onHomeCreateAccountItemSignInClicked()
        fun onHomeCreateAccountItemCreateClicked()
    }

    class ViewHolder(
        itemView: View,
        clickListener: ClickListener
    ) : RecyclerView.ViewHolder(itemView) {
        var signInButton: Button = itemView.findViewById(R.id.signInButton)
        var createAccountButton: Button = itemView.findViewById(R.id.createAccountButton)

        init {
            signInButton.setOnClickListener {
                clickListener.onHomeCreateAccountItemSignInClicked()
            }

            createAccountButton.setOnClickListener {
                clickListener.onHomeCreateAccountItemCreateClicked()
            }
        }
    }

    override fun getLayout() = R.layout.rv_item_home_create_account

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        viewHolder as ViewHolder
        val context = viewHolder.itemView.context
    }

    override fun areItemsTheSame(other: Any) = other is HomeCreateAccountItem

    /**
     * The item carries no data, so any instance that matches counts as unchanged.
     */
    override fun areContentsTheSame(other: Any) = true

    override fun decorateWithDivider() = false
}
