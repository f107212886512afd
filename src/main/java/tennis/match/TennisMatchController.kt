/*
 * Shows one tennis match: the fixture passed in the arguments is drawn into one of two collapsing
 * toolbars (live or finished, or upcoming), and a tabbed pager below holds an overview page plus a
 * stats page once stats exist. The presenter loads match data by id, and the view model's error,
 * loading and match streams drive the snackbar, the progress bar and onFixtureUpdated, which
 * stores the new fixture, resizes the pager and redraws the toolbar. For matches whose status has
 * not ended, the presenter is asked for app config. scheduleRepeatingCheck then runs a
 * once-a-minute check on a main-thread Handler, which swaps itself for a reload every few seconds
 * once the match is inside its time window. All Handler callbacks are removed when the view is
 * destroyed.
 */
package tennis.match

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.adapter.TennisOverviewController
import app.base.BaseController
import app.base.BasePresenter
import app.matchstatus.StatusLabels
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.taltalin.scores.R
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import com.taltalin.scores.ui.customListItem.StartedTennisFixtureListItem
import com.taltalin.scores.ui.customListItem.UpcomingTennisFixtureListItem
import java.util.GregorianCalendar
import javax.inject.Inject
import analytics.LocationContextHolder
import pager.PagerAdapterBase
import logging.Logger
import tennis.stats.TennisStatsController

/**
 * Built from a Bundle that should carry the fixture under "TENNIS_MATCH"; a long under "matchId"
 * is read as the fallback id whenever no fixture entity is known.
 */
class TennisMatchController(bundle: Bundle): BaseController(bundle) {

    @Inject
    lateinit var presenter: TennisMatchPresenter
    @Inject
    lateinit var viewModel: TennisMatchViewModel

    /**
     * Assigned first in onViewBound; every helper below looks views up through it, so calling any
     * of them before that throws UninitializedPropertyAccessException.
     */
    private lateinit var itemView: View
    /**
     * Created in setupTabs; onFixtureUpdated calls setHasStats on it, so it depends on setupTabs
     * having run first.
     */
    private lateinit var adapter: TennisMatchPagerAdapter
    /**
     * Created by scheduleRepeatingCheck and replaced by startPolling, so it stays uninitialized
     * when no schedule was ever requested; onDestroyView checks for that.
     */
    private lateinit var mainHandler: Handler

    /**
     * Starts as the argument fixture and is replaced only by updates whose entity is non-null;
     * while it is null, updateToolbar does nothing.
     */
    private var tennisFixture: TennisFixture? = null

    override fun getScreenName(): String = javaClass.simpleName

    override fun getLayoutId(): Int = R.layout.layout_tennis_match

    override fun createPresenter(): BasePresenter = presenter

    /**
     * Three subscriptions handed back to the base class, each switched to the same scheduler
     * before it touches views.
     */
    override fun getAdditionalDisposables(): Array<cf.b_2?> = arrayOf(
        viewModel.observeErrors()
            .observeOn(bf.a_2.a())
            .subscribe {
                onErrorMessage(it)
            },
        viewModel.observeLoading()
            .observeOn(bf.a_2.a())
            .subscribe {
                onLoadingChanged(it)
            },
        viewModel.matchObservable
            .observeOn(bf.a_2.a())
            .subscribe {
                onFixtureUpdated(it)
            }
    )

    companion object {
        // Only the parcelable fixture is stored, so for controllers made here the "matchId"
        // fallback reads Bundle.getLong's default of 0.
        fun newInstance(tennisFixture: TennisFixture): Controller{
            val bundle = Bundle()
            bundle.putParcelable("TENNIS_MATCH", tennisFixture)
            return TennisMatchController(
                bundle
            )
        }
    }
    /**
     * Picks a toolbar from consolidatedStatus. For 0 or 2 the live toolbar shows and the upcoming
     * one hides; for 1 it is the reverse. For null or any other value, neither toolbar's
     * visibility is changed and nothing is redrawn.
     */
    private fun updateToolbar(){
        tennisFixture?.run {
            // 0: in play, 2: finished
            if (tennisFixtureEntity?.consolidatedStatus == 0 ||
                tennisFixtureEntity?.consolidatedStatus  == 2) {
                    // The back button is bound only on the toolbar about to become visible.
                    itemView.findViewById<View>(R.id.liveToolbar).bindStartButton(
                        d0.a_2.f(activity!!, R.drawable.ic_arrow_back),
                        activity!!,
                        presenter
                    )
                    itemView.findViewById<View>(R.id.liveToolbar).visibility = View.VISIBLE
                    itemView.findViewById<View>(R.id.upcomingToolbar).visibility = View.GONE
                    // The status is passed on so updateStartedFixture can tell an in-play match
                    // (0) from a finished one (2).
                    updateStartedFixture(tennisFixtureEntity?.consolidatedStatus,
                        presenter.createStartedListItem(
                            this,
                            activity!!
                        )
                    )
            // 1: not started
            } else if (tennisFixtureEntity?.consolidatedStatus == 1) {
                itemView.findViewById<View>(R.id.upcomingToolbar).bindStartButton(
                    d0.a_2.f(activity!!, R.drawable.ic_arrow_back),
                    activity!!,
                    presenter
                )
                itemView.findViewById<View>(R.id.liveToolbar).visibility = View.GONE
                itemView.findViewById<View>(R.id.upcomingToolbar).visibility = View.VISIBLE
                updateUpcomingFixture(
                    presenter.createUpcomingListItem(
                        this,
                        activity!!
                    )
                )
            }
        }
    }

