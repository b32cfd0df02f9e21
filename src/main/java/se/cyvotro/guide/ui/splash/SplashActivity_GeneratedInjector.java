/*
 * Lets a component inject dependencies into an existing SplashActivity instance.
 */
package se.cyvotro.guide.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
