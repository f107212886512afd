/*
 * Shows the detail screen for one basketball match and keeps it current. onViewBound sets up the
 * toolbar, chart, lists, app-bar listener and swipe refresh, then asks the presenter to load the
 * match whose id newInstance stored under "matchId". getAdditionalDisposables subscribes to the
 * view model's error, loading and fixture streams, and each fixture emission runs bindFixture,
 * which fills the header, the score table and chart or a kickoff countdown, key stats, previous
 * matches and head-to-head. For statuses accepted by isLiveStatus, the controller is passed to
 * presenter.loadAppConfig, and startPeriodicCheck with scheduleRefresh then reloads the fixture on
 * mainHandler at a fixed interval. a0 cancels the countdown timer and drops queued mainHandler
 * callbacks before calling super.
 */
package app.basketball.match

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.util.TypedValue
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.KeyStatsAdapter
import app.base.BaseController
import app.base.BasePresenter
import app.ids.ViewIds
import basketball.BasketballHeadToHeadAdapter
import basketball.BasketballHeadToHeadItem
import basketball.BasketballResultAdapter
import basketball.PreviousMatchesAdapter
import basketball.PreviousMatchItem
import com.bluelinelabs.conductor.Controller
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.taltalin.scores.R
import com.taltalin.scores.data.basketball.fixtures.cache.fixture.BasketballFixture
import com.taltalin.scores.data.basketball.fixtures.cache.score.BasketballScorePeriod
import com.taltalin.scores.ui.customListItem.BasketballStartedListItem
import com.taltalin.scores.ui.customListItem.BasketballUpcomingListItem
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import pe.LocationContextHolder
import rg.Logger

/**
 * The Bundle is expected to hold the match id under "matchId", because loadFixture reads it there
 * on every load and refresh.
 */
