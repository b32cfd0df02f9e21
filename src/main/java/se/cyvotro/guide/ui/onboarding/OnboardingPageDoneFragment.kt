/*
 * Shows the final onboarding page, a fixed layout whose finish button forwards each click to
 * whatever ClickListener has been assigned.
 */
package se.cyvotro.guide.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import se.cyvotro.guide.R

class OnboardingPageDoneFragment : Fragment() {

    /**
     * This listener is not kept in the arguments. A recreated fragment starts with null here, and
     * finish clicks are ignored until a listener is set again.
     */
    var clickListener: ClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.fragment_onboarding_done_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout must contain a Button with id finishButton; the listener is attached once the
        // view exists.
        val button = view.findViewById<Button>(R.id.finishButton)
        button.setOnClickListener {
            clickListener?.onOnboardingPageDoneFragmentFinishButtonClicked()
        }
    }

    companion object {
        fun newInstance(): OnboardingPageDoneFragment {

            return OnboardingPageDoneFragment()
        }
    }

    interface ClickListener {
        fun onOnboardingPageDoneFragmentFinishButtonClicked()
    }
}
