/*
 * Shows a tennis match's overview screen: round, court, result or status, a point-by-point list,
 * key stats and a countdown to the scheduled start. Two view-model streams are observed on the
 * main thread. The point-by-point stream only stores its latest list, while each match emission
 * redraws the header, the point-by-point items built from that stored list, and the key stats. The
 * consolidated status (live, finished or upcoming) decides which sections are shown. The views and
 * adapters created in onViewBound must exist before a match emission is handled, and the countdown
 * timer is cancelled when the view is destroyed.
 */
package com.taltalin.scores.controller.tennisMatch.overview

import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bluelinelabs.conductor.Controller
import com.google.android.material.card.MaterialCardView
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.controller.tennisMatch.TennisMatchViewModel
import com.taltalin.scores.data.keySportStats.KeySportStatsEntity
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import com.taltalin.scores.data.tennis.match.api.response.TennisPointByPointResponse
import com.taltalin.scores.utils.Constants

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class TennisOverviewController(bundle: Bundle) : BaseController(bundle) {

    override fun layoutRes(): Int = R.layout.layout_tennis_overview

    /**
     * Root view captured in onViewBound; every findViewById lookup in this controller goes through
     * it.
     */
    private lateinit var itemView: View
    override fun viewName(): String = this::class.java.simpleName

    @Inject
    lateinit var viewModel: TennisMatchViewModel

    @Inject
    lateinit var presenter: TennisOverviewPresenter

    override fun getPresenter(): BasePresenter = presenter

    private lateinit var adapter: TennisPointByPointAdapter
    private lateinit var keyStatAdapter: KeyStatsAdapter
    /**
     * Kept so that a new countdown cancels the running one and onDestroyView can stop it.
     */
    private var matchStartCountdown: CountDownTimer? = null

    /**
     * Latest point-by-point list. Replacing it does not redraw anything; it is read only on the
     * next match emission, so an empty list at that moment hides the section.
     */
    private var pointByPointData: ArrayList<TennisPointByPointResponse> = ArrayList()

    companion object {
        // No arguments go into the bundle; the match data comes from the injected view model.
        fun newInstance(): Controller {
            val bundle = Bundle()
            return TennisOverviewController(bundle)
        }
    }

    override fun onViewBound(view: View) {
        this.itemView = view
        initAdapter()
        initStatsAdapter()
    }

    override fun subscriptions(): Array<Disposable> {
        // The order matters. initMatchOverview sets the point-by-point header visibility by
        // status, then createPointByPoint overrides it by whether any items were built, so even an
        // upcoming match shows the header when items exist.
        val tennisMatchSubs = viewModel.tennisMatchDetails()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                initMatchOverview(it)
                createPointByPoint(it)
                updateKeyMatchStats(it)
            }

        val tennisPointByPointSubs = viewModel.tennisMatchPointByPointDetails()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { pointByPointData = it as ArrayList }

        return arrayOf(tennisMatchSubs, tennisPointByPointSubs)
    }

    private fun updateKeyMatchStats(match: TennisFixture) {
        // Missing key stats become an empty list before generateStats runs; the cast requires the
        // stored list to be an ArrayList.
        keyStatAdapter.setData(presenter.generateStats(activity!!, match.keyMatchStats as ArrayList<KeySportStatsEntity>? ?: ArrayList()))
    }

    private fun createPointByPoint(match: TennisFixture) {
        // Follows the competitor picked by getPlayer, then its first player entry, to the
        // abbreviation; any null or empty step yields an empty string.
        val homePlayerAbbr = presenter.fixturesHelper.getPlayer(match.competitors, true)?.firstOrNull()?.player?.firstOrNull()?.player?.abbreviation ?: ""
        val awayPlayerAbbr = presenter.fixturesHelper.getPlayer(match.competitors, false)?.firstOrNull()?.player?.firstOrNull()?.player?.abbreviation ?: ""
        val items = presenter.createPointByPointItems(activity!!, homePlayerAbbr, awayPlayerAbbr, match.setScores, pointByPointData)
        // Only the header visibility is toggled here; the recycler keeps whatever visibility the
        // status branch gave it.
        if (items.isNotEmpty()) {
            itemView.findViewById<TextView>(R.id.txtPointByPoint).visibility = View.VISIBLE
            adapter.setData(items)
        } else {
            itemView.findViewById<TextView>(R.id.txtPointByPoint).visibility = View.GONE
        }
    }

    private fun initMatchOverview(match: TennisFixture) {
        // A missing detailed status is passed on as an empty string.
        val status = match.tennisFixtureEntity?.detailedStatus ?: ""
        val matchStatus = presenter.getMatchStatus(status, activity!!)

        // Round and court are written only when their lists are non-empty; otherwise the previous
        // text stays.
        if (!match.tournamentRound.isNullOrEmpty())
            itemView.findViewById<TextView>(R.id.txtRound).text = presenter.formatRoundName(match.tournamentRound?.first()?.name ?: "", activity!!)
        if (!match.venue.isNullOrEmpty())
            itemView.findViewById<TextView>(R.id.txtCourt).text = match.venue?.first()?.name

        // Statuses other than live, finished and upcoming match no branch, so the views keep their
        // previous state.
        if (match.tennisFixtureEntity?.consolidatedStatus == Constants.consolidatedTennisStatus.LIVE) {
            //match in play
            itemView.findViewById<RecyclerView>(R.id.recyclerPointByPoint).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.txtPointByPoint).visibility = View.VISIBLE
            itemView.findViewById<RecyclerView>(R.id.recyclerKeyStats).visibility = View.VISIBLE
            hideMatchCountDown()

        } else if (match.tennisFixtureEntity?.consolidatedStatus == Constants.consolidatedTennisStatus.FINISHED) {
            //match ended
            itemView.findViewById<TextView>(R.id.txtPointByPoint).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.txtResultTitle).visibility = View.VISIBLE
            // The title is made visible just before this call, and the call hides it again when
            // the winner flag is neither home nor away, so an unknown winner leaves the title
            // gone.
            itemView.findViewById<TextView>(R.id.txtResultTitle).text = getWinnerStatusLabelText(match)
            itemView.findViewById<RecyclerView>(R.id.recyclerPointByPoint).visibility = View.VISIBLE
            hideMatchCountDown()
            itemView.findViewById<RecyclerView>(R.id.recyclerKeyStats).visibility = View.VISIBLE
            if (getWinnerStatusLabelText(match).isNotEmpty()) {
                itemView.findViewById<AppCompatImageView>(R.id.resultIcon).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.txtResultTitle).visibility = View.VISIBLE
            }
            // The status row appears only when both the raw detailed status and its translated
            // text from getMatchStatus are non-empty.
            if (match.tennisFixtureEntity?.detailedStatus.orEmpty().isNotEmpty()) {
                if (matchStatus.isNotEmpty()) {
                    itemView.findViewById<TextView>(R.id.txtMatchStatus).text = matchStatus
                    itemView.findViewById<TextView>(R.id.txtMatchStatus).visibility = View.VISIBLE
                    itemView.findViewById<AppCompatImageView>(R.id.statusIcon).visibility = View.VISIBLE
                }
            }
        } else if (match.tennisFixtureEntity?.consolidatedStatus == Constants.consolidatedTennisStatus.UPCOMING) {
            // An upcoming match shows only the countdown card and hides the result, point-by-point
            // and key stats sections.
            showMatchCountDown(match)
            itemView.findViewById<TextView>(R.id.txtResultTitle).visibility = View.GONE
            itemView.findViewById<RecyclerView>(R.id.recyclerPointByPoint).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.txtPointByPoint).visibility = View.GONE
            itemView.findViewById<RecyclerView>(R.id.recyclerKeyStats).visibility = View.GONE

            //match pending
        }
    }

    /**
     * Home takes competitor 0 and away takes competitor 1 through getOrNull, so a one-entry list
     * gives an empty name. As a side effect, an unknown flag hides the result title.
     */
    private fun getWinnerStatusLabelText(match: TennisFixture): String {
        var winnerName = ""
        if (match.competitors.isNullOrEmpty()) {
            winnerName = ""
        } else {
            when (match?.tennisFixtureEntity?.winnerFlag) {
                Constants.tennisWinner.HOME -> //home wins
                    winnerName = match.competitors?.get(0)?.player?.firstOrNull()?.player?.name ?: ""
                Constants.tennisWinner.AWAY -> //away wins
                    winnerName = match.competitors?.getOrNull(1)?.player?.firstOrNull()?.player?.name ?: ""
                else -> {
                    //no winner known
                    itemView.findViewById<TextView>(R.id.txtResultTitle).visibility = View.GONE
                }
            }
        }
        return winnerName
    }

    private fun hideMatchCountDown() {
        itemView.findViewById<MaterialCardView>(R.id.tennisMatchCountdown).visibility = View.GONE
    }

    private fun showMatchCountDown(match: TennisFixture) {
        itemView.findViewById<MaterialCardView>(R.id.tennisMatchCountdown).visibility = View.VISIBLE
        var kickoffTime = ""

        // The device's 24-hour setting picks the pattern. In 12-hour mode the leading zero is
        // dropped, so 09:05 PM becomes 9:05 PM. A missing timestamp is formatted as epoch 0.
        val is24HourFormat = DateFormat.is24HourFormat(activity)
        kickoffTime = if (is24HourFormat) presenter.dateTimeHelper.parseEpochDate(match.tennisFixtureEntity?.scheduledTimestamp
                ?: 0, "HH:mm")
        else {
            val time = presenter.dateTimeHelper.parseEpochDate(match.tennisFixtureEntity?.scheduledTimestamp
                    ?: 0, "hh:mm a")
            if (time.startsWith("0")) time.substring(1) else time
        }

        itemView.findViewById<TextView>(R.id.txtKickoffTime).text = java.lang.String.format(activity!!.getString(R.string.kickoff_time), presenter.dateTimeHelper.getFormattedDateText(match.tennisFixtureEntity?.scheduledTimestamp, activity!!), kickoffTime)

        // The scheduled timestamp is in seconds, so 90 becomes 90000 ms. Without a timestamp the
        // current time is used as the start.
        val startValue = if (match.tennisFixtureEntity?.scheduledTimestamp != null) {
            match.tennisFixtureEntity?.scheduledTimestamp!!.times(1000) //from seconds to mills
        } else {
            System.currentTimeMillis()
        }
        val timeDifference = presenter.getKickoffTimeDifference(startValue)
        // Cancelling first stops repeated match emissions from leaving several timers writing the
        // same text view.
        matchStartCountdown?.cancel()
        // Ticks once per second until the computed difference runs out, then onFinish shows the
        // match-started text.
        matchStartCountdown = object : CountDownTimer(timeDifference, 1000) {
            override fun onFinish() {
                itemView.findViewById<TextView>(R.id.kickoffCountdown).text = activity!!.getString(R.string.match_started)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Peels off whole units in turn. For 90061000 ms: 1 day leaves 3661000, 1 hour
                // leaves 61000, 1 minute leaves 1000, and 1 second remains. hours.toLong() parses
                // the formatted string back, so handleTimeFormat must return digits only.
                val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                val dayDeductedDuration = millisUntilFinished - TimeUnit.DAYS.toMillis(days)
                val hours: String = presenter.handleTimeFormat(TimeUnit.MILLISECONDS.toHours(dayDeductedDuration))
                val hourDeductedDuration = dayDeductedDuration - TimeUnit.HOURS.toMillis(hours.toLong())
                val minutes: String = presenter.handleTimeFormat(TimeUnit.MILLISECONDS.toMinutes(hourDeductedDuration))
                val minutesDeductedDuration = hourDeductedDuration - TimeUnit.MINUTES.toMillis(minutes.toLong())
                val seconds: String = presenter.handleTimeFormat(TimeUnit.MILLISECONDS.toSeconds(minutesDeductedDuration))

                // Ticks after the controller loses its activity update nothing, because the day
                // labels need activity resources.
                activity?.let {
                    // One day uses the singular label and more days the plural. Under one day only
                    // hours:minutes:seconds is shown.
                    val leftTimeInText = if (days > 0) {
                        if (days == 1L) "$days " + activity!!.getString(R.string.day) + " " + hours + ":" +
                                minutes + ":" + seconds else "$days " + activity!!.getString(R.string.days) + " " + hours + ":" + minutes + ":" + seconds
                    } else {
                        "$hours:$minutes:$seconds"
                    }
                    itemView.findViewById<TextView>(R.id.kickoffCountdown).text = leftTimeInText
                }
            }
        }
        matchStartCountdown?.start()

    }

    private fun initAdapter() {
        // A one-column grid acts as a plain vertical list.
        val manager = GridLayoutManager(activity?.applicationContext, 1)
        itemView.findViewById<RecyclerView>(R.id.recyclerPointByPoint).layoutManager = manager
        adapter = TennisPointByPointAdapter(activity!!)
        // Nested scrolling is off so the list scrolls with the surrounding layout instead of on
        // its own.
        itemView.findViewById<RecyclerView>(R.id.recyclerPointByPoint).setHasFixedSize(true)
        itemView.findViewById<RecyclerView>(R.id.recyclerPointByPoint).isNestedScrollingEnabled = false
        itemView.findViewById<RecyclerView>(R.id.recyclerPointByPoint).adapter = adapter
    }

    private fun initStatsAdapter() {
        // A one-row horizontal grid gives a sideways-scrolling strip of stat cards.
        val manager = GridLayoutManager(activity, 1, GridLayoutManager.HORIZONTAL, false)
        itemView.findViewById<RecyclerView>(R.id.recyclerKeyStats).layoutManager = manager
        keyStatAdapter = KeyStatsAdapter(activity!!)
        itemView.findViewById<RecyclerView>(R.id.recyclerKeyStats).adapter = keyStatAdapter
    }

    override fun onDestroyView(view: View) {
        // The timer is cancelled before the view is torn down, so later ticks cannot write to the
        // destroyed views.
        matchStartCountdown?.cancel()
        super.onDestroyView(view)
    }
}