class BasketballMatchController(
    bundle: Bundle,
) : BaseController(bundle) {

    companion object {
        /**
         * Puts matchId into a fresh Bundle and sets Conductor's RETAIN_DETACH mode, which keeps
         * the view when the controller is detached, so bound data and listeners are still there
         * when it is attached again.
         */
        fun newInstance(matchId: Long): Controller {
            val bundle = Bundle().apply {
                putLong("matchId", matchId)
            }

            return BasketballMatchController(bundle).apply {
                retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
            }
        }
    }

    /**
     * Returned from createPresenter and used throughout binding for its transformer, date helper,
     * row builders and load calls, so it must be injected before either of those runs.
     */
    @Inject
    lateinit var presenter: BasketballMatchPresenter

    /**
     * Source of the three streams subscribed in getAdditionalDisposables.
     */
    @Inject
    lateinit var viewModel: BasketballMatchViewModel

    /**
     * Assigned first thing in onViewBound; every findViewById in this class goes through it, so
     * binding before onViewBound throws UninitializedPropertyAccessException.
     */
    private lateinit var itemView: View

    /**
     * These adapters are created by the setup methods in onViewBound and only receive data later
     * in bindFixture and its helpers.
     */
    private lateinit var resultAdapter: BasketballResultAdapter
    private lateinit var keyStatAdapter: KeyStatsAdapter
    private lateinit var headToHeadAdapter: BasketballHeadToHeadAdapter
    private lateinit var teamOnePreviousMatchesAdapter: PreviousMatchesAdapter
    private lateinit var teamTwoPreviousMatchesAdapter: PreviousMatchesAdapter

    /**
     * At most one countdown is kept: startCountdown cancels the previous timer before replacing
     * it, and bindMatchResult and a0 cancel it too.
     */
    private var countdownTimer: CountDownTimer? = null

    /**
     * Created by startPeriodicCheck and replaced by scheduleRefresh; a0 and startPeriodicCheck
     * check isInitialized because no handler exists until a periodic check has started.
     */
    private lateinit var mainHandler: Handler

    override fun getLayoutId() = R.layout.layout_basketball_match

    override fun getScreenName() = BasketballMatchController::class.java.simpleName

    override fun createPresenter(): BasePresenter = presenter

    /**
     * Each stream goes through observeOn before its handler touches views. Errors go to
     * showSnackbar, loading flags to the progress bar, and fixtures to bindFixture.
     */
    override fun getAdditionalDisposables() = arrayOf(
        viewModel.observeErrors().observeOn(bf.a_2.a()).subscribe {
            showSnackbar(it)
        },
        viewModel.observeLoading().observeOn(bf.a_2.a()).subscribe {
            setProgressVisible(it)
        },
        viewModel.getFixtureObservable().observeOn(bf.a_2.a()).subscribe {
            bindFixture(it)
        },
    )

    private fun showSnackbar(messageRes: Int?) {
        // -1 means there is no message to show; any other value is used as a string resource for a
        // long Snackbar on the coordinator layout.
        if (messageRes != -1) {
            val view = itemView.findViewById<CoordinatorLayout>(ViewIds.coordinator)
            Snackbar.make(view, messageRes!!, Snackbar.LENGTH_LONG).y()
        }
    }

    private fun setProgressVisible(visible: Boolean) {
        if (visible) {
            itemView.findViewById<ProgressBar>(ViewIds.progressMatchDetails).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ProgressBar>(ViewIds.progressMatchDetails).visibility = View.GONE
        }
    }

    /**
     * Runs for every fixture emission, so every section is rebound from the latest fixture. The
     * header is bound first, then either the result section or the countdown, then the lists, and
     * the live-refresh check comes last.
     */
    private fun bindFixture(fixture: BasketballFixture) {
        bindHeader(fixture)
        bindMatchResult(fixture)
        // A null keyMatchStats becomes an empty list, so buildKeyStatItems always gets a list.
        keyStatAdapter.setKeyStats(presenter.buildKeyStatItems(fixture.keyMatchStats ?: ArrayList(),t()!!) )
        bindPreviousMatches(fixture)
        loadTeamLogos(fixture)
        headToHeadAdapter.setResults(presenter.transformer.generateHeadToHeadListItems(fixture))
        // The title's visibility comes from a second generateHeadToHeadListItems call on the same
        // fixture; an empty result hides the title.
        setHeadToHeadTitleVisible(presenter.transformer.generateHeadToHeadListItems(fixture))
        // Because this runs on every bind, each fixture with a live status calls
        // presenter.loadAppConfig again.
        scheduleRefreshIfNeeded(fixture.fixture.startTime,fixture.fixture.status)
    }


    /**
     * The swipe spinner is switched off here, before the reload is requested, rather than when
     * loading ends; loadFixture then asks for the same match id again.
     */
    private fun onRefresh() {
        if (itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh).n()){
            itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh).setRefreshing(false)
        }
        loadFixture()
    }

    private fun bindHeader(match: BasketballFixture) {
        // A displayStatus of 0 binds the upcoming header and 1 or 2 bind the started header. Any
        // other value binds nothing, so the header keeps whatever was bound before.
        when {
            match.fixture.displayStatus == 0 -> {
                val data = presenter.transformer.createUpcomingListItem(match, t()!!)
                bindUpcomingFixture(data)
            }
            match.fixture.displayStatus == 2 ||
                    match.fixture.displayStatus == 1 -> {
                val startedFixture = presenter.transformer.createStartedListItem(match, t()!!)
                bindStartedFixture(startedFixture)
            }
        }
    }

    private fun scheduleRefreshIfNeeded(startTime: Long, gameStatus: Int){
        // Passes this controller, the start time and the status to loadAppConfig only when
        // isLiveStatus accepts the status; otherwise no refresh is arranged.
        if (isLiveStatus(gameStatus)) presenter.loadAppConfig(controller = this,startTime,gameStatus)
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Alpha is the fraction of the scroll range used up. For example, an offset of -210 with a
        // range of 300 gives 0.7, above 0.6, so the small score and logos get alpha 0.7. An offset
        // of -150 gives 0.5, so they are fully hidden at 0.
        val alpha = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange

        if (alpha > 0.6) {
            itemView.findViewById<TextView>(ViewIds.txtSmallMatchScore).alpha = alpha
            itemView.findViewById<AppCompatImageView>(ViewIds.imgSmallAwayLogo).alpha = alpha
            itemView.findViewById<AppCompatImageView>(ViewIds.imgSmallHomeLogo).alpha = alpha
        } else {
            itemView.findViewById<TextView>(ViewIds.txtSmallMatchScore).alpha = 0f
            itemView.findViewById<AppCompatImageView>(ViewIds.imgSmallAwayLogo).alpha = 0f
            itemView.findViewById<AppCompatImageView>(ViewIds.imgSmallHomeLogo).alpha = 0f
        }
    }

    /**
     * The upcoming layout hides the totals, separator and status row and shows the start time. The
     * small toolbar text shows matchTime in place of a score, and each team logo is loaded into
     * both the large and the small toolbar image.
     */
    private fun bindUpcomingFixture(upcomingFixture: BasketballUpcomingListItem) {
        itemView.findViewById<TextView>(ViewIds.txtToolbarHomeTotal).visibility = View.GONE
        itemView.findViewById<TextView>(ViewIds.txtToolbarAwayTotal).visibility = View.GONE
        itemView.findViewById<TextView>(ViewIds.txtSeperator).visibility = View.GONE
        itemView.findViewById<ConstraintLayout>(ViewIds.toolbarStatusLayout).visibility = View.GONE
        itemView.findViewById<TextView>(ViewIds.txtToolbarStartTime).visibility = View.VISIBLE

        itemView.findViewById<TextView>(ViewIds.txtSmallMatchScore).text = upcomingFixture.matchTime

        v2.c_2.t(t()!!)
            .s(upcomingFixture.homeLogoUrl)
            .x0(itemView.findViewById<AppCompatImageView>(ViewIds.imgToolbarHomeLogo))

        v2.c_2.t(t()!!)
            .s(upcomingFixture.awayLogoUrl)
            .x0(itemView.findViewById<AppCompatImageView>(ViewIds.imgToolbarAwayLogo))

        v2.c_2.t(t()!!)
            .s(upcomingFixture.homeLogoUrl)
            .x0(itemView.findViewById<AppCompatImageView>(ViewIds.imgSmallHomeLogo))

        v2.c_2.t(t()!!)
            .s(upcomingFixture.awayLogoUrl)
            .x0(itemView.findViewById<AppCompatImageView>(ViewIds.imgSmallAwayLogo))

        itemView.findViewById<TextView>(ViewIds.txtToolbarVenue).text = upcomingFixture.venueName

        itemView.findViewById<TextView>(ViewIds.txtToolbarHomeCompetitor).text = upcomingFixture.homeCompetitorName

        itemView.findViewById<TextView>(ViewIds.txtToolbarHomeForm).text = upcomingFixture.homeCompetitorForm

        itemView.findViewById<TextView>(ViewIds.txtToolbarAwayCompetitor).text = upcomingFixture.awayCompetitorName

        itemView.findViewById<TextView>(ViewIds.txtToolbarAwayForm).text = upcomingFixture.awayCompetitorForm

        itemView.findViewById<TextView>(ViewIds.txtToolbarStartTime).text = upcomingFixture.matchTime

    }

    /**
     * This is the reverse of bindUpcomingFixture's visibility. Any view that one method hides, the
     * other shows, so switching between the two states leaves no stale views.
     */
    private fun bindStartedFixture(startedFixture: BasketballStartedListItem) {
        itemView.findViewById<TextView>(ViewIds.txtToolbarStartTime).visibility = View.GONE
        itemView.findViewById<TextView>(ViewIds.txtToolbarHomeTotal).visibility = View.VISIBLE
        itemView.findViewById<TextView>(ViewIds.txtToolbarAwayTotal).visibility = View.VISIBLE
        itemView.findViewById<TextView>(ViewIds.txtSeperator).visibility = View.VISIBLE
        itemView.findViewById<ConstraintLayout>(ViewIds.toolbarStatusLayout).visibility = View.VISIBLE

        val scoreView = itemView.findViewById<TextView>(ViewIds.txtSmallMatchScore)
        // Home total comes first and away total second in the formatted_score string; the same
        // totals also go into the separate large toolbar views below.
        val score = String.format(
            t()!!.getString(R.string.formatted_score),
            startedFixture.homeTotalScore,
            startedFixture.awayTotalScore,
        )
        scoreView.text = score

        v2.c_2.t(t()!!)
            .s(startedFixture.homeLogoUrl)
            .x0(itemView.findViewById<AppCompatImageView>(ViewIds.imgToolbarHomeLogo))

        v2.c_2.t(t()!!)
            .s(startedFixture.awayLogoUrl)
            .x0(itemView.findViewById<AppCompatImageView>(ViewIds.imgToolbarAwayLogo))

        v2.c_2.t(t()!!)
            .s(startedFixture.homeLogoUrl)
            .x0(itemView.findViewById<AppCompatImageView>(ViewIds.imgSmallHomeLogo))

        v2.c_2.t(t()!!)
            .s(startedFixture.awayLogoUrl)
            .x0(itemView.findViewById<AppCompatImageView>(ViewIds.imgSmallAwayLogo))

        itemView.findViewById<TextView>(ViewIds.txtToolbarVenue).text = startedFixture.venueName

        itemView.findViewById<TextView>(ViewIds.txtToolbarHomeCompetitor).text = startedFixture.homeCompetitorName

        itemView.findViewById<TextView>(ViewIds.txtToolbarHomeForm).text = startedFixture.homeCompetitorForm

        itemView.findViewById<TextView>(ViewIds.txtToolbarAwayCompetitor).text = startedFixture.awayCompetitorName

        itemView.findViewById<TextView>(ViewIds.txtToolbarAwayForm).text = startedFixture.awayCompetitorForm

        itemView.findViewById<TextView>(ViewIds.txtToolbarHomeTotal).text = startedFixture.homeTotalScore

        itemView.findViewById<TextView>(ViewIds.txtToolbarAwayTotal).text = startedFixture.awayTotalScore

        itemView.findViewById<TextView>(ViewIds.txtToolbarQuarterStatus).text = startedFixture.quarterStatusText

    }

    private fun bindMatchResult(match: BasketballFixture) {
        // The result section only shows when at least one side has periods; if just one side has
        // them, the else branch still runs.
        if (
            match.fixture.homeScores.periods.isEmpty() &&
            match.fixture.awayScores.periods.isEmpty()
        ) {
            // With no periods at all, the result container, chart, key stats, chart title and
            // result text are hidden and the kickoff countdown is shown instead.
            itemView.findViewById<View>(ViewIds.containerMatchResult).visibility = View.GONE
            itemView.findViewById<LineChart>(ViewIds.resultChart).visibility = View.GONE
            itemView.findViewById<RecyclerView>(ViewIds.recyclerKeyStats).visibility = View.GONE
            itemView.findViewById<TextView>(ViewIds.txtChartTitle).visibility = View.GONE
            itemView.findViewById<TextView>(ViewIds.txtResult).visibility = View.GONE
            startCountdown(match)

            val layout = t()?.let { ctx -> ConstraintLayout(ctx) }
            ConstraintSet().apply {
                c(layout)
                connect(R.id.txtRecentGames, ConstraintSet.TOP, R.id.matchCountdown, ConstraintSet.TOP, 0)
            }.a(layout)


        } else {
            itemView.findViewById<View>(ViewIds.containerMatchResult).visibility = View.VISIBLE
            itemView.findViewById<LineChart>(ViewIds.resultChart).visibility = View.VISIBLE
            itemView.findViewById<RecyclerView>(ViewIds.recyclerKeyStats).visibility = View.VISIBLE
            itemView.findViewById<TextView>(ViewIds.txtChartTitle).visibility = View.VISIBLE
            itemView.findViewById<TextView>(ViewIds.txtResult).visibility = View.VISIBLE

            // The countdown card is hidden and a timer started earlier is cancelled once periods
            // exist.
            countdownTimer?.cancel()
            hideMatchCountdown()


            itemView.findViewById<TextView>(ViewIds.txtMatchResultHomeTeam).text = match.homeTeam.first().abbreviatedName
            itemView.findViewById<TextView>(ViewIds.txtMatchResultAwayTeam).text = match.awayTeam.first().abbreviatedName

            // periodCount from the first tournament is passed along with both period lists, so the
            // number of rows is not just the length of the period lists.
            resultAdapter.setResults(
                presenter.buildScoreRows(
                    context = t()!!,
                    periodCount = match.tournament.first().periodCount,
                    homePeriods = match.fixture.homeScores.periods,
                    awayPeriods = match.fixture.awayScores.periods,
                )
            )

            showResultChart(
                match.homeTeam.first().name,
                match.awayTeam.first().name,
                match.fixture.homeScores.periods,
                match.fixture.awayScores.periods
            )
        }
    }

    private fun hideMatchCountdown(){
        itemView.findViewById<MaterialCardView>(ViewIds.matchCountdown).visibility = View.GONE
    }

    /**
     * Shows the countdown card, writes the kickoff label from the kickoff_time format with a day
     * label and a clock time, then starts a timer until kickoff.
     */
    private fun startCountdown(match: BasketballFixture) {
        itemView.findViewById<MaterialCardView>(ViewIds.matchCountdown).visibility = View.VISIBLE

        // The device's 12- or 24-hour setting picks the pattern. In 12-hour mode one leading zero
        // is dropped, so a result of "09:30 PM" is shown as "9:30 PM".
        val txtKickoffTime: String = if (DateFormat.is24HourFormat(t())) {
            presenter.dateTimeHelper.formatEpoch(
                match.fixture.startTime,
                "HH:mm"
            )
        } else {
            presenter.dateTimeHelper.formatEpoch(
                match.fixture.startTime,
                "hh:mm a"
            ).let { time -> if (time.startsWith("0")) time.substring(1) else time }
        }

        itemView.findViewById<TextView>(ViewIds.txtKickoffTime).text = String.format(
            t()!!.getString(R.string.kickoff_time),
            presenter.dateTimeHelper.formatDayLabel(
                match.fixture.startTime,
                t()!!),
            txtKickoffTime
        )

        // startTime is multiplied by 1000 here, as in isWithinWindow, so it is handled as epoch
        // seconds turned into milliseconds.
        val countdownTime = presenter.getTimeUntilKickoff(epochTimestamp = match.fixture.startTime * 1000)

        countdownTimer?.cancel()
        // Ticks about once a second. With Android's CountDownTimer, a duration of zero or less
        // calls onFinish right away, so a past kickoff shows the match_started text at once.
        countdownTimer = object : CountDownTimer(countdownTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val unit = TimeUnit.MILLISECONDS
                // The remaining time is split into days, then hours, minutes and seconds from each
                // remainder. For example, 90,061,000 ms gives 1 day with 3,661,000 left, then 1
                // hour with 61,000 left, then 1 minute with 1,000 left, then 1 second. Each count
                // is padded by padTwoDigits and parsed back with toLong to find the next
                // remainder.
                val days = unit.toDays(millisUntilFinished)
                val hours = millisUntilFinished - TimeUnit.DAYS.toMillis(days)
                val hourString: String = presenter.padTwoDigits(unit.toHours(hours))
                val minutes = hours - TimeUnit.HOURS.toMillis(hourString.toLong())
                val minutesString: String = presenter.padTwoDigits(unit.toMinutes(minutes))
                val seconds = minutes - TimeUnit.MINUTES.toMillis(minutesString.toLong())
                val secondString: String = presenter.padTwoDigits(unit.toSeconds(seconds))

                // Tick text is written only when t() is non-null.
                t()?.let {
                    val text =
                        if (days > 0) {
                            if (days == 1L) {
                                "$days ${it.getString(R.string.day)} $hourString:$minutesString:$secondString"
                            } else {
                                "$days ${it.getString(R.string.days)} $hourString:$minutesString:$secondString"
                            }
                        } else {
                            "$hourString:$minutesString:$secondString"
                        }


                    itemView.findViewById<TextView>(ViewIds.kickoffCountdown).text = text
                }
            }

            // Once the timer runs out, the countdown text is replaced with the match_started
            // string.
            override fun onFinish() {
                itemView.findViewById<TextView>(ViewIds.kickoffCountdown).apply {
                    text = t()!!.getString(R.string.match_started)
                }
            }
        }.start()
    }

    private fun setupToolbar() {
        val view = itemView
        // Loads the back-arrow drawable and hands it to bindStartButton together with the root
        // view and the presenter.
        val drawable = d0.a_2.f(t()!!, R.drawable.ic_arrow_back)

        bindStartButton(
            v = view,
            backIndicator = drawable,
            context = t()!!,
            presenter = presenter
        )

    }

    /**
     * Creates one horizontal list per team. Their adapters are filled later by bindPreviousMatches
     * with each team's own matches.
     */
    private fun setupPreviousMatches() {
        teamOnePreviousMatchesAdapter = PreviousMatchesAdapter(t()!!)
        teamTwoPreviousMatchesAdapter = PreviousMatchesAdapter(t()!!)

        itemView.findViewById<RecyclerView>(ViewIds.basketballTeamOnePreviousGames).layoutManager = LinearLayoutManager(
            t()!!,
            RecyclerView.HORIZONTAL,
            false
        )
        itemView.findViewById<RecyclerView>(ViewIds.basketballTeamOnePreviousGames).adapter = teamOnePreviousMatchesAdapter


        itemView.findViewById<RecyclerView>(ViewIds.basketballTeamTwoPreviousGames).layoutManager = LinearLayoutManager(
            t()!!,
            RecyclerView.HORIZONTAL,
            false
        )
        itemView.findViewById<RecyclerView>(ViewIds.basketballTeamTwoPreviousGames).adapter = teamTwoPreviousMatchesAdapter
    }

    private fun setupKeyStats() {
        // A horizontal GridLayoutManager with a span count of 1 lays the key stats out in a single
        // row that scrolls sideways.
        val gridManager = GridLayoutManager(t(), 1, RecyclerView.HORIZONTAL, false)
        itemView.findViewById<RecyclerView>(ViewIds.recyclerKeyStats).layoutManager = gridManager
        keyStatAdapter = KeyStatsAdapter(t()!!)
        itemView.findViewById<RecyclerView>(ViewIds.recyclerKeyStats).adapter = keyStatAdapter
    }

    private fun setupAppBarListener() {
        // Every offset change of the app bar is forwarded to onAppBarOffsetChanged, which fades
        // the small toolbar score and logos.
        itemView.findViewById<AppBarLayout>(ViewIds.appBar).b { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, verticalOffset)
        }
    }

    private fun setupHeadToHead() {
        headToHeadAdapter = BasketballHeadToHeadAdapter(t()!!)
        itemView.findViewById<RecyclerView>(ViewIds.basketballHeadToHead).layoutManager = LinearLayoutManager(t()!!)
        itemView.findViewById<RecyclerView>(ViewIds.basketballHeadToHead).adapter = headToHeadAdapter
    }


    private fun setupResultList() {
        val manager = LinearLayoutManager(
            t()!!,
            RecyclerView.HORIZONTAL,
            false
        )
        itemView.findViewById<RecyclerView>(ViewIds.recyclerMatchResult).layoutManager = manager

        resultAdapter = BasketballResultAdapter()
        // Nested scrolling is turned off for this horizontal list, so its scrolls are not sent to
        // parent views as nested-scroll events.
        itemView.findViewById<RecyclerView>(ViewIds.recyclerMatchResult).isNestedScrollingEnabled = false
        itemView.findViewById<RecyclerView>(ViewIds.recyclerMatchResult).adapter = resultAdapter
    }


    private fun setupResultChart() {
        // no description text
        val desc = d4.c_2()
        desc.l("")
        itemView.findViewById<LineChart>(ViewIds.resultChart).description = desc

        itemView.findViewById<LineChart>(ViewIds.resultChart).setPinchZoom(false)

        val typedValue = TypedValue()
        val theme = t()!!.theme
        // resolveAttribute is called with resolveRefs set to true; the resource id it yields is
        // then looked up as the text color for the x axis, both y axes and the legend.
        theme.resolveAttribute(R.attr.primaryTextColor, typedValue, true)
        val textColorResId = typedValue.resourceId

        val xAxis = itemView.findViewById<LineChart>(ViewIds.resultChart).xAxis
        xAxis.J(d4.h_2.a_2.BOTTOM)
        xAxis.g(d0.a_2.d(t()!!, textColorResId))
        xAxis.h(14f)

        xAxis.D(1f)

        val leftAxis = itemView.findViewById<LineChart>(ViewIds.resultChart).axisLeft
        val rightAxis = itemView.findViewById<LineChart>(ViewIds.resultChart).axisRight

        leftAxis.g(d0.a_2.d(t()!!, textColorResId))
        rightAxis.g(d0.a_2.d(t()!!, textColorResId))

        val legend = itemView.findViewById<LineChart>(ViewIds.resultChart).legend
        legend.g(d0.a_2.d(t()!!, textColorResId))

        legend.h(14f)
        legend.H(20f)
        legend.G(14f)
    }

    /**
     * Nothing is scheduled unless both eachSeconds and startBeforeMinutes are non-null. The first
     * check runs right away, then once a minute until scheduleRefresh clears the queue. Each call
     * clears the previous mainHandler and replaces it with a new Handler.
     */
    fun startPeriodicCheck(
        eachSeconds: String?,
        startBeforeMinutes: String?,
        startTime: Long,
        gameStatus: Int,
    ) {
        if (::mainHandler.isInitialized) mainHandler.removeCallbacksAndMessages(null)
        mainHandler = Handler(Looper.getMainLooper())
        val handler = mainHandler

        if(eachSeconds != null && startBeforeMinutes != null) {
            handler.post(object : Runnable {
                override fun run() {

                    val withinPerimeterWindow = isWithinWindow(
                        startBeforeMinutes = startBeforeMinutes,
                        startTime = startTime,
                    )
                    if (withinPerimeterWindow) {
                        scheduleRefresh(eachSeconds = eachSeconds, gameStatus = gameStatus)
                    } else {
                        // The repost goes through the field rather than the local handler. The two
                        // are the same object until startPeriodicCheck or scheduleRefresh replaces
                        // the field, and both clear the old queue before doing so. Once the window
                        // is reached, this runnable stops reposting and scheduleRefresh takes
                        // over.
                        mainHandler.postDelayed(this, (60 * 1000).toLong())
                    }
                }
            })
        }
    }

    private fun scheduleRefresh(eachSeconds: String, gameStatus: Int) {
        // If the status is not live, nothing is posted, and since the check loop has already
        // stopped, no refresh runs for this call.
        if (isLiveStatus(gameStatus)) {
            mainHandler.removeCallbacksAndMessages(null)

            // The field gets a new Handler, and the refresh loop below posts to it, so a0 can
            // clear it.
            mainHandler = Handler(Looper.getMainLooper())

            // eachSeconds is parsed as whole seconds, so "30" gives 30,000 ms. The first reload
            // happens after one interval, not at once, and a non-numeric value throws
            // NumberFormatException.
            val interval = eachSeconds.toInt()*1000

            mainHandler.postDelayed(object : Runnable {
                override fun run() {
                    loadFixture()
                    Logger.log("jnsakjdsnkads basketball: refreshing")
                    // Each run reposts itself, so reloads continue until a0 or a later
                    // startPeriodicCheck clears the handler's queue.
                    mainHandler.postDelayed(this, interval.toLong())
                }
            }, interval.toLong())
        }
    }

    private fun isWithinWindow(startBeforeMinutes: String, startTime: Long): Boolean {
        val calendar = GregorianCalendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
        // matchStart is startTime, in milliseconds, moved earlier by startBeforeMinutes. For
        // example, 15 subtracts 900,000. The value is compared against System.currentTimeMillis().
        // Non-numeric startBeforeMinutes throws NumberFormatException.
        val matchStart = startTime * 1000 - ((startBeforeMinutes.toInt()) * 60 * 1000)
        // The comparison is strict, so the result is false exactly at matchStart. For example,
        // startTime 3,600 with "10" gives 3,600,000 - 600,000 = 3,000,000, and the result is true
        // only once the current time passes 3,000,000 ms.
        val withinPerimeterWindow = (calendar.timeInMillis - matchStart) > 0
        return withinPerimeterWindow
    }

    private fun loadTeamLogos( match: BasketballFixture) {
        // Team logos for the previous-matches section load only when previousMatches is non-empty;
        // otherwise the images keep whatever they held before.
        if (match.previousMatches.isNotEmpty()) {
            v2.c_2.t(t()!!)
                .s(match.homeTeam.first().logoUrl)
                .x0(itemView.findViewById<AppCompatImageView>(ViewIds.teamOneLogo))

            v2.c_2.t(t()!!)
                .s(match.awayTeam.first().logoUrl)
                .x0(itemView.findViewById<AppCompatImageView>(ViewIds.teamTwoLogo))
        }
    }

    private fun bindPreviousMatches(match: BasketballFixture) {
        // splitPreviousMatches is called once per team id, and each adapter's items are built with
        // that same team id.
        val teamOneId = presenter.transformer.splitPreviousMatches(
            match.previousMatches,
            match.homeTeam.first().id
        )

        val teamTwoId = presenter.transformer.splitPreviousMatches(
            match.previousMatches,
            match.awayTeam.first().id
        )

        teamOnePreviousMatchesAdapter.setMatches(presenter.transformer.generatePreviousMatchesListItems(teamOneId, match.homeTeam.first().id,t()!!))
        teamTwoPreviousMatchesAdapter.setMatches(presenter.transformer.generatePreviousMatchesListItems(teamTwoId, match.awayTeam.first().id,t()!!))

        // Section visibility is based on items built from the whole previousMatches list with the
        // home team id, not on the two split lists.
        this.setPreviousMatchesVisible(presenter.transformer.generatePreviousMatchesListItems(match.previousMatches, match.homeTeam.first().id,t()!!))
    }

    private fun setHeadToHeadTitleVisible(headToHeadMatches: ArrayList<BasketballHeadToHeadItem>) {
        itemView.findViewById<TextView>(ViewIds.txtHeadToHeadTitle).visibility =
            if (headToHeadMatches.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * A swipe-to-refresh gesture runs onRefresh, which clears the spinner and reloads the match.
     */
    private fun setupRefresh() =
        itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh).setOnRefreshListener {onRefresh()}

    private fun setPreviousMatchesVisible(previousMatches: ArrayList<PreviousMatchItem>) {
        val isVisible = previousMatches.isNotEmpty()

        // The title and both team lists are always shown or hidden together.
        if (isVisible) {
            itemView.findViewById<TextView>(ViewIds.txtRecentGames).visibility = View.VISIBLE
            itemView.findViewById<RecyclerView>(ViewIds.basketballTeamOnePreviousGames).visibility = View.VISIBLE
            itemView.findViewById<RecyclerView>(ViewIds.basketballTeamTwoPreviousGames).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(ViewIds.txtRecentGames).visibility = View.GONE
            itemView.findViewById<RecyclerView>(ViewIds.basketballTeamOnePreviousGames).visibility = View.GONE
            itemView.findViewById<RecyclerView>(ViewIds.basketballTeamTwoPreviousGames).visibility = View.GONE
        }
    }

    private fun loadFixture() {
        // Every load, whether initial, swipe or periodic, requests the same id stored under
        // "matchId".
        presenter.loadMatch(u().getLong("matchId"))
    }

    override fun onViewBound(view: View) {
        // itemView is assigned before any setup because every step looks up views through it. The
        // adapters are created before loadFixture, so a fixture emission always finds them
        // initialized.
        itemView = view
        setupToolbar()
        setupKeyStats()
        setupResultChart()
        setupResultList()
        setupPreviousMatches()
        setupHeadToHead()
        setupAppBarListener()
        loadFixture()
        bindBannerAd(itemView)
        setupRefresh()
        LocationContextHolder.instance.logEvent("basketball_game_opened")
    }

    /**
     * Builds two line data sets, home first and then away, from toChartEntries with different
     * colors. It replaces the chart's data and calls invalidate so the chart redraws with the new
     * lines.
     */
    private fun showResultChart(
        homeTeamName: String,
        awayTeamName: String,
        homeResults: List<BasketballScorePeriod>,
        awayResults: List<BasketballScorePeriod>,
    ) {
        val dataSets = ArrayList<i4.f_2>()

        val homeResultSet = e4.l_2(
            presenter.toChartEntries(homeResults),
            homeTeamName
        ).apply {
            T0(d0.a_2.d(t()!!, R.color.colorAccentLight))
            U0(false)
            b1(3f)
        }

        dataSets.add(homeResultSet)

        val awayResultSet = e4.l_2(
            presenter.toChartEntries(awayResults),
            awayTeamName
        ).apply {
            T0(d0.a_2.d(t()!!, R.color.colorPrimary))
            b1(3f)
            U0(false)
        }

        dataSets.add(awayResultSet)

        val lineData = e4.k_2(dataSets)

        itemView.findViewById<LineChart>(ViewIds.resultChart).data = lineData
        itemView.findViewById<LineChart>(ViewIds.resultChart).invalidate()
    }

    /**
     * Returns false for -1, 13 and 14 and true for every other value, including 0.
     */
    private fun isLiveStatus(gameStatus: Int) = gameStatus != -1 && gameStatus != 14 && gameStatus != 13

    /**
     * Cancels any running countdown and removes all queued mainHandler callbacks, including the
     * periodic check and the refresh loop, then passes the view to the super implementation.
     */
    override fun a0(view: View) {
        countdownTimer?.cancel()
        if (::mainHandler.isInitialized) {
            mainHandler.removeCallbacksAndMessages(null)
        }
        super.a0(view)
    }
}
