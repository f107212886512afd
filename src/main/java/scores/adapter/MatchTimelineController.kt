/*
 * Shows a match's event timeline, penalty shootout and betting-market stats, and for a scheduled
 * match a kickoff time with a live countdown. The match is stored in the bundle by create and read
 * back through the match property. onViewBound builds both list adapters before it asks the
 * presenter to load. The view-model streams subscribed in getAdditionalDisposables then push item
 * lists into adapter and penaltyAdapter. Those fields are lateinit, so setupTimeline and
 * setupPenalties must run before any list arrives. The countdown lives in the timer field so that
 * a0 can cancel it.
 */
package scores.adapter

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseController
import app.base.BasePresenter
import app.ids.ViewIds
import app.matchstatus.StatusIds
import com.google.android.material.card.MaterialCardView
import com.taltalin.scores.R
import com.taltalin.scores.data.football.match.cache.Match
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.TelleTorStatListItem
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import telletor.TelleTorStatAdapter

class MatchTimelineController(bundle: Bundle) : BaseController(bundle) {

    @Inject
    lateinit var presenter: TimelinePresenter

    @Inject
    lateinit var viewModel: TimelineViewModel

    private lateinit var itemView: View
    private lateinit var adapter: MatchEventAdapter
    private lateinit var penaltyAdapter: PenaltyShootoutAdapter
    /**
     * Stays null unless bindMatch starts a countdown for a scheduled match; a0 cancels it if
     * present.
     */
    private var timer: CountDownTimer? = null

    companion object {
        /**
         * Stores the match under "MATCH", the same key the match property reads, so the two
         * strings must stay equal.
         */
        fun create(match: Match): com.bluelinelabs.conductor.b_2 {
            val bundle = Bundle()
            bundle.putParcelable("MATCH", match)
            return MatchTimelineController(bundle)
        }

        /**
         * An empty list hides the events heading but is still passed to setItems, so the adapter
         * gets the empty result too.
         */
        private fun onTimelineLoaded(controller: MatchTimelineController, items: ArrayList<CustomListItem>) {
            controller.itemView.findViewById<TextView>(ViewIds.txtMatchEvents).visibility = when {
                items.isEmpty() -> View.GONE
                else -> View.VISIBLE
            }
            controller.adapter.setItems(items)
        }

        /**
         * Unlike the timeline, an empty penalty list is ignored and the adapter keeps what it last
         * held; updatePenaltyVisibility decides whether the section shows at all.
         */
        private fun onPenaltiesLoaded(controller: MatchTimelineController, items: ArrayList<CustomListItem>) {
            if (!items.isEmpty())
                controller.penaltyAdapter.setItems(items)
        }
    }

    override fun createPresenter(): BasePresenter = presenter

    override fun getLayoutId(): Int = R.layout.layout_timeline

    override fun getScreenName(): String = javaClass.simpleName

    override fun onViewBound(view: View) {
        itemView = view
        setupTimeline()
        setupPenalties()
        val match = match
        bindMatch(match)
        // Betting stats are built at once from the match, with a null bettingMarketStats treated
        // as an empty list.
        setupBettingStats(presenter.timelineHelper.buildBettingStatItems(match.bettingMarketStats ?: arrayListOf(), t()))
        // The !! throws if t() is null, since loadTimeline requires a non-null Activity.
        presenter.loadTimeline(match, t()!!)
        // Penalty loading starts only when the match has penalties.
        updatePenaltyVisibility(match)
    }

    /**
     * Each stream forwards its lists to a companion handler, which writes to views and adapters.
     */
    override fun getAdditionalDisposables() = arrayOf(
            viewModel.getTimelineFlowable()
                    .observeOn(bf.a_2.a())
                    .subscribe { items -> onTimelineLoaded(this, items) },
            viewModel.getPenaltyFlowable()
                    .observeOn(bf.a_2.a())
                    .subscribe { items -> onPenaltiesLoaded(this, items) })

    /**
     * Cancels the countdown before super.a0 so onTick and onFinish no longer write into the view.
     */
    override fun a0(view: View) {
        timer?.cancel()
        super.a0(view)
    }

    private fun setupBettingStats(items: ArrayList<TelleTorStatListItem>) {
        // In a horizontal grid the span count is the number of rows: 6 items give 3 rows of 2, 5
        // items give 2 rows (integer division), and 0 or 1 item give 1 row.
        val spanCount = when {
            items.size > 1 -> items.size / 2
            else -> 1
        }
        val layoutManager = GridLayoutManager(t()?.applicationContext, spanCount, RecyclerView.HORIZONTAL, false)
        itemView.findViewById<RecyclerView>(ViewIds.recyclerTelleTorStats).layoutManager = layoutManager
        itemView.findViewById<RecyclerView>(ViewIds.recyclerTelleTorStats).adapter = TelleTorStatAdapter(t()!!, items)
    }

    private fun setupPenalties() {
        // Penalties use a single-span grid, which acts as a plain vertical list.
        val layoutManager = GridLayoutManager(t()?.applicationContext, 1)
        itemView.findViewById<RecyclerView>(ViewIds.recyclerPenalty).layoutManager = layoutManager
        penaltyAdapter = PenaltyShootoutAdapter(t()!!)
        itemView.findViewById<RecyclerView>(ViewIds.recyclerPenalty).adapter = penaltyAdapter
    }

