/*
 * Declares the navigation contract. A caller attaches a router and root screen with
 * initWithRouter, then each navTo call opens one screen from the ids or fixture it is given. pop,
 * popBackStack and popToRoot go back, and clear detaches the router.
 */
package com.taltalin.scores.ui.navigation

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture

interface ScreenNavigator {

    fun initWithRouter(router: Router, rootScreen: Controller)

    fun navToMatch(coverage: Int, matchId: String?)

    fun navToLeagueTable(competitionId: Long, seasonId: Long)

    fun navToSettings()

    fun navToLeagueFilter()

    fun navToNews()

    fun navToNewsArticle(articleId: Long)

    fun navToTennisMatch(tennisMatch: TennisFixture)

    fun navToTennisMatch(matchId: Long)

    fun navToTournamentBrackets(tournamentId: Long, sportName: String, tournamentName: String)

    fun navToBasketballMatch(matchId: Long)

    fun navToBasketballStandings(tournamentId: Long, tournamentName: String)

    fun pop(): Boolean

    fun popBackStack()

    fun popToRoot()

    fun clear()
}
