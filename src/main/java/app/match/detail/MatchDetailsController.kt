/*
 * Shows one football match's details screen. It reads the match id and coverage level from its
 * arguments and asks the presenter to load the match. When the view model's match stream emits, it
 * renders the header (status chip, teams with kit colours, score or kickoff time, penalties,
 * coverage banner) and rebuilds the inner pager, whose tabs depend on which data the match
 * carries. Favourite state arrives on three view model streams and rebinds the toolbar end button.
 * For eligible in-play matches, a main-thread handler first checks each minute whether kickoff is
 * near, then reloads the match at a fixed interval until the view is destroyed.
 */
package app.match.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.taltalin.scores.R
import com.taltalin.scores.data.football.footballFixture.cache.team.TeamEntity
import com.taltalin.scores.data.football.match.cache.Match
import app.ids.ViewIds
import app.matchstatus.MatchStatusTexts
import app.matchstatus.StatusIds
import app.base.BaseController
import app.base.BasePresenter
import app.lineup2.LineupController
import app.leaguetable.LeagueTableController
import app.match.ui.MatchStatsController
import headtohead.HeadToHeadFragment
import scores.adapter.MatchTimelineController
import pager.PagerAdapterBase
import actions.ActivityAction
import clock.Clock
import logging.Logger
import analytics.LocationContextHolder
import java.util.GregorianCalendar
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs

class MatchDetailsController(bundle: Bundle) : BaseController(bundle) {

    companion object {
        /**
         * The "COVERAGE" and "matchId" keys written here are the ones read back by
         * isEligibleStatus, setFavourite and loadMatch. The match id must be a numeric string,
         * because loadMatch converts it with toLong.
         */
        fun newInstance(coverage: Int, matchId: String?): Controller {
            val bundle = Bundle()
            bundle.putInt("COVERAGE", coverage)
            bundle.putString("matchId", matchId)
            return MatchDetailsController(bundle)
        }
    }

    /**
     * Root view saved in onViewBound. Every findViewById in this controller goes through it, so no
     * binding method may run before onViewBound.
     */
    private lateinit var itemView: View

    @Inject
    lateinit var presenter: MatchDetailPresenter

    @Inject
    lateinit var viewModel: MatchDetailViewModel

    private lateinit var adapterDynamic: MatchDetailsPagerAdapter
    /**
     * Whether this is initialized also acts as the "refresh already scheduled" flag checked by
     * startTimer and onDestroyView.
     */
    private lateinit var mainHandler: Handler


    /**
     * Latest match from onMatchLoaded. The favourite actions read its id and kickoff, and
     * updateCoverage reads its coverage score.
     */
    private var match: Match? = null

    override fun getLayoutId() = R.layout.layout_match

    override fun getScreenName(): String = this.javaClass.simpleName

    /**
     * Each view model stream is routed to one view method. The removed-favourite relay is negated,
     * so an emitted true (removal happened) shows the not-favourite button.
     */
    override fun getAdditionalDisposables(): Array<cf.b_2> {
        return arrayOf(
                viewModel.observeErrors()
                        .observeOn(bf.a_2.a())
                        .subscribe { showMessage(it) },

                viewModel.observeLoading()
                        .observeOn(bf.a_2.a())
                        .subscribe { setProgressVisible(it) },

                viewModel.matchRelay
                        .observeOn(bf.a_2.a())
                        .subscribe { onMatchLoaded(it) },

                viewModel.isMatchFavouriteRelay
                        .observeOn(bf.a_2.a())
                        .subscribe { setFavourite(it) },

                viewModel.matchFavouriteAddedRelay
                        .observeOn(bf.a_2.a())
                        .subscribe { setFavourite(it) },

                viewModel.matchFavouriteRemovedRelay
                        .observeOn(bf.a_2.a())
                        .subscribe { setFavourite(!it) }
        )
    }


    /**
     * One-time wiring per bound view. The match itself is loaded in onViewAttached, so it is
     * reloaded each time the view is attached again.
     */
    override fun onViewBound(view: View) {
        itemView = view
        setupToolbar()
        setupAppBar()
        setupTabs()
        setupSwipeRefresh()
        itemView.bindBannerAd()
        LocationContextHolder.addScreenEvent("football_game_opened")
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        loadMatch()
    }

