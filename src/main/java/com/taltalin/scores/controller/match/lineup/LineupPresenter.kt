/*
 * Screen-scoped presenter that asks LineupHelper for substitutes and for players arranged by
 * formation. It then pushes each result into a relay on LineupViewModel. Every subscription is
 * added to the disposables held by BasePresenter. The error handlers are empty, so a failed stream
 * pushes nothing to the view model.
 */
package com.taltalin.scores.controller.match.lineup

import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.data.football.match.cache.Lineup
import com.taltalin.scores.data.football.match.cache.Match
import com.taltalin.scores.data.football.match.cache.MatchEvent
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.utils.lineup.LineupHelper

import javax.inject.Inject

@ScreenScope
class LineupPresenter @Inject constructor(
    private val viewModel: LineupViewModel,
    val lineupHelper: LineupHelper
) : BasePresenter() {

    fun getSubs(match: Match) {
        disposables.add(
            lineupHelper.getConsolidatedSubs(match)
                .subscribe({
                    // Emits the consolidated substitutes for the whole match.
                    viewModel.subsUpdated().accept(it)
                },{
                })

        )
    }

    /**
     * isHomeLineup is passed to the helper and also picks which relay gets the result.
     */
    fun getLineup(formation: List<Int>, lineup: ArrayList<Lineup>, matchEvents: List<MatchEvent>?, isHomeLineup: Boolean) {
        disposables.add(
            lineupHelper.getPlayersWithFormation(formation,lineup,matchEvents,isHomeLineup)
                .subscribe({
                    if(isHomeLineup){
                        // Home and away lineups use the same call, so the relay is the only thing
                        // that separates them.
                        viewModel.homeLineupUpdated().accept(it)
                    }
                    else{
                        viewModel.awayLineupUpdated().accept(it)
                    }

                },{

                })
        )
    }
}
