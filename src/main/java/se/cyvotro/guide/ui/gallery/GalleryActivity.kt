/*
 * Shows a place's images full screen in a ViewPager2 with an "n/total" counter. onCreate picks the
 * start page and asks GalleryViewModel to load the place named by the "id" extra. It then rebuilds
 * the pager each time the images LiveData emits. The page callback keeps currentPosition current,
 * so onSaveInstanceState can store it and a recreated activity returns to the same page.
 * makeIntent writes the two extras that onCreate reads.
 */
package se.cyvotro.guide.ui.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.math.max

import se.cyvotro.guide.analytics.AppAnalytics
import se.cyvotro.guide.data.db.model.ImageEntity
import se.cyvotro.guide.databinding.ActivityGalleryBinding
import se.cyvotro.guide.ui.makeStatusBarTransparent
import se.cyvotro.guide.ui.model.ImagePagerAdapter

@AndroidEntryPoint
class GalleryActivity : Hilt_GalleryActivity() {

    @Inject
    lateinit var analytics: AppAnalytics

    private lateinit var binding: ActivityGalleryBinding
    private var images: List<ImageEntity>? = null
    private var currentPosition = 0
    private val galleryViewModel: GalleryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent()
        binding = ActivityGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Saved state wins over the launch extra. Opened with position 2, the pager starts on the
        // third image, but after recreation the last selected page is used instead.
        currentPosition = savedInstanceState?.getInt("position", 0) ?: intent.getIntExtra("position", 0)

        binding.include.leftButton.setOnClickListener {
            finish()
        }

        galleryViewModel.images.observe(this) {
            setViewPager(it)
        }
        // Without an "id" extra no load starts, so images never emits and the pager never gets an
        // adapter.
        intent.getStringExtra("id")?.let {
            galleryViewModel.loadPlace(it)
        }

        analytics.trackScreenView("SlideShowView")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("position", currentPosition)
        super.onSaveInstanceState(outState)
    }

    private fun setViewPager(images: List<ImageEntity>) {
        // Registered only on the first emission of images.
        if (this@GalleryActivity.images == null) binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                binding.include.textView.text =
                    "${position + 1}/${max(1, this@GalleryActivity.images?.size ?: 0)}"
            }
        })
        // This is stored only after the null check above, so the callback is registered once. The
        // callback reads this field rather than its own argument, so its counter follows the
        // newest list.
        this@GalleryActivity.images = images
        binding.viewPager.adapter = ImagePagerAdapter(images, null, true, this)
        binding.viewPager.currentItem = currentPosition
        // max keeps the total at least 1. At position 0 with five images this reads "1/5", and an
        // empty list reads "1/1".
        binding.include.textView.text =
            "${currentPosition + 1}/${max(1, images.size)}"
    }

    companion object {
        fun makeIntent(context: Context, id: String, position: Int): Intent {
            return Intent(context, GalleryActivity::class.java).apply {
                putExtra("id", id)
                putExtra("position", position)
            }
        }
    }
}