    /**
     * A missing or empty id does nothing. A non-numeric id throws NumberFormatException from
     * toLong.
     */
    private fun loadMatch() {
        args.getString("matchId")?.let {
            if (it.isNotEmpty()) {
                presenter.loadMatch(it.toLong())
            }
        }
    }

    /**
     * Ineligible statuses or coverages never start refreshing. Once mainHandler exists, for
     * example after scheduleRefresh has run, later match emissions do not ask the presenter for
     * app config again.
     */
    private fun startTimer(kickOffTime: Long, gameStatus: Long) {
        if (!isEligibleStatus(gameStatus)) return
        if (!::mainHandler.isInitialized)
            // Passes this controller along with the kickoff time in seconds and the status code.
            presenter.loadAppConfig(this, kickOffTime, gameStatus)
    }

    /**
     * True once the current time has passed kickoff minus the delay in minutes. For example, delay
     * "15" and kickoff 1000 s give 1,000,000 ms − 900,000 ms = 100,000 ms, so the result is true
     * once the clock reads more than 100,000 ms. A non-numeric delay throws from toInt.
     */
    private fun isStartingSoon(kickOffTimeDelay: String, kickOffTime: Long): Boolean {
        val calendar = GregorianCalendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val migrationDelay: Long = (kickOffTimeDelay.toInt() * 60 * 1000).toLong()
        val matchKickOffTime: Long = TimeUnit.SECONDS.toMillis(kickOffTime) - migrationDelay
        return calendar.timeInMillis - matchKickOffTime > 0
    }

    // Auto refresh only runs for matches that are still in play and have coverage 0, 1 or 2
    private fun isEligibleStatus(gameStatus: Long): Boolean {
        // Bundle.getInt returns 0 when the key is absent, so a missing coverage counts as
        // eligible.
        val coverage = args.getInt("COVERAGE");
        return when {
            gameStatus == -1L -> false
            gameStatus in StatusIds.finishedIds -> false
            gameStatus in StatusIds.cancelledIds -> false
            gameStatus in StatusIds.abandonedIds -> false
            gameStatus in StatusIds.pausedIds -> false
            gameStatus in StatusIds.interruptedIds -> false
            gameStatus in StatusIds.postponedIds -> false
            gameStatus in StatusIds.unknownIds -> false
            else -> coverage == 0 || coverage == 1 || coverage == 2
        }

    }

    private fun onMatchLoaded(it: Match?) {
        // A null emission is ignored. The adapter gets the match first, so the tabs rebuild before
        // the header is bound. The field is then stored before updateCoverage, which reads it.
        it?.let { match ->
            adapterDynamic.setMatch(match)
            bindMatch(match)
            this.match = match

            // Kickoff is in epoch seconds and is compared with the start of today converted from
            // milliseconds. Only matches kicking off after midnight today get a favourite check.
            val matchStarted = isMatchStarted(match.match?.kickoff)
            if (matchStarted)
                presenter.checkFavourite(match.match?.id!!)

            // The id, kickoff and period must be non-null here, or the !! throws.
            startTimer(match.match?.kickoff!!, match.match?.period!!)
            updateCoverage()
        }
    }

    private fun isMatchStarted(kickoffTime: Long?): Boolean {
        return kickoffTime != null && kickoffTime > TimeUnit.MILLISECONDS.toSeconds(presenter.getDateTimeHelper().startOfToday())
    }

    override fun onDestroyView(view: View) {
        if (::mainHandler.isInitialized) mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView(view)
    }

    override fun createPresenter(): BasePresenter {
        return presenter
    }

    /**
     * Expects "home:away" text. For example, "2:1" gives away "1"; text without a colon throws
     * IndexOutOfBoundsException.
     */
    private fun getAwayScore(s: String): String {
        val resultArray = s.split(":")
        return resultArray[1]
    }

    /**
     * For example, "2:1" gives home "2".
     */
    private fun getHomeScore(s: String): String {
        val resultArray = s.split(":")
        return resultArray[0]
    }

