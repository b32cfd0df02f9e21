/*
 * Inflates whichever layout resource id newInstance stores in the arguments, so one fragment class
 * serves every plain onboarding page.
 */
package se.cyvotro.guide.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class OnboardingPageFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fragment built without arguments, for example through the bare constructor, throws
        // instead of inflating.
        arguments?.let {
            return inflater.inflate(it.getInt("layoutResId"), container, false)
        } ?: throw IllegalArgumentException("unknown layout")
    }

    companion object {
        fun newInstance(layoutResId: Int): OnboardingPageFragment {
            val fragment = OnboardingPageFragment()
            val args = Bundle()

            // The key must match the one read in onCreateView; storing it in arguments keeps the
            // layout after the fragment is recreated.
            args.putInt("layoutResId", layoutResId)
            fragment.arguments = args
            return fragment
        }
    }

}
