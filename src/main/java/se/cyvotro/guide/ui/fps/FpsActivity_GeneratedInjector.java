/*
 * Declares the one hook that fills the injected members of an FpsActivity.
 */
package se.cyvotro.guide.ui.fps;

public interface FpsActivity_GeneratedInjector {
  void injectFpsActivity(FpsActivity fpsActivity);
}
