/*
 * Stateless singleton provider; create() returns the shared INSTANCE, and each get() constructs a
 * new ArticleViewModel that is not reused.
 */
package app.inject.news;

import javax.inject.Provider;

public final class NewsServiceFactory implements Provider {

  public static final NewsServiceFactory INSTANCE = new NewsServiceFactory();

  public static NewsServiceFactory create() {
    return INSTANCE;
  }

  public static ArticleViewModel provideNewsService() {
    return new ArticleViewModel();
  }

  @Override
  public ArticleViewModel get() {
    return provideNewsService();
  }
}
