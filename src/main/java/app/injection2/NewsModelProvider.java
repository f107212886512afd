/*
 * Builds NewsPresenter objects on demand from four injected providers. create wraps the providers
 * in a new instance. Each get call then passes them to newInstance, which asks every provider for
 * one object and hands the four to the NewsPresenter constructor. Nothing is cached, so two get
 * calls yield two presenters, each holding whatever its providers returned at that moment.
 */
package app.injection2;

import app.analytics.DateTimeHelper;
import app.navigation.ScreenNavigator;

import com.taltalin.scores.data.news.NewsRepository;

import javax.inject.Provider;

public final class NewsModelProvider implements Provider<NewsPresenter> {

    /**
     * All four are set once in the constructor and never changed; get reads every one of them on
     * each call.
     */
    public final Provider<NewsViewModel> presenterProvider;
    public final Provider<ScreenNavigator> configProvider;
    public final Provider<NewsRepository> repositoryProvider;
    public final Provider<DateTimeHelper> settingsProvider;

    public NewsModelProvider(Provider<NewsViewModel> presenterProvider, Provider<ScreenNavigator> configProvider, Provider<NewsRepository> repositoryProvider, Provider<DateTimeHelper> settingsProvider) {
        this.presenterProvider = presenterProvider;
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Calls each provider's get once, in argument order, and passes the results to the
     * NewsPresenter constructor by position.
     */
    public static NewsPresenter newInstance(Provider<NewsViewModel> presenterProvider, Provider<ScreenNavigator> configProvider, Provider<NewsRepository> repositoryProvider, Provider<DateTimeHelper> settingsProvider) {
        return new NewsPresenter(
                presenterProvider.get(),
                configProvider.get(),
                repositoryProvider.get(),
                settingsProvider.get());
    }

    /**
     * Only stores the providers; no object is requested from them until get runs.
     */
    public static NewsModelProvider create(Provider<NewsViewModel> presenterProvider, Provider<ScreenNavigator> configProvider, Provider<NewsRepository> repositoryProvider, Provider<DateTimeHelper> settingsProvider) {
        return new NewsModelProvider(presenterProvider, configProvider, repositoryProvider, settingsProvider);
    }

    @Override
    public NewsPresenter get() {
        return newInstance(
                this.presenterProvider,
                this.configProvider,
                this.repositoryProvider,
                this.settingsProvider);
    }
}
