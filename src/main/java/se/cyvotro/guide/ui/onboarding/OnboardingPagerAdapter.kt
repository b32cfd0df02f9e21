/*
 * Supplies the onboarding ViewPager2 with one fragment for each entry in pages, where each entry
 * is one of the page codes below. The list alone decides which pages appear and in what order.
 * Most codes map to a generic OnboardingPageFragment built from a layout. The place-list and done
 * pages get their own fragments, and their finish buttons call back into this adapter, which
 * forwards them to the ClickListener given at construction.
 */
package se.cyvotro.guide.ui.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import se.cyvotro.guide.R

class OnboardingPagerAdapter(
  private val pages: List<Int>,
  private val clickListener: ClickListener,
  fa: FragmentActivity
) : FragmentStateAdapter(fa), OnboardingPageDoneFragment.ClickListener,
  OnboardingPagePlaceListFragment.ClickListener {

  /**
   * Page codes that callers put in pages; createFragment only needs each code to map to exactly
   * one case.
   */
  companion object {
    const val ONBOARDING_NEW_DESIGN_PAGE = 100
    const val ONBOARDING_HOME_PAGE = 200
    const val ONBOARDING_MY_POSITION_PAGE = 300
    const val ONBOARDING_PLACE_LIST_PAGE = 400
    const val ONBOARDING_DONE_PAGE = 500
    const val ONBOARDING_SEARCH_PAGE = 600
    const val ONBOARDING_FIND_EVENTS_PAGE = 700
    const val ONBOARDING_FAVORITES_PAGE = 800
    const val ONBOARDING_ACCOUNT_PAGE = 900
  }

  /**
   * An empty pages list shows no pages at all.
   */
  override fun getItemCount() = pages.size

  override fun createFragment(position: Int): Fragment {
    // A code that appears twice gives two separate fragments, and any code not handled here
    // throws.
    return when (pages[position]) {
      OnboardingPagerAdapter.ONBOARDING_NEW_DESIGN_PAGE -> {
        OnboardingPageFragment.newInstance(R.layout.fragment_onboarding_new_design_page)
      }
      OnboardingPagerAdapter.ONBOARDING_MY_POSITION_PAGE -> {
        OnboardingPageFragment.newInstance(R.layout.fragment_onboarding_my_position_page)
      }
      OnboardingPagerAdapter.ONBOARDING_HOME_PAGE -> {
        OnboardingPageFragment.newInstance(R.layout.fragment_onboarding_home_page)
      }
      OnboardingPagerAdapter.ONBOARDING_PLACE_LIST_PAGE -> {
        // The adapter is set as the fragment's listener property on this instance, so its finish
        // click is routed back through this adapter.
        OnboardingPagePlaceListFragment.newInstance().also {
          it.clickListener = this
        }
      }
      OnboardingPagerAdapter.ONBOARDING_DONE_PAGE -> {
        OnboardingPageDoneFragment.newInstance().also {
          it.clickListener = this
        }
      }
      OnboardingPagerAdapter.ONBOARDING_SEARCH_PAGE -> {
        OnboardingPageFragment.newInstance(R.layout.fragment_onboarding_search_page)
      }
      OnboardingPagerAdapter.ONBOARDING_FIND_EVENTS_PAGE -> {
        OnboardingPageFragment.newInstance(R.layout.fragment_onboarding_find_events_page)
      }
      OnboardingPagerAdapter.ONBOARDING_FAVORITES_PAGE -> {
        OnboardingPageFragment.newInstance(R.layout.fragment_onboarding_favorites_page)
      }
      OnboardingPagerAdapter.ONBOARDING_ACCOUNT_PAGE -> {
        OnboardingPageFragment.newInstance(R.layout.fragment_onboarding_account_page)
      }
      else -> throw IllegalArgumentException("unknown page")
    }
  }

  override fun onBindViewHolder(
    holder: FragmentViewHolder,
    position: Int,
    payloads: MutableList<Any>
  ) {
    // The fragment is bound by the superclass first, and only then is the click listener set on
    // its container.
    super.onBindViewHolder(holder, position, payloads)
    // Clicks shouldn't bubble up to fragment below
    holder.itemView.setOnClickListener{}
  }

  /**
   * Both finish callbacks forward to the same method, so the host cannot tell which page was
   * finished.
   */
  override fun onOnboardingPageDoneFragmentFinishButtonClicked() {
    clickListener.onOnboardingPagerAdapterFinishButtonClicked()
  }

  override fun onOnboardingPagePlaceListFragmentFinishButtonClicked() {
    clickListener.onOnboardingPagerAdapterFinishButtonClicked()
  }

  /**
   * Implemented by the owner of the adapter to leave onboarding when either finish button is
   * pressed.
   */
  interface ClickListener {
    fun onOnboardingPagerAdapterFinishButtonClicked()
  }
}
