/*
 * Serves news articles and article content by combining a remote news API with local database
 * caches, exposing streams that emit cached data first and then a refreshed result. The public
 * getArticle and getArticles each concatenate a cache read with an update chain. The update chain
 * fetches from the network, writes the result to the database and then re-reads the cache, so the
 * refreshed value is the stored form. Whether to refresh depends on stored timestamps: article
 * content after five minutes, and article lists incrementally when recent articles are already
 * cached. The API and database services are obtained lazily through providers, and the work is
 * subscribed and observed on the injected network scheduler.
 */
package com.taltalin.scores.data.news

import android.content.Context
import com.taltalin.scores.utils.dateTime.DateTimeHelper
import com.taltalin.scores.data.news.api.NewsRequester
import com.taltalin.scores.data.news.cache.Article
import com.taltalin.scores.data.news.cache.article.ArticleEntity
import com.taltalin.scores.data.news.cache.article.DbArticleService
import com.taltalin.scores.data.news.cache.articleContent.ArticleContentEntity
import com.taltalin.scores.data.news.cache.articleContent.DbArticleContentService
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class NewsRepository @Inject constructor(
    @Named("network_scheduler") private val scheduler: Scheduler,
    private val newsRequester: Provider<NewsRequester>,
    private val dbArticleService: Provider<DbArticleService>,
    private val dbArticleContentService: Provider<DbArticleContentService>,
    private val dateTimeHelper: DateTimeHelper,
    private val context: Context
) {

    private fun getArticleApi(articleId: Long): Single<ArticleContentEntity> {
        // Errors are printed but still passed downstream, where getUpdatedArticle replaces them
        // with the cached article.
        return newsRequester.get().getArticle(articleId)
            .flatMap { response -> Single.just(ArticleContentEntity.convertFromSource(response)) }
            .doOnError { e -> e.printStackTrace() }
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }

    private fun getArticleCache(articleId: Long): Maybe<Article> {
        return dbArticleService.get().getArticle(articleId)
            .doOnError { e -> e.printStackTrace() }
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }

    private fun getArticlesApi(from: Long, until: Long, since: Long?): Single<List<ArticleEntity>> {
        // On any network or conversion failure the whole cached list is used instead; toSingle
        // then fails with NoSuchElementException if the cache has no list.
        return newsRequester.get().getNewsArticles(from, until, since)
            .flatMap { list -> Single.just(ArticleEntity.convertFromSource(list, context)) }
            .onErrorResumeNext { _: Throwable -> getArticlesCache().toSingle() }
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }

    private fun getArticlesCache(): Maybe<List<ArticleEntity>> {
        return dbArticleService.get().getArticles()
            .doOnError { e -> e.printStackTrace() }
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }

    private fun getLastCachedArticleContentTimestamp(articleId: Long): Maybe<Long> {
        // A missing timestamp becomes 0, so shouldUpdateArticleContentCache sees it as long
        // expired and refreshes.
        return dbArticleContentService.get().getLastCachedTimestamp(articleId)
            .defaultIfEmpty(0L)
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }

    private fun getLastCachedArticlesTimestamp(): Maybe<Long> {
        return dbArticleService.get().getLastCachedTimestamp()
            .defaultIfEmpty(0L)
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }

    private fun getUpdatedArticle(articleId: Long): Single<Article> {
        return shouldUpdateArticleContentCache(articleId)
            .flatMap { shouldUpdateCache ->
                if (shouldUpdateCache) {
                    // New content is inserted first and the article is then read back from the
                    // cache; if any step fails, the existing cached article is emitted instead.
                    getArticleApi(articleId)
                        .flatMap { articleContent ->
                            dbArticleContentService.get().insertArticleContent(articleContent)
                                .flatMap { getArticleCache(articleId).toSingle() }
                        }
                        .observeOn(scheduler)
                        .subscribeOn(scheduler)
                        .onErrorResumeNext { _: Throwable -> getArticleCache(articleId).toSingle() }
                        .doOnError { e -> e.printStackTrace() }
                } else {
                    getArticleCache(articleId).toSingle()
                }
            }
    }

    private fun getUpdatedArticles(from: Long, until: Long, since: Long?): Single<List<ArticleEntity>> {
        // The fetched list is stored and the full cached list is returned, so older cached
        // articles appear alongside new ones.
        return getArticlesApi(from, until, since)
            .flatMap { response ->
                dbArticleService.get().insertArticles(response)
                    .flatMap { getArticlesCache().toSingle() }
            }
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }

    private fun hasArticlesFromThisWeek(from: Long, until: Long): Single<Boolean> {
        return dbArticleService.get().hasArticlesFromThisWeek(from, until)
            .doOnError { e -> e.printStackTrace() }
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }

    private fun initArticleUpdate(): Single<List<ArticleEntity>> {
        // The window runs from the helper's "today minus 10 days" up to now, both converted from
        // milliseconds to seconds for the API and the database query.
        val from = TimeUnit.MILLISECONDS.toSeconds(dateTimeHelper.getTodayMinusXDays(10))
        val until = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        return hasArticlesFromThisWeek(from, until)
            .flatMap { hasArticles ->
                if (hasArticles) {
                    // Recent articles already exist, so only articles newer than the last cache
                    // time are requested; with no stored timestamp, since becomes 0.
                    getLastCachedArticlesTimestamp()
                        .flatMapSingle { since ->
                            getUpdatedArticles(from, until, TimeUnit.MILLISECONDS.toSeconds(since))
                        }
                } else {
                    // No articles are cached in the window, so the whole window is fetched without
                    // a since bound.
                    getUpdatedArticles(from, until, null)
                }
            }
    }

    private fun shouldUpdateArticleContentCache(articleId: Long): Single<Boolean> {
        // If the timestamp lookup fails, the content is refreshed rather than the error being
        // propagated.
        return getLastCachedArticleContentTimestamp(articleId)
            .flatMapSingle { lastCachedTimestamp ->
                // Cached content is refreshed once it is older than five minutes
                val reUpdateTimestamp = lastCachedTimestamp + 300000
                // With the last cache time at 1,000,000 ms, the threshold is 1,300,000, so a
                // refresh happens from 1,300,001 ms onward.
                if (System.currentTimeMillis() > reUpdateTimestamp) {
                    Single.just(true)
                } else {
                    Single.just(false)
                }
            }
            .onErrorResumeNext { _: Throwable -> Single.just(true) }
            .doOnError { e -> e.printStackTrace() }
    }

    fun removeOutOfDateArticleContent(): Single<Boolean> {
        return dbArticleContentService.get().removeOutOfDateArticleContent()
            .doOnError { e -> e.printStackTrace() }
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }

    fun removeOutOfDateArticles(): Single<Boolean> {
        return dbArticleService.get().removeOutOfDateArticles()
            .doOnError { e -> e.printStackTrace() }
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }

    fun getArticle(articleId: Long): Flowable<Article> {
        // Maybe.concat subscribes to the update only after the cache read completes, so a cached
        // article is emitted first and the refreshed one follows. A caller can therefore receive
        // two items, or only one when nothing is cached.
        return Maybe.concat(
            getArticleCache(articleId),
            getUpdatedArticle(articleId).toMaybe()
        )
    }

    fun getArticles(): Flowable<List<ArticleEntity>> {
        // The cached list is emitted first, if one exists, followed by the list produced after the
        // network update.
        return Maybe.concat(
            getArticlesCache(),
            initArticleUpdate().toMaybe()
        )
    }
}
