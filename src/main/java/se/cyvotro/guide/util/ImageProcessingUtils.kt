/*
 * Rewrites image URLs from one media host so the server resizes them to the device's screen width.
 * URLs that are null, empty or from other hosts pass through unchanged. Any exception while
 * building the URL returns the original string.
 */
package se.cyvotro.guide.util

import android.content.Context
import android.net.Uri

object ImageProcessingUtils {

    fun addImageProcessingQueryParams(
        url: String?,
        context: Context,
        divide: Int = 1
    ): String? {

        return if(url.isNullOrEmpty()) {
            url
        } else if(url.startsWith("https://www.media-host.example")
            .not()
        ) {
            url
        } else {
            try {

                // The doprocessing flag is appended only when the URL does not already contain it.
                val builder = if (url.contains("doprocessing").not())
                    Uri.parse(url)
                        .buildUpon()
                        .appendQueryParameter("doprocessing", "")
                else
                    Uri.parse(url)
                        .buildUpon()

                // The w value is the screen width divided by divide, so 1080 px with divide 2
                // gives w=540. A divide of 0 throws, and the catch returns the URL unchanged.
                val screenWidth = context.getPhysicalScreenRectPx().width()

                builder
                    .appendQueryParameter(
                        "w",
                        "${screenWidth / divide}"
                    )
                    .toString()

            } catch (e: Exception) {
                url
            }
        }
    }
}
