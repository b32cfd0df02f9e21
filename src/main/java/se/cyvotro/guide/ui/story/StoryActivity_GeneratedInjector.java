package se.cyvotro.guide.ui.story;

/**
 * Entry point that fills the injected members of one StoryActivity instance.
 */
public interface StoryActivity_GeneratedInjector {
  /**
   * Injects the members of StoryActivity.
   */
  void injectStoryActivity(StoryActivity storyActivity);
}
