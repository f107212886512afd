/*
 * A Conductor screen for one tennis match that shows status chips, a point-by-point list, a
 * horizontal key-stats list and, before play, a kickoff countdown. onViewBound sets up both
 * RecyclerViews and creates their adapters, which the bind methods later use through lateinit
 * fields. Each match emission from the view model runs bindStatus, bindPointByPoint and
 * bindKeyStats, in that order, on the main thread. The point-by-point stream only replaces a
 * stored list, which the next match emission reads. The injected presenter builds items and
 * formats text, and a single CountDownTimer is cancelled before each restart and in a0.
 */
package app.adapter

import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseController
import app.base.BasePresenter
import app.ids.ViewIds
import com.bluelinelabs.conductor.Controller
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.taltalin.scores.R
import com.taltalin.scores.data.keySportStats.KeySportStatsEntity
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import com.taltalin.scores.data.tennis.match.api.response.TennisPointByPointResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import java.util.concurrent.TimeUnit
import tennis.match.TennisMatchViewModel

class TennisOverviewController (bundle: Bundle) : BaseController(bundle) {
    @Inject
    lateinit var presenter: TennisMatchListMapper

    @Inject
    lateinit var viewModel: TennisMatchViewModel

    /**
     * The point-by-point stream replaces this list, and only bindPointByPoint reads it, so new
     * point data appears only when the next match emission arrives.
     */
    private var pointByPointList: ArrayList<TennisPointByPointResponse> = ArrayList()
    private lateinit var adapter: TennisPointByPointAdapter
    private lateinit var keyStatAdapter: KeyStatsAdapter
    private lateinit var itemView: View
    /**
     * At most one timer runs at a time, because startCountdown cancels the previous timer before
     * creating another and a0 cancels it as well.
     */
    private var countdownTimer: CountDownTimer? = null

    override fun getLayoutId() = R.layout.layout_tennis_overview

    override fun createPresenter(): BasePresenter {
        return presenter
    }

    override fun onViewBound(view: View) {
        itemView = view

        setupPointByPointList()
        setupKeyStats()

    }

    override fun getAdditionalDisposables(): Array<Disposable> {
        return arrayOf(
            viewModel.matchObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { fixture ->
                    bindStatus(fixture)
                    // This runs after bindStatus, so its emptiness check has the final say on the
                    // point-by-point header. It can hide the header that status 0 or 2 showed, or
                    // show it again after status 1 hid it.
                    bindPointByPoint(fixture)
                    bindKeyStats(fixture)
                },

            viewModel.pointByPointObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { list ->
                    pointByPointList = list as ArrayList<TennisPointByPointResponse>
                }
        )
    }

    override fun getScreenName(): String = TennisOverviewController::class.java.simpleName

    private fun bindPointByPoint(match: TennisFixture) {
        // The abbreviation comes from the first player of the first competitor on each side. A
        // missing link anywhere in the chain gives an empty string rather than null.
        val homePlayer = presenter.fixturesHelper
            .filterCompetitors(match.competitors, true)
            ?.firstOrNull()?.player?.firstOrNull()?.player?.abbreviation.orEmpty()

        val awayPlayer = presenter.fixturesHelper
            .filterCompetitors(match.competitors, false)
            ?.firstOrNull()?.player?.firstOrNull()?.player?.abbreviation.orEmpty()

        val setItems = presenter.createSetItems(
            activity!!,
            homePlayer,
            awayPlayer,
            match.setScores,
            pointByPointList
        )

        // When there are no set items, only the header is hidden and the adapter keeps whatever
        // items it was last given.
        if (setItems.isNotEmpty()) {
            itemView.findViewById<TextView>(ViewIds.txtPointByPoint).visibility = View.VISIBLE
            adapter.setPointByPointData(setItems)
        } else {
            itemView.findViewById<TextView>(ViewIds.txtPointByPoint).visibility = View.GONE
        }
    }

