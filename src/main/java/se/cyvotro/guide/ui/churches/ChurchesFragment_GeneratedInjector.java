/*
 * Declares the one method through which a ChurchesFragment gets its injected members.
 */
package se.cyvotro.guide.ui.churches;

public interface ChurchesFragment_GeneratedInjector {
  void injectChurchesFragment(ChurchesFragment churchesFragment);
}
