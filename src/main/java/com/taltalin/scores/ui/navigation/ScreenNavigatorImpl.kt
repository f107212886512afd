/*
 * Pushes and pops Conductor controllers on a router attached by initWithRouter, with one instance
 * per activity scope. Each navTo method checks that a router is attached and that the same kind of
 * screen was not the last one pushed. It then records that kind in viewNavigating and pushes a new
 * controller with a paired push and pop change handler. The back and clear methods reset
 * viewNavigating to -1 so any screen can be pushed again, and clear also detaches the router, so
 * later calls do nothing until initWithRouter runs again.
 */
package com.taltalin.scores.ui.navigation

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.bluelinelabs.conductor.changehandler.SimpleSwapChangeHandler
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.taltalin.scores.controller.basketballMatch.BasketballMatchController
import com.taltalin.scores.controller.basketballStandings.BasketballStandingsController
import com.taltalin.scores.controller.leagueFilter.LeagueFilterController
import com.taltalin.scores.controller.leagueTable.LeagueTableController
import com.taltalin.scores.controller.match.MatchController
import com.taltalin.scores.controller.news.NewsController
import com.taltalin.scores.controller.newsArticle.NewsArticleController
import com.taltalin.scores.controller.settings.SettingsController
import com.taltalin.scores.controller.tennisMatch.TennisMatchController
import com.taltalin.scores.controller.tournamentBrackets.TournamentBracketsController
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import com.taltalin.scores.di.ActivityScope

import javax.inject.Inject

@ActivityScope
class ScreenNavigatorImpl @Inject constructor() : ScreenNavigator {

    /**
     * Null until initWithRouter runs and again after clear; every navigation call does nothing
     * while it is null.
     */
    private var router: Router? = null
    /**
     * Code of the last screen kind pushed, or -1 when none is pending. It blocks repeated pushes
     * of the same kind, such as a double tap: navToMatch twice pushes one MatchController, but
     * navToMatch, navToNews, navToMatch pushes two because NEWS replaced MATCH in between.
     */
    private var viewNavigating = -1

    /**
     * Screen kind codes compared against viewNavigating; each differs from -1 and from the others.
     */
    private val LEAGUE_FILTER = 0
    private val SETTINGS = 1
    private val LEAGUE_TABLE = 2
    private val MATCH = 3
    private val NEWS = 5
    private val NEWS_ARTICLE = 6
    private val TENNIS_MATCH = 7
    private val TOURNAMENT_BRACKETS = 8
    private val TENNIS_BRACKET_MATCH = 9
    private val BASKETBALL_MATCH = 10
    private val BASKETBALL_STANDINGS = 11

    /**
     * Vertical slide in and out. The same handler type is given for push and pop, so going back
     * plays the reverse of the entry.
     */
    override fun navToBasketballStandings(tournamentId: Long, tournamentName: String) {

        // The code is set before the push, so a second call arriving right after is already
        // rejected.
        if (router == null || viewNavigating == BASKETBALL_STANDINGS) {
            return
        } else {
            viewNavigating = BASKETBALL_STANDINGS
        }

        // router is a mutable property, so the safe call reads it again instead of relying on a
        // smart cast.
        router?.let {
            it.pushController(
                RouterTransaction
                    .with(BasketballStandingsController.newInstance(tournamentId,tournamentName))
                    .pushChangeHandler(VerticalChangeHandler())
                    .popChangeHandler(VerticalChangeHandler())
            )
        }
    }

    /**
     * Horizontal slide, like the match, tennis and league filter screens.
     */
    override fun navToBasketballMatch(matchId: Long) {

        if (router == null || viewNavigating == BASKETBALL_MATCH) {
            return
        } else {
            viewNavigating = BASKETBALL_MATCH
        }

        router?.let {
            it.pushController(
                RouterTransaction
                    .with(BasketballMatchController.newInstance(matchId))
                    .pushChangeHandler(HorizontalChangeHandler())
                    .popChangeHandler(HorizontalChangeHandler())
            )
        }
    }

    override fun navToTournamentBrackets(tournamentId: Long, sportName: String, tournamentName: String) {

        if (router == null || viewNavigating == TOURNAMENT_BRACKETS) {
            return
        } else {
            viewNavigating = TOURNAMENT_BRACKETS
        }

        router?.let {
            it.pushController(
                RouterTransaction
                    .with(TournamentBracketsController.newInstance(tournamentId, sportName, tournamentName))
                    .pushChangeHandler(VerticalChangeHandler())
                    .popChangeHandler(VerticalChangeHandler())
            )
        }
    }