    /**
     * Fills the live toolbar. The title joins the abbreviated names and totals, so "AAA", 2, 1,
     * "BBB" gives "AAA 2 - 1 BBB". An empty or null tournament name leaves whatever text the view
     * already holds.
     */
    private fun updateStartedFixture(status : Int?, fixture: StartedTennisFixtureListItem){
        itemView.bindTitle(fixture.abbreviatedHomeName +" "+ fixture.homeTotalScore +" - "+ fixture.awayTotalScore +" "+ fixture.abbreviatedAwayName)
        itemView.findViewById<TextView>(R.id.txtHomeCompetitor).text = fixture.homeCompetitorName
        itemView.findViewById<TextView>(R.id.txtAwayCompetitor).text = fixture.awayCompetitorName

        if (!fixture.tournamentName.isNullOrEmpty())
            itemView.findViewById<TextView>(R.id.txtToolbarTournamentName).text = fixture.tournamentName

        // Any status other than 0 takes the finished layout, and since null != 0 in Kotlin, a null
        // status does too: server icons are hidden and the final scores and start time are shown.
        if (status != 0) {
            itemView.findViewById<AppCompatImageView>(R.id.imgToolbarHomeServer).setVisibility(View.GONE)
            itemView.findViewById<AppCompatImageView>(R.id.imgToolbarAwayServer).setVisibility(View.GONE)
            itemView.findViewById<TextView>(R.id.txtToolbarHomeCurrentSet).text = fixture.finishedHomeScore
            itemView.findViewById<TextView>(R.id.txtToolbarAwayCurrentSet).text = fixture.finishedAwayScore
            itemView.findViewById<TextView>(R.id.txtToolbarSetAndStartTime).text = fixture.startTime.toString()

            // A winner flag of -1 leaves both names as they are
            if (fixture.winnerFlag != -1L){
                // A winner flag of 0 bolds the home name; any value other than 0 and -1 bolds the
                // away name.
                if (fixture.winnerFlag == 0L){
                    itemView.findViewById<TextView>(R.id.txtHomeCompetitor).setTypeface(null, Typeface.BOLD)
                    itemView.findViewById<TextView>(R.id.txtAwayCompetitor).setTypeface(null, Typeface.NORMAL)
                } else {
                    itemView.findViewById<TextView>(R.id.txtHomeCompetitor).setTypeface(null, Typeface.NORMAL)
                    itemView.findViewById<TextView>(R.id.txtAwayCompetitor).setTypeface(null, Typeface.BOLD)
                }
            }
        }
        else {
            // While in play, exactly one server icon is visible, chosen by isHomeServer.
            if (fixture.isHomeServer){
                itemView.findViewById<AppCompatImageView>(R.id.imgToolbarHomeServer).setVisibility(View.VISIBLE)
                itemView.findViewById<AppCompatImageView>(R.id.imgToolbarAwayServer).setVisibility(View.GONE)
            }
            else {
                itemView.findViewById<AppCompatImageView>(R.id.imgToolbarHomeServer).setVisibility(View.GONE)
                itemView.findViewById<AppCompatImageView>(R.id.imgToolbarAwayServer).setVisibility(View.VISIBLE)
            }
            itemView.findViewById<TextView>(R.id.txtToolbarHomeCurrentSet).text = fixture.homeScore
            itemView.findViewById<TextView>(R.id.txtToolbarAwayCurrentSet).text = fixture.awayScore

            // The tennis_time_set resource is formatted with the start time first and the
            // completed set count second.
            itemView.findViewById<TextView>(R.id.txtToolbarSetAndStartTime).text  = String.format(
                activity!!.getString(R.string.tennis_time_set),
                fixture.startTime,
                fixture.setCompletedCount
            )
        }
        // Sets one to three are always written, whatever maxSets holds.
        itemView.findViewById<TextView>(R.id.txtToolbarHomeSetOne).text = fixture.homeSetScoreOne
        itemView.findViewById<TextView>(R.id.txtToolbarAwaySetOne).text = fixture.awaySetScoreOne
        itemView.findViewById<TextView>(R.id.txtToolbarHomeSetTwo).text = fixture.homeSetScoreTwo
        itemView.findViewById<TextView>(R.id.txtToolbarAwaySetTwo).text = fixture.awaySetScoreTwo
        itemView.findViewById<TextView>(R.id.txtToolbarHomeSetThree).text = fixture.homeSetScoreThree
        itemView.findViewById<TextView>(R.id.txtToolbarAwaySetThree).text = fixture.awaySetScoreThree

        // Only maxSets above 3 shows the set-four and set-five columns and titles. For example, 5
        // shows them, while 3 hides all six views.
        if (fixture.maxSets > 3){
            itemView.findViewById<TextView>(R.id.txtToolbarHomeSetFour).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.txtToolbarAwaySetFour).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.txtToolbarHomeSetFive).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.txtToolbarAwaySetFive).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.txtSetTitleFour).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.txtSetTitleFive).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.txtToolbarHomeSetFour).text = fixture.homeSetScoreFour
            itemView.findViewById<TextView>(R.id.txtToolbarAwaySetFour).text = fixture.awaySetScoreFour
            itemView.findViewById<TextView>(R.id.txtToolbarHomeSetFive).text = fixture.homeSetScoreFive
            itemView.findViewById<TextView>(R.id.txtToolbarAwaySetFive).text = fixture.awaySetScoreFive
        }
        else {
            itemView.findViewById<TextView>(R.id.txtToolbarHomeSetFour).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.txtToolbarAwaySetFour).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.txtToolbarHomeSetFive).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.txtToolbarAwaySetFive).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.txtSetTitleFour).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.txtSetTitleFive).visibility = View.GONE
        }

        // A tie-break score is written only when it is non-null, so a null leaves the earlier text
        // in place. Sets four and five are written even while their columns are hidden.
        fixture.homeTieBreakScoreOne?.run {itemView.findViewById<TextView>(R.id.txtHomeTieBreakSetOne).text = this.toString()}
        fixture.awayTieBreakScoreOne?.run {itemView.findViewById<TextView>(R.id.txtAwayTieBreakSetOne).text = this.toString()}
        fixture.homeTieBreakScoreTwo?.run {itemView.findViewById<TextView>(R.id.txtHomeTieBreakSetTwo).text = this.toString()}
        fixture.awayTieBreakScoreTwo?.run {itemView.findViewById<TextView>(R.id.txtAwayTieBreakSetTwo).text = this.toString()}
        fixture.homeTieBreakScoreThree?.run {itemView.findViewById<TextView>(R.id.txtHomeTieBreakSetThree).text = this.toString()}
        fixture.awayTieBreakScoreThree?.run {itemView.findViewById<TextView>(R.id.txtAwayTieBreakSetThree).text = this.toString()}

        fixture.homeTieBreakScoreFour?.run {itemView.findViewById<TextView>(R.id.txtHomeTieBreakSetFour).text = this.toString()}
        fixture.awayTieBreakScoreFour?.run {itemView.findViewById<TextView>(R.id.txtAwayTieBreakSetFour).text = this.toString()}
        fixture.homeTieBreakScoreFive?.run {itemView.findViewById<TextView>(R.id.txtHomeTieBreakSetFive).text = this.toString()}
        fixture.awayTieBreakScoreFive?.run {itemView.findViewById<TextView>(R.id.txtAwayTieBreakSetFive).text = this.toString()}
    }

    /**
     * Fills the upcoming toolbar; the title uses the same "name score - score name" layout as the
     * live one, built from homeScore and awayScore.
     */
    private fun updateUpcomingFixture(fixture: UpcomingTennisFixtureListItem){
        itemView.bindTitle(
            "${fixture.abbreviatedHomeName} ${fixture.homeScore} - ${fixture.awayScore} ${fixture.abbreviatedAwayName}"
        )
        itemView.findViewById<TextView>(R.id.txtUpcomingHomeCompetitor).text = fixture.homeCompetitorName
        itemView.findViewById<TextView>(R.id.txtUpcomingAwayCompetitor).text = fixture.awayCompetitorName

        itemView.findViewById<TextView>(R.id.txtStartTime).text = fixture.startTime

    }
    /**
     * Updates with a null entity are ignored entirely, keeping the previous fixture and toolbar.
     */
    private fun onFixtureUpdated(fixture: TennisFixture) {
        if (fixture.tennisFixtureEntity != null) {
            this.tennisFixture = fixture
            // The stats tab is added only when stats are non-null and non-empty; a null list
            // counts as no stats.
            adapter.setHasStats(fixture.stats?.isNotEmpty() == true)
            updateToolbar()
        }
    }

    /**
     * -1 means there is nothing to show; any other value is used as a string resource id for a
     * long snackbar anchored to the coordinator.
     */
    private fun onErrorMessage(message: Int) {
        if (message != -1) {
            val coordinatorLayout = itemView.findViewById<CoordinatorLayout>(R.id.coordinator)
            Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_LONG).show()
        }
    }

    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            itemView.findViewById<ProgressBar>(R.id.progressTennisMatchDetails).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ProgressBar>(R.id.progressTennisMatchDetails).visibility = View.GONE
        }
    }

    /**
     * The pull-to-refresh spinner is cleared at once rather than when the load ends; load progress
     * shows through onLoadingChanged instead.
     */
    private fun onRefresh() {
        itemView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).run {
            if (isRefreshing) {
                isRefreshing = false
            }
        }
        // Falls back to the id from the arguments when no fixture has been loaded.
        loadMatch(tennisFixture?.tennisFixtureEntity?.id ?: args.getLong("matchId"))
    }

    /**
     * The title alpha follows the collapsed fraction, |offset| / totalScrollRange, but only above
     * 0.34. With a range of 300, an offset of -150 gives 0.5 and alpha 0.5, while -90 gives 0.3
     * and alpha 0, so the title appears at about a third collapsed. A range of 0 makes the
     * fraction NaN, which fails the comparison and leaves alpha 0.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val totalScrollRange = appBarLayout.totalScrollRange
        val currentFactor = Math.abs(offset).toFloat() / totalScrollRange.toFloat()

        if (currentFactor > 0.34) {
            itemView.findViewById<TextView>(R.id.txtTitle).alpha = currentFactor
        } else {
            itemView.findViewById<TextView>(R.id.txtTitle).alpha = 0F
        }
    }

    private fun setupAppBar() {
        itemView.findViewById<AppBarLayout>(R.id.appBar)
            .addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
                onAppBarOffsetChanged(appBarLayout, offset)
            })
    }

    /**
     * The order matters. itemView is assigned before any lookup, and readArguments runs before
     * updateToolbar so the argument fixture is drawn before any load. setupTabs creates the
     * adapter onFixtureUpdated needs, and startLiveUpdates comes after readArguments because
     * hasValidStatus reads the fixture.
     */
    override fun onViewBound(view: View) {
        itemView = view

        readArguments()
        updateToolbar()
        setupTabs()
        setupSwipeRefresh()
        setupAppBar()
        itemView.bindBannerAd()
        loadMatch(tennisFixture?.tennisFixtureEntity?.id ?: args.getLong("matchId"))
        LocationContextHolder.instance.logEvent("tennis_game_opened")
        startLiveUpdates()
    }

    /**
     * Removes both the minute check and any polling runnable, so neither reloads after the view is
     * gone.
     */
    override fun onDestroyView(view: View) {
        if (::mainHandler.isInitialized)
            mainHandler.removeCallbacksAndMessages(null)

        super.onDestroyView(view)
    }

    /**
     * Clears the presenter's fixture before the default back handling runs.
     */
    override fun handleBack(): Boolean {
        presenter.clearFixture()
        return super.handleBack()
    }

    /**
     * App config is requested only for fixtures that hasValidStatus accepts.
     */
    private fun startLiveUpdates() {
        if (hasValidStatus()) {
            presenter.loadAppConfig(this)
        }
    }

    // Every minute, starts polling once the match is inside the configured window.
    fun scheduleRepeatingCheck(eachSeconds: String?, beforeMinutes: String?) {
        // The Handler is assigned before the null check, so onDestroyView finds it initialized
        // even when nothing is posted.
        mainHandler = Handler(Looper.getMainLooper())
        val start = tennisFixture?.tennisFixtureEntity?.scheduledTimestamp!!
        if (eachSeconds == null || beforeMinutes == null) return
        mainHandler.post(object : Runnable {
            override fun run() {
                if (isInsideWindow(beforeMinutes, start)) {
                    startPolling(eachSeconds)
                }

                // The check re-posts itself every 60000 ms, one minute; startPolling removes it by
                // clearing the Handler's callbacks.
                mainHandler.postDelayed(this, 60000)
            }
        })
    }

    /**
     * Runs only while the status is still valid; otherwise nothing changes and the minute check
     * keeps running. It clears every pending callback, then reloads at once and again every
     * eachSeconds × 1000 ms, so "30" gives 30000 ms. A non-numeric string makes toInt throw
     * NumberFormatException.
     */
    private fun startPolling(eachSeconds: String) {
        if (hasValidStatus()) {
            mainHandler.removeCallbacksAndMessages(null)

            // The id is captured once, so every later reload uses the same id.
            val matchId = tennisFixture?.tennisFixtureEntity?.id ?: args.getLong("matchId")

            mainHandler = Handler(Looper.getMainLooper())
            val time = 1000 * eachSeconds.toInt()

            mainHandler.post(object : Runnable {
                override fun run() {
                    loadMatch(matchId)
                    Logger.log("jnsakjdsnkads tennis: refreshing")
                    mainHandler.postDelayed(this, time.toLong())
                }
            })
        }
    }

    /**
     * Returns true once the current time is strictly past the window start. For example, start
     * 2000 s with "10" gives 2,000,000 − 600,000 = 1,400,000 ms.
     */
    private fun isInsideWindow(beforeMinutes: String, start: Long): Boolean {
        val cal = GregorianCalendar.getInstance()
        cal.timeInMillis = System.currentTimeMillis()
        // start is in seconds. For example, "15" moves the window start 900000 ms before the
        // scheduled time. The product is computed as an Int, so a minute count above about 35791
        // overflows.
        val windowStart = start * 1000 - beforeMinutes.toInt() * 60000

        return cal.timeInMillis - windowStart > 0
    }

    /**
     * A status counts as valid unless it is empty or is among the ended labels listed by
     * StatusLabels.
     */
    private fun hasValidStatus(): Boolean {
        val status = tennisFixture?.tennisFixtureEntity?.status
        return status != "" && !StatusLabels.instance.getEndedLabels().contains(status)
    }

    /**
     * Called from the pager's scroll-state listener in setupTabs.
     */
    private fun setSwipeRefreshEnabled(isEnabled: Boolean) {
        itemView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            .setEnabled(isEnabled)
    }

    private fun setupSwipeRefresh() {
        itemView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            .setOnRefreshListener {
                onRefresh()
            }
    }

    /**
     * Leaves tennisFixture null when the bundle has no parcelable under that key.
     */
    private fun readArguments() {
        tennisFixture = args.getParcelable("TENNIS_MATCH")
    }

    /**
     * Receives either the fixture entity id or the "matchId" argument, as chosen by the callers.
     */
    private fun loadMatch(extId: Long) {
        presenter.loadPointByPoint(extId)
    }

    private fun setupTabs() {
        // The tabs are linked before the adapter is set; TabLayout follows later adapter changes,
        // so tab titles track getPageTitle and getCount.
        itemView.findViewById<TabLayout>(R.id.tabLayoutTennisMatch).setupWithViewPager(itemView.findViewById(R.id.pagerTennisMatchDetails))
        adapter = TennisMatchPagerAdapter(this)
        itemView.findViewById<ViewPager>(R.id.pagerTennisMatchDetails).setAdapter(adapter)
        itemView.findViewById<ViewPager>(R.id.pagerTennisMatchDetails).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Swipe to refresh only while the pager is idle
            override fun onPageScrollStateChanged(state: Int) {
                setSwipeRefreshEnabled(state == 0)
            }

            override fun onPageSelected(position: Int) {}
        })
    }

    /**
     * Page 0 is the overview and page 1 is the stats page. getCount hides the stats page until
     * setHasStats(true).
     */
    inner class TennisMatchPagerAdapter(host: Controller) :
        PagerAdapterBase(host) {

        private var hasStats = false

        /**
         * Titles are read through activity!!, so they need an attached activity.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                0 -> activity!!.getString(R.string.overview)
                1 -> activity!!.getString(R.string.stats)
                else -> ""
            }
        }

        /**
         * A root is set only on an empty router, so a page that already has a controller keeps it
         * when it is configured again.
         */
        override fun configureRouter(router: Router, position: Int) {
            if (!router.hasRootController()) when (position) {
                0 -> router.setRoot(RouterTransaction.with(TennisOverviewController.factory.newInstance()))
                1 -> router.setRoot(RouterTransaction.with(TennisStatsController.newInstance()))
            }
        }

        /**
         * notifyDataSetChanged makes the pager, and the tabs through it, add or drop the stats
         * page.
         */
        fun setHasStats(hasStats: Boolean) {
            this.hasStats = hasStats
            notifyDataSetChanged()
        }

        override fun getCount(): Int = if (hasStats) 2 else 1
    }
}
