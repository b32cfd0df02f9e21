/*
 * Shows a full-screen Street View panorama for a panorama id passed in the launching intent, with
 * a close button that finishes the activity. Callers build the intent with makeIntent. onCreate
 * inflates the layout, finds the panorama fragment it declares, and then positions the panorama
 * once the fragment delivers it asynchronously.
 */
package se.cyvotro.guide.ui.streetview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment
import dagger.hilt.android.AndroidEntryPoint
import se.cyvotro.guide.R
import se.cyvotro.guide.databinding.ActivityStreetviewBinding
import se.cyvotro.guide.ui.makeStatusBarTransparent

@AndroidEntryPoint
class StreetViewActivity : Hilt_StreetViewActivity() {

    private lateinit var binding: ActivityStreetviewBinding
    private lateinit var streetViewPanoramaFragment: SupportStreetViewPanoramaFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent(this)

        binding = ActivityStreetviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.closeButton.setOnClickListener {
            finish()
        }

        // A missing fragment, or one of another type, under this id makes the cast throw during
        // onCreate.
        streetViewPanoramaFragment =
            supportFragmentManager.findFragmentById(R.id.streetviewpanorama) as SupportStreetViewPanoramaFragment

        streetViewPanoramaFragment.getStreetViewPanoramaAsync { panorama ->
            val panoId = intent.getStringExtra("panoId")
            // If the extra is absent, a fixed panorama id is shown instead.
            panorama.setPosition(panoId ?: "tu510ie_z4ptBZYo2BGEJg")
        }
    }

    companion object {
        fun makeIntent(context: Context, panoId: String): Intent {
            return Intent(context, StreetViewActivity::class.java).apply {
                // This key must match the one read in onCreate, or the fallback panorama is shown.
                putExtra("panoId", panoId)
            }
        }
    }
}
