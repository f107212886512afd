/*
 * Shows the details screen for one football match. On each attach it asks the presenter to load
 * the match named by the "matchId" argument. The view model's streams, observed on the main
 * thread, push errors, loading state, match data and favourite state back into the views. Each
 * match update first rebuilds the tab pager, whose tabs depend on which data the match carries,
 * and then redraws the header: period chip, kickoff, team names and kit colours, scores, penalty
 * line and the small collapsed score. The collapsing app bar fades the small header in, swipe
 * refresh reloads the match, and the toolbar end button toggles favourite state through the
 * presenter.
 */
package com.taltalin.scores.controller.match

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.controller.match.headToHead.HeadToHeadController
import com.taltalin.scores.controller.match.lineup.LineupController
import com.taltalin.scores.controller.match.stats.StatsController
import com.taltalin.scores.controller.match.timeline.TimelineController
import com.taltalin.scores.data.football.footballFixture.cache.team.TeamEntity
import com.taltalin.scores.data.football.match.cache.Match
import com.taltalin.scores.listener.ToolbarClickListener
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter
import com.taltalin.scores.utils.Constants
import com.taltalin.scores.utils.setAwayScoreText
import com.taltalin.scores.utils.setGamePeriodText
import com.taltalin.scores.utils.setHomeScoreText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs

/**
 * The arguments bundle carries the int "COVERAGE" and the string "matchId", as written by
 * newInstance; both are read back from args each time they are needed.
 */
class MatchController(bundle: Bundle) : BaseController(bundle) {

    @Inject
    lateinit var presenter: MatchPresenter

    override fun getPresenter(): BasePresenter = presenter

    @Inject
    lateinit var viewModel: MatchViewModel

    private lateinit var itemView: View

    /**
     * Created in initPager during onViewBound; the match subscriber calls setMatchData on it, so
     * the pager must be set up before a match is delivered.
     */
    private lateinit var adapterDynamic: MatchTabAdapterDynamic

    /**
     * Last match received from the view model. The favourite click listeners read its id and
     * kickoff when clicked, so before the first delivery they pass null values to the presenter.
     */
    private var match: Match? = null

    companion object {
        /**
         * A coverage of 0 shows no snackbar and a coverage of 2 hides the favourite button. A null
         * or empty matchId means no match is ever requested.
         */
        fun newInstance(coverage: Int, matchId: String?): Controller {
            val bundle = Bundle()
            bundle.putInt("COVERAGE", coverage)
            bundle.putString("matchId", matchId)
            return MatchController(bundle)
        }
    }

    override fun viewName(): String {
        return javaClass.simpleName
    }

    /**
     * Every setup step below looks views up through itemView, so it is assigned first.
     */
    override fun onViewBound(view: View) {

        itemView = view

        setupToolbar()
        initCollapsingToolbarListener()
        initPager()
        setUpSwipeRefresh()
        handleCoverageSnackbar()

    }

    /**
     * Shows a snackbar describing the match coverage type
     */
    private fun handleCoverageSnackbar() {
        // Bundle.getInt returns 0 for a missing key, so a controller built without a coverage
        // behaves like coverage 0 and shows nothing.
        val coverageType = args.getInt("COVERAGE")

        if (coverageType != 0) {

            val coordinatorLayout = itemView.findViewById<CoordinatorLayout>(R.id.coordinator)

            // The action's click handler is empty; Snackbar dismisses itself when its action is
            // clicked, so the button only closes the message.
            Snackbar.make(coordinatorLayout,
                presenter.getCoverageText(activity!!, coverageType),
                Snackbar.LENGTH_LONG
            )
                .setActionTextColor(ContextCompat.getColor(activity!!, R.color.colorAccentLight))
                .setBackgroundTint(ContextCompat.getColor(activity!!, R.color.darkModeContent))
                .setAction(activity!!.getString(R.string.dismiss)) {}
                .show()

        }

    }

    /**
     * Called from the pager's scroll-state listener, so the pull-to-refresh gesture is only live
     * while no page drag is in progress.
     */
    private fun enableDisableSwipeRefresh(enable: Boolean) {
        itemView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                .isEnabled = enable
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Runs on every attach, so returning to this screen reloads the match and re-emits all
        // view model streams that the subscriptions react to.
        getMatchData()

    }

