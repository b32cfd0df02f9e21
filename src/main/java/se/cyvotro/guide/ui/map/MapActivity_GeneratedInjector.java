/*
 * Declares the single hook that injects dependencies into a MapActivity.
 */
package se.cyvotro.guide.ui.map;

public interface MapActivity_GeneratedInjector {
  void injectMapActivity(MapActivity mapActivity);
}
