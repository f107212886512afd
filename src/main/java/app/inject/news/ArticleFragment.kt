/*
 * Shows one news article. On binding the view it reads the font preference, asks the presenter to
 * load the article whose id comes from the "ARTICLE_ID" argument, and sets up the toolbar and the
 * summary list. The view model then drives the screen through three streams, all observed on the
 * main thread: error messages become snackbars, the loading flag toggles the progress bar, and
 * each emitted article goes to bindArticle, which fills the texts, toolbar buttons, summaries and
 * header image. The header loads a small image first and swaps in the large one through
 * ImageLoadCallback.
 */
package app.inject.news

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseController
import app.base.BasePresenter
import extensions.setHtmlText
import app.ids.ViewIds
import schedulers.AndroidSchedulers
import com.google.android.material.snackbar.Snackbar
import com.taltalin.scores.R
import com.taltalin.scores.data.news.cache.Article
import images.Callback
import images.ImageLoader
import javax.inject.Inject

class ArticleFragment (args: Bundle) : BaseController(args) {

    @Inject lateinit var presenter: ArticleItemHolder
    @Inject lateinit var viewModel: ArticleViewModel

    private lateinit var itemView: View
    private lateinit var adapter: NewsPointAdapter
    private var fontScale = 1f

    override fun createPresenter(): BasePresenter = presenter

    override fun getLayoutId(): Int = R.layout.layout_news_article

    /**
     * itemView must be assigned first because every setup and bind method looks up its views
     * through it. fontScale must be read before setupRecyclerView because the adapter takes it at
     * construction.
     */
    override fun onViewBound(view: View) {
        itemView = view
        fontScale = getFontScale()

        presenter.loadArticle(args.getLong("ARTICLE_ID"))

        setupToolbar()
        setupRecyclerView()

        presenter.applyFontScale(itemView, fontScale)
    }

    override fun getAdditionalDisposables() = arrayOf(
            viewModel
                    .observeErrors()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // -1 means there is no message to show
                        if (it != -1)
                            // The emitted value is used as a string resource id, so Snackbar
                            // resolves the message text itself.
                            Snackbar.make(itemView.findViewById<CoordinatorLayout>(ViewIds.coordinator), it, Snackbar.LENGTH_LONG).show()
                    },
            viewModel
                    .observeLoading()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        itemView.findViewById<ProgressBar>(ViewIds.progressNewsArticle).visibility = if (it) View.VISIBLE else View.GONE
                    },
            viewModel
                    .getArticleSource()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { bindArticle(it) }
    )

    /**
     * Returns 1.2 when the stored "LARGE_FONT" flag is true and 1 otherwise, so large text is 20%
     * bigger. It needs an attached activity.
     */
    fun getFontScale(): Float = if (getPreferences(activity!!)?.getBoolean("LARGE_FONT", false)!!) 1.2f else 1f

    fun setupRecyclerView() {
        itemView.findViewById<RecyclerView>(ViewIds.recyclerTopPoints).layoutManager = LinearLayoutManager(activity!!)
        // The adapter receives the scale only once, and every row it builds sizes its text from
        // this value.
        adapter = NewsPointAdapter(fontScale)
        itemView.findViewById<RecyclerView>(ViewIds.recyclerTopPoints).adapter = adapter
        presenter.applyFontScale(itemView, fontScale)
    }

    fun setupToolbar() {
        bindStartButton(itemView, ContextCompat.getDrawable(activity!!, R.drawable.ic_arrow_back), activity!!, presenter)
    }

    /**
     * Takes a nullable article, and each missing field leaves its text empty or null rather than
     * failing. The title falls back to an empty category string. It uses adapter, so
     * setupRecyclerView must have run before the first article arrives.
     */
    fun bindArticle(article: Article?) {
        bindTitle(itemView, presenter.cleanTitle(article?.articleEntity?.categories ?: ""))

        bindEndButton2(itemView, ContextCompat.getDrawable(activity!!, R.drawable.ic_font_size), activity!!, null, presenter.createFontSizeToggle(itemView))

        bindEndButton(itemView, ContextCompat.getDrawable(activity!!, R.drawable.ic_share), activity!!, null, presenter.createShareAction(article, activity!!))

        presenter.applyFontScale(itemView, fontScale)

        itemView.findViewById<TextView>(ViewIds.txtHeader).text = article?.articleEntity?.title
        // If the article has no timestamp, null is passed as the formatted date argument.
        itemView.findViewById<TextView>(ViewIds.txtTimeAuthor).text = String.format(activity?.getString(R.string.article_time_author)!!, article?.articleEntity?.author, article?.articleEntity?.publishedTimestamp?.let { presenter.getDateTimeHelper().format(it) })
        itemView.findViewById<TextView>(ViewIds.txtSubheader).text = article?.articleEntity?.subtitle

        // Only the first content entry is used, and only when the list exists and has at least one
        // item.
        if (article?.articleContentEntity != null && article.articleContentEntity?.isNotEmpty()!!) {
            itemView.findViewById<TextView>(ViewIds.txtNewsBody).setHtmlText(article.articleContentEntity?.get(0)?.articleBody ?: "")
            itemView.findViewById<TextView>(ViewIds.txtImageCaption).text = article.articleContentEntity?.firstOrNull()?.imageCaptions ?: ""

            // Rows are replaced only for a non-empty summary, so an empty one keeps whatever rows
            // were shown before.
            if (article.articleContentEntity?.firstOrNull()?.summary?.isNotEmpty() == true) {
                adapter.setSummaries(presenter.parseSummaries(article.articleContentEntity?.firstOrNull()?.summary ?: ""))
            }
        }

        if (activity != null && article?.articleEntity?.imageUrl?.isNotEmpty() == true) {
            val imageUrlTemplate = article.articleEntity?.imageUrl!!
            // The stored URL is a format template with a size placeholder. For example,
            // "img_%s.jpg" gives "img_large.jpg" here and "img_small.jpg" below.
            val largeImage = String.format(imageUrlTemplate, "large")
            val smallImage = String.format(imageUrlTemplate, "small")

            // Show the small image first, then replace it with the large one once loaded
            ImageLoader.get()
                    .load(smallImage)
                    .into(itemView.findViewById<AppCompatImageView>(ViewIds.imgNewsHeader), ImageLoadCallback(largeImage, this))
        }
    }

    fun getPreferences(activity: Activity): SharedPreferences? = activity.getSharedPreferences("LARGE_FONT", 0)

    /**
     * Runs after the small image loads. It loads the large URL into the same view and uses the
     * small image already shown as the placeholder, so the header never goes blank. If the small
     * image fails, onError does nothing and the large image is never requested.
     */
    class ImageLoadCallback(private val url: String, private val fragment: ArticleFragment): Callback {
        override fun onSuccess() {
            ImageLoader.get()
                    .load(url)
                    .placeholder(fragment.itemView.findViewById<AppCompatImageView>(ViewIds.imgNewsHeader).drawable)
                    .into(fragment.itemView.findViewById<AppCompatImageView>(ViewIds.imgNewsHeader))
        }

        override fun onError(e: Exception?) {}
    }

    override fun getScreenName(): String = ArticleFragment::class.java.simpleName

    companion object
}