    private fun getMatchData() {
        // The id string is parsed with toLong, so a non-numeric id throws NumberFormatException
        // here.
        args.getString("matchId")?.takeIf { it.isNotEmpty() }?.let {
            presenter.getMatch(it.toLong())
        }
    }

    private fun setUpSwipeRefresh() {
        itemView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                .setOnRefreshListener {
                    // The refresh spinner is cleared at once instead of staying up for the reload;
                    // load progress is shown by the separate progress bar driven by the loading
                    // stream.
                    if (itemView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing) {
                        itemView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                    }
                    getMatchData()
                }
    }

    /**
     * The stream for a removed favourite is negated before setFavourite, so a true emitted there
     * redraws the button as not favourite, while the other two favourite streams pass their value
     * through unchanged.
     */
    override fun subscriptions(): Array<Disposable> {
        return arrayOf(

                // Error
                viewModel.error()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // -1 means no error; any other value goes to the Snackbar.make
                            // overload that takes a string resource id.
                            if (it != -1) {
                                Snackbar.make(itemView.findViewById<CoordinatorLayout>(R.id.coordinator),
                                    it,
                                    Snackbar.LENGTH_LONG
                                )
                                    .show()
                            }
                        },


                // Show Progress bar
                viewModel.loading()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            if (it) {
                                itemView.findViewById<ProgressBar>(R.id.progressMatchDetails).visibility = View.VISIBLE
                            } else {
                                itemView.findViewById<ProgressBar>(R.id.progressMatchDetails).visibility = View.GONE
                            }
                        },

                // Get Match
                viewModel.matchDetails()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { match ->
                            match?.let { receivedMatch ->
                                adapterDynamic.setMatchData(receivedMatch)
                                // The adapter is updated before the header is redrawn and before
                                // the match is stored for the favourite listeners. The favourite
                                // lookup runs only for matches that pass
                                // determineIfMatchIsFavourable; for the rest setFavourite is never
                                // called from this path. A null match id at that point throws
                                // inside the subscriber.
                                setMatchDetails(receivedMatch)
                                this.match = receivedMatch
                                if (determineIfMatchIsFavourable(this.match?.match?.kickoff)) presenter.isMatchFavourite(receivedMatch.match?.id
                                    ?: throw NullPointerException())
                            }
                        },

                // Favourite status
                viewModel.isMatchFavourite()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { favStatus ->
                        this.setFavourite(favStatus)
                    },

                // Favourite is added
                viewModel.matchFavouriteAdded()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { favStatus ->
                        this.setFavourite(favStatus)
                    },

