/*
 * Shows one tennis match as a collapsing header over a paged detail area, built from a fixture
 * passed in the arguments or loaded by id. Binding the view reads the arguments, draws the header
 * if a fixture is already there, sets up the pager and listeners, and asks the presenter for
 * point-by-point data. Results return through the view model's error, loading and details streams.
 * Each accepted fixture replaces matchDetails, redraws the header and decides whether a stats page
 * exists. A live or finished status shows one toolbar and an upcoming status the other, hiding
 * whichever is not used.
 */
package com.taltalin.scores.controller.tennisMatch

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.controller.tennisMatch.overview.TennisOverviewController
import com.taltalin.scores.controller.tennisMatch.stats.TennisMatchStatsController
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter
import com.taltalin.scores.ui.customListItem.StartedTennisFixtureListItem
import com.taltalin.scores.ui.customListItem.UpcomingTennisFixtureListItem
import com.taltalin.scores.utils.Constants
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.layout_tennis_match.view.*
import javax.inject.Inject
import kotlin.math.abs

class TennisMatchController(bundle: Bundle): BaseController(bundle) {

    companion object {
        /**
         * Entry point for callers that already hold the fixture, so the header can be drawn as
         * soon as the view is bound.
         */
        fun newInstance(tennisFixture: TennisFixture): Controller {
            val bundle = Bundle()
            bundle.putParcelable("TENNIS_MATCH", tennisFixture)
            return TennisMatchController(bundle)
        }

        /**
         * Entry point for callers holding only an id; the header stays empty until the details
         * stream delivers a fixture.
         */
        fun newInstance(matchId: Long): Controller {
            val bundle = Bundle()
            bundle.putLong("matchId", matchId)
            return TennisMatchController(bundle)
        }
    }

    @Inject lateinit var presenter: TennisMatchPresenter

    override fun getPresenter(): BasePresenter = presenter

    @Inject lateinit var viewModel: TennisMatchViewModel

    private lateinit var adapter: TennisMatchAdapter
    private lateinit var itemView: View
    /**
     * Null until the arguments carry a fixture or the details stream supplies one; every header
     * redraw reads from this field.
     */
    private var matchDetails: TennisFixture? = null

    override fun layoutRes(): Int {
        return R.layout.layout_tennis_match
    }

    override fun viewName(): String {
        return javaClass.simpleName
    }

    /**
     * The order matters here: matchDetails must be read before updateToolbar can draw anything,
     * and the adapter is created in initPager before the details subscriber calls it.
     */
    override fun onViewBound(view: View) {

        this.itemView = view
        initMatchDetails()
        updateToolbar()
        initPager()
        setUpSwipeRefresh()
        initCollapsingToolbarListener()
        // Prefers the id of the parcelled fixture and otherwise uses the "matchId" argument;
        // Bundle.getLong returns 0 when that key is absent.
        updateMatchData(matchDetails?.tennisFixtureEntity?.id ?: args.getLong("matchId"))

    }

