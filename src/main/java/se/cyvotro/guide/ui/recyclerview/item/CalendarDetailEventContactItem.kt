/*
 * Shows an event contact's name, email and phone, with the email and phone underlined and
 * tappable. A tap builds an intent for an email app or the dialer from the bound value and starts
 * it from the view's context. If no activity can handle the intent, the exception is caught and
 * nothing happens.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import se.cyvotro.guide.R
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.underline

class CalendarDetailEventContactItem(
    private val name: String,
    private val email: String,
    private val phone: String
) : RecyclerViewItem, Diffable, Decorable {

    override fun getLayout() = R.layout.rv_item_calendar_detail_event_contact

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var nameTextView: TextView = itemView.findViewById(R.id.contactNameTextView)
        var emailTextView: TextView = itemView.findViewById(R.id.contactEmailTextView)
        var phoneTextView: TextView = itemView.findViewById(R.id.contactPhoneTextView)
    }

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as ViewHolder
        holder.nameTextView.text = name
        holder.emailTextView.text = email
        holder.phoneTextView.text = phone

        holder.emailTextView.underline()
        holder.phoneTextView.underline()

        // Listeners are reassigned on every bind and capture this item's values. They replace any
        // listeners a previous item left on the recycled views.
        holder.emailTextView.setOnClickListener {
            handleEmailClick(viewHolder.itemView.context, email)
        }

        holder.phoneTextView.setOnClickListener {
            handlePhoneClick(viewHolder.itemView.context, phone)
        }
    }

    private fun handleEmailClick(context: Context, email: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        // SENDTO with a bare mailto: URI limits the choice to email apps, and the recipient goes
        // in EXTRA_EMAIL as a one-element array.
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    private fun handlePhoneClick(context: Context, phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in and needs no call
        // permission. For a phone of 123, the data becomes tel:123.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:${phone}")
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * Any other contact item matches, so identity ignores all three fields and differences are
     * left to areContentsTheSame.
     */
    override fun areItemsTheSame(other: Any) = other is CalendarDetailEventContactItem

    override fun areContentsTheSame(other: Any): Boolean {
        other as CalendarDetailEventContactItem
        return name == other.name && email == other.email && phone == other.phone
    }

    override fun decorateWithDivider() = false
}
