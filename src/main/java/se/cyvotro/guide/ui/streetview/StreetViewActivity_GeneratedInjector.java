package se.cyvotro.guide.ui.streetview;

/**
 * Entry point that fills the injected members of one StreetViewActivity instance.
 */
public interface StreetViewActivity_GeneratedInjector {
  /**
   * Injects the members of StreetViewActivity.
   */
  void injectStreetViewActivity(StreetViewActivity streetViewActivity);
}
