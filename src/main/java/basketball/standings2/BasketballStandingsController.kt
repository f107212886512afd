/*
 * Shows one tournament's basketball standings as a tabbed pager with pull-to-refresh, a progress
 * bar and snackbar errors. onViewBound wires the toolbar, tabs and refresh, then asks the
 * presenter to load. The presenter publishes into the view model, and getAdditionalDisposables
 * subscribes this controller to its error, loading and standings streams. Standings go to the
 * inner RankingPagerAdapter, which puts one StandingsController per ranking group into each page's
 * router.
 */
package basketball.standings2

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.base.BaseController
import app.ids.ViewIds
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.taltalin.scores.R
import javax.inject.Inject
import qd.PagerAdapterBase
import standings.StandingsController

class BasketballStandingsController(arg: Bundle): BaseController(arg) {

    companion object {
        /**
         * The two keys are read back by onViewBound, setupToolbar and onRefreshRequested, so they
         * must stay in step; a missing id reads as 0 through Bundle.getLong.
         */
        fun newInstance(tournamentId: Long, tournamentName: String): Controller {
            val bundle = Bundle()
            bundle.putLong("TOURNAMENT_ID", tournamentId)
            bundle.putString("TOURNAMENT_NAME", tournamentName)
            return BasketballStandingsController(bundle)
        }
    }

    @Inject
    lateinit var presenter: BasketballStandingsPresenter

    @Inject
    lateinit var viewModel: BasketballStandingsViewModel

    lateinit var itemView: View

    lateinit var adapter: RankingPagerAdapter

    override fun createPresenter() = presenter

    override fun getLayoutId() = R.layout.layout_basketball_standings

    override fun onViewBound(view: View) {
        this.itemView = view
        setupToolbar()
        setupTabs()
        setupRefresh()
        // updateRankings touches the lateinit adapter, so setupTabs must have run before any
        // standings arrive; here it runs before the load is requested.
        presenter.loadRankings(activity!!, args.getLong("TOURNAMENT_ID"))
    }

    private fun setupTabs() {
        itemView.findViewById<TabLayout>(ViewIds.tabLayoutBasketballStandings).setupWithViewPager(itemView.findViewById(ViewIds.pagerBasketballStandings))
        adapter = RankingPagerAdapter(this)
        itemView.findViewById<ViewPager>(ViewIds.pagerBasketballStandings).setAdapter(adapter)

        itemView.findViewById<ViewPager>(ViewIds.pagerBasketballStandings).c(object : ViewPager.OnPageChangeListener {

            override fun a(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun b(state: Int) {
                // Refresh is enabled only while the pager reports SCROLL_STATE_IDLE, so a pull
                // gesture is not taken during a page scroll.
                setRefreshEnabledFromPager(state == ViewPager.SCROLL_STATE_IDLE)
            }

            override fun c(position: Int) {

            }
        })
    }

    private fun setupToolbar() {
        // The presenter is handed over as the ActivityAction here; its override calls
        // screenNavigator.popToRoot.
        bindStartButton(itemView, d0.a_2.f(activity!!, R.drawable.ic_close), activity!!, presenter)

        bindTitle(itemView, args.getString("TOURNAMENT_NAME"))
    }

    private fun setRefreshEnabledFromPager(enabled: Boolean) {
        setRefreshEnabled(enabled)
    }

    private fun updateRankings(rankings: List<RankingGroup>) {
        // The emitted list must be an ArrayList at runtime for this cast to pass, and the adapter
        // keeps this same list object.
        adapter.setRankingGroups(rankings as ArrayList<RankingGroup>)
    }

    override fun getScreenName(): String {
        return BasketballStandingsController::class.java.simpleName
    }

    /**
     * Errors feed showMessage, loading feeds the progress bar and standings feed the adapter; the
     * three subscriptions are handed back to BaseController.
     */
    override fun getAdditionalDisposables(): Array<cf.b_2> {
        return arrayOf(
            viewModel.observeErrors()
                .observeOn(bf.a_2.a())
                .subscribe { showMessage(it) },

            viewModel.observeLoading()
                .observeOn(bf.a_2.a())
                .subscribe { updateProgressVisibility(it) },

            viewModel.getStandings()
                .observeOn(bf.a_2.a())
                .subscribe { updateRankings(it) }
        )
    }

    private fun setRefreshEnabled(enabled: Boolean) {
        itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh).setEnabled(enabled)
    }


    private fun setupRefresh() {
        itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh).setOnRefreshListener {
            onRefreshRequested()
        }
    }

    private fun onRefreshRequested() {
        // The swipe spinner is cleared when n() is true, and the reload's progress is shown by
        // progressLeague through the view model's loading stream.
        if (itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh).n())
            itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh).setRefreshing(false)

        presenter.loadRankings(activity!!, args.getLong("TOURNAMENT_ID"))
    }

    private fun showMessage(message: Int) {
        // -1 means no message: the view model posts it each time standings are published, so it
        // never shows a snackbar; other values are string resource ids such as
        // R.string.error_getting_brackets.
        if (message != -1) {
            Snackbar.make(itemView.findViewById<CoordinatorLayout>(ViewIds.coordinator), message, Snackbar.LENGTH_LONG)
                .y()
        }
    }

    private fun updateProgressVisibility(isVisible: Boolean) {
        if (isVisible) {
            itemView.findViewById<ProgressBar>(ViewIds.progressLeague).visibility =  View.VISIBLE
        } else {
            itemView.findViewById<ProgressBar>(ViewIds.progressLeague).visibility =  View.GONE
        }
    }

    /**
     * Count, titles and page contents all read one nullable list, which stays null until the first
     * standings emission.
     */
    inner class RankingPagerAdapter(host: Controller): PagerAdapterBase(host) {

        private var rankingGroups: ArrayList<RankingGroup>? = null

        /**
         * Replaces the whole list by reference and then calls l(); earlier groups are not merged
         * in.
         */
        fun setRankingGroups(draws: ArrayList<RankingGroup>) {
            this.rankingGroups = draws
            l()
        }

        override fun v(router: Router, position: Int) {
            // With no groups yet nothing is pushed into the router; otherwise, e.g., position 1
            // gets a StandingsController built from the second group's tables.
            rankingGroups?.let {
                val rankingTables = it[position].tables

                router.X(RouterTransaction.i(StandingsController.newInstance(
                        rankingTables
                )))
            }
        }

        override fun e(): Int {
            // Zero pages until groups arrive; three groups give three tabs.
            return this.rankingGroups?.size?:0
        }


        override fun f(`object`: Any): Int {
            // POSITION_NONE marks every existing page as no longer present, so after a data change
            // the pager rebuilds its pages from the new groups.
            return PagerAdapter.POSITION_NONE
        }

        override fun g(position: Int): CharSequence? {
            // Falls back to an empty title when no groups are loaded.
            return this.rankingGroups?.get(position)?.name ?: ""
        }
    }
}
