/*
 * Launches the contact screen twice, once for a place id and once for a unit code, then reads its
 * text views and clicks each action view to capture the intent it starts. The checks cover a web
 * link, a dial intent built from the shown phone text, mail recipients, and navigation URIs built
 * from coordinates for the place and from an address for the unit.
 */
package se.cyvotro.guide.ui.contactinformation

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import se.cyvotro.guide.R
import se.cyvotro.guide.StartedApp

/** Contact shows a place's and a unit's data, and its actions build the right intents. */
class ContactInformationJobTest : StartedApp() {
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Each click must start an activity; if nextStarted gives null, the !! fails the test.
     */
    private fun Activity.click(id: Int): Intent {
        findViewById<TextView>(id).performClick()
        return nextStarted()!!
    }

    @Test
    fun placeAndUnitContact() {
        val place = launch(ContactInformationActivity::class.java, ContactInformationActivity.makeIntentPlace(app, "7a1e0001-0000-4000-8000-000000000001"))
        assertEquals("Gustav Adolfs kyrka", place.text(R.id.titleTextView))
        assertEquals("https://www.parish.example/gustav-adolfs-kyrka", place.click(R.id.urlTextView).dataString)
        val dial = place.click(R.id.phoneTextView)
        // The dial URI is the tel scheme followed by the phone text exactly as shown, so any
        // spaces or dashes in that text carry into the number.
        assertEquals(Intent.ACTION_DIAL to "tel:" + place.text(R.id.phoneTextView), dial.action to dial.dataString)
        assertEquals("google.navigation:q=62.3869,17.2968", place.click(R.id.directionTextView).dataString)

        val unit = launch(ContactInformationActivity::class.java, ContactInformationActivity.makeIntentEh(app, "2011"))
        assertEquals("Sundsvalls församling", unit.text(R.id.titleTextView))
        assertEquals("060-18 50 10", unit.text(R.id.phoneTextView))
        val mail = unit.click(R.id.emailTextView)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertArrayEquals(arrayOf("sundsvalls.forsamling@cyvotro.se"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        // The unit's address parts are joined with plus signs, while the spaces inside each part
        // are kept.
        assertEquals("google.navigation:q=Församlingshemmet, Storgatan 28+852 30+Sundsvall", unit.click(R.id.directionTextView).dataString)
    }
}