    private fun initCollapsingToolbarListener() {
        itemView.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener{
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // Fade the title in once the app bar is more than about a third collapsed
                val total = abs(verticalOffset).toFloat() / appBarLayout!!.totalScrollRange

                if (total > 0.34){
                    itemView.txtTitle.alpha = total
                } else {
                    itemView.txtTitle.alpha = 0f
                }
            }
        })
    }

    private fun setUpSwipeRefresh() {
        itemView.swipeRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                // The spinner is cleared at once and the reload is still requested; progress is
                // then shown by the separate progress bar driven by the loading stream.
                if (itemView.swipeRefresh.isRefreshing){
                    itemView.swipeRefresh.isRefreshing = false
                }

                updateMatchData(matchDetails?.tennisFixtureEntity?.id ?: args.getLong("matchId"))

            }
        })
    }

    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
                viewModel.error()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Consumer<Int>{
                            // -1 means there is nothing to show. Any other value is passed to
                            // Snackbar as a string resource id.
                            override fun accept(t: Int?) {
                                if (t != -1){
                                    Snackbar.make(itemView.coordinator, t!!, Snackbar.LENGTH_LONG).show()
                                }
                            }
                        }),
                viewModel.loading()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Consumer<Boolean>{
                            override fun accept(t: Boolean?) {
                                if (t!!) itemView.progressTennisMatchDetails.visibility = View.VISIBLE else itemView.progressTennisMatchDetails.visibility = View.GONE
                            }
                        }),
                viewModel.tennisMatchDetails()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Consumer<TennisFixture>{
                            override fun accept(t: TennisFixture?) {
                                // Fixtures without an entity are ignored, so an empty emission
                                // cannot clear a match that is already shown.
                                if (t!!.tennisFixtureEntity != null){
                                    matchDetails = t
                                    // Stats count as present only when the list is non-null and
                                    // non-empty; that decides whether the pager has one page or
                                    // two.
                                    adapter.setDoesHaveMatchStats(!matchDetails?.stats.isNullOrEmpty())
                                    updateToolbar()
                                }
                            }
                        })
        )
    }

    private fun updateToolbar() {
        // Does nothing before any fixture is known. A status matching none of the three constants
        // also leaves both toolbars unchanged.
        if (matchDetails != null){

            // Status 0 and 2 use the live toolbar, status 1 the upcoming one
            if (matchDetails?.tennisFixtureEntity?.consolidatedStatus == Constants.consolidatedTennisStatus.LIVE || matchDetails?.tennisFixtureEntity?.consolidatedStatus == Constants.consolidatedTennisStatus.FINISHED){

                enableStartButton(itemView.liveToolbar, ContextCompat.getDrawable(activity!!, R.drawable.ic_arrow_back), activity!!, presenter)
                itemView.liveToolbar.visibility = View.VISIBLE
                itemView.upcomingToolbar.visibility = View.GONE
                createStartedToolbar(matchDetails?.tennisFixtureEntity?.consolidatedStatus, presenter.getLiveMatchDetails(matchDetails!!, activity!!))

            }

            else if (matchDetails?.tennisFixtureEntity?.consolidatedStatus == Constants.consolidatedTennisStatus.UPCOMING){

                enableStartButton(itemView.upcomingToolbar, ContextCompat.getDrawable(activity!!, R.drawable.ic_arrow_back), activity!!, presenter)
                itemView.liveToolbar.visibility = View.GONE
                itemView.upcomingToolbar.visibility = View.VISIBLE
                createUpcomingToolbar(presenter.getUpcomingMatchDetails(matchDetails!!, activity!!))

            }

        }

    }

    private fun createUpcomingToolbar(fixture: UpcomingTennisFixtureListItem) {

        // The upcoming title reuses homeScore and awayScore, whereas the started title uses the
        // total scores.
        enableToolbarTitle(itemView, "${fixture.abbreviatedHomeName} ${fixture.homeScore} - ${fixture.awayScore} ${fixture.abbreviatedAwayName}")
        itemView.txtUpcomingHomeCompetitor.text = fixture.homeCompetitorName
        itemView.txtUpcomingAwayCompetitor.text = fixture.awayCompetitorName
        itemView.txtStartTime.text = fixture.startTime

    }

    private fun createStartedToolbar(status: Int?, fixture: StartedTennisFixtureListItem) {
        enableToolbarTitle(itemView, "${fixture.abbreviatedHomeName} ${fixture.homeTotalScore} - ${fixture.awayTotalScore} ${fixture.abbreviatedAwayName}")
        itemView.txtHomeCompetitor.text = fixture.homeCompetitorName
        itemView.txtAwayCompetitor.text = fixture.awayCompetitorName
        // An empty or null tournament name leaves whatever text the view already holds.
        if (!fixture.tournamentName.isNullOrEmpty())
            itemView.txtToolbarTournamentName.text = fixture.tournamentName

        // Status 0 shows the server icon and current-set scores; every other status hides both
        // server icons and shows the final scores and start time.
        if (status != 0) {
            itemView.imgToolbarHomeServer.visibility = View.GONE
            itemView.imgToolbarAwayServer.visibility = View.GONE
            itemView.txtToolbarHomeCurrentSet.text = fixture.finishedHomeScore
            itemView.txtToolbarAwayCurrentSet.text = fixture.finishedAwayScore
            itemView.txtToolbarSetAndStartTime.text = fixture.startTime.toString()

            // Winner flag 0 marks the home competitor, -1 leaves both as they are
            if (fixture.winnerFlag != Constants.tennisWinner.NONE && fixture.winnerFlag != Constants.tennisWinner.HOME) {
                itemView.txtHomeCompetitor.setTypeface(null, Typeface.NORMAL)
                itemView.txtAwayCompetitor.setTypeface(null, Typeface.BOLD)
            } else if (fixture.winnerFlag == Constants.tennisWinner.HOME) {
                itemView.txtHomeCompetitor.setTypeface(null, Typeface.BOLD)
                itemView.txtAwayCompetitor.setTypeface(null, Typeface.NORMAL)
            }
        } else {

            if (fixture.isHomeServer){
                itemView.imgToolbarHomeServer.visibility = View.VISIBLE
                itemView.imgToolbarAwayServer.visibility = View.GONE
            } else {
                itemView.imgToolbarHomeServer.visibility = View.GONE
                itemView.imgToolbarAwayServer.visibility = View.VISIBLE
            }

            itemView.txtToolbarHomeCurrentSet.text = fixture.homeScore
            itemView.txtToolbarAwayCurrentSet.text = fixture.awayScore
            // Fills the tennis_time_set format with the start time and the count of completed
            // sets.
            itemView.txtToolbarSetAndStartTime.text = String.format(activity?.getString(R.string.tennis_time_set)!!, fixture.startTime, fixture.setCompletedCount)
        }

        itemView.txtToolbarHomeSetOne.text = fixture.homeSetScoreOne
        itemView.txtToolbarAwaySetOne.text = fixture.awaySetScoreOne
        itemView.txtToolbarHomeSetTwo.text = fixture.homeSetScoreTwo
        itemView.txtToolbarAwaySetTwo.text = fixture.awaySetScoreTwo
        itemView.txtToolbarHomeSetThree.text = fixture.homeSetScoreThree
        itemView.txtToolbarAwaySetThree.text = fixture.awaySetScoreThree

        // Example: maxSets 5 shows the columns and titles for sets four and five, while maxSets 3
        // hides all six of those views. Set texts four and five are written only when they are
        // visible.
        if (fixture.maxSets > 3){

            itemView.txtToolbarHomeSetFour.visibility = View.VISIBLE
            itemView.txtToolbarAwaySetFour.visibility = View.VISIBLE
            itemView.txtToolbarHomeSetFive.visibility = View.VISIBLE
            itemView.txtToolbarAwaySetFive.visibility = View.VISIBLE
            itemView.txtSetTitleFour.visibility = View.VISIBLE
            itemView.txtSetTitleFive.visibility = View.VISIBLE
            itemView.txtToolbarHomeSetFour.text = fixture.homeSetScoreFour
            itemView.txtToolbarAwaySetFour.text = fixture.awaySetScoreFour
            itemView.txtToolbarHomeSetFive.text = fixture.homeSetScoreFive
            itemView.txtToolbarAwaySetFive.text = fixture.awaySetScoreFive

        } else {

            itemView.txtToolbarHomeSetFour.visibility = View.GONE
            itemView.txtToolbarAwaySetFour.visibility = View.GONE
            itemView.txtToolbarHomeSetFive.visibility = View.GONE
            itemView.txtToolbarAwaySetFive.visibility = View.GONE
            itemView.txtSetTitleFour.visibility = View.GONE
            itemView.txtSetTitleFive.visibility = View.GONE

        }

        // Each tie-break text is written only when its score is non-null, so a null score keeps
        // the text from the layout or from an earlier bind.
        if (fixture.homeTieBreakScoreOne != null)
            itemView.txtHomeTieBreakSetOne.text = fixture.homeTieBreakScoreOne.toString()

        if (fixture.awayTieBreakScoreOne != null)
            itemView.txtAwayTieBreakSetOne.text = fixture.awayTieBreakScoreOne.toString()

        if (fixture.homeTieBreakScoreTwo != null)
            itemView.txtHomeTieBreakSetTwo.text = fixture.homeTieBreakScoreTwo.toString()

        if (fixture.awayTieBreakScoreTwo != null)
            itemView.txtAwayTieBreakSetTwo.text = fixture.awayTieBreakScoreTwo.toString()

        if (fixture.homeTieBreakScoreThree != null)
            itemView.txtHomeTieBreakSetThree.text = fixture.homeTieBreakScoreThree.toString()

        if (fixture.awayTieBreakScoreThree != null)
            itemView.txtAwayTieBreakSetThree.text = fixture.awayTieBreakScoreThree.toString()

        if (fixture.homeTieBreakScoreFour != null)
            itemView.txtHomeTieBreakSetFour.text = fixture.homeTieBreakScoreFour.toString()

        if (fixture.awayTieBreakScoreFour != null)
            itemView.txtAwayTieBreakSetFour.text = fixture.awayTieBreakScoreFour.toString()

        if (fixture.homeTieBreakScoreFive != null)
            itemView.txtHomeTieBreakSetFive.text = fixture.homeTieBreakScoreFive.toString()

        if (fixture.awayTieBreakScoreFive != null)
            itemView.txtAwayTieBreakSetFive.text = fixture.awayTieBreakScoreFive.toString()

    }

    private fun initMatchDetails() {
        // Returns null when the controller was built from an id alone.
        this.matchDetails = args.getParcelable("TENNIS_MATCH")
    }

    private fun enableDisableSwipeRefresh(enable: Boolean) {
        itemView.swipeRefresh.isEnabled = enable
    }

    private fun updateMatchData(matchId: Long) {
        // Loads by id only; results arrive through the view model streams subscribed above rather
        // than as a return value.
        presenter.getPointByPoint(matchId)
    }

    override fun handleBack(): Boolean {
        // Clears the presenter's match state before the normal back handling runs.
        presenter.clearTennisMatch()
        return super.handleBack()
    }

    private fun initPager() {
        itemView.tabLayoutTennisMatch.setupWithViewPager(itemView.pagerTennisMatchDetails)
        this.adapter = TennisMatchAdapter(this)
        itemView.pagerTennisMatchDetails.adapter = adapter
        itemView.pagerTennisMatchDetails.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
                // Pull-to-refresh is enabled only while the pager is idle, so dragging or settling
                // between pages cannot start a reload.
                enableDisableSwipeRefresh(state == ViewPager.SCROLL_STATE_IDLE)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {}
        })
    }

    private inner class TennisMatchAdapter(host: Controller): RouterPagerAdapter(host){

        private var doesHaveStats: Boolean = false

        /**
         * notifyDataSetChanged makes the pager and the linked tab layout read getCount again,
         * adding or removing the stats tab.
         */
        fun setDoesHaveMatchStats(doesHaveStats: Boolean){
            this.doesHaveStats = doesHaveStats
            notifyDataSetChanged()
        }

        override fun configureRouter(router: Router, position: Int) {

            // A root is set only on an empty router, so a page that is configured again keeps its
            // existing controller and state. Positions other than 0 and 1 get no root.
            if (!router.hasRootController()) when(position){

                0 -> router.setRoot(RouterTransaction.with(TennisOverviewController.newInstance()))
                1 -> router.setRoot(RouterTransaction.with(TennisMatchStatsController.newInstance()))

            }

        }

        override fun getPageTitle(position: Int): CharSequence {

            return when(position){

                0 -> activity!!.getString(R.string.overview)
                1 -> activity!!.getString(R.string.stats)
                else -> ""

            }

        }

        override fun getCount(): Int {

            // Page 1, stats, exists only after a fixture with non-empty stats has been accepted;
            // until then only the overview page is shown.
            return if (doesHaveStats) 2 else 1

        }

    }


}
