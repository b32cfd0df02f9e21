/*
 * Builds one Markwon renderer on first use and shares it, made from the application context so no
 * activity is kept alive.
 */
package se.cyvotro.guide.markwon

import android.content.Context
import android.text.Spanned
import io.noties.markwon.Markwon

/**
 * One Markwon instance for the app, turning Markdown text into styled text.
 */
class Markdown private constructor(context: Context) {

    private val markwon = Markwon.create(context)

    fun toMarkdown(text: String): Spanned = markwon.toMarkdown(text)

    companion object {
        @Volatile
        private var instance: Markdown? = null

        fun getInstance(context: Context): Markdown =
            instance ?: synchronized(this) {
                // Checked again under the lock so two racing first callers build only one
                // instance.
                instance ?: Markdown(context.applicationContext).also { instance = it }
            }
    }
}
