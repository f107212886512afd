/*
 * Turns lineup and match data into list items through LineupRepository and hands each result to
 * the matching relay of LineupViewModel. Each call's result is passed to disposables.b, and the
 * second lambda given to t is empty, so a failure sends nothing on to the view model.
 */
package app.lineup2

import app.base.BasePresenter
import com.taltalin.scores.data.football.match.cache.Lineup
import com.taltalin.scores.data.football.match.cache.Match
import com.taltalin.scores.data.football.match.cache.MatchEvent
import app.lineup.LineupRepository
import javax.inject.Inject

class LineupPresenter
@Inject constructor(private val viewModel: LineupViewModel, private val lineupHelper: LineupRepository): BasePresenter(){



    // isHomeLineup both goes to the repository and picks the destination: true sends lineupData
    // through observeHomeLineup, false through observeAwayLineup.
    fun loadLineup(formation: List<Int>, lineup: ArrayList<Lineup>, matchEvents: List<MatchEvent>?, isHomeLineup: Boolean) {

        disposables.b(lineupHelper.createPlayersWithFormation(formation, lineup, matchEvents, isHomeLineup)
                .t(
                        { lineupData->
                            if (isHomeLineup){
                                this.viewModel.observeHomeLineup().c(lineupData)
                            }else{
                                this.viewModel.observeAwayLineup().c(lineupData)
                            }
                        },
                        { })
        )

    }

    fun getLineupHelper(): LineupRepository {
        return lineupHelper
    }

    fun loadSubstitutions(match: Match) {

        disposables.b(lineupHelper.createSubstitutions(match)
                .t(
                        { substitutionsList->
                            this.viewModel.observeSubstitutions().c(substitutionsList)
                        },
                        { })
        )
    }

}
