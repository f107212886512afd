package com.taltalin.scores.controller.news

import android.app.Activity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.taltalin.scores.R
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.data.news.NewsRepository
import com.taltalin.scores.data.news.cache.article.ArticleEntity
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.listener.OnNewsArticleSelectedListener
import com.taltalin.scores.listener.ToolbarClickListener
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.FeaturedNewsListItem
import com.taltalin.scores.ui.customListItem.NewsListItem
import com.taltalin.scores.ui.navigation.ScreenNavigator
import com.taltalin.scores.utils.dateTime.DateTimeHelper
import javax.inject.Inject

@ScreenScope
class NewsPresenter @Inject constructor(
        private val viewModel: NewsViewModel,
        val screenNavigator: ScreenNavigator,
        private val newsRepository: NewsRepository,
        val dateTimeHelper: DateTimeHelper
): BasePresenter(), OnNewsArticleSelectedListener, ToolbarClickListener {

    override fun toolbarClicked(activity: Activity) {
        screenNavigator.popBackStack()
    }

    override fun newsArticleSelected(articleEntity: ArticleEntity) {
        screenNavigator.navToNewsArticle(articleEntity.id)
    }

    /**
     * Initialise the firebase remote config settings
     * Source of data: firebase
     */
    fun getRemoteConfig(): FirebaseRemoteConfig {
        val remoteConfig = FirebaseRemoteConfig.getInstance()

        // Default settings, so no custom fetch interval is set.
        val configSettings = FirebaseRemoteConfigSettings.Builder().build()
        remoteConfig.setConfigSettingsAsync(configSettings)

        return remoteConfig
    }

    /**
     * Creates a news list from the articles provided, using a [FeaturedNewsListItem]
     * for top stories and a [NewsListItem] for all others
     */
    fun createArticlesList(articles: List<ArticleEntity>): ArrayList<CustomListItem> {
        val newsList = ArrayList<CustomListItem>()

        // Categories look like "[Football]|[Tennis]|": brackets are removed, the last character
        // dropped, then split on "|", giving ["Football", "Tennis"]. An empty string gives one
        // empty entry.
        for (article in articles) {
            // topStory is nullable; null counts as not a top story.
            if (article.topStory == true) // add featured list item if article is top story
                newsList.add(FeaturedNewsListItem(article, formatCategories(article.categories)))

            else newsList.add(NewsListItem(article, formatCategories(article.categories)))
        }

        return newsList
    }

    /**
     * Formats the article categories string to list of individual category strings
     */
    private fun formatCategories(categories: String): ArrayList<String> =
            ArrayList(categories.replace("[", "").replace("]", "").dropLast(1).split("|"))

    /**
     * Returns the news articles and puts them to the viewmodel
     */
    fun getNewsArticles() {
        // Loading goes true on subscribe and false when the stream completes or fails; each emitted
        // list is forwarded.
        disposables.add(
            newsRepository.getArticles()
                    .doOnComplete { viewModel.loadingUpdated().accept(false) }
                    .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                    .subscribe({ newsArticles ->
                        viewModel.newsArticlesUpdated().accept(newsArticles)

                    }, {
                        viewModel.loadingUpdated().accept(false)
                        // The controller shows this resource id in a Snackbar.
                        viewModel.errorUpdated(R.string.error_getting_articles)
                    })
        )
    }

    /**
     * Runs the following method:
     *
     * [NewsRepository.removeOutOfDateArticles]
     */
    fun removeOutOfDateArticles() =
        disposables.add(newsRepository.removeOutOfDateArticles().subscribe())

    /**
     * Runs the following method:
     *
     * [NewsRepository.removeOutOfDateArticleContent]
     */
    fun removeOutOfDateArticleContent() =
        disposables.add(newsRepository.removeOutOfDateArticleContent().subscribe())
}
