/*
 * Declares the one hook that fills the injected members of a DiscoverFragment.
 */
package se.cyvotro.guide.ui.discover;

public interface DiscoverFragment_GeneratedInjector {
  void injectDiscoverFragment(DiscoverFragment discoverFragment);
}