    @SuppressLint("SetTextI18n")
    private fun bindMatch(match: Match) {
        val matchTypeChip = itemView.findViewById<Chip>(ViewIds.txtMatchType)
        val matchStatus = match.match?.period
        val matchPeriodStart = match.match?.periodStart

        // The period must be non-null, or the !! throws. The chip's text is set here and later
        // decides whether the chip is shown.
        MatchStatusTexts.setStatusText(
                matchTypeChip,
                matchStatus!!,
                matchPeriodStart,
                activity!!,
                isShort = false,
                showLiveIcon = true
        )

        val statusIds = StatusIds

        // The timer icon is added only for live first half, second half, extra time and overtime
        // periods.
        if (matchStatus in statusIds.liveFirstHalfIds ||
                matchStatus in statusIds.liveSecondHalfIds ||
                matchStatus in statusIds.extraTimeIds ||
                matchStatus in statusIds.overtimeIds) {
            matchTypeChip.chipIcon = ContextCompat.getDrawable(activity!!, R.drawable.ic_timer)
        }

        matchTypeChip.setTypeface(null, Typeface.BOLD)

        // Uses the device's 12/24-hour setting. A null kickoff formats as epoch 0.
        val format24Hours = DateFormat.is24HourFormat(activity)

        val formattedTime = when {
            format24Hours -> presenter.getDateTimeHelper().formatEpoch(match.match?.kickoff
                    ?: 0, "HH:mm")
            else -> {
                val time = presenter.getDateTimeHelper().formatEpoch(match.match?.kickoff
                        ?: 0, "hh:mm a")
                // Strips only one leading zero in 12-hour mode. For example, "07:30 PM" becomes
                // "7:30 PM".
                if (time.startsWith("0")) time.substring(1) else time
            }
        }


        // A blank status text hides the chip, so no empty pill is left in the header.
        if (matchTypeChip.text.isBlank()) {
            matchTypeChip.visibility = View.GONE
        } else {
            matchTypeChip.visibility = View.VISIBLE
        }

        if (!match.homeTeam.isNullOrEmpty()) {
            itemView.findViewById<TextView>(ViewIds.txtHomeTeamName).text = match.homeTeam?.first()?.teamName.toString()
            // Kit colours fall back to light grey when missing. Color.parseColor throws
            // IllegalArgumentException if a server colour string cannot be parsed.
            val kitColor = match.homeTeam?.first()?.kitColor ?: "#D3D3D3"

            val kitStripeColor = match.homeTeam?.first()?.kitStripeColor ?: "#D3D3D3"
            // Both the large header logo and the small collapsed-toolbar logo get the same tint,
            // so they match when the app bar collapses.
            itemView.findViewById<AppCompatImageView>(ViewIds.imgHomeLogoFootball).setColorFilter(Color.parseColor(kitColor))
            itemView.findViewById<AppCompatImageView>(ViewIds.imgHomeLogoFootballSmall).setColorFilter(Color.parseColor(kitColor))
            itemView.findViewById<AppCompatImageView>(ViewIds.imgHomeLogoStripeFootball).setColorFilter(Color.parseColor(kitStripeColor))
            itemView.findViewById<AppCompatImageView>(ViewIds.imgHomeLogoStripeFootballSmall).setColorFilter(Color.parseColor(kitStripeColor))

        }

        if (!match.awayTeam.isNullOrEmpty()) {
            itemView.findViewById<TextView>(ViewIds.txtAwayTeamName).text = match.awayTeam?.first()?.teamName

            val kitColor = match.awayTeam?.first()?.kitColor ?: "#D3D3D3"

            val kitStripeColor = match.awayTeam?.first()?.kitStripeColor ?: "#D3D3D3"
            itemView.findViewById<AppCompatImageView>(ViewIds.imgAwayLogoFootball).setColorFilter(Color.parseColor(kitColor))
            itemView.findViewById<AppCompatImageView>(ViewIds.imgAwayLogoSmall).setColorFilter(Color.parseColor(kitColor))

            itemView.findViewById<AppCompatImageView>(ViewIds.imgAwayLogoStripeFootball).setColorFilter(Color.parseColor(kitStripeColor))
            itemView.findViewById<AppCompatImageView>(ViewIds.imgAwayLogoStripeSmall).setColorFilter(Color.parseColor(kitStripeColor))

        }
        val homeAbbr = match.homeTeam?.firstOrNull()?.abbreviatedTeamName
        val awayAbbr = match.awayTeam?.firstOrNull()?.abbreviatedTeamName

        var homeScore = "0"
        var awayScore = "0"

        // Scores must be non-null (!!). An empty list keeps both sides at "0", and a null score
        // text from the presenter is read as "0:0".
        val scores = match.scores!!
        if (scores.isNotEmpty()) {
            val scoreText = presenter.getScoreText(scores)
            homeScore = getHomeScore(scoreText ?: "0:0")
            awayScore = getAwayScore(scoreText ?: "0:0")
            itemView.findViewById<TextView>(ViewIds.txtHalfTimeScore).text = presenter.getScoreHelper().formatHalfTimeScore(activity!!, scores)

        }

        // Before kickoff, the large text shows the kickoff time and the small text shows the two
        // abbreviations. Otherwise, the large text shows the score and the kickoff time moves to
        // its own view.
        if (matchStatus in statusIds.scheduledIds) {
            itemView.findViewById<TextView>(ViewIds.txtMatchScoreStatus).text = formattedTime
            itemView.findViewById<TextView>(ViewIds.txtSmallMatchScore).text = String.format(activity!!.getString(R.string.team_one_against_team_two), homeAbbr, awayAbbr)
            itemView.findViewById<TextView>(ViewIds.txtSmallMatchScore).visibility = View.VISIBLE
            itemView.findViewById<TextView>(ViewIds.txtKickoff).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(ViewIds.txtMatchScoreStatus).text = String.format(activity!!.getString(R.string.formatted_score), homeScore, awayScore)
            itemView.findViewById<TextView>(ViewIds.txtSmallMatchScore).text = "$homeAbbr $homeScore - $awayScore $awayAbbr"
            itemView.findViewById<TextView>(ViewIds.txtSmallMatchScore).visibility = View.VISIBLE
            itemView.findViewById<TextView>(ViewIds.txtKickoff).text = formattedTime
            itemView.findViewById<TextView>(ViewIds.txtKickoff).visibility = View.VISIBLE
        }


        // When there is no penalty data or no score pair, the penalty view is hidden rather than
        // left showing a previous value.
        val scorePair = presenter.getScoreHelper().getScoreDifference(scores)
        // Penalty shootout result, shown only when the match has penalties
        if (match.penalties != null && scorePair != null) {
            itemView.findViewById<TextView>(ViewIds.txtPenaltyScore).visibility = View.VISIBLE
            itemView.findViewById<TextView>(ViewIds.txtPenaltyScore).text =
                    String.format(activity!!.getString(R.string.penalty_text),
                            getPenaltyWinnerName(scorePair, match.homeTeam, match.awayTeam),
                            presenter.getScoreHelper().selectPenaltyDigit(scorePair, true), presenter.getScoreHelper().selectPenaltyDigit(scorePair, false))
        } else {
            itemView.findViewById<TextView>(ViewIds.txtPenaltyScore).visibility = View.GONE
        }

    }

