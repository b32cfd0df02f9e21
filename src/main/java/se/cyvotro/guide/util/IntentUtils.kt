package se.cyvotro.guide.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object IntentUtils {

    /**
     * An intent that opens the url in a browser.
     */
    fun createWebIntent(context: Context, url: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(url))
}
