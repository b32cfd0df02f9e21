/*
 * Shows one image as a pager page. newInstance stores the url and a centerInside flag in the
 * fragment arguments. onCreateView reads the flag to choose between two layouts. onViewCreated
 * then has Glide load the url into that layout's imageView with a cross-fade.
 */
package se.cyvotro.guide.ui.model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import se.cyvotro.guide.R

class ImagePageFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When the arguments or this key are missing, the plain layout is used.
        val centerInside = arguments?.getBoolean("centerInside") ?: false
        val view: View = if (centerInside) {
            inflater.inflate(R.layout.fragment_image_page_center_inside, container, false)
        } else {
            inflater.inflate(R.layout.fragment_image_page, container, false)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both layouts need a view with id imageView for this lookup to find it.
        val imageView = view.findViewById<ImageView>(R.id.imageView)

        val requestManager = Glide.with(requireContext())
        requestManager
            .load(arguments?.getString("url"))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    companion object {
        fun newInstance(url: String?, centerInside: Boolean = false): ImagePageFragment {
            val fragment = ImagePageFragment()
            // These keys must match the ones read back in onCreateView and onViewCreated.
            val args = Bundle()
            args.putString("url", url)
            args.putBoolean("centerInside", centerInside)
            fragment.arguments = args
            return fragment
        }
    }
}
