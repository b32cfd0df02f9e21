/*
 * Lets the user name a new database, passes that name to DatabaseViewModel when the button is
 * pressed, and copies the view model's offset, total hits and status LiveData into text views.
 */
package se.cyvotro.guide.ui.database

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.cyvotro.guide.databinding.ActivityDatabaseBinding

@AndroidEntryPoint
class DatabaseActivity : Hilt_DatabaseActivity() {
    private lateinit var binding: ActivityDatabaseBinding
    private val databaseViewModel: DatabaseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDatabaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.createDatabaseButton.setOnClickListener {
            // If the text field has no EditText, the safe call gives null and toString() turns it
            // into the name "null".
            val databaseName = binding.textField.editText?.text.toString()
            databaseViewModel.createNewDatabase(databaseName)
        }

        databaseViewModel.offset.observe(this) {
            binding.offsetTextView.text = "$it"
        }

        databaseViewModel.totalHits.observe(this) {
            binding.totalHitsTextView.text = "$it"
        }

        databaseViewModel.statusMessage.observe(this) {
            binding.statusTextView.text = it
        }
    }
}