    /**
     * Compares the two numbers of the pair, e.g. "4-3" picks home. A tie or a higher second
     * number picks away.
     */
    private fun getPenaltyWinnerName(scorePair: String, homeTeam: Set<TeamEntity>?, awayTeam: Set<TeamEntity>?): String {
        // The pair must contain at least two numbers, or indexing throws.
        val numbers = Regex("\\d+").findAll(scorePair).map { it.value.toInt() }.toList()
        return when {
            numbers[0] > numbers[1] -> homeTeam?.firstOrNull()?.teamName ?: "The home team"
            else -> awayTeam?.firstOrNull()?.teamName ?: "The away team"
        }
    }

    private fun updateToolbarAlpha(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The fraction of the app bar that is collapsed. For example, offset −120 with range 200
        // gives 0.6, which is kept; offset −100 gives 0.5, which becomes 0. The small header
        // therefore stays invisible until the bar is more than 55% collapsed, then appears at that
        // opacity.
        var alpha: Float = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
        alpha = if (alpha > 0.55) alpha else 0f
        itemView.findViewById<TextView>(ViewIds.txtSmallMatchScore).alpha = alpha
        itemView.findViewById<AppCompatImageView>(ViewIds.imgHomeLogoFootballBorderSmall).alpha = alpha
        itemView.findViewById<AppCompatImageView>(ViewIds.imgHomeLogoStripeFootballSmall).alpha = alpha
        itemView.findViewById<AppCompatImageView>(ViewIds.imgHomeLogoFootballSmall).alpha = alpha

        itemView.findViewById<AppCompatImageView>(ViewIds.imgAwayLogoBorderSmall).alpha = alpha
        itemView.findViewById<AppCompatImageView>(ViewIds.imgAwayLogoSmall).alpha = alpha
        itemView.findViewById<AppCompatImageView>(ViewIds.imgAwayLogoStripeSmall).alpha = alpha

    }

