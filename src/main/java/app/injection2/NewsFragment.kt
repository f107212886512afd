/*
 * Conductor controller for the news screen. It shows a web view with a blog address chosen from a
 * stored country code, and loads articles only when a remote config flag allows it. When the view
 * is bound it starts the remote config fetch, loads the web view, wires pull-to-refresh and asks
 * the presenter to prune out-of-date articles and article content. The fetch result sets
 * newsEnabled, which decides whether the no-news view shows and whether a refresh loads articles.
 * The view model's loading and error streams drive the progress bar and the snackbar on the main
 * thread. itemView must be set in onViewBound before any view helper runs.
 */
package app.injection2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseController
import app.base.BasePresenter
import com.bluelinelabs.conductor.Controller
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.hbb20.CountryCodePicker
import com.taltalin.scores.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class NewsFragment : BaseController(),
        CountryCodePicker.OnCountryChangeListener {

    @Inject
    lateinit var presenter: NewsPresenter

    @Inject
    lateinit var viewModel: NewsViewModel

    /**
     * Set in loadBlogUrl from the presenter's stored preference and overwritten in
     * onCountrySelected.
     */
    private var countryCode: String? = null
    private var countryName: String? = null
    private var blogUrl: String? = null
    private var countryPicker: CountryCodePicker? = null
    /**
     * Stays false until a remote config fetch succeeds, so a refresh before that only stops the
     * spinner.
     */
    private var newsEnabled: Boolean = false

    private lateinit var itemView: View

    private fun setupSwipeRefresh() {
        itemView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener { onRefresh() }
    }

    private fun onRefresh() {
        // The swipe spinner is hidden at once; loading progress is shown by the separate progress
        // bar, which the loading stream drives.
        itemView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        if (newsEnabled) presenter.loadArticles()
    }

    private fun onNewsEnabledChanged(remoteConfig: FirebaseRemoteConfig,
                                     enabledKey: String, task: Task<Boolean>) {
        // If the fetch fails, nothing changes: newsEnabled keeps its previous value and the
        // no-news view keeps its visibility.
        if (task.isSuccessful) {
            newsEnabled = remoteConfig.getBoolean(enabledKey)
            if (newsEnabled) {
                itemView.findViewById<ConstraintLayout>(R.id.noNewsView).visibility = View.GONE
                presenter.loadArticles()
            } else itemView.findViewById<ConstraintLayout>(R.id.noNewsView).visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_news
    }

    override fun onViewBound(view: View) {
        itemView = view
        // The fetch is asynchronous, so the article load it may trigger can complete after the
        // steps below.
        observeNewsEnabled()
        loadBlogUrl()
        setupSwipeRefresh()
        presenter.removeOutdatedArticles()
        presenter.removeOutdatedArticleContent()
    }

    private fun observeNewsEnabled() {
        // Inside run, this is the remote config instance, so the listener reads the flag from the
        // same instance that was fetched.
        presenter.getRemoteConfig().run {
            fetchAndActivate().addOnCompleteListener { (onNewsEnabledChanged(this,
                    "news_enabled", it)) }
        }
    }

    private fun showProgress(show: Boolean) {
        if (show) itemView.findViewById<ProgressBar>(R.id.progressNews).visibility = View.VISIBLE else itemView.findViewById<ProgressBar>(R.id.progressNews).visibility = View.GONE
    }

    /**
     * Both subscriptions go back to the base controller; -1 errors and loading flags are filtered
     * in showSnackbar and showProgress.
     */
    override fun getAdditionalDisposables(): Array<Disposable?> {
        return arrayOf(
                viewModel.observeErrors().observeOn(AndroidSchedulers.mainThread()).subscribe { showSnackbar(it) },
                viewModel.observeLoading().observeOn(AndroidSchedulers.mainThread()).subscribe { showProgress(it) }
        )
    }

    override fun createPresenter(): BasePresenter {
        return presenter
    }

    override fun onCountrySelected() {
        countryPicker!!.setOnCountryChangeListener(this)
        countryPicker!!.setDefaultCountryUsingNameCode("JP")
        countryCode = countryPicker!!.selectedCountryCode
        countryName = countryPicker!!.selectedCountryName
    }

    private fun loadBlogUrl() {
        // If there is no activity, the previous countryCode stays. A stored code such as KE picks
        // that regional blog. Any other value, including the empty default from preferences or
        // null, picks the general blog.
        activity?.let { countryCode = presenter.getCountryCode(it) }
        blogUrl = when (countryCode) {
            "KE" -> "https://ke.blog.example/"
            "TZ" -> "https://tz.blog.example/"
            "ZA" -> "https://za.blog.example/"
            else -> "https://blog.example/"
        }
        loadWebView()
    }

    private fun loadWebView() {
        if (blogUrl != null) {
            itemView.findViewById<WebView>(R.id.webViewNews).run {
                settings.run {
                    // JavaScript and DOM storage are on for the blog pages, while access from file
                    // URLs is off.
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    allowFileAccessFromFileURLs = false
                    cacheMode = WebSettings.LOAD_DEFAULT
                }
                webViewClient = NewsWebViewClient(blogUrl!!, this@NewsFragment)
                loadUrl(blogUrl!!)
            }
        }
    }

    private fun showSnackbar(errorRes: Int?) {
        // -1 is the value NewsViewModel pushes to the error relay when articles arrive, and it
        // shows no snackbar.
        if (errorRes == -1) return
        val coordinator: CoordinatorLayout = itemView.findViewById(R.id.coordinator)
        val snackbar = Snackbar.make(coordinator, errorRes!!, Snackbar.LENGTH_LONG)
        snackbar.show()
    }

    override fun getScreenName(): String {
        return javaClass.simpleName
    }

    /**
     * Keeps links whose text begins with the blog address inside the web view and sends every
     * other link to an ACTION_VIEW intent. For example, the blog address followed by a post path
     * stays in the view, while a link to another site opens externally. Because the method always
     * returns true, the WebView never loads a link by itself, so in-site pages load only through
     * the explicit loadUrl call.
     */
    class NewsWebViewClient(val url: String, val parent: NewsFragment) : WebViewClient() {
        override fun shouldOverrideUrlLoading(webView: WebView?, weUrl: String?): Boolean {
            if (weUrl.toString().startsWith(url)) {
                webView?.loadUrl(weUrl.toString())
            } else {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(weUrl))
                try {
                    parent.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles this link, so it is not opened.
                }
            }
            return true
        }
    }

    companion object {
        fun newInstance(): Controller {
            val controller = NewsFragment()
            // RETAIN_DETACH keeps the controller's view when it is detached, so the web view page
            // survives pushes on top of it.
            controller.retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
            return controller
        }
    }
}
