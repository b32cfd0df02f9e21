/*
 * Declares the single method a component implements to inject a HomeFragment.
 */
package se.cyvotro.guide.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
