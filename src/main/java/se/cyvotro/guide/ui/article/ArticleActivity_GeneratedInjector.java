/*
 * Declares one method through which an ArticleActivity receives its injected dependencies.
 */
package se.cyvotro.guide.ui.article;

public interface ArticleActivity_GeneratedInjector {
  void injectArticleActivity(ArticleActivity articleActivity);
}