    private fun setupPointByPointList() {
        // A grid with one column lays the items out as a plain vertical list.
        val layoutManager = GridLayoutManager(activity?.applicationContext, 1)

        itemView.findViewById<RecyclerView>(ViewIds.recyclerPointByPoint).apply {
            this.layoutManager = layoutManager
            // The field is qualified because inside apply the bare name adapter refers to the
            // RecyclerView's property.
            this@TennisOverviewController.adapter = TennisPointByPointAdapter(activity!!)
            setHasFixedSize(true)
            // With nested scrolling off, this list scrolls with its parent instead of on its own.
            isNestedScrollingEnabled = false
            this.adapter = this@TennisOverviewController.adapter
        }
    }

    private fun bindStatus(match: TennisFixture) {
        val statusCode = match.tennisFixtureEntity
            ?.detailedStatus
            .orEmpty()

        val statusLine = presenter.statusText(statusCode, activity!!)

        showInfoChips(presenter.tennisHelper.buildChips(activity!!, match, statusLine))

        // A null consolidatedStatus maps to -1, which falls into the empty else branch and leaves
        // all visibility as it was. Statuses 0 and 2 show the lists and hide the countdown, while
        // status 1 starts the countdown and hides the lists.
        when (match.tennisFixtureEntity?.consolidatedStatus ?: -1) {
            0 -> {
                itemView.findViewById<RecyclerView>(ViewIds.recyclerPointByPoint).visibility = View.VISIBLE
                itemView.findViewById<TextView>(ViewIds.txtPointByPoint).visibility = View.VISIBLE

                itemView.findViewById<RecyclerView>(ViewIds.recyclerKeyStats).visibility = View.VISIBLE
                hideCountdown()
            }
            2 -> {
                itemView.findViewById<TextView>(ViewIds.txtPointByPoint).visibility = View.VISIBLE
                itemView.findViewById<RecyclerView>(ViewIds.recyclerPointByPoint).visibility = View.VISIBLE
                hideCountdown()

                itemView.findViewById<RecyclerView>(ViewIds.recyclerKeyStats).visibility = View.VISIBLE
            }
            1 -> {
                startCountdown(match)

                itemView.findViewById<RecyclerView>(ViewIds.recyclerPointByPoint).visibility = View.GONE
                itemView.findViewById<TextView>(ViewIds.txtPointByPoint).visibility = View.GONE

                itemView.findViewById<RecyclerView>(ViewIds.recyclerKeyStats).visibility = View.GONE
            }
            else -> {}
        }
    }

    private fun setupKeyStats() {
        val layoutManager =
            GridLayoutManager(activity, 1, RecyclerView.HORIZONTAL, false)

        itemView.findViewById<RecyclerView>(ViewIds.recyclerKeyStats).apply {
            this.layoutManager = layoutManager
            keyStatAdapter = KeyStatsAdapter(activity!!)
            adapter = keyStatAdapter
        }
    }

    private fun showInfoChips(chips: ArrayList<Chip>){
        // Existing chips are removed first so that repeated match emissions replace the chips
        // instead of piling them up.
        if(itemView.findViewById<ChipGroup>(ViewIds.tennisInfoChipGroup).childCount > 0)
            itemView.findViewById<ChipGroup>(ViewIds.tennisInfoChipGroup).removeAllViews()
        chips.forEach {chip ->
            itemView.findViewById<ChipGroup>(ViewIds.tennisInfoChipGroup).addView(chip)
        }
    }