    private fun setupToolbar() {
        val drawable = ContextCompat.getDrawable(activity!!, R.drawable.ic_arrow_back)
        // Binds the back arrow as the toolbar start button, with the activity and the presenter.
        bindStartButton(itemView, drawable, activity!!, presenter)

    }

    private fun setupSwipeRefresh() {
        itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh)
                .setOnRefreshListener { onSwipeRefresh() }
    }

    private fun setupAppBar() {
        // The listener forwards each layout and vertical offset to updateToolbarAlpha.
        itemView.findViewById<AppBarLayout>(ViewIds.appBar)
                .b { appBarLayout, verticalOffset -> updateToolbarAlpha(appBarLayout, verticalOffset) }
    }

    /**
     * The match is reloaded on every pull, whatever the refreshing state.
     */
    private fun onSwipeRefresh() {
        if (itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh).n()) {
            itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh).setRefreshing(false)
        }

        loadMatch()
    }

    private fun setSwipeRefreshEnabled(enabled: Boolean) {
        itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh).setEnabled(enabled)
    }

    private fun showMessage(s: Int) {
        // −1 means there is no message to show. Any other value is treated as a string resource
        // id.
        if (s != -1) Snackbar.make(itemView.findViewById<CoordinatorLayout>(ViewIds.coordinator), s, Snackbar.LENGTH_LONG).y()
    }

    private fun setProgressVisible(visible: Boolean) {
        val progressBar = itemView.findViewById<ProgressBar>(ViewIds.progressMatchDetails)
        if (visible) {
            progressBar.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.GONE
        }
    }

    private fun setupTabs() {
        itemView.findViewById<TabLayout>(ViewIds.tabLayoutMatch).setupWithViewPager(itemView.findViewById(ViewIds.pagerMatchDetails))
        adapterDynamic = MatchDetailsPagerAdapter(this)
        // Five tab types exist (positions 0–4).
        adapterDynamic.setPageLimit(4)
        itemView.findViewById<ViewPager>(ViewIds.pagerMatchDetails).adapter = adapterDynamic
        itemView.findViewById<ViewPager>(ViewIds.pagerMatchDetails).c(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Swipe to refresh only while the pager is idle
                setSwipeRefreshEnabled(state == ViewPager.SCROLL_STATE_IDLE)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {

            }
        })
    }

    private fun setFavourite(favourite: Boolean) {
        // Coverage level 2 never shows a favourite button, and the button from any earlier bind is
        // left as it was.
        if (args.getInt("COVERAGE") == 2) return
        // A favourite match shows the filled icon, which triggers the action that calls
        // toggleFavourite with false. A non-favourite match shows the outline icon, which triggers
        // the action that calls toggleFavourite with true and the kickoff time.
        if (favourite)
            itemView.bindEndButton(
                    ContextCompat.getDrawable(activity!!, R.drawable.ic_favourite),
                    activity!!,
                    ContextCompat.getColor(activity!!, R.color.favouriteColor),
                    createFavouriteAction()
            )
        else
            itemView.bindEndButton(
                    ContextCompat.getDrawable(activity!!, R.drawable.ic_favourite_false),
                    activity!!,
                    ContextCompat.getColor(activity!!, R.color.white),
                    createUnfavouriteAction()
            )
    }

    /**
     * Reads the match field when tapped, not when the action is built, so it uses the latest
     * loaded match. If no match is loaded, it passes a null id.
     */
    private fun createFavouriteAction() = object : ActivityAction {
        override fun perform(activity: Activity) {
            presenter.toggleFavourite(false, match?.match?.id, null)
        }
    }

    /**
     * Also passes the kickoff time in seconds, which the remove action above leaves null.
     */
    private fun createUnfavouriteAction() = object : ActivityAction {
        override fun perform(activity: Activity) {
            presenter.toggleFavourite(true, match?.match?.id, match?.match?.kickoff)
        }
    }


    private fun updateCoverage() {

        // A missing or empty coverage score is treated as "low".
        val coverageScore = match?.match?.coverageScore
        val coverage = if (coverageScore.isNullOrEmpty())
            "low"
        else
            match?.match?.coverageScore

        itemView.run {
            // "low" and "post" each show the banner with their own icon and texts. Any other value
            // hides the banner.
            if (coverage == "low") {
                findViewById<RelativeLayout>(ViewIds.relativeLayoutCoverageLevel).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(ViewIds.imgCoverage).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_low_coverage))
                findViewById<TextView>(ViewIds.txtCoverageTitle).text = context.getString(R.string.low_coverage_title)
                findViewById<TextView>(ViewIds.txtCoverageDescription).text = context.getString(R.string.low_coverage_description)
            } else if (coverage == "post") {
                findViewById<RelativeLayout>(ViewIds.relativeLayoutCoverageLevel).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(ViewIds.imgCoverage).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_result_only))
                findViewById<TextView>(ViewIds.txtCoverageTitle).text = context.getString(R.string.result_only_coverage_title)
                findViewById<TextView>(ViewIds.txtCoverageDescription).text = context.getString(R.string.result_only_coverage_description)
            } else {
                findViewById<RelativeLayout>(ViewIds.relativeLayoutCoverageLevel).visibility = View.GONE
            }
        }
    }

    /**
     * Inner class, so it uses the controller's presenter and activity. Tabs are rebuilt from
     * scratch on each setMatch.
     */
    private inner class MatchDetailsPagerAdapter(host: Controller) : PagerAdapterBase(host) {

        private var tabIndex = 0
        /**
         * Maps a tab position to its localized title. Titles are added in a fixed order (stats,
         * timeline, lineups, league, history) with consecutive keys from 0, so positions never
         * have gaps.
         */
        private var titles = TreeMap<Int, String>()
        private var match: Match? = null

        /**
         * Titles must be rebuilt before notifyDataSetChanged, because getCount and configureRouter
         * read them.
         */
        fun setMatch(match: Match) {
            this.match = match
            buildTabTitles()
            notifyDataSetChanged()
        }

        /**
         * The match kickoff must be non-null, or the !! in the stats check throws. Kickoff is in
         * seconds and is multiplied by 1000 to compare with the clock's milliseconds.
         */
        fun buildTabTitles() {
            titles.clear()
            tabIndex = 0

            // Stats tab when the presenter accepts the stats, or when kickoff is still ahead
            val hasStats = (match?.matchStats != null &&
                    presenter.isStatsEmpty(match?.matchStats ?: arrayListOf(), match?.homeTeam?.firstOrNull()?.form ?: "")) ||
                    (match?.match?.kickoff!! * 1000) > Clock().currentTimeMillis()
            if (hasStats) {
                titles.put(tabIndex, activity!!.getString(R.string.stats))
                tabIndex++
            }

            // setMatch stores a non-null match before calling this, so the timeline tab is added
            // on every rebuild from setMatch.
            match?.let {
                titles.put(tabIndex, activity!!.getString(R.string.timeline))
                tabIndex++
            }
            // The lineup tab needs at least 22 lineup entries. A null lineup counts as none.
            val hasLineUp = match?.lineup?.run {
                this.size >= 22
            } ?: false
            if (hasLineUp) {
                titles.put(tabIndex, activity!!.getString(R.string.lineups))
                tabIndex++
            }

            val hasLeagueTable = match?.leagueTables?.run {
                this.isNotEmpty()
            } ?: false
            if (hasLeagueTable) {
                titles.put(tabIndex, activity!!.getString(R.string.league))
                tabIndex++
            }

            val hasPreviousMatches = match?.previousMeetings?.run {
                this.isNotEmpty()
            } ?: false
            if (hasPreviousMatches) {
                titles.put(tabIndex, activity!!.getString(R.string.history))
                tabIndex++
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Outside 0–4, an empty title is returned. Within that range, an unused position gives
            // null from the map.
            if (position < 0 || position > 4) {
                return ""
            }
            return titles[position]
        }

        override fun configureRouter(router: Router, position: Int) {
            match?.let {
                if (position < 0 || position > 4) {
                    return
                }
                val mapValue = titles[position] ?: ""
                // A position with no title maps to "" and so gets the default timeline page.
                router.X(RouterTransaction.with(createPageController(mapValue)))
            }
        }

        /**
         * Picks a page by comparing against the same localized strings used to build the titles,
         * so both must use the same resources. An unknown title falls back to the timeline.
         * Requires a loaded match (!!).
         */
        fun createPageController(mapValue: String): Controller {
            with(activity!!) {
                val matchViewModel = match!!

                return when (mapValue) {
                    getString(R.string.timeline) -> MatchTimelineController.create(matchViewModel)

                    getString(R.string.lineups) -> LineupController.newInstance(matchViewModel)

                    getString(R.string.stats) -> MatchStatsController.newInstance(matchViewModel)

                    getString(R.string.league) -> LeagueTableController.newInstance(matchViewModel)

                    getString(R.string.history) -> HeadToHeadFragment.create(matchViewModel)

                    else -> MatchTimelineController.create(matchViewModel)
                }
            }
        }

        override fun getCount(): Int {
            return titles.size
        }

        /**
         * POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so
         * pages are recreated when the tab set changes.
         */
        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }
    }

    /**
     * Must only be called after mainHandler has been created, because it first clears that
     * handler's pending messages.
     */
    private fun startAutoRefresh(remainingInterval: String, gameStatus: Long) {
        if (!isEligibleStatus(gameStatus)) return
        mainHandler.removeCallbacksAndMessages(null)
        mainHandler = Handler(Looper.getMainLooper())
        // The interval string is read as seconds and multiplied by 1000 to get postDelayed's
        // milliseconds. For example, "30" gives 30,000 ms. A non-numeric string throws from toInt.
        val minutesToSeconds = remainingInterval.toInt() * 1000
        // The first reload runs right away. Each run then re-posts itself on mainHandler until
        // onDestroyView clears the handler.
        mainHandler.post(object : Runnable {
            override fun run() {
                loadMatch()
                Logger.log("jnsakjdsnkads football: refreshing")
                mainHandler.postDelayed(this, minutesToSeconds.toLong())
            }
        })
    }

    // Checks every minute whether the match is close enough to start auto refreshing
    fun scheduleRefresh(kickOffTimeDelayFromServer: String?, delay: String?, kickOffTime: Long, gameStatus: Long) {
        // The handler is created before the null check, so even when a delay is missing,
        // startTimer sees an initialized handler and does not request config again.
        mainHandler = Handler(Looper.getMainLooper())
        if (kickOffTimeDelayFromServer == null || delay == null) return
        mainHandler.post(object : Runnable {
            override fun run() {
                Logger.log("jnsakjdsnkads football: checking if refresh")
                if (isStartingSoon(delay, kickOffTime)) {
                    startAutoRefresh(kickOffTimeDelayFromServer, gameStatus)
                }
                // Re-posts on mainHandler every 60,000 ms. After startAutoRefresh runs,
                // mainHandler refers to the new handler, which then carries both loops until
                // onDestroyView clears it.
                mainHandler.postDelayed(this, 60000)
            }
        })
    }
}
