/*
 * Shows the detail screen for one basketball match, whose id is stored in the controller's
 * arguments under "matchId". When the view is bound, the controller sets up its lists, chart,
 * refresh handler and app bar listener, then asks the presenter to load the match. Results come
 * back through three view model streams (error, loading and fixture details), which are observed
 * on the main thread. Each fixture emission redraws the toolbar, then either the period result
 * table and chart or a kickoff countdown, then key stats, each team's recent games and
 * head-to-head rows; the presenter and its transformer turn the fixture into list items. The
 * countdown timer is kept in a field so it can be cancelled when it is replaced, when periods
 * appear and when the view is destroyed.
 */
package com.taltalin.scores.controller.basketballMatch

import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateFormat
import android.util.TypedValue
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bluelinelabs.conductor.Controller
import com.bumptech.glide.Glide
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.controller.basketballMatch.adapter.BasketballHeadToHeadAdapter
import com.taltalin.scores.controller.basketballMatch.adapter.BasketballHeadToHeadListItem
import com.taltalin.scores.controller.basketballMatch.adapter.BasketballMatchResultAdapter
import com.taltalin.scores.controller.basketballMatch.adapter.BasketballPreviousMatchesAdapter
import com.taltalin.scores.controller.basketballMatch.adapter.BasketballPreviousMatchesListItem
import com.taltalin.scores.controller.tennisMatch.overview.KeyStatsAdapter
import com.taltalin.scores.data.basketball.fixtures.cache.fixture.BasketballFixture
import com.taltalin.scores.data.basketball.fixtures.cache.score.BasketballScorePeriod
import com.taltalin.scores.ui.customListItem.BasketballStartedListItem
import com.taltalin.scores.ui.customListItem.BasketballUpcomingListItem

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.layout_basketball_match.view.*

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.abs

/**
 * The bundle must carry the match id as a Long under "matchId"; newInstance builds such a bundle,
 * and getMatchDetails reads it back.
 */
class BasketballMatchController(bundle: Bundle): BaseController(bundle) {

    companion object {
        /**
         * Creates the controller for one match. RETAIN_DETACH keeps the inflated view while the
         * controller is detached, so the adapters and chart set up in onViewBound survive being
         * detached.
         */
        fun newInstance(matchId: Long): Controller {
            val matchDetailController = BasketballMatchController(Bundle().apply {
                putLong("matchId", matchId)
            })
            matchDetailController.retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
            return matchDetailController
        }
    }

    override fun viewName(): String = this::class.java.simpleName

    override fun layoutRes(): Int = R.layout.layout_basketball_match

    /**
     * Root of the bound layout, assigned first in onViewBound. Every other method reaches its
     * widgets through it, so none of them may run before onViewBound.
     */
    private lateinit var itemView: View

    private lateinit var keyStatAdapter: KeyStatsAdapter

    private lateinit var resultAdapter: BasketballMatchResultAdapter

    private lateinit var teamOnePreviousMatchesAdapter: BasketballPreviousMatchesAdapter

    private lateinit var teamTwoPreviousMatchesAdapter: BasketballPreviousMatchesAdapter

    private lateinit var headToHeadAdapter: BasketballHeadToHeadAdapter

    /**
     * Null until the first countdown is shown. It is replaced on each upcoming-match emission and
     * cancelled in updateResultTable and onDestroyView.
     */
    private var matchStartCountdown: CountDownTimer? = null

    @Inject
    lateinit var presenter: BasketballMatchPresenter

    override fun getPresenter(): BasePresenter = presenter

    @Inject
    lateinit var viewModel: BasketballMatchViewModel

    /**
     * itemView is assigned before anything else because every init method reads from it. The
     * adapters are created before getMatchDetails, so a fixture emission never finds a lateinit
     * adapter unset; touching one earlier would throw.
     */
    override fun onViewBound(view: View) {
        itemView = view
        setupToolbar()
        initStatsAdapter()
        initGraph()
        initResultAdapter()
        initPreviousMatchesAdapter()
        initHeadToHeadAdapter()
        initCollapsingToolbarListener()
        getMatchDetails()
        setUpSwipeRefresh()
    }

