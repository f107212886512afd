/*
 * Shows one news article inside a Conductor controller. onViewBound reads the article id from the
 * bundle built by newInstance, asks the presenter to load it, and sets up the toolbar and the
 * summary list. The streams in subscriptions carry errors, the loading flag and article details
 * from the injected view model, each observed on the main thread. Each article emission goes to
 * updateArticleViews, which fills the toolbar, text, summary list and header image. That method
 * uses the adapter, so initAdapter must have run before an article arrives.
 */
package com.taltalin.scores.controller.newsArticle

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bluelinelabs.conductor.Controller
import com.google.android.material.snackbar.Snackbar
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.data.news.cache.Article
import com.taltalin.scores.utils.htmlText
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.layout_news_article.view.*

import javax.inject.Inject

class NewsArticleController(bundle: Bundle) : BaseController(bundle) {

    private lateinit var itemView: View
    private lateinit var adapter: ArticleSummaryAdapter

    companion object {
        /**
         * The id goes under "ARTICLE_ID", the same key onViewBound reads back, so the two strings
         * must stay equal.
         */
        fun newInstance(articleId: Long): Controller {
            val bundle = Bundle()
            bundle.putLong("ARTICLE_ID", articleId)
            return NewsArticleController(bundle)
        }
    }

    @Inject
    lateinit var presenter: NewsArticlePresenter

    override fun getPresenter(): BasePresenter = presenter

    @Inject
    lateinit var viewModel: NewsArticleViewModel

    override fun viewName() = this::class.java.simpleName

    override fun onViewBound(view: View) {
        itemView = view

        // Bundle.getLong returns 0 when the key is absent.
        presenter.getArticle(args.getLong("ARTICLE_ID"))

        setupToolbar()
        initAdapter()
    }

    private fun initAdapter() {
        itemView.recyclerTopPoints.layoutManager = LinearLayoutManager(activity!!)
        adapter = ArticleSummaryAdapter()
        itemView.recyclerTopPoints.adapter = adapter
    }

    private fun setupToolbar() {
        val startIcon = ContextCompat.getDrawable(activity!!, R.drawable.ic_arrow_back)
        enableStartButton(itemView, startIcon, activity!!, presenter)
    }

    override fun subscriptions() = arrayOf(
        viewModel.error()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { error ->
                if (error != -1)
                    Snackbar.make(itemView.coordinator, error!!, Snackbar.LENGTH_LONG).show()
            },

        viewModel.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // True shows the progress bar, false removes it from layout with GONE.
                if (it)
                    itemView.progressNewsArticle.visibility = View.VISIBLE
                else
                    itemView.progressNewsArticle.visibility = View.GONE
            },

        viewModel.articleDetails()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateArticleViews(it) }
    )

    /**
     * A null article leaves the header and subheader empty and formats a blank category title,
     * because every field access is null-safe.
     */
    private fun updateArticleViews(article: Article?) {
        enableToolbarTitle(itemView,
            presenter.formatTitle(
                article?.articleEntity?.categories ?: ""
            )
        )

        val endIcon = ContextCompat.getDrawable(activity!!, R.drawable.ic_share)
        enableEndButton(itemView,
            endIcon, activity!!, null,
            presenter.shareArticle(article, activity!!)
        )

        itemView.txtHeader.text = article?.articleEntity?.title

        itemView.txtTimeAuthor.text = String.format(
            activity?.getString(R.string.article_time_author)!!, article?.articleEntity?.author,
            article?.articleEntity?.publishedTimestamp?.let { presenter.dateTimeHelper.getTimeSince(it) }
        )

        itemView.txtSubheader.text = article?.articleEntity?.subtitle

        val articleContent = article?.articleContentEntity
        // Only the first content entry is used; iterator().next() below returns the same element
        // as index 0.
        if (articleContent.isNullOrEmpty().not()) {
            itemView.txtNewsBody.htmlText(articleContent!![0].articleBody ?: "")

            itemView.txtImageCaption.text =
                articleContent.iterator().next().imageCaptions ?: ""

            // The adapter is updated only for a non-empty summary, so otherwise it keeps whatever
            // it last showed.
            if (articleContent.iterator().next().summary.isNullOrEmpty().not()) {
                adapter.setData(
                    presenter.formatSummaries(
                        articleContent.iterator()
                            .next().summary ?: ""
                    )
                )
            }
        }

        if (activity != null) {
            val imageUrl = article?.articleEntity?.imageUrl
            if (imageUrl.isNullOrEmpty().not()) {
                // Show the small image first, then replace it with the large one
                val loadImage = String.format(imageUrl!!, "large")
                val loadAvatar = String.format(imageUrl, "small")

                Picasso.get().load(loadAvatar)
                    .into(itemView.imgNewsHeader, object : Callback {
                        override fun onError(e: Exception?) {}
                        // The large image loads only after the small one succeeds, using the small
                        // drawable as placeholder so the header never goes blank; if the small
                        // load fails, onError does nothing and no image is shown.
                        override fun onSuccess() {
                            Picasso.get().load(loadImage)
                                .placeholder(itemView.imgNewsHeader.drawable)
                                .into(itemView.imgNewsHeader)
                        }
                    })
            }
        }
    }

    override fun layoutRes() = R.layout.layout_news_article
}
