/*
 * Shows the user's name and avatar in a profile row, and turns the row into an avatar picker when
 * editAvatar is true. In normal mode the current avatar is loaded with Glide and a change link is
 * shown. In edit mode the image is cleared and a layout of three avatar choices fades in. Taps on
 * the link and on each choice reach the ClickListener through the ViewHolder.
 */
package se.cyvotro.guide.ui.recyclerview.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import se.cyvotro.guide.R
import se.cyvotro.guide.domain.model.User
import se.cyvotro.guide.ui.recyclerview.Decorable
import se.cyvotro.guide.ui.recyclerview.Diffable
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem

class HomeUserProfileItem(private val user: User, private val editAvatar: Boolean) :
    RecyclerViewItem, Diffable, Decorable {

    interface ClickListener {
        fun onHomeUserProfileChangeAvatarButtonClicked()
        fun onHomeUserProfileAvatarSelected(id: Int)
    }

    override fun bind(viewHolder: RecyclerView.ViewHolder) {
        viewHolder as ViewHolder
        val context = viewHolder.itemView.context
        viewHolder.nameTextView.text = user.name
        // avatarId 1 shows ic_avatar_1 and 2 shows ic_avatar_3; 0 and every other value show
        // ic_avatar_2.
        val imageResId = when(user.avatarId) {
            1 -> R.drawable.ic_avatar_1
            2 -> R.drawable.ic_avatar_3
            else -> R.drawable.ic_avatar_2
        }
        // INVISIBLE keeps the link's space, resource 0 clears the image, and starting the picker
        // at alpha 0 lets animate() fade it in to 1.
        if(editAvatar) {
            viewHolder.changeImageTextView.visibility = View.INVISIBLE
            viewHolder.imageView.setImageResource(0)
            viewHolder.avatarsLayout.alpha = 0f
            viewHolder.avatarsLayout.visibility = View.VISIBLE
            viewHolder.avatarsLayout.animate().alpha(1f)
        } else {
            // Undoes each edit-mode change, since a recycled holder may still show the picker.
            viewHolder.changeImageTextView.visibility = View.VISIBLE
            viewHolder.avatarsLayout.visibility = View.INVISIBLE
            Glide.with(context)
                .load(imageResId)
                .into(viewHolder.imageView)
        }
    }

    override fun areItemsTheSame(other: Any): Boolean {
        return other is HomeUserProfileItem
    }

    /**
     * Toggling edit mode or picking a new avatar both count as changed content and rebind the row.
     */
    override fun areContentsTheSame(other: Any): Boolean {
        other as HomeUserProfileItem
        return user.id == other.user.id &&
                user.name == other.user.name &&
                user.avatarId == other.user.avatarId &&
                editAvatar == other.editAvatar
    }

    override fun getLayout() = R.layout.rv_item_home_user_profile

    override fun decorateWithDivider(): Boolean {
        return false
    }

    class ViewHolder(
        itemView: View,
        clickListener: ClickListener
    ) : RecyclerView.ViewHolder(itemView) {

        val changeImageTextView: TextView = itemView.findViewById(R.id.changeImageTextView)
        val nameTextView: TextView = itemView.findViewById(R.id.nameTextView)
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val avatarsLayout: View = itemView.findViewById(R.id.avatarsLayout)
        val avatar1: View = itemView.findViewById(R.id.avatar1ImageView)
        val avatar2: View = itemView.findViewById(R.id.avatar2ImageView)
        val avatar3: View = itemView.findViewById(R.id.avatar3ImageView)

        init {
            changeImageTextView.setOnClickListener {
                clickListener.onHomeUserProfileChangeAvatarButtonClicked()
            }
            // Ids reported: avatar1 sends 0, avatar2 sends 2 and avatar3 sends 1, which bind's
            // mapping draws as ic_avatar_2, ic_avatar_3 and ic_avatar_1.
            avatar1.setOnClickListener {
                clickListener.onHomeUserProfileAvatarSelected(0)
            }
            avatar2.setOnClickListener {
                clickListener.onHomeUserProfileAvatarSelected(2)
            }
            avatar3.setOnClickListener {
                clickListener.onHomeUserProfileAvatarSelected(1)
            }
        }
    }
}
