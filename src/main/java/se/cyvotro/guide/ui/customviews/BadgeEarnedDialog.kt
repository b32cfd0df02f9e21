package se.cyvotro.guide.ui.customviews

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.ImageView
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import se.cyvotro.guide.R
import se.cyvotro.guide.domain.model.Badge

class BadgeEarnedDialog : DialogFragment() {

    /**
     * Kept in the arguments, so a dialog that the system creates again after a rotation or process
     * death still has it. Must be assigned before the dialog is created, or reading it below
     * throws.
     */
    var badge: Badge
        get() = requireArguments().getSerializable(ARG_BADGE) as Badge
        set(value) {
            arguments = bundleOf(ARG_BADGE to value)
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Creating the dialog while the fragment has no activity throws IllegalStateException.
        return activity?.let {
            val builder = AlertDialog.Builder(it)

            // Inflated without a parent because setView hands the view to the AlertDialog.
            val view = LayoutInflater.from(it).inflate(R.layout.dialog_badge_earned, null)
            val description = view.findViewById<TextView>(R.id.descriptionTextView)
            val icon = view.findViewById<ImageView>(R.id.iconImageView)

            val closeButton: Button = view.findViewById(R.id.closeButton)

            description.text = badge.badgeDescription
            Glide.with(requireContext()).load(badge.eligibleImageUrl).into(icon)

            closeButton.setOnClickListener {
                dialog?.dismiss()
            }

            builder.setView(view)
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    private companion object {
        const val ARG_BADGE = "badge"
    }
}
