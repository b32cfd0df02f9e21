/*
 * Shows the app information screen: a toolbar with a back button, buttons that hand off to other
 * apps (store listing, mail composer, web pages) and a sign-out button. Each outbound action
 * builds an implicit Intent and catches ActivityNotFoundException, so a device with no matching
 * app leaves the screen unchanged. Sign-out is delegated to AppInformationViewModel, whose
 * observed user data also decides whether the sign-out button shows.
 */
package se.cyvotro.guide.ui.appinformation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.cyvotro.guide.R
import se.cyvotro.guide.analytics.AppAnalytics
import se.cyvotro.guide.databinding.ActivityAppInformationBinding
import se.cyvotro.guide.ui.makeStatusBarTransparent

@AndroidEntryPoint
class AppInformationActivity : Hilt_AppInformationActivity() {

    /**
     * Assigned in onCreate before any view is touched; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var binding: ActivityAppInformationBinding

    private val appInformationViewModel: AppInformationViewModel by viewModels()

    @Inject
    lateinit var analytics: AppAnalytics

    companion object {
        /**
         * Explicit intent with no extras, since the screen needs no input to start.
         */
        fun makeIntent(context: Context): Intent {
            return Intent(context, AppInformationActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppInformationBinding.inflate(layoutInflater)

        makeStatusBarTransparent()
        setContentView(binding.root)

        binding.mainToolbar.textView.text = getString(R.string.title_app_information_toolbar)
        binding.mainToolbar.leftButton.setOnClickListener {
            finish()
        }

        binding.rateButton.setOnClickListener {
            handleRateButtonClick()
        }

        binding.feedBackButton.setOnClickListener {
            handleFeedbackButtonClick("feedback@parish.example")
        }

        binding.deleteAccountButton.setOnClickListener {
            handleUrlClick("https://www.parish.example/app-guide/#deleteaccount")
        }

        binding.appUrlTextView.setOnClickListener { handleUrlClick("https://www.parish.example") }

        binding.signOutButton.setOnClickListener {
            appInformationViewModel.signOutUser()
        }

        // Tied to this activity's lifecycle; isInvisible keeps the button's layout space, so the
        // screen does not shift when a local user hides it.
        appInformationViewModel.getUser().observe(this) { user ->
            binding.signOutButton.isInvisible = user.isLocal
        }

        // Runs on every onCreate, so a recreated activity reports the view again.
        analytics.trackScreenView("InfoView")
    }

    private fun handleRateButtonClick() {
        // Built from this app's own package name so the store app opens this app's listing.
        val uri = Uri.parse("market://details?id=" + applicationContext.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // Do nothing
        }
    }

    private fun handleFeedbackButtonClick(email: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        // ACTION_SENDTO with a bare mailto: URI limits handlers to mail apps, and EXTRA_EMAIL
        // takes an array of recipients.
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No mail app; do nothing
        }
    }

    /**
     * Shared by the delete-account button and the website link.
     */
    private fun handleUrlClick(url: String) {
        val uri = Uri.parse(url)
        val viewIntent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(viewIntent)
        } catch (e: ActivityNotFoundException) {
            // Do nothing
        }
    }
}
