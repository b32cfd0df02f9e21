/*
 * Declares the single method a component implements to inject a MainActivity.
 */
package se.cyvotro.guide.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
