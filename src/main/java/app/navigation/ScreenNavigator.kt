/*
 * Navigation contract: show methods open screens for the given ids. setRouter attaches the router
 * and root screen that every later call needs. pop, popToRoot and clear step back, return to the
 * root or detach.
 */
package app.navigation

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture

interface ScreenNavigator {

    fun showTournament(tournamentId: Long, sportName: String,tournamentName : String)

    fun setRouter(router: Router, rootScreen: Controller)

    fun clear()

    fun showTournamentTable(tournamentId: Long, tournamentName : String)

    fun showTennisMatches()

    fun showMatchCoverage(coverage: Int, matchId: String?)

    fun showMatch(matchId: Long)

    fun popToRoot()

    fun pop(): Boolean

    fun showTennisMatch(tennisMatch: TennisFixture)

    fun showStandings()

    fun showCompetitionSeason(competitionId: Long, seasonId: Long)
}
