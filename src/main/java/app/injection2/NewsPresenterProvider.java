/*
 * Hands out a fresh NewsViewModel on each get call through one shared INSTANCE, so the provider is
 * shared but the view models are not.
 */
package app.injection2;

import javax.inject.Provider;

public final class NewsPresenterProvider implements Provider<NewsViewModel> {
    public static final NewsPresenterProvider INSTANCE = new NewsPresenterProvider();

    public static NewsPresenterProvider getInstance() {
        return INSTANCE;
    }

    public static NewsViewModel createPresenter() {
        return new NewsViewModel();
    }

    @Override
    public NewsViewModel get() {
        return createPresenter();
    }
}
