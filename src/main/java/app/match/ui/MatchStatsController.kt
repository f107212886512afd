/*
 * Shows the statistics tab for one football match, which is passed in through the controller's
 * argument bundle. Once the view is bound, it loads kit colours into the injected view model, then
 * fills the stat-circle list, both teams' recent-form strips and an embedded web statistics page.
 * All of these read the same Match and write into the shared itemView, so itemView and the stats
 * adapter must be set before any population method runs.
 */
package app.match.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.Controller
import com.taltalin.scores.R
import com.taltalin.scores.data.football.match.cache.Match
import app.base.BaseController
import app.base.BasePresenter
import app.ids.ViewIds
import app.time.Clock
import javax.inject.Inject

class MatchStatsController(bundle: Bundle) : BaseController(bundle) {

    /**
     * Also returned by createPresenter. Here it supplies parseIdList for form strings and
     * buildStatRows for stat rows.
     */
    @Inject
    lateinit var presenter: MatchStatsBuilder

    /**
     * Filled by loadKitColors in onViewBound. bindStats reads its four colour values with !!, so
     * they must already be set by then.
     */
    @Inject
    lateinit var viewModel: KitColorViewModel

    override fun createPresenter(): BasePresenter = presenter

    override fun getLayoutId(): Int = R.layout.layout_stats

    override fun getScreenName(): String = javaClass.simpleName

    /**
     * Assigned first in onViewBound. Every population method looks up its views through it.
     */
    lateinit var itemView: View
    /**
     * Created in setupStatsRecycler, which must run before bindStats calls updateStats.
     */
    lateinit var adapter: StatCircleAdapter

    override fun onViewBound(view: View) {
        itemView = view
        setupStatsRecycler()

        // Kit colours are loaded before bindStats, which passes them straight to the adapter.
        val match = getMatchArg()
        viewModel.loadKitColors(match, isDarkTheme())
        bindStats(match)
        // Home runs before away. populateAwayForm decides whether to hide the shared form layout
        // by checking home again, so it does not undo a home strip that is visible.
        populateHomeForm(match)
        populateAwayForm(match)
        setupWebStats(match)
    }