                // Favourite is removed
                viewModel.matchFavouriteRemoved()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { favStatus ->
                        this.setFavourite(!favStatus)
                    }

        )
    }

    private fun initCollapsingToolbarListener() {
        // Opacity is the app bar's scrolled fraction: |verticalOffset| divided by
        // totalScrollRange, 0 when fully expanded and 1 when fully collapsed. With a range of 300,
        // an offset of -150 gives 0.5 and keeps the small header hidden, while -240 gives 0.8 and
        // sets every small view to alpha 0.8.
        itemView.findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener { appBarLayout, verticalOffset ->

            val opacity = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange

            // Below the 0.55 threshold the small score and small kit images are forced fully
            // transparent. They therefore appear at about 55% opacity rather than fading in from
            // zero.
            if (opacity > 0.55) {

                itemView.findViewById<TextView>(R.id.txtSmallMatchScore).alpha = opacity
                itemView.findViewById<AppCompatImageView>(R.id.imgHomeLogoFootballBorderSmall).alpha = opacity
                itemView.findViewById<AppCompatImageView>(R.id.imgHomeLogoStripeFootballSmall).alpha = opacity
                itemView.findViewById<AppCompatImageView>(R.id.imgHomeLogoFootballSmall).alpha = opacity
                itemView.findViewById<AppCompatImageView>(R.id.imgAwayLogoBorderSmall).alpha = opacity
                itemView.findViewById<AppCompatImageView>(R.id.imgAwayLogoSmall).alpha = opacity
                itemView.findViewById<AppCompatImageView>(R.id.imgAwayLogoStripeSmall).alpha = opacity


            } else {

                itemView.findViewById<TextView>(R.id.txtSmallMatchScore).alpha = 0f
                itemView.findViewById<AppCompatImageView>(R.id.imgHomeLogoFootballBorderSmall).alpha =
                    0f
                itemView.findViewById<AppCompatImageView>(R.id.imgHomeLogoStripeFootballSmall).alpha =
                    0f
                itemView.findViewById<AppCompatImageView>(R.id.imgHomeLogoFootballSmall).alpha = 0f
                itemView.findViewById<AppCompatImageView>(R.id.imgAwayLogoBorderSmall).alpha = 0f
                itemView.findViewById<AppCompatImageView>(R.id.imgAwayLogoSmall).alpha = 0f
                itemView.findViewById<AppCompatImageView>(R.id.imgAwayLogoStripeSmall).alpha = 0f

            }

        }
    }

    /**
     * Kickoff is compared in seconds, so the helper's start-of-today value in milliseconds is
     * converted first. For example, a start of 1,700,000,000,000 ms becomes 1,700,000,000 s, and a
     * kickoff of 1,700,003,600 returns true. Kickoffs at or before that instant, and a null
     * kickoff, return false.
     */
    private fun determineIfMatchIsFavourable(matchStartTime: Long?): Boolean {
        return when (matchStartTime) {
            null -> false
            else -> (matchStartTime > TimeUnit.MILLISECONDS.toSeconds(presenter.dateTimeHelper.getTimeAtStartOfToday()))
        }
    }

    /**
     * Requires match.match with a non-null period and a non-null scores list; either missing
     * throws a NullPointerException.
     */
    private fun setMatchDetails(match: Match) {

        itemView.findViewById<Chip>(R.id.txtMatchType)
            .setGamePeriodText(
                match.match?.period!!,
                match.match?.periodStart,
                activity!!,
                false,
                true
            )

        // The timer icon is added only when the period falls in any of the four in-play groups
        // from Constants.gameStatus: both halves and both extra-time halves.
        if ((match.match?.period!! in Constants.gameStatus.FIRST_HALF
                || match.match?.period!! in Constants.gameStatus.SECOND_HALF
                || match.match?.period!! in Constants.gameStatus.EXTRA_TIME_FIRST_HALF
                || match.match?.period!! in Constants.gameStatus.EXTRA_TIME_SECOND_HALF)
        ) {
            itemView.findViewById<Chip>(R.id.txtMatchType)
                .chipIcon = ContextCompat.getDrawable(activity!!, R.drawable.ic_timer)
        }

        itemView.findViewById<Chip>(R.id.txtMatchType)
            .setTypeface(null, Typeface.BOLD)

        val homeTeam = match.homeTeam
        val awayTeam = match.awayTeam

        // Get kickoff
        val kickoff: String = if (DateFormat.is24HourFormat(activity)) {
            // A missing kickoff is formatted as epoch 0. The pattern follows the device's 24-hour
            // setting.
            presenter.dateTimeHelper.parseEpochDate(
                    match.match?.kickoff ?: 0,
                    "HH:mm")
        } else {
            var time = presenter.dateTimeHelper.parseEpochDate(
                    match.match?.kickoff ?: 0,
                    "hh:mm a")
            // In 12-hour form a leading zero is dropped, so "09:05 PM" becomes "9:05 PM".
            if (time.startsWith("0")) time = time.substring(1)
            time
        }

        itemView.findViewById<TextView>(R.id.txtKickoff).text = kickoff
        // setGamePeriodText has already filled the chip, so the chip is hidden whenever that left
        // its text blank.
        itemView.findViewById<Chip>(R.id.txtMatchType).visibility =
                if (itemView.findViewById<Chip>(R.id.txtMatchType).text.isBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

        // Only the first entry of each team set is used. A missing kit or stripe colour falls back
        // to the light grey "#D3D3D3". Color.parseColor throws IllegalArgumentException on a
        // malformed colour string.
        if (homeTeam != null) {
            if (!homeTeam.isEmpty()) {
                itemView.findViewById<TextView>(R.id.txtHomeTeam).text =
                        homeTeam.firstOrNull()?.teamName

                val kitColor = homeTeam.firstOrNull()?.kitColor ?: "#D3D3D3"

                val stripeKitColor = homeTeam.firstOrNull()?.kitStripeColor ?: "#D3D3D3"

                // The large and small kit images get the same tint so the expanded and collapsed
                // headers match.
                itemView.findViewById<AppCompatImageView>(R.id.imgHomeLogoFootball)
                        .setColorFilter(Color.parseColor(kitColor))

                itemView.findViewById<AppCompatImageView>(R.id.imgHomeLogoFootballSmall)
                        .setColorFilter(Color.parseColor(kitColor))

                itemView.findViewById<AppCompatImageView>(R.id.imgHomeLogoStripeFootball)
                        .setColorFilter(Color.parseColor(stripeKitColor))

                itemView.findViewById<AppCompatImageView>(R.id.imgHomeLogoStripeFootballSmall)
                        .setColorFilter(Color.parseColor(stripeKitColor))

            }
        }

        if (awayTeam != null) {
            if (!awayTeam.isEmpty()) {
                itemView.findViewById<TextView>(R.id.txtAwayTeam).text =
                        awayTeam.firstOrNull()?.teamName

                val kitColor = awayTeam.firstOrNull()?.kitColor ?: "#D3D3D3"

                val stripeKitColor = awayTeam.firstOrNull()?.kitStripeColor ?: "#D3D3D3"

                itemView.findViewById<AppCompatImageView>(R.id.imgAwayLogo).setColorFilter(Color.parseColor(kitColor))
                itemView.findViewById<AppCompatImageView>(R.id.imgAwayLogoSmall).setColorFilter(Color.parseColor(kitColor))

                itemView.findViewById<AppCompatImageView>(R.id.imgAwayLogoStripe)
                        .setColorFilter(Color.parseColor(stripeKitColor))

                itemView.findViewById<AppCompatImageView>(R.id.imgAwayLogoStripeSmall)
                        .setColorFilter(Color.parseColor(stripeKitColor))

            }
        }

        // These names feed only the small collapsed score. A null name is rendered by the string
        // template as the text "null".
        val homeTeamName = match.homeTeam?.firstOrNull()?.abbreviatedTeamName

        val awayTeamName = match.awayTeam?.firstOrNull()?.abbreviatedTeamName

        // Defaults for the small score; when scores exist they are read back from the big score
        // views after the helpers have formatted them.
        var homeTeamScore = "0"
        var awayTeamScore = "0"

        val scoreList = match.scores ?: throw NullPointerException()
        if (scoreList.isNotEmpty()) {
            // A null result from getUpdatedScore falls back to "0:0", the same text used when the
            // list is empty.
            val updatedScore = presenter.getUpdatedScore(scoreList)

            itemView.findViewById<TextView>(R.id.txtHomeScore).setHomeScoreText(updatedScore
                ?: "0:0")

            itemView.findViewById<TextView>(R.id.txtAwayScore).setAwayScoreText(updatedScore
                ?: "0:0")

            homeTeamScore = itemView.findViewById<TextView>(R.id.txtHomeScore).text.toString()

            awayTeamScore = itemView.findViewById<TextView>(R.id.txtAwayScore).text.toString()

        } else {

            itemView.findViewById<TextView>(R.id.txtHomeScore).setHomeScoreText("0:0")

            itemView.findViewById<TextView>(R.id.txtAwayScore).setAwayScoreText("0:0")

        }

        // Penalty score
        val updatedScore = presenter.scoreHelper.getAfterPenaltyScore(scoreList)
        // The penalty line appears only when the match has a penalties entry and the score helper
        // yields an after-penalty score for the list.
        if (match.penalties != null && updatedScore != null) {
            itemView.findViewById<TextView>(R.id.txtPenaltyScore).visibility = View.VISIBLE
            val finalScore = presenter.scoreHelper.getAfterPenaltyScore(scoreList)
                    ?: throw NullPointerException()

            // penalty_text is filled with the winner's name, then the home and the away penalty
            // counts taken from the same after-penalty score.
            itemView.findViewById<TextView>(R.id.txtPenaltyScore).text = String.format(
                    activity!!.getString(R.string.penalty_text),
                    getWinnerName(
                            finalScore,
                            match.homeTeam,
                            match.awayTeam
                    ),
                    presenter.scoreHelper.getPenaltyScore(finalScore, true),
                    presenter.scoreHelper.getPenaltyScore(finalScore, false)
            )
        } else {
            itemView.findViewById<TextView>(R.id.txtPenaltyScore).visibility = View.GONE
        }
        val pen = ""

        if (pen.isNotEmpty()) {
            itemView.findViewById<TextView>(R.id.txtSmallMatchScore).text =
                    "$homeTeamName $homeTeamScore - $awayTeamScore $awayTeamName"
            itemView.findViewById<TextView>(R.id.txtSmallMatchScore).visibility = View.VISIBLE
        } else {
            // Produces text such as "HOM 2 - 1 AWY" from the abbreviated names and the two score
            // strings.
            itemView.findViewById<TextView>(R.id.txtSmallMatchScore).text =
                    "$homeTeamName $homeTeamScore - $awayTeamScore $awayTeamName"
            itemView.findViewById<TextView>(R.id.txtSmallMatchScore).visibility = View.VISIBLE
        }

    }

    /**
     * Both sides of the colon must parse as integers; a score without a colon or with non-numeric
     * parts throws. A team set that is null or empty falls back to the fixed "The home team" or
     * "The away team" label.
     */
    private fun getWinnerName(scoreAfterPenalties: String, homes: Set<TeamEntity>?, aways: Set<TeamEntity>?): String {
        return when {
            // Compares the numbers either side of the ':'. For example "5:4" names the home
            // team. A tie or away lead names the away team.
            scoreAfterPenalties.split(":")[0].toInt() > scoreAfterPenalties.split(":")[1].toInt() -> homes?.firstOrNull()?.teamName
                    ?: "The home team"
            else -> aways?.firstOrNull()?.teamName ?: "The away team"
        }
    }

    /**
     * Each page hosts its own Conductor router. The tab list is rebuilt from the current match on
     * every setMatchData call.
     */
    private inner class MatchTabAdapterDynamic(host: Controller) : RouterPagerAdapter(host) {
        override fun getCount(): Int {
            // The page count is simply the number of tabs that updateTabMap accepted for the
            // current match.
            return tabMap.size
        }

        /**
         * The next free tab position; updateTabMap restarts it at 0 each time.
         */
        private var matchTabCount = 0

        /**
         * Maps page position to tab title. Positions are filled as 0, 1, 2 and so on without gaps,
         * and the TreeMap keeps them in order.
         */
        private val tabMap: TreeMap<Int, String> = java.util.TreeMap()

        private var data: Match? = null

        /**
         * The map must be rebuilt before notifyDataSetChanged so that getCount and the titles
         * already reflect the new match.
         */
        fun setMatchData(match: Match) {
            this.data = match
            updateTabMap()
            this.notifyDataSetChanged()
        }

        /**
         * POSITION_NONE makes the pager treat every existing page as removed on each notify, so
         * all tab controllers are rebuilt with the new match.
         */
        override fun getItemPosition(obj: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        /**
         * Tabs are added in a fixed order: Timeline, Stats, Lineups, History. For example, a match
         * without stats but with 22 lineup entries and previous meetings gets 0 Timeline, 1
         * Lineups and 2 History, for a count of 3.
         */
        fun updateTabMap() {

            tabMap.clear()
            matchTabCount = 0

            if (data != null) {
                tabMap[matchTabCount] = activity!!.getString(R.string.timeline)
                matchTabCount += 1
            }

            if (data?.matchStats != null) {
                // A missing stats list is passed as empty and a missing home form as "", leaving
                // the decision to doesMatchHaveStats.
                if (presenter.doesMatchHaveStats(
                                data?.matchStats ?: arrayListOf(),
                                data?.homeTeam?.firstOrNull()?.form ?: ""
                        )) {
                    tabMap[matchTabCount] = activity!!.getString(R.string.stats)
                    matchTabCount += 1
                }
            }

            if (data?.lineup != null) {
                // The Lineups tab needs at least 22 lineup entries.
                if ((data?.lineup?.size ?: 0) >= 22) {
                    tabMap[matchTabCount] = activity!!.getString(R.string.lineups)
                    matchTabCount += 1
                }
            }

            if (data?.previousMeetings != null) {
                if (data?.previousMeetings?.isNotEmpty() == true) {
                    tabMap[matchTabCount] = activity!!.getString(R.string.history)
                    matchTabCount += 1
                }
            }

        }

        /**
         * Only positions 0 to 3 are configured, matching the four possible tabs. Each page
         * resolves its controller from the tab title stored at that position.
         */
        override fun configureRouter(router: Router, position: Int) {
            if (data != null) {
                when (position) {
                    0 -> router.setRoot(RouterTransaction.with(getControllerFromMap(tabMap[0] ?: "")))
                    1 -> router.setRoot(RouterTransaction.with(getControllerFromMap(tabMap[1] ?: "")))
                    2 -> router.setRoot(RouterTransaction.with(getControllerFromMap(tabMap[2] ?: "")))
                    3 -> router.setRoot(RouterTransaction.with(getControllerFromMap(tabMap[3] ?: "")))
                }
            }
        }

        /**
         * Positions past 3 get an empty title; a position with no entry in the map gets null.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            when (position) {
                0 -> return tabMap[0]
                1 -> return tabMap[1]
                2 -> return tabMap[2]
                3 -> return tabMap[3]
            }
            return ""
        }

        /**
         * Titles are matched back to controllers by comparing them with the same localized strings
         * that updateTabMap stored. Any other title, including the "" fallback used for missing
         * entries, opens the timeline.
         */
        private fun getControllerFromMap(mapValue: String): Controller {
            return when (mapValue) {
                activity!!.getString(R.string.timeline) -> {
                    TimelineController.newInstance(data!!)
                }
                activity!!.getString(R.string.lineups) -> {
                    LineupController.newInstance(data!!)
                }
                activity!!.getString(R.string.stats) -> {
                    StatsController.newInstance(data!!)
                }
                activity!!.getString(R.string.history) -> {
                    HeadToHeadController.newInstance(data!!)
                }
                else -> {
                    TimelineController.newInstance(data!!)
                }
            }
        }

    }

    /**
     * TabLayout.setupWithViewPager listens for adapter changes, so attaching the adapter
     * afterwards still fills the tabs.
     */
    private fun initPager() {
        itemView.findViewById<TabLayout>(R.id.tabLayoutMatch)
            .setupWithViewPager(itemView.findViewById<ViewPager>(R.id.pagerMatchDetails))

        adapterDynamic = MatchTabAdapterDynamic(this)
        // Saved state is kept for up to four pages, which is the most tabs updateTabMap can
        // produce.
        adapterDynamic.setMaxPagesToStateSave(4)

        itemView.findViewById<ViewPager>(R.id.pagerMatchDetails).adapter = adapterDynamic
        itemView.findViewById<ViewPager>(R.id.pagerMatchDetails).addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Refresh is allowed only while the pager is idle, so a horizontal page drag
                // cannot also start a pull-to-refresh.
                enableDisableSwipeRefresh(state == ViewPager.SCROLL_STATE_IDLE)
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(p0: Int) {
            }

        })
    }

    override fun layoutRes(): Int {
        return R.layout.layout_match
    }

    private fun setupToolbar() {
        val imageBack = ContextCompat.getDrawable(activity!!,
                R.drawable.ic_arrow_back)
        // The back arrow is passed together with the presenter, which enableStartButton receives
        // alongside the view and activity.
        enableStartButton(itemView,
                imageBack,
                activity!!,
                presenter
        )
    }

    /**
     * Marks the current match as a favourite
     */
    private fun addFavourite(): ToolbarClickListener {
        // The listener reads match when clicked, so it always acts on the latest delivered match.
        return object : ToolbarClickListener {
            override fun toolbarClicked(activity: Activity) {
                presenter.handleFavourite(true, match?.match?.id, match?.match?.kickoff)
            }
        }
    }

    /**
     * Removes the current match from favourites
     */
    private fun removeFavourite(): ToolbarClickListener {
        return object : ToolbarClickListener {
            override fun toolbarClicked(activity: Activity) {
                // Removal passes no kickoff; only adding supplies one.
                presenter.handleFavourite(false, match?.match?.id, null)
            }
        }
    }

    /**
     * Sets the favourite toolbar button
     */
    private fun setFavourite(favourite: Boolean) {
        // With coverage 2 the end button is never configured by this method.
        if (args.getInt("COVERAGE") != 2) {
            // A match that is not a favourite gets the outline icon in white, and clicking it adds
            // the match. A favourite gets the filled icon in favouriteColor, and clicking it
            // removes the match.
            if (!favourite) {
                val imageUnFilled = ContextCompat.getDrawable(activity!!,
                        R.drawable.ic_favourite_false)
                enableEndButton(itemView,
                        imageUnFilled,
                        activity!!,
                        ContextCompat.getColor(activity!!, R.color.white),
                        addFavourite())
            } else {
                val imageFilled = ContextCompat.getDrawable(activity!!,
                        R.drawable.ic_favourite)
                enableEndButton(itemView,
                        imageFilled,
                        activity!!,
                        ContextCompat.getColor(activity!!, R.color.favouriteColor),
                        removeFavourite())
            }
        }
    }
}
