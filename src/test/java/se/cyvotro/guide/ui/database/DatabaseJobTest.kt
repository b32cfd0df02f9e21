/*
 * Drives the database builder screen: it types a new file name, presses create, waits until a
 * status text appears and checks that it reports success. It then compares the offset text with
 * the total hits text, opens the written file read-only and checks that its place ids equal those
 * in the app's own PlaceDatabase. The name from System.nanoTime keeps one run's file apart from
 * files left by other runs.
 */
package se.cyvotro.guide.ui.database

import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import se.cyvotro.guide.R
import se.cyvotro.guide.StartedApp
import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.data.db.model.DatabaseConfig

/** The database builder, started by its intent, fills a new database with every place PlaceAPI serves. */
class DatabaseJobTest : StartedApp() {

    /**
     * Ordering by id makes the two id lists comparable element by element.
     */
    private val placeIdsQuery = "SELECT id FROM place ORDER BY id"

    /**
     * Reads the first column of each row until moveToNext fails, then closes the cursor; an empty
     * result gives an empty list.
     */
    private fun ids(cursor: Cursor): List<String> = cursor.use { generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList() }

    @Test
    fun buildsANewPlaceDatabase() {
        val name = "k4-built-${System.nanoTime()}.db"
        val builder = launch(DatabaseActivity::class.java, Intent(app, DatabaseActivity::class.java))
        builder.findViewById<TextInputLayout>(R.id.textField).editText!!.setText(name)
        builder.findViewById<TextView>(R.id.createDatabaseButton).performClick()
        val status = builder.findViewById<TextView>(R.id.statusTextView)
        // Polls at most 100 times, idling one step while the status is still blank; once text
        // appears, the remaining rounds do nothing.
        repeat(100) { if (status.text.isBlank()) idle(1) }
        idle()
        assertTrue(status.text.toString(), status.text.startsWith("Database creation succeeded:"))

        val totalHits = builder.findViewById<TextView>(R.id.totalHitsTextView).text.toString()
        // An offset equal to the total hits means paging reached the last hit.
        assertEquals(totalHits, builder.findViewById<TextView>(R.id.offsetTextView).text.toString())
        val file = app.getDatabasePath(name)
        assertTrue("no database $file", file.exists())
        val built = SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { ids(it.rawQuery(placeIdsQuery, null)) }
        // The same places as the app's own database, shipped and synced from the same API (deleted ones left out).
        val shipped = ids(PlaceDatabase.getInstance(app, DatabaseConfig("", false)).openHelper.readableDatabase.query(placeIdsQuery))
        assertEquals(shipped, built)
        // The file must hold at least one place but fewer than totalHits, so some served hits are
        // not stored.
        assertTrue(built.size in 1 until totalHits.toInt())
    }
}
