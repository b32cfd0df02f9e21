package se.cyvotro.guide.ui.model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import se.cyvotro.guide.R

/**
 * This is a special ImageFragment that is to be shown when there are no images, or when an image has no URL.
 */
class ImageDefaultPageFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate with attachToRoot false, because the fragment manager attaches the returned view
        // to the container itself.
        val view = inflater.inflate(R.layout.fragment_image_default_page, container, false)
        return view
    }

    companion object {
        fun newInstance(): ImageDefaultPageFragment = ImageDefaultPageFragment()
    }
}
