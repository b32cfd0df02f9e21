/*
 * Small view and activity helpers written as Kotlin extensions; three of them also have a
 * @JvmName-renamed twin that takes the receiver as its first argument, so Java can call them as
 * plain static functions.
 */
package se.cyvotro.guide.ui

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.FragmentActivity
import se.cyvotro.guide.domain.model.Badge
import se.cyvotro.guide.ui.customviews.BadgeEarnedDialog

/**
 * Lets the content draw behind a transparent status bar.
 */
fun Activity.makeStatusBarTransparent() {
    // LAYOUT_STABLE with LAYOUT_FULLSCREEN lays the content out under the status bar; the
    // assignment replaces any visibility flags that were already set.
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    window.statusBarColor = Color.TRANSPARENT
}

/**
 * The distinct JVM name keeps this function from clashing with the extension above, which compiles
 * to the same static signature taking an Activity.
 */
@JvmName("makeStatusBarTransparentOf")
fun makeStatusBarTransparent(activity: Activity) = activity.makeStatusBarTransparent()

fun TextView.underline() {
    // Or-ing keeps the paint's existing flags, such as antialiasing, and adds only the underline
    // bit.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

@JvmName("underlineOf")
fun underline(textView: TextView) = textView.underline()

fun Activity.showAlertDialog(title: String, message: String) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

@JvmName("showAlertDialogOf")
fun showAlertDialog(activity: Activity, title: String, message: String) =
    activity.showAlertDialog(title, message)

fun ImageView.setTint(context: Context, @ColorRes colorRes: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
}

fun FragmentActivity.showBadgeEarnedDialog(badge: Badge) {
    BadgeEarnedDialog().also { it.badge = badge }.show(supportFragmentManager, "BadgeEarnedDialog")
}
