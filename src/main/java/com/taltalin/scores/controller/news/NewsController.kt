/*
 * Shows the news list screen. onViewBound stores the root view first, then sets up the toolbar,
 * list adapter, remote config fetch and swipe refresh, and asks the presenter to prune old
 * articles and content. Articles are requested only once the asynchronous remote config fetch
 * succeeds with news_enabled true. subscriptions() turns the view model's error, loading and
 * article streams into a snackbar, the progress view and adapter data, all on the main thread.
 */
package com.taltalin.scores.controller.news

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.conductor.Controller
import com.google.android.material.snackbar.Snackbar
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.layout_news.view.*
import javax.inject.Inject

class NewsController : BaseController() {
    companion object {
        fun newInstance(): Controller {
            val controller = NewsController()
            // RETAIN_DETACH keeps the inflated view after the controller detaches, so itemView and
            // the adapter survive a return to this screen.
            controller.retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
            return controller
        }
    }

    @Inject lateinit var presenter: NewsPresenter

    override fun getPresenter(): BasePresenter = presenter
    @Inject lateinit var viewModel: NewsViewModel

    private var newsEnabled = false

    private lateinit var itemView: View
    private lateinit var adapter: NewsAdapter

    override fun viewName() = javaClass.simpleName

    override fun layoutRes() = R.layout.layout_news

    override fun onViewBound(view: View) {
        // Assigned first because every init helper and later subscription callback reads itemView,
        // and a lateinit read before assignment throws.
        itemView = view
        initToolbar()
        initNewStoriesAdapter()
        initFirebaseConfig()
        setUpSwipeRefresh()

        presenter.removeOutOfDateArticles()
        presenter.removeOutOfDateArticleContent()
    }

    private fun initToolbar() {
        enableStartButton(itemView,
                ContextCompat.getDrawable(activity!!, R.drawable.ic_arrow_back),
                activity!!, presenter
        )

        enableToolbarTitle(itemView, activity?.getString(R.string.news))
    }

    private fun setUpSwipeRefresh() {
        itemView.swipeRefresh.setOnRefreshListener {
            // The swipe spinner is dismissed at once, because the progressNews view shown by the
            // loading stream signals the reload instead.
            itemView.swipeRefresh.isRefreshing = false

            // newsEnabled stays false until the remote config fetch succeeds, so a pull made
            // before that does nothing.
            if (newsEnabled)
                presenter.getNewsArticles()
        }
    }

    private fun initFirebaseConfig() {
        val remoteConfig = presenter.getRemoteConfig()
        remoteConfig
                .fetchAndActivate()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // Fetch successful
                        newsEnabled = remoteConfig.getBoolean("news_enabled")

                        // If the fetch fails, neither branch runs, so nothing is requested and
                        // noNewsView keeps its layout state.
                        if (newsEnabled) {
                            itemView.noNewsView.visibility = View.GONE
                            presenter.getNewsArticles()
                        }

                        else {
                            animateOut(itemView.recyclerNews)
                            itemView.noNewsView.visibility = View.VISIBLE
                        }
                    }
                }
    }

    private fun initNewStoriesAdapter() {
        itemView.recyclerNews.layoutManager = LinearLayoutManager(activity!!)

        adapter = NewsAdapter(presenter, activity!!, presenter.dateTimeHelper)
        itemView.recyclerNews.adapter = adapter
    }

    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
                viewModel.error().observeOn(AndroidSchedulers.mainThread()).subscribe { integer ->
                    // -1 means there is no error to show
                    if (integer != -1)
                        // The value is a string resource id, such as
                        // R.string.error_getting_articles sent by the presenter when loading
                        // fails.
                        Snackbar.make(itemView.coordinator, integer, Snackbar.LENGTH_LONG).show()
                },

                viewModel.loading()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { show ->
                            if (show) {
                                // The list is hidden while loading and animated back in by the
                                // next article emission.
                                animateOut(itemView.recyclerNews)
                                itemView.progressNews.visibility = View.VISIBLE
                            }

                            else itemView.progressNews.visibility = View.GONE
                        },

                viewModel
                        .newsArticles()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { newsArticles ->
                            animateIn(itemView.recyclerNews)

                            // An empty list still animates the list in, but the adapter keeps its
                            // previous items.
                            if (newsArticles.isNotEmpty())
                                adapter.setData(presenter.createArticlesList(newsArticles))
                        }
        )
    }
}
