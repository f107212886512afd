/*
 * Shows a football match's timeline screen, built from a Match read from the controller's argument
 * bundle. onViewBound sets up three lists (match events, penalty shootout, betting stat cards) and
 * asks the presenter to build the timeline and shootout for that match. The view model's streams
 * deliver the built lists, which the subscriptions pass to the adapters on the main thread. For a
 * pre-match game it also shows the kickoff time and runs a once-per-second countdown, which
 * onDestroyView cancels.
 */
package com.taltalin.scores.controller.match.timeline

import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateFormat
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bluelinelabs.conductor.Controller
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.controller.match.bettingStats.TelleTorStatsAdapter
import com.taltalin.scores.data.football.match.cache.Match
import com.taltalin.scores.ui.customListItem.TelleTorStatListItem
import com.taltalin.scores.utils.Constants

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.layout_timeline.view.*

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class TimelineController(bundle: Bundle) : BaseController(bundle){

    companion object {
        /**
         * The match is stored under "MATCH", the same key getMatch reads, so the two must change
         * together.
         */
        fun newInstance(match: Match): Controller {
            val bundle = Bundle()
            bundle.putParcelable("MATCH", match)
            return TimelineController(bundle)
        }
    }

    override fun viewName(): String = TimelineController::class.java.simpleName
    private lateinit var itemView: View

    /**
     * Both adapters are lateinit: they are assigned in the init methods and later used by the
     * subscription callbacks.
     */
    private lateinit var adapter: TimelineAdapter
    private lateinit var penaltyAdapter: PenaltyAdapter

    /**
     * Set only for pre-match games; it stays null otherwise, hence the safe call on cancel.
     */
    private var matchStartCountdown: CountDownTimer? = null

    @Inject
    lateinit var viewModel: TimelineViewModel

    @Inject
    lateinit var presenter: TimelinePresenter

    override fun getPresenter(): BasePresenter = presenter

    override fun onViewBound(view: View) {
        this.itemView = view

        // The adapters are created before the presenter is asked for any data, so they exist when
        // its results are handed to them.
        initTimelineAdapter()
        initPenaltyAdapter()

        val match = getMatch()

        updateTimelineViews(match)

        initTelleTorStatsMarketsAdapter(presenter.timelineHelper
            .createKetBettingStatCards(
                match.bettingMarketStats,
                activity
            )
        )
        // activity!! throws if the controller is not attached to an activity.
        presenter.createTimeline(match, activity!!)
        initPenaltyShootout(match)
    }

    private fun initPenaltyShootout(match: Match) {
        // A null or empty penalties list hides the section and skips building the shootout.
        if(!match.penalties.isNullOrEmpty()){

            itemView.penaltyLayout.visibility = View.VISIBLE
            presenter.createPenaltyShootout(match)
        }else{
            itemView.penaltyLayout.visibility = View.GONE
        }
    }

    private fun initTelleTorStatsMarketsAdapter(bettingMarketStats: ArrayList<TelleTorStatListItem>) {
        // In a horizontal grid the span count is the number of rows: 5 stats give 5/2 = 2 rows, 3
        // give 1, and 0 or 1 give 1.
        val rowSpan = if (bettingMarketStats.size > 1)
            bettingMarketStats.size.div(2) else 1

        val layoutManager = GridLayoutManager(activity?.applicationContext, rowSpan, GridLayoutManager.HORIZONTAL, false)
        itemView.recyclerTelleTorStats.layoutManager = layoutManager
        itemView.recyclerTelleTorStats.adapter = TelleTorStatsAdapter(activity!!, bettingMarketStats)
    }

    override fun subscriptions(): Array<Disposable> {
        val timelineSubscription = viewModel.timelineDetails()
            .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
                // The events header is hidden while the timeline list is empty.
                itemView.txtMatchEvents.visibility = if(it.isEmpty()) View.GONE else View.VISIBLE
                adapter.setData(it)
            })

        val penaltyShootoutSubscription = viewModel.penaltyShootoutDetails()
            .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
                // Empty shootout emissions are ignored, so the adapter keeps whatever it showed
                // before.
                if (it.isNotEmpty())
                    penaltyAdapter.setData(it)
            })

        return arrayOf(timelineSubscription, penaltyShootoutSubscription)
    }

    private fun initPenaltyAdapter() {
        val layoutManagerVertical: RecyclerView.LayoutManager =
            GridLayoutManager(activity?.applicationContext, 1)

        itemView.recyclerPenalty.layoutManager = layoutManagerVertical
        penaltyAdapter = PenaltyAdapter(activity!!)
        itemView.recyclerPenalty.adapter = penaltyAdapter
    }

    private fun initTimelineAdapter(){
        val layoutManagerVertical: RecyclerView.LayoutManager =
                GridLayoutManager(activity?.applicationContext, 1)

        itemView.recyclerTimeline.layoutManager = layoutManagerVertical
        adapter = TimelineAdapter()
        itemView.recyclerTimeline.adapter = adapter
    }

    private fun getMatch(): Match {
        // The cast throws if the bundle has no match under the key.
        return args.getParcelable<Match>("MATCH") as Match
    }

    private fun updateTimelineViews(match: Match){

        // A missing period counts as 0L and is checked against the pre-match status set.
        if(Constants.gameStatus.PREMATCH.contains(match.match?.period ?: 0L)){
            itemView.noMatchView.visibility = View.VISIBLE

            //Set kick off time and date for pre-match game status

            val timeFormat =
                if(DateFormat.is24HourFormat(activity))
                    presenter.dateTimeHelper.parseEpochDate(match.match?.kickoff ?: 0L, "HH:mm")
                else{
                    val time12h =
                        presenter.dateTimeHelper.parseEpochDate(match.match?.kickoff ?: 0L, "hh:mm a")

                    // The 12-hour time loses its leading zero, so "09:30 PM" becomes "9:30 PM".
                    if (time12h.startsWith("0"))
                        time12h.substring(1)
                    else
                        time12h
                }

            itemView.txtKickoffTime.text =
                String.format(activity!!.getString(R.string.kickoff_time),
                presenter.dateTimeHelper.getFormattedDateText(match.match?.kickoff,
                    activity!!), timeFormat)

            //Start Countdown timer for time remaining until match kicks off
            val kickoffMillis =
                match.match?.kickoff?.times(1000) ?: System.currentTimeMillis()
            val millisUntilKickoff = presenter.getKickoffTimeDifference(kickoffMillis)

            // The timer ticks every 1000 ms and runs until millisUntilKickoff has elapsed.
            matchStartCountdown = object : CountDownTimer(millisUntilKickoff, 1000) {
                override fun onFinish() {
                    itemView.kickoffCountdown.text =
                        activity!!.getString(R.string.match_kicked_off)
                }

                override fun onTick(millisUntilFinished: Long) {
                    // handleTimeFormat formats each unit to two digits
                    val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                    // Each unit is subtracted before the next is taken. 90,061,000 ms gives 1 day,
                    // then 3,661,000 ms gives hours "01", 61,000 ms gives minutes "01" and 1,000
                    // ms gives seconds "01", shown as "1 day 01:01:01".
                    val afterDays = millisUntilFinished - TimeUnit.DAYS.toMillis(days)
                    val formattedHours = presenter
                        .handleTimeFormat(TimeUnit.MILLISECONDS.toHours(afterDays))
                    // The formatted strings are parsed back into numbers here, so handleTimeFormat
                    // must return digits only.
                    val afterHours = afterDays - TimeUnit.HOURS.toMillis(formattedHours.toLong())
                    val formattedMinutes = presenter
                        .handleTimeFormat(TimeUnit.MILLISECONDS.toMinutes(afterHours))
                    val afterMinutes = afterHours - TimeUnit.MINUTES.toMillis(formattedMinutes.toLong())
                    val formattedSeconds = presenter
                        .handleTimeFormat(TimeUnit.MILLISECONDS.toSeconds(afterMinutes))

                    // A tick can arrive after the controller has lost its activity, so the text is
                    // updated only while the activity is present.
                    if (activity != null){
                        val remaining =
                            if(days > 0){

                                // Exactly one day takes the singular label; any larger count takes
                                // the plural.
                                if(days == 1L)
                                    "$days ${activity!!.getString(R.string.day)} $formattedHours:$formattedMinutes:$formattedSeconds"
                                else
                                    "$days ${activity!!.getString(R.string.days)} $formattedHours:$formattedMinutes:$formattedSeconds"
                            }else
                                "$formattedHours:$formattedMinutes:$formattedSeconds"

                        itemView.kickoffCountdown.text  = remaining
                    }
                }
            }.start()

            // The stats layout is only ever made visible here, never hidden, so with no stats it
            // keeps its layout default.
            if(match.matchStats != null){
                if(presenter.doesMatchHaveStats(match.matchStats ?: arrayListOf())){
                    //Betting market stats
                    itemView.bettingMarketStatsLayout.visibility = View.VISIBLE
                }
            }

        }else{
            itemView.noMatchView.visibility = View.GONE
            if(match.matchStats != null){
                if(presenter.doesMatchHaveStats(match.matchStats ?: arrayListOf())){
                    //Betting market stats
                    itemView.bettingMarketStatsLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onDestroyView(view: View) {
        // The timer is cancelled before the view is released, so no more ticks write to it.
        matchStartCountdown?.cancel()
        super.onDestroyView(view)
    }

    override fun layoutRes(): Int = R.layout.layout_timeline
}
