/*
 * Presenter for the news screen. It runs repository work as Rx subscriptions kept in the base
 * disposables and pushes results, loading flags and error messages into NewsViewModel, which
 * NewsFragment observes. It also reads the stored country code and supplies the remote config
 * instance that the fragment fetches. A back press returns the navigator to its root screen.
 */
package app.injection2

import android.app.Activity
import android.content.Context
import app.analytics.DateTimeHelper
import app.base.ActivityAction
import app.base.BasePresenter
import app.navigation.ScreenNavigator
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.taltalin.scores.R
import com.taltalin.scores.data.news.NewsRepository
import com.taltalin.scores.data.news.cache.article.ArticleEntity
import org.reactivestreams.Subscription
import javax.inject.Inject

class NewsPresenter @Inject constructor(
        private val viewModel: NewsViewModel,
        private val screenNavigator: ScreenNavigator,
        private val newsRepository: NewsRepository,
        private val dateTimeHelper: DateTimeHelper) : BasePresenter(), ActivityAction {

    override fun onBackPressed(activity: Activity) {
        screenNavigator.popToRoot()
    }

    /**
     * The cleanup result is not observed; the subscription is only kept in disposables.
     */
    fun removeOutdatedArticleContent() = disposables.add(
            newsRepository.removeOutOfDateArticleContent()
                    .subscribe())

    fun removeOutdatedArticles() = disposables.add(
            newsRepository.removeOutOfDateArticles()
                    .subscribe())

    /**
     * Returns an empty string when no code is stored, which NewsFragment maps to the general blog.
     */
    fun getCountryCode(activity: Activity): String? =
            getPreferences(activity).getString("COUNTRY_CODE", "")

    fun getPreferences(activity: Activity) = activity.getSharedPreferences(
            "LOCATION", Context.MODE_PRIVATE)

    /**
     * The loading flag goes true when the subscription starts and false when the stream completes,
     * fails or is disposed, because doFinally covers all three cases.
     */
    fun loadArticles() {
        disposables.add(newsRepository
                .getArticles()
                .doFinally { onLoadingFinished() }
                .doOnSubscribe { onLoadingStarted(it) }
                .subscribe({ onArticlesLoaded(it) },
                        { onArticlesError(it) }))
    }

    /**
     * The throwable is dropped; only the fixed error_getting_articles resource goes to the view
     * model.
     */
    private fun onArticlesError(error: Throwable) {
        viewModel.createErrorConsumer(R.string.error_getting_articles)
    }

    private fun onArticlesLoaded(articles: List<ArticleEntity>) {
        viewModel.getArticlesObservable().accept(articles)
    }

    private fun onLoadingStarted(subscription: Subscription) {
        viewModel.createLoadingConsumer().accept(true)
    }

    private fun onLoadingFinished() {
        viewModel.createLoadingConsumer().accept(false)
    }

    /**
     * Each call takes the shared instance and applies default settings again before the caller
     * fetches.
     */
    fun getRemoteConfig(): FirebaseRemoteConfig =
            FirebaseRemoteConfig.getInstance().apply {
                setConfigSettings(FirebaseRemoteConfigSettings.Builder().build())
            }
}