    private fun initResultAdapter() {
        // A single horizontal row of period results. Nested scrolling is turned off so this row
        // does not pass its scroll on to the surrounding scrolling parent.
        itemView.recyclerMatchResult.layoutManager = LinearLayoutManager(activity!!, RecyclerView.HORIZONTAL, false)
        resultAdapter = BasketballMatchResultAdapter()
        itemView.recyclerMatchResult.isNestedScrollingEnabled = false
        itemView.recyclerMatchResult.adapter = resultAdapter
    }

    private fun initHeadToHeadAdapter() {
        headToHeadAdapter = BasketballHeadToHeadAdapter(activity!!)
        itemView.basketballHeadToHead.layoutManager = LinearLayoutManager(activity!!)
        itemView.basketballHeadToHead.adapter = headToHeadAdapter
    }

    private fun initPreviousMatchesAdapter() {
        // Each team has its own adapter, because setPreviousMatches feeds each one its own
        // filtered list.
        teamOnePreviousMatchesAdapter = BasketballPreviousMatchesAdapter(activity!!)
        teamTwoPreviousMatchesAdapter = BasketballPreviousMatchesAdapter(activity!!)

        itemView.basketballTeamOnePreviousGames.layoutManager = LinearLayoutManager(activity!!, RecyclerView.HORIZONTAL, false)
        itemView.basketballTeamOnePreviousGames.adapter = teamOnePreviousMatchesAdapter

        itemView.basketballTeamTwoPreviousGames.layoutManager = LinearLayoutManager(activity!!, RecyclerView.HORIZONTAL, false)
        itemView.basketballTeamTwoPreviousGames.adapter = teamTwoPreviousMatchesAdapter
    }

    private fun setUpSwipeRefresh() {
        // The swipe indicator is cleared at once. Progress during the reload is shown by
        // progressMatchDetails through the loading stream instead.
        itemView.swipeRefresh.setOnRefreshListener {
            if (itemView.swipeRefresh.isRefreshing) {
                itemView.swipeRefresh.isRefreshing = false
            }
            getMatchDetails()
        }
    }

    private fun getMatchDetails() {
        // Bundle.getLong returns 0 when the key is absent, so a controller built without
        // newInstance would request match 0.
        presenter.getMatch(args.getLong("matchId"))
    }

