/*
 * Loads timeline and penalty-shootout items through MatchStatsMapper and publishes them, with
 * loading and error signals, into TimelineViewModel, which the controller observes. Each load's
 * subscription is added to disposables. It also gives the controller helpers for the kickoff
 * countdown and for deciding whether betting stats are shown.
 */
package scores.adapter

import android.app.Activity
import app.analytics.DateTimeHelper
import app.base.BasePresenter
import com.taltalin.scores.R
import com.taltalin.scores.data.football.match.cache.Match
import com.taltalin.scores.data.football.match.cache.matchStats.MatchStatsEntity
import com.taltalin.scores.ui.customListItem.CustomListItem
import javax.inject.Inject
import timeline.MatchStatsMapper

class TimelinePresenter @Inject constructor(private val viewModel: TimelineViewModel,
                                            val timelineHelper: MatchStatsMapper,
                                            val dateTimeHelper: DateTimeHelper) : BasePresenter() {
    companion object {
        private fun onTimelineStart(presenter: TimelinePresenter, disposable: cf.b_2) {
            presenter.viewModel.createLoadingConsumer().c(true)
        }

        /**
         * Receives both a result and an error, and clears the loading flag without looking at
         * either.
         */
        private fun onTimelineFinished(presenter: TimelinePresenter, items: ArrayList<CustomListItem>?, throwable: Throwable?) {
            presenter.viewModel.createLoadingConsumer().c(false)
        }

        private fun onTimelineSuccess(presenter: TimelinePresenter, items: ArrayList<CustomListItem>) {
            // Pushes into the same relay that the controller subscribes to through
            // getTimelineFlowable.
            presenter.viewModel.getTimelineObservable().c(items)
        }

        private fun onTimelineError(presenter: TimelinePresenter, throwable: Throwable) {
            presenter.viewModel.createErrorConsumer(R.string.error_getting_timeline).c(throwable)
        }

        private fun onPenaltiesSuccess(presenter: TimelinePresenter, items: ArrayList<CustomListItem>) {
            presenter.viewModel.getPenaltyObservable().c(items)
        }

        private fun onPenaltiesError(presenter: TimelinePresenter, throwable: Throwable) {
            presenter.viewModel.createErrorConsumer(R.string.error_getting_penalty_shootout).c(throwable)
        }
    }

    /**
     * True as soon as any one stats entry has any of the ten counters above zero. Nulls count as
     * 0, and an empty list gives false.
     */
    fun hasBettingStats(matchStats: List<MatchStatsEntity>) =
            matchStats.any { (it.cornerKicks
                    ?: 0) > 0 || (it.fouls ?: 0) > 0 || (it.freeKicks
                    ?: 0) > 0 || (it.goalKeeperSaves ?: 0) > 0 || (it.throwIns
                    ?: 0) > 0 || (it.offsides ?: 0) > 0 || (it.possession
                    ?: 0) > 0 || (it.shotsOffGoal ?: 0) > 0 || (it.shotsOnGoal
                    ?: 0) > 0 || (it.goalKicks ?: 0) > 0 }

    /**
     * The difference of e() between a gg.b_2 built from kickoffTime and one built with no
     * argument; the controller uses it directly as its CountDownTimer length.
     */
    fun timeUntilKickoff(kickoffTime: Long) = gg.b_2()
            .let { now ->
                gg.b_2(kickoffTime).e() - now.e()
            }

    /**
     * Pads single digits to two places: 7 becomes "07", while 12 stays "12".
     */
    fun formatTimeUnit(timeUnit: Long) = when {
        timeUnit <= 9 -> "0$timeUnit"
        else -> "$timeUnit"
    }

    /**
     * Penalty items come from buildMatchSummaryItems, and unlike loadTimeline this load sends no
     * loading signals.
     */
    fun loadPenaltyShootout(match: Match) {
        disposables.b(timelineHelper.buildMatchSummaryItems(match)
                .t({ onPenaltiesSuccess(this, it) }, { onPenaltiesError(this, it) }))
    }

    fun loadTimeline(match: Match, activity: Activity) {
        disposables.b(timelineHelper.buildMatchEventItems(match, activity)
                .i { onTimelineStart(this, it) }
                .h { items, throwable -> onTimelineFinished(this, items, throwable) }
                .t({ onTimelineSuccess(this, it) }, { onTimelineError(this, it) }))
    }
}