    private fun updatePenaltyVisibility(match: Match) {
        when {
            // isNullOrEmpty hides the section both when penalties is null and when it is empty.
            match.penalties.isNullOrEmpty() -> itemView.findViewById<ConstraintLayout>(ViewIds.penaltyLayout).visibility = View.GONE
            else -> {
                itemView.findViewById<ConstraintLayout>(ViewIds.penaltyLayout).visibility = View.VISIBLE
                presenter.loadPenaltyShootout(match)
            }
        }
    }

    private fun setupTimeline() {
        val layoutManager = GridLayoutManager(t()?.applicationContext, 1)
        itemView.findViewById<RecyclerView>(ViewIds.recyclerTimeline).layoutManager = layoutManager
        adapter = MatchEventAdapter()
        itemView.findViewById<RecyclerView>(ViewIds.recyclerTimeline).adapter = adapter
    }

    private fun bindMatch(match: Match) {
        // A missing match or period becomes 0L, so such a match counts as scheduled only if
        // scheduledIds contains 0.
        val isScheduled = StatusIds.instance.scheduledIds.contains(match.match?.period ?: 0L)
        when {
            isScheduled -> {
                itemView.findViewById<MaterialCardView>(ViewIds.noMatchView).visibility = View.VISIBLE
                val kickoffTime = match.match?.kickoff ?: 0L
                val time = when {
                    // The 12-hour branch drops a leading zero, so "09:30 PM" is shown as "9:30
                    // PM".
                    DateFormat.is24HourFormat(t()) -> presenter.dateTimeHelper.formatEpoch(kickoffTime, "HH:mm")
                    else -> presenter.dateTimeHelper
                            .formatEpoch(kickoffTime, "hh:mm a").let { if (it.startsWith("0")) it.substring(1) else it }
                }
                itemView.findViewById<TextView>(ViewIds.txtKickoffTime).text = t()!!.getString(R.string.kickoff_time).format(
                        presenter.dateTimeHelper.formatDayLabel(match.match?.kickoff, t()!!), time)

                // Kickoff is scaled by 1,000 before timeUntilKickoff; with no kickoff the current
                // time is used instead.
                val kickoff = match.match?.kickoff?.times(1_000) ?: System.currentTimeMillis()
                // The timer runs for the time timeUntilKickoff returns and ticks once per second.
                timer = presenter.timeUntilKickoff(kickoff).let { millisLeft ->
                    object : CountDownTimer(millisLeft, 1_000) {
                        override fun onFinish() {
                            itemView.findViewById<TextView>(ViewIds.kickoffCountdown).text = t()!!.getString(R.string.match_kicked_off)
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            // The time is peeled off unit by unit. For 93,784,000 ms: days 1,
                            // leaving 7,384,000; hours "02", leaving 184,000; minutes "03",
                            // leaving 4,000; seconds "04". The result is "1 day 02:03:04". The
                            // padded strings are parsed back with toLong() for each subtraction.
                            val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                            val afterDays = millisUntilFinished - TimeUnit.DAYS.toMillis(days)
                            val hours = presenter.formatTimeUnit(TimeUnit.MILLISECONDS.toHours(afterDays))
                            val afterHours = afterDays - TimeUnit.HOURS.toMillis(hours.toLong())
                            val minutes = presenter.formatTimeUnit(TimeUnit.MILLISECONDS.toMinutes(afterHours))
                            val afterMinutes = afterHours - TimeUnit.MINUTES.toMillis(minutes.toLong())
                            val seconds = presenter.formatTimeUnit(TimeUnit.MILLISECONDS.toSeconds(afterMinutes))
                            // If t() is null this tick is skipped and the text keeps its previous
                            // value.
                            t()?.let {
                                itemView.findViewById<TextView>(ViewIds.kickoffCountdown).text = when {
                                    // Exactly one day uses the singular label and two or more use
                                    // the plural; under a day only the clock is shown.
                                    days > 0 -> when (days) {
                                        1L -> "$days ${it.getString(R.string.day)} $hours:$minutes:$seconds"
                                        else -> "$days ${it.getString(R.string.days)} $hours:$minutes:$seconds"
                                    }
                                    else -> "$hours:$minutes:$seconds"
                                }
                            }
                        }
                    }
                }
                timer?.start()
                // bindMatch only ever sets this section to VISIBLE, in both branches, so any
                // hidden state comes from the layout.
                if (match.matchStats != null && presenter.hasBettingStats(match.matchStats
                                ?: arrayListOf())) {
                    itemView.findViewById<ConstraintLayout>(ViewIds.bettingMarketStatsLayout).visibility = View.VISIBLE
                }
            }
            else -> {
                itemView.findViewById<MaterialCardView>(ViewIds.noMatchView).visibility = View.GONE
                if (match.matchStats != null && presenter.hasBettingStats(match.matchStats
                                ?: arrayListOf())) {
                    itemView.findViewById<ConstraintLayout>(ViewIds.bettingMarketStatsLayout).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Read from the bundle again on every access; the cast throws if "MATCH" does not hold a
     * Match.
     */
    private val match: Match
        get() = u().getParcelable<Parcelable>("MATCH") as Match

}
