/*
 * Runs the news article screen. It loads an article from NewsRepository and pushes the result,
 * loading state and errors into NewsArticleViewModel, which the view observes. It also cleans raw
 * title and summary strings for display. Two kinds of toolbar listener come from here: the
 * presenter itself, which pops the back stack, and one from shareArticle, which opens a share
 * chooser.
 */
package com.taltalin.scores.controller.newsArticle

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.taltalin.scores.R
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.data.news.NewsRepository
import com.taltalin.scores.data.news.cache.Article
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.listener.ToolbarClickListener
import com.taltalin.scores.ui.navigation.ScreenNavigator
import com.taltalin.scores.utils.dateTime.DateTimeHelper

import javax.inject.Inject

@ScreenScope
class NewsArticlePresenter
@Inject constructor(private val viewModel: NewsArticleViewModel,
                    private val screenNavigator: ScreenNavigator,
                    private val newsRepository: NewsRepository,
                    val dateTimeHelper: DateTimeHelper) : BasePresenter(), ToolbarClickListener {
    override fun toolbarClicked(activity: Activity) {
        screenNavigator.popBackStack()
    }

    // Added to disposables so it is held with the presenter's other subscriptions. The loading
    // flag is set on subscribe and cleared on completion or error.
    fun getArticle(articleId: Long){
        disposables.add(newsRepository.getArticle(articleId)
                .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                .doOnComplete { viewModel.loadingUpdated().accept(false) }
                .subscribe({
                    // articleUpdated also pushes -1 on the error relay before handing back the
                    // article relay, so each loaded article is paired with a no-error signal.
                    viewModel.articleUpdated().accept(it)
                },{
                    // The loading flag is cleared here too, because doOnComplete does not run when
                    // the stream ends in error.
                    viewModel.loadingUpdated().accept(false)
                    viewModel.errorUpdated(R.string.failed_to_get_article)
                }))
    }

    // Removes every bracket, keeps only the text before the first "|", then upper-cases the first
    // letter; for example "[big win|extra]" becomes "big win" and then "Big win".
    fun formatTitle(title: String): String{
        var mTitle = title.replace("[","")
        mTitle = mTitle.replace("]","")

        if (mTitle.contains("|")){
            mTitle = mTitle.substringBefore("|")
        }

        return mTitle.capitalize()
    }

    // Removes the brackets, then drops the last character whatever it is, expecting a trailing
    // separator, and splits on "|"; "[a|b|]" gives ["a", "b"], while an empty string gives a list
    // holding one empty string.
    fun formatSummaries(summaries: String): ArrayList<String>{
        var mSummaries = summaries.replace("[","")
        mSummaries = mSummaries.replace("]","")

        mSummaries = mSummaries.dropLast(1)
        val list = ArrayList(mSummaries.split("|"))

        return list
    }

    // The returned listener captures the article and the context, and both extras may be null when
    // the article or its entity is missing.
    fun shareArticle(article: Article?, context: Context): ToolbarClickListener {
        return object : ToolbarClickListener{
            override fun toolbarClicked(activity: Activity) {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, article?.articleEntity?.subtitle)
                intent.putExtra(
                        Intent.EXTRA_TEXT,
                        article?.articleEntity?.url
                )

                context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)))
            }

        }
    }

}