    fun populateAwayForm(match: Match) {
        // A null or empty team list or a null form gives the parser null.
        val list = presenter.parseIdList(match.awayTeam?.firstOrNull()?.form)
        // A non-empty away list shows the layout again even when home has hidden it. Example: home
        // empty and away non-empty ends VISIBLE. Both empty ends GONE. Away empty with home
        // non-empty leaves it VISIBLE.
        if (list.isNotEmpty()) {
            itemView.findViewById<ConstraintLayout>(ViewIds.layoutForm).visibility =
                    View.VISIBLE
            // reverseLayout is true, so the away strip fills from the opposite edge to the home
            // strip.
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true)
            itemView.findViewById<RecyclerView>(ViewIds.recyclerAwayForm).layoutManager =
                    layoutManager
            itemView.findViewById<RecyclerView>(ViewIds.recyclerAwayForm).adapter =
                    FormAdapter(
                    activity!!, list)
        } else if (presenter.parseIdList(match.homeTeam?.firstOrNull()?.form).isEmpty()) {
            itemView.findViewById<ConstraintLayout>(ViewIds.layoutForm).visibility =
                    View.GONE
        }
    }

    fun populateHomeForm(match: Match) {
        val list = presenter.parseIdList(match.homeTeam?.firstOrNull()?.form)
        // Reverses in place, so parseIdList must return a mutable list. The home strip is then
        // laid out left to right without reverseLayout.
        list.reverse()
        if (list.isNotEmpty()) {
            itemView.findViewById<ConstraintLayout>(ViewIds.layoutForm).visibility =
                    View.VISIBLE
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            itemView.findViewById<RecyclerView>(ViewIds.recyclerHomeForm).layoutManager =
                    layoutManager
            itemView.findViewById<RecyclerView>(ViewIds.recyclerHomeForm).adapter =
                    FormAdapter(
                    activity!!, list)
        } else {
            // This can be overridden by populateAwayForm when the away list is non-empty.
            itemView.findViewById<ConstraintLayout>(ViewIds.layoutForm).visibility =
                    View.GONE
        }
    }

    fun setupStatsRecycler() {
        // A span count of 1 gives a single-column list of stat rows.
        val layoutManager = GridLayoutManager(activity?.applicationContext, 1)
        itemView.findViewById<RecyclerView>(ViewIds.recyclerStats).layoutManager =
                layoutManager
        adapter = StatCircleAdapter(activity!!)
        itemView.findViewById<RecyclerView>(ViewIds.recyclerStats).adapter =
                adapter
    }

    fun isDarkTheme(): Boolean {
        val sp = activity!!.getSharedPreferences("com.taltalin.scores.prefs",
                Context.MODE_PRIVATE)
        // When no THEME value is stored, the default is MODE_NIGHT_YES, so the screen counts as
        // dark.
        return sp?.getInt("THEME", AppCompatDelegate.MODE_NIGHT_YES) ==
                AppCompatDelegate.MODE_NIGHT_YES
    }

    // Before kickoff the web statistics widget is shown; matches covered only
    // after the final whistle show the result-only view instead.
    fun setupWebStats(match: Match) {
        // kickoff is in seconds and is scaled to milliseconds to compare with the clock. A null
        // kickoff throws here. A null coverageScore fails both branches and leaves the views as
        // they are.
        if (match.match?.kickoff!! * 1000 > Clock().currentTimeMillis() &&
                match.match?.coverageScore?.equals("post") == false) {
            itemView.findViewById<WebView>(ViewIds.wv_stadistics).visibility =
                    View.VISIBLE
            itemView.findViewById<WebView>(ViewIds.wv_stadistics)
                    .settings.javaScriptEnabled = true
            itemView.findViewById<WebView>(ViewIds.wv_stadistics)
                    .requestFocus(View.FOCUS_DOWN)
            // Take focus on touch so the page's inputs can receive it
            itemView.findViewById<WebView>(ViewIds.wv_stadistics)
                    .setOnTouchListener(View.OnTouchListener { v, event ->
                        when (event.action) {
                            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP ->
                                if (!v.hasFocus()) {
                                    v.requestFocus()
                                }
                        }
                        // Returning false lets the WebView still handle the touch itself after
                        // focus is taken.
                        false
                    })
            itemView.findViewById<WebView>(ViewIds.wv_stadistics)
                    .settings.domStorageEnabled = true
            itemView.findViewById<WebView>(ViewIds.wv_stadistics)
                    .settings.allowFileAccessFromFileURLs = true
            itemView.findViewById<WebView>(ViewIds.wv_stadistics)
                    .settings.cacheMode = -1
            itemView.findViewById<WebView>(ViewIds.wv_stadistics)
                    .setWebViewClient(StatsWebViewClient())
            itemView.findViewById<WebView>(ViewIds.wv_stadistics)
                    .loadUrl(
                            "https://s5.sir.sportradar.com/YOUR_CLIENT_ID/en/match/" + match.match?.id)
        } else if (match.match?.coverageScore == "post") {
            itemView.findViewById<WebView>(ViewIds.wv_stadistics).visibility =
                    View.GONE
            itemView.findViewById<ConstraintLayout>(ViewIds.resultOnlyMatchView)
                    .visibility = View.VISIBLE
        }
    }

    fun bindStats(match: Match) {
        val statRows = presenter.buildStatRows(match, activity!!)

        // An empty row list hides the whole recycler instead of binding empty circles.
        if (statRows.isNotEmpty()) {
            itemView.findViewById<RecyclerView>(ViewIds.recyclerStats).visibility =
                    View.VISIBLE
            adapter.updateStats(
                statRows,
                viewModel.homeKitColor.value!!,
                viewModel.homeStripeColor.value!!,
                viewModel.awayKitColor.value!!,
                viewModel.awayStripeColor.value!!,
                isDarkTheme()
            )
        } else {
            itemView.findViewById<RecyclerView>(ViewIds.recyclerStats).visibility =
                    View.GONE
        }
    }

    /**
     * Reads the Match stored under the same key that newInstance writes. The cast fails if the
     * argument is absent.
     */
    fun getMatchArg(): Match = args.getParcelable<Parcelable>("MATCH") as Match

    companion object MatchStatsFactory {
        fun newInstance(match: Match): Controller = MatchStatsController(
                Bundle().apply {
                    putParcelable("MATCH", match)
                })
    }

    /**
     * Loads each requested URL into the same view and returns true, so links stay inside this
     * WebView.
     */
    class StatsWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            view?.loadUrl(url.toString())
            return true
        }
    }
}