    /**
     * An error value of -1 means there is nothing to show. Any other value is passed to
     * Snackbar.make as a string resource id. The loading flag toggles progressMatchDetails between
     * VISIBLE and GONE.
     */
    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
                viewModel.error()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { errorMessage ->
                            if (errorMessage != -1) {
                                Snackbar.make(itemView.coordinator, errorMessage, Snackbar.LENGTH_LONG).show()
                            }
                        },
                viewModel.loading()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { loading ->
                            if (loading) {
                                itemView.progressMatchDetails.visibility = View.VISIBLE
                            } else {
                                itemView.progressMatchDetails.visibility = View.GONE
                            }
                        },
                viewModel.basketballFixtureDetails()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { match ->
                            determineToolbarLayout(match)
                            // determineToolbarLayout and updateResultTable run first, because both
                            // depend only on the fixture itself. updateResultTable decides whether
                            // the result section and chart or the countdown is visible.
                            updateResultTable(match)
                            // A null keyMatchStats becomes an empty list, so the stats adapter is
                            // always given a list.
                            keyStatAdapter.setData(presenter.createStats(match.keyMatchStats ?: arrayListOf(), activity!!))
                            setPreviousMatches(match)
                            populatePreviousMeetingTeams(match)
                            // The head-to-head rows and the visibility of their title both come
                            // from generateHeadToHeadListItems on the same fixture.
                            headToHeadAdapter.setData(presenter.transformer.generateHeadToHeadListItems(match))
                            showHeadToHead(presenter.transformer.generateHeadToHeadListItems(match))
                        }
        )
    }

    private fun setPreviousMatches(match: BasketballFixture) {
        // Both teams' lists are filtered out of the same previousMatches, keyed by the id of the
        // first entry in homeTeam and awayTeam. first() throws if either team list is empty.
        val teamOnePreviousMatches = presenter.transformer.splitPreviousMatches(match.previousMatches, match.homeTeam.first().id)
        val teamTwoPreviousMatches = presenter.transformer.splitPreviousMatches(match.previousMatches, match.awayTeam.first().id)

        teamOnePreviousMatchesAdapter.setData(presenter.transformer.generatePreviousMatchesListItems(teamOnePreviousMatches, match.homeTeam.first().id, activity!!))
        teamTwoPreviousMatchesAdapter.setData(presenter.transformer.generatePreviousMatchesListItems(teamTwoPreviousMatches, match.awayTeam.first().id, activity!!))
        // Whether the recent games section is shown depends on the whole unfiltered
        // previousMatches list, not on either team's filtered list. If that list is empty, the
        // title and both rows are hidden together.
        showPreviousMatches(presenter.transformer.generatePreviousMatchesListItems(match.previousMatches, match.homeTeam.first().id, activity!!))
    }

    private fun populatePreviousMeetingTeams(match: BasketballFixture) {
        // previousMatches is force-unwrapped, so a null list throws here. The team logos are
        // loaded only when there is at least one previous match.
        if (match.previousMatches!!.isNotEmpty()) {
            Glide.with(activity!!).load(match.homeTeam.first().logoUrl).into(itemView.teamOneLogo)
            Glide.with(activity!!).load(match.awayTeam.first().logoUrl).into(itemView.teamTwoLogo)
        }
    }

    private fun showHeadToHead(headToHeadMatches: ArrayList<BasketballHeadToHeadListItem>) {
        // The head-to-head title is hidden when there are no head-to-head rows, so an empty
        // section shows no heading.
        itemView.txtHeadToHeadTitle.visibility = if (headToHeadMatches.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun showPreviousMatches(previousMatches: ArrayList<BasketballPreviousMatchesListItem>) {
        if (previousMatches.isNotEmpty()) {
            itemView.txtRecentGames.visibility = View.VISIBLE
            itemView.basketballTeamOnePreviousGames.visibility = View.VISIBLE
            itemView.basketballTeamTwoPreviousGames.visibility = View.VISIBLE
        } else {
            itemView.txtRecentGames.visibility = View.GONE
            itemView.basketballTeamOnePreviousGames.visibility = View.GONE
            itemView.basketballTeamTwoPreviousGames.visibility = View.GONE
        }
    }

    private fun initStatsAdapter() {
        // A span count of 1 with horizontal orientation lays the key stats out as a single
        // horizontally scrolling row.
        itemView.recyclerKeyStats.layoutManager = GridLayoutManager(activity, 1, RecyclerView.HORIZONTAL, false)
        keyStatAdapter = KeyStatsAdapter(activity!!)
        itemView.recyclerKeyStats.adapter = keyStatAdapter
    }

    private fun updateResultTable(match: BasketballFixture) {
        // When neither team has any score periods, the match is treated as not yet started. The
        // result views, chart, key stats and titles are hidden and the countdown is shown. As soon
        // as either side has a period, the else branch shows the results instead.
        if (match.fixture.homeScores.periods.isEmpty() && match.fixture.awayScores.periods.isEmpty()) {
            itemView.containerMatchResult.visibility = View.GONE
            itemView.resultChart.visibility = View.GONE
            itemView.recyclerKeyStats.visibility = View.GONE
            itemView.txtChartTitle.visibility = View.GONE
            itemView.txtResult.visibility = View.GONE
            showMatchCountDown(match)
            val layout = ConstraintLayout(activity!!)
            val constraintSet = ConstraintSet()
            constraintSet.clone(layout)

            constraintSet.connect(R.id.swipeRefresh, ConstraintSet.TOP, R.id.appBar, ConstraintSet.TOP, 0)
            constraintSet.applyTo(layout)
        } else {
            itemView.containerMatchResult.visibility = View.VISIBLE
            itemView.resultChart.visibility = View.VISIBLE
            itemView.recyclerKeyStats.visibility = View.VISIBLE
            itemView.txtChartTitle.visibility = View.VISIBLE
            itemView.txtResult.visibility = View.VISIBLE
            // The countdown is cancelled once periods arrive, so later ticks stop writing to
            // kickoffCountdown while it is hidden.
            matchStartCountdown?.cancel()
            hideMatchCountDown()
            itemView.txtMatchResultHomeTeam.text = match.homeTeam.first().abbreviatedName
            itemView.txtMatchResultAwayTeam.text = match.awayTeam.first().abbreviatedName
            // The tournament's periodCount is passed along with both teams' period lists to
            // generateResultListItems.
            resultAdapter.setData(presenter.generateResultListItems(activity!!, match.tournament.first().periodCount, match.fixture.homeScores.periods, match.fixture.awayScores.periods))
            updateResultChart(match.homeTeam.first().name, match.awayTeam.first().name, match.fixture.homeScores.periods, match.fixture.awayScores.periods)
        }
    }

    private fun hideMatchCountDown() {
        itemView.matchCountdown.visibility = View.GONE
    }

    private fun showMatchCountDown(match: BasketballFixture) {
        itemView.matchCountdown.visibility = View.VISIBLE
        // The system 24-hour setting picks the pattern: "HH:mm" in 24-hour mode, or "hh:mm a"
        // otherwise.
        val kickoffTime = if (DateFormat.is24HourFormat(activity)) {
            presenter.dateTimeHelper.parseEpochDate(match.fixture.startTime, "HH:mm")
        } else {
            var time = presenter.dateTimeHelper.parseEpochDate(match.fixture.startTime, "hh:mm a")
            // drop the leading zero of 12-hour times
            if (time.startsWith("0")) {
                // For example, "07:30 PM" becomes "7:30 PM", while "10:15 AM" is left unchanged.
                time = time.substring(1)
            }
            time
        }
        itemView.txtKickoffTime.text = String.format(activity!!.getString(R.string.kickoff_time), presenter.dateTimeHelper.getFormattedDateText(match.fixture.startTime, activity!!), kickoffTime)

        // startTime is multiplied by 1000 before it is passed on, so it is held in seconds here
        // while getKickoffTimeDifference is given milliseconds.
        val millisUntilKickoff = presenter.getKickoffTimeDifference(match.fixture.startTime * 1000)

        // Any previous timer is cancelled before it is replaced. Otherwise a repeated emission
        // would leave two timers writing to the same text view.
        matchStartCountdown?.cancel()
        // The timer ticks every 1000 ms. CountDownTimer calls onFinish straight away when the
        // remaining time is zero or negative, so a start time in the past shows match_started at
        // once.
        matchStartCountdown = object : CountDownTimer(millisUntilKickoff, 1000) {
            override fun onFinish() {
                itemView.kickoffCountdown.text = activity!!.getString(R.string.match_started)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Each unit is subtracted before the next one is taken, so each field holds only
                // its remainder. For 90,061,000 ms: days is 1, afterDays is 3,661,000, hours is 1,
                // afterHours is 61,000, minutes is 1, afterMinutes is 1,000 and seconds is 1.
                val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                val afterDays = millisUntilFinished - TimeUnit.DAYS.toMillis(days)
                val hours = presenter.handleTimeFormat(TimeUnit.MILLISECONDS.toHours(afterDays))
                val afterHours = afterDays - TimeUnit.HOURS.toMillis(hours.toLong())
                val minutes = presenter.handleTimeFormat(TimeUnit.MILLISECONDS.toMinutes(afterHours))
                val afterMinutes = afterHours - TimeUnit.MINUTES.toMillis(minutes.toLong())
                val seconds = presenter.handleTimeFormat(TimeUnit.MILLISECONDS.toSeconds(afterMinutes))

                // The text is updated only while the controller still has an activity, because the
                // day strings are resources. A count of exactly 1 day uses the singular string,
                // and under one day only hours, minutes and seconds are shown.
                if (activity != null) {
                    val formattedText = if (days > 0) {
                        if (days == 1L) {
                            "$days ${activity!!.getString(R.string.day)} $hours:$minutes:$seconds"
                        } else {
                            "$days ${activity!!.getString(R.string.days)} $hours:$minutes:$seconds"
                        }
                    } else {
                        "$hours:$minutes:$seconds"
                    }
                    itemView.kickoffCountdown.text = formattedText
                }
            }
        }.also { it.start() }
    }

    /**
     * Builds one line per team from generateChartData: home in colorAccentLight and away in
     * colorPrimary, both 3f wide with point values hidden. invalidate() makes the chart redraw
     * with the new data.
     */
    private fun updateResultChart(homeTeamName: String, awayTeamName: String, homeResults: List<BasketballScorePeriod>, awayResults: List<BasketballScorePeriod>) {
        val dataSets = arrayListOf<ILineDataSet>()

        val homeChartData = presenter.generateChartData(homeResults)

        LineDataSet(homeChartData, homeTeamName).apply {
            color = ContextCompat.getColor(activity!!, R.color.colorAccentLight)
            setDrawValues(false)
            lineWidth = 3f
            dataSets.add(this)
        }

        val awayChartData = presenter.generateChartData(awayResults)

        LineDataSet(awayChartData, awayTeamName).apply {
            color = ContextCompat.getColor(activity!!, R.color.colorPrimary)
            lineWidth = 3f
            setDrawValues(false)
            dataSets.add(this)
        }

        val lineData = LineData(dataSets)

        itemView.resultChart.data = lineData
        itemView.resultChart.invalidate()
    }

    /**
     * Runs once from onViewBound. Data is set later by updateResultChart. The empty description
     * text keeps the chart's default description label from being drawn.
     */
    private fun initGraph() {
        val description = Description()
        description.text = ""
        itemView.resultChart.description = description
        itemView.resultChart.setPinchZoom(false)
        val typedValue = TypedValue()
        // The theme attribute primaryTextColor is resolved to a colour resource id, which is then
        // used for the axis and legend text.
        activity!!.theme.resolveAttribute(R.attr.primaryTextColor, typedValue, true)
        val colorId = typedValue.resourceId
        itemView.resultChart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            textColor = ContextCompat.getColor(activity!!, colorId)
            textSize = 14f
            // A granularity of 1 keeps x-axis labels on whole-number steps, even when the chart is
            // zoomed.
            granularity = 1f
        }

        val yAxisLeft = itemView.resultChart.axisLeft
        val yAxisRight = itemView.resultChart.axisRight
        yAxisLeft.textColor = ContextCompat.getColor(activity!!, colorId)
        yAxisRight.textColor = ContextCompat.getColor(activity!!, colorId)

        itemView.resultChart.legend.apply {
            textColor = ContextCompat.getColor(activity!!, colorId)
            textSize = 14f
            xEntrySpace = 20f
            formSize = 14f
        }
    }

    private fun determineToolbarLayout(match: BasketballFixture) {
        // displayStatus 0 uses the upcoming layout, and 1 and 2 both use the started layout. Any
        // other value leaves the toolbar as it was.
        if (match.fixture.displayStatus == 0) {
            updateUpcomingToolbar(presenter.transformer.createUpcomingListItem(match, activity!!))
        } else if (match.fixture.displayStatus == 2 || match.fixture.displayStatus == 1) {
            updateStartedToolbar(presenter.transformer.createStartedListItem(match, activity!!))
        }
    }

    private fun updateUpcomingToolbar(upcomingFixture: BasketballUpcomingListItem) {
        // The upcoming layout hides the totals, separator and status row. The collapsed score text
        // shows the match time in place of a score.
        itemView.txtToolbarHomeTotal.visibility = View.GONE
        itemView.txtToolbarAwayTotal.visibility = View.GONE
        itemView.txtSeperator.visibility = View.GONE
        itemView.toolbarStatusLayout.visibility = View.GONE
        itemView.txtToolbarStartTime.visibility = View.VISIBLE
        itemView.txtSmallMatchScore.text = upcomingFixture.matchTime

        Glide.with(activity!!).load(upcomingFixture.homeLogoUrl).into(itemView.imgToolbarHomeLogo)
        Glide.with(activity!!).load(upcomingFixture.awayLogoUrl).into(itemView.imgToolbarAwayLogo)

        // The same logo URLs are loaded into both the expanded toolbar images and the small
        // collapsed ones.
        Glide.with(activity!!).load(upcomingFixture.homeLogoUrl).into(itemView.imgSmallHomeLogo)
        Glide.with(activity!!).load(upcomingFixture.awayLogoUrl).into(itemView.imgSmallAwayLogo)

        itemView.txtToolbarVenue.text = upcomingFixture.venueName
        itemView.txtToolbarHomeCompetitor.text = upcomingFixture.homeCompetitorName
        itemView.txtToolbarHomeForm.text = upcomingFixture.homeCompetitorForm
        itemView.txtToolbarAwayCompetitor.text = upcomingFixture.awayCompetitorName
        itemView.txtToolbarAwayForm.text = upcomingFixture.awayCompetitorForm
        itemView.txtToolbarStartTime.text = upcomingFixture.matchTime
    }

    private fun updateStartedToolbar(startedFixture: BasketballStartedListItem) {
        itemView.txtToolbarStartTime.visibility = View.GONE
        itemView.txtToolbarHomeTotal.visibility = View.VISIBLE
        itemView.txtToolbarAwayTotal.visibility = View.VISIBLE
        itemView.txtSeperator.visibility = View.VISIBLE
        itemView.toolbarStatusLayout.visibility = View.VISIBLE
        // The collapsed score is the formatted_score string filled with the home and away totals,
        // which also appear in the expanded toolbar below.
        itemView.txtSmallMatchScore.text = String.format(activity!!.getString(R.string.formatted_score), startedFixture.homeTotalScore, startedFixture.awayTotalScore)

        Glide.with(activity!!).load(startedFixture.homeLogoUrl).into(itemView.imgToolbarHomeLogo)
        Glide.with(activity!!).load(startedFixture.awayLogoUrl).into(itemView.imgToolbarAwayLogo)

        Glide.with(activity!!).load(startedFixture.homeLogoUrl).into(itemView.imgSmallHomeLogo)
        Glide.with(activity!!).load(startedFixture.awayLogoUrl).into(itemView.imgSmallAwayLogo)

        itemView.txtToolbarVenue.text = startedFixture.venueName
        itemView.txtToolbarHomeCompetitor.text = startedFixture.homeCompetitorName
        itemView.txtToolbarHomeForm.text = startedFixture.homeCompetitorForm
        itemView.txtToolbarAwayCompetitor.text = startedFixture.awayCompetitorName
        itemView.txtToolbarAwayForm.text = startedFixture.awayCompetitorForm
        itemView.txtToolbarHomeTotal.text = startedFixture.homeTotalScore
        itemView.txtToolbarAwayTotal.text = startedFixture.awayTotalScore
        itemView.txtToolbarQuarterStatus.text = startedFixture.quarterStatusText
    }

    private fun setupToolbar() {
        // Passes the back-arrow drawable, the activity and the presenter to the base controller's
        // enableStartButton.
        enableStartButton(itemView, ContextCompat.getDrawable(activity!!, R.drawable.ic_arrow_back), activity!!, presenter)
    }

    private fun initCollapsingToolbarListener() {
        itemView.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // fade in the collapsed score and logos once the app bar is mostly collapsed
            val alpha = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
            // For example, with a totalScrollRange of 400, an offset of -300 gives 0.75, so the
            // collapsed views are drawn at 0.75 opacity. An offset of -200 gives 0.5, so they stay
            // fully transparent. The views jump from 0 to just above 0.6 at the threshold, rather
            // than fading in from 0.
            if (alpha > 0.6) {
                itemView.txtSmallMatchScore.alpha = alpha
                itemView.imgSmallAwayLogo.alpha = alpha
                itemView.imgSmallHomeLogo.alpha = alpha
            } else {
                itemView.txtSmallMatchScore.alpha = 0f
                itemView.imgSmallAwayLogo.alpha = 0f
                itemView.imgSmallHomeLogo.alpha = 0f
            }
        })
    }

    override fun onDestroyView(view: View) {
        // The timer is cancelled before the view is torn down, so no later tick or finish writes
        // to a destroyed view.
        matchStartCountdown?.cancel()
        super.onDestroyView(view)
    }
}
