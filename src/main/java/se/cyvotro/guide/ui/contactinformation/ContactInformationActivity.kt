/*
 * Screen that shows contact details for one record, picked by a type and id pair passed as intent
 * extras. The companion builders set those extras; onCreate reads them and asks the view model to
 * load. Observers copy the view model's LiveData into text views. Each tap handler starts an
 * external app with an implicit intent and ignores ActivityNotFoundException, so a missing app
 * leaves the screen as it is.
 */
package se.cyvotro.guide.ui.contactinformation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.cyvotro.guide.databinding.ActivityContactInformationBinding
import se.cyvotro.guide.ui.makeStatusBarTransparent
import se.cyvotro.guide.ui.underline

@AndroidEntryPoint
class ContactInformationActivity : Hilt_ContactInformationActivity() {

    private val contactInformationViewModel: ContactInformationViewModel by viewModels()
    private lateinit var binding: ActivityContactInformationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactInformationBinding.inflate(layoutInflater)
        makeStatusBarTransparent(this)
        setContentView(binding.root)
        binding.urlTextView.underline()
        binding.emailTextView.underline()
        binding.phoneTextView.underline()
        // Each listener reads the view's current text when tapped, so it acts on whatever value
        // the observers last set.
        binding.urlTextView.setOnClickListener { handleUrlClick((it as TextView).text.toString()) }
        binding.emailTextView.setOnClickListener { handleEmailClick((it as TextView).text.toString()) }
        binding.phoneTextView.setOnClickListener { handlePhoneClick((it as TextView).text.toString()) }
        binding.directionTextView.setOnClickListener { handleDirectionClick() }
        // Tapping either the background container or the close button ends the activity.
        binding.container.setOnClickListener { finish() }
        binding.closeButton.setOnClickListener { finish() }

        // Observers are tied to this activity's lifecycle and only update views while it is
        // active.
        contactInformationViewModel.title.observe(this, { binding.titleTextView.text = it })
        contactInformationViewModel.url.observe(this, { binding.urlTextView.text = it })
        contactInformationViewModel.email.observe(this, { binding.emailTextView.text = it })
        contactInformationViewModel.phone.observe(this, { binding.phoneTextView.text = it })
        // The non-null assertions throw if the activity is started without both extras, which
        // makeIntentPlace and makeIntentEh always set.
        val type = intent.getStringExtra("type")!!
        val id = intent.getStringExtra("id")!!
        contactInformationViewModel.loadContactInformation(type, id)
    }

    private fun handleUrlClick(url: String?) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(intent)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            // no app found to open the url
        }
    }

    /**
     * EXTRA_EMAIL expects an array of addresses, so the single address is wrapped in one.
     */
    private fun handleEmailClick(address: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:") // only email apps should handle this
            putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        }
        try {
            startActivity(intent)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            // no email app installed on device
        }
    }

    private fun handlePhoneClick(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL) // opens the dialer without placing the call
        // The shown number is appended after the tel: scheme, for example "tel:" plus the text in
        // phoneTextView.
        intent.data = Uri.parse("tel:$phoneNumber")
        try {
            startActivity(intent)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            // no phone call app on device
        }
    }

    private fun handleDirectionClick() {
        val intent = Intent(Intent.ACTION_VIEW)
        // The navigation value is taken from the view model when the user taps, not when the
        // screen loads.
        intent.data = Uri.parse(contactInformationViewModel.navigation.value)
        // Restricting the package makes only the Google Maps app a target, so without it the catch
        // below is reached.
        intent.setPackage("com.google.android.apps.maps")
        try {
            startActivity(intent)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            // no google maps installed on device
        }
    }

    companion object {
        /**
         * The "placeId" type value is passed through unchanged to loadContactInformation.
         */
        fun makeIntentPlace(context: Context, id: String) = Intent(context, ContactInformationActivity::class.java).apply {
            putExtra("type", "placeId")
            putExtra("id", id)
        }

        /**
         * Same as makeIntentPlace but with the "ehId" type value.
         */
        fun makeIntentEh(context: Context, id: String) = Intent(context, ContactInformationActivity::class.java).apply {
            putExtra("type", "ehId")
            putExtra("id", id)
        }
    }
}
