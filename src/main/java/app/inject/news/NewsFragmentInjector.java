/*
 * Static setters that write the presenter and view model into an ArticleFragment's fields
 * directly.
 */
package app.inject.news;

public final class NewsFragmentInjector {

  public static void injectPresenter(ArticleFragment instance, ArticleItemHolder presenter){
    instance.presenter24 = presenter;
  }

  public static void injectRepository(ArticleFragment instance, ArticleViewModel repository){
    instance.viewModel = repository;
  }
}