    /**
     * Shares TennisMatchController with the id overload but uses its own code, so a fixture push
     * followed by an id push is not blocked.
     */
    override fun navToTennisMatch(tennisMatch: TennisFixture) {

        if (router == null || viewNavigating == TENNIS_MATCH) {
            return
        } else {
            viewNavigating = TENNIS_MATCH
        }

        router?.let {
            it.pushController(
                RouterTransaction
                    .with(TennisMatchController.newInstance(tennisMatch))
                    .pushChangeHandler(HorizontalChangeHandler())
                    .popChangeHandler(HorizontalChangeHandler())
            )
        }
    }

    /**
     * Id-only variant with code TENNIS_BRACKET_MATCH; two id calls in a row push once.
     */
    override fun navToTennisMatch(matchId: Long) {

        if (router == null || viewNavigating == TENNIS_BRACKET_MATCH) {
            return
        } else {
            viewNavigating = TENNIS_BRACKET_MATCH
        }

        router?.let {
            it.pushController(
                RouterTransaction
                    .with(TennisMatchController.newInstance(matchId))
                    .pushChangeHandler(HorizontalChangeHandler())
                    .popChangeHandler(HorizontalChangeHandler())
            )
        }
    }

    override fun navToNewsArticle(articleId: Long) {

        if (router == null || viewNavigating == NEWS_ARTICLE) {
            return
        } else {
            viewNavigating = NEWS_ARTICLE
        }

        router?.let {
            it.pushController(
                RouterTransaction
                    .with(NewsArticleController.newInstance(articleId))
                    .pushChangeHandler(VerticalChangeHandler())
                    .popChangeHandler(VerticalChangeHandler())
            )
        }
    }

    /**
     * SimpleSwapChangeHandler swaps the views without animation, as the settings screen also does.
     */
    override fun navToNews() {

        if (router == null || viewNavigating == NEWS) {
            return
        } else {
            viewNavigating = NEWS
        }

        router?.let {
            it.pushController(
                RouterTransaction
                    .with(NewsController.newInstance())
                    .pushChangeHandler(SimpleSwapChangeHandler())
                    .popChangeHandler(SimpleSwapChangeHandler())
            )
        }
    }

    override fun navToLeagueFilter() {

        if (router == null || viewNavigating == LEAGUE_FILTER) {
            return
        } else {
            viewNavigating = LEAGUE_FILTER
        }

        router?.let {
            it.pushController(
                RouterTransaction
                    .with(LeagueFilterController.newInstance())
                    .pushChangeHandler(HorizontalChangeHandler())
                    .popChangeHandler(HorizontalChangeHandler())
            )
        }
    }

    override fun navToSettings() {

        if (router == null || viewNavigating == SETTINGS) {
            return
        } else {
            viewNavigating = SETTINGS
        }

        router?.let {
            it.pushController(
                RouterTransaction
                    .with(SettingsController.newInstance())
                    .pushChangeHandler(SimpleSwapChangeHandler())
                    .popChangeHandler(SimpleSwapChangeHandler())
            )
        }
    }

    override fun navToLeagueTable(competitionId: Long, seasonId: Long) {

        if (router == null || viewNavigating == LEAGUE_TABLE) {
            return
        } else {
            viewNavigating = LEAGUE_TABLE
        }

        router?.let {
            it.pushController(
                RouterTransaction
                    .with(LeagueTableController.newInstance(competitionId, seasonId))
                    .pushChangeHandler(VerticalChangeHandler())
                    .popChangeHandler(VerticalChangeHandler())
            )
        }
    }

    override fun navToMatch(coverage: Int, matchId: String?) {

        if (router == null || viewNavigating == MATCH) {
            return
        } else {
            viewNavigating = MATCH
        }

        router?.let {
            it.pushController(
                RouterTransaction
                    .with(MatchController.newInstance(coverage, matchId))
                    .pushChangeHandler(HorizontalChangeHandler())
                    .popChangeHandler(HorizontalChangeHandler())
            )
        }
    }

    /**
     * Must run before any navTo call. If the router already holds a root, for example after it
     * restored its backstack, the given rootScreen is not set and the existing stack stays.
     * viewNavigating is not reset here.
     */
    override fun initWithRouter(router: Router, rootScreen: Controller) {

        this.router = router
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(rootScreen))
        }
    }

    /**
     * Delegates to Router.handleBack, which returns whether the back press was consumed, and
     * returns false without a router. The code is cleared first, even when nothing is popped.
     */
    override fun pop(): Boolean {

        viewNavigating = -1
        return if (router != null) {
            router!!.handleBack()
        } else false

    }

    /**
     * Pops only the top controller; unlike pop it returns nothing.
     */
    override fun popBackStack() {

        viewNavigating = -1
        router?.popCurrentController()
    }

    /**
     * Clearing the code lets the screen that was last pushed be opened again from the root.
     */
    override fun popToRoot() {

        viewNavigating = -1
        router?.popToRoot()
    }

    /**
     * Detaches the router, after which navigation and pops do nothing until initWithRouter is
     * called again.
     */
    override fun clear() {

        viewNavigating = -1
        router = null
    }
}