    private fun startCountdown(match: TennisFixture) {

        itemView.findViewById<MaterialCardView>(ViewIds.tennisMatchCountdown).visibility = View.VISIBLE

        val format24 = DateFormat.is24HourFormat(activity)

        // A missing timestamp falls back to 0 for the time label only; the countdown below uses
        // its own fallback.
        val kickoffEpoch =
            match.tennisFixtureEntity?.scheduledTimestamp ?: 0L

        val formattedTime =
            if (format24) {
                presenter.dateTimeHelper
                    .formatEpoch(kickoffEpoch, "HH:mm")
            } else {
                presenter.dateTimeHelper
                    .formatEpoch(kickoffEpoch, "hh:mm a").run {
                        // In 12-hour format a leading zero is dropped, so "09:30 PM" becomes "9:30
                        // PM".
                        if (startsWith("0")) substring(1) else this
                    }
            }

        itemView.findViewById<TextView>(ViewIds.txtKickoffTime).text =
            String.format(
                activity!!.getString(R.string.kickoff_time),
                presenter.dateTimeHelper
                    .formatDayLabel(
                        match.tennisFixtureEntity?.scheduledTimestamp, activity!!
                    ),
                formattedTime
            )
        // The scheduled timestamp is in seconds; the fallback is already in milliseconds
        val kickoffMis = presenter.timeUntilKickoff(
            match.tennisFixtureEntity?.scheduledTimestamp?.let { it * 1000 } ?: System.currentTimeMillis()
        )

        // The old timer is cancelled before being replaced, because every status-1 emission calls
        // this method again and would otherwise leave several timers writing to the same view.
        countdownTimer?.cancel()
        // The timer ticks every 1000 ms for kickoffMis milliseconds and then calls onFinish.
        countdownTimer = object : CountDownTimer(kickoffMis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The remaining time is split by removing each larger unit before converting the
                // next. The twoDigits results are turned back into numbers with toLong for that
                // subtraction. For example, 90,061,000 ms gives 1 day, then 01 hour, 01 minute and
                // 01 second, shown as "1 day 01:01:01".
                val days    = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                val hours   = presenter.twoDigits(
                    TimeUnit.MILLISECONDS.toHours(
                        millisUntilFinished - TimeUnit.DAYS.toMillis(days)
                    )
                )
                val minutes = presenter.twoDigits(
                    TimeUnit.MILLISECONDS.toMinutes(
                        millisUntilFinished
                                - TimeUnit.DAYS.toMillis(days)
                                - TimeUnit.HOURS.toMillis(hours.toLong())
                    )
                )
                val seconds = presenter.twoDigits(
                    TimeUnit.MILLISECONDS.toSeconds(
                        millisUntilFinished
                                - TimeUnit.DAYS.toMillis(days)
                                - TimeUnit.HOURS.toMillis(hours.toLong())
                                - TimeUnit.MINUTES.toMillis(minutes.toLong())
                    )
                )

                // When the activity is null, the tick skips the update and no string resources are
                // read.
                activity?.let { act ->
                    val result = if (days > 0)  {
                        // A count of exactly one day takes the singular string and larger counts
                        // take the plural; under one day only the clock part is shown.
                        if(days == 1L) {
                            "$days ${act.getString(R.string.day)} $hours:$minutes:$seconds"
                        } else {
                            "$days ${act.getString(R.string.days)} $hours:$minutes:$seconds"
                        }
                    } else {
                        "$hours:$minutes:$seconds"
                    }

                    itemView.findViewById<TextView>(ViewIds.kickoffCountdown).text = result
                }
            }
            override fun onFinish() {
                // When the countdown runs out, the text switches to the match-started string.
                itemView.findViewById<TextView>(ViewIds.kickoffCountdown).text = activity!!.getString(R.string.match_started)
            }

        }.start()

    }

    private fun bindKeyStats(match: TennisFixture) {

        // A null keyMatchStats becomes an empty list, so the adapter is still given a list.
        val keyStatsList =
            match.keyMatchStats as ArrayList<KeySportStatsEntity>? ?: ArrayList()

        val keyStatItems =presenter.createKeyStatItems(activity!!, keyStatsList)

        keyStatAdapter.setKeyStats(keyStatItems)

    }

    override fun a0(view: View) {
        // The timer is stopped before the base class handles the view, so no later tick or
        // onFinish writes to itemView.
        countdownTimer?.cancel()

        super.a0(view)
    }

    private fun hideCountdown() {
        itemView.findViewById<MaterialCardView>(ViewIds.tennisMatchCountdown).visibility = View.GONE
    }

    companion object {
        /**
         * The controller is created with an empty Bundle, so it carries no arguments of its own.
         */
        fun create(): Controller {
            val bundle = Bundle()
            return TennisOverviewController(bundle)
        }
    }
}
