/*
 * Implements ScreenNavigator on a Conductor Router. Each show method pushes one controller with a
 * matching change handler, but only when a router is set and the last pushed action differs.
 * lastScreenAction blocks two pushes of the same action in a row, such as a double tap. pop,
 * popToRoot and clear reset it to -1, so the next show call goes through. Until setRouter is
 * called, or after clear, every show call does nothing.
 */
package app.navigation

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import basketball.standings2.BasketballStandingsController
import leaguetable2.LeagueTableController
import tennis.match.TennisMatchController
import ui.tournamentBrackets.TournamentBracketsController
import app.match.detail.MatchDetailsController
import app.basketball.match.BasketballMatchController
import privacy.PrivacyPolicyFragment
import ui.settings.SettingsFragment
import javax.inject.Inject

class DefaultScreenNavigator @Inject constructor() : ScreenNavigator {

    private var router: Router? = null
    /**
     * These ids are only compared with lastScreenAction, so they just need to differ from each
     * other and from -1.
     */
    private val standingsAction = 1
    private val competitionSeasonAction = 2
    private val matchCoverageAction = 3
    private val tennisMatchAction = 5
    private val matchAction = 6
    private val tennisFixtureAction = 7
    private val tournamentAction = 8
    private val fixturesAction = 9
    private val matchHighlightsAction = 10
    private val tournamentTennisAction = 11
    private val tennisMatchesAction = 12
    /**
     * -1 means no guarded push since the last reset.
     */
    private var lastScreenAction = -1

    /**
     * The guard is per action, not per argument: a second call with a different fixture right
     * after the first is ignored.
     */
    override fun showTennisMatch(tennisMatch: TennisFixture) {
        // The local copy allows a smart cast of the mutable router property to non-null.
        val currentRouter = router
        if (currentRouter != null && lastScreenAction != tennisFixtureAction) {
            lastScreenAction = tennisFixtureAction
            currentRouter.pushController(
                RouterTransaction.with(TennisMatchController.newInstance(tennisMatch))
                    .pushChangeHandler(HorizontalChangeHandler())
                    .popChangeHandler(HorizontalChangeHandler())
            )
        }
    }

    override fun showTournament(tournamentId: Long, sportName: String , tournamentName:String) {
        val currentRouter = router
        if (currentRouter != null && lastScreenAction != tournamentAction) {
            lastScreenAction = tournamentAction
            currentRouter.pushController(
                RouterTransaction.with(TournamentBracketsController.newInstance(
                    tournamentId, sportName,tournamentName))
                    .pushChangeHandler(VerticalChangeHandler())
                    .popChangeHandler(VerticalChangeHandler())
            )
        }
    }

    /**
     * The root is set only when the router has none, so a router that already has a stack keeps it
     * and rootScreen is ignored. lastScreenAction is not reset here.
     */
    override fun setRouter(router: Router, rootScreen: Controller) {
        this.router = router
        if (!this.router!!.hasRootController()) this.router!!.setRoot(
            RouterTransaction.with(
                rootScreen
            )
        )
    }

    /**
     * Dropping the router turns every later show call into a no-op until setRouter is called
     * again.
     */
    override fun clear() {
        lastScreenAction = -1
        router = null
    }

    /**
     * Pushes BasketballStandingsController with vertical transitions, guarded by
     * tournamentTennisAction.
     */
    override fun showTournamentTable(tournamentId: Long, tournamentName : String) {
        val currentRouter = router
        if (currentRouter != null && lastScreenAction != tournamentTennisAction) {
            lastScreenAction = tournamentTennisAction
            currentRouter.pushController(
                RouterTransaction.with(
                    BasketballStandingsController.newInstance(
                        tournamentId,
                        tournamentName
                    )
                )
                    .pushChangeHandler(VerticalChangeHandler())
                    .popChangeHandler(VerticalChangeHandler())
            )
        }
    }



    /**
     * Pushes PrivacyPolicyFragment with fade transitions, guarded by tennisMatchesAction.
     */
    override fun showTennisMatches() {
        val currentRouter = router
        if (currentRouter != null && lastScreenAction != tennisMatchesAction) {
            lastScreenAction = tennisMatchesAction
            currentRouter.pushController(
                RouterTransaction.with(PrivacyPolicyFragment.newInstance())
                    .pushChangeHandler(FadeChangeHandler())
                    .popChangeHandler(FadeChangeHandler())
            )
        }
    }


    override fun showMatchCoverage(coverage: Int, matchId: String?) {
        val currentRouter = router
        if (currentRouter != null && lastScreenAction != matchCoverageAction) {
            lastScreenAction = matchCoverageAction
            currentRouter.pushController(
                RouterTransaction.with(
                    MatchDetailsController.newInstance(
                        coverage,
                        matchId
                    )
                )
                    .pushChangeHandler(HorizontalChangeHandler())
                    .popChangeHandler(HorizontalChangeHandler())
            )
        }
    }

    /**
     * Pushes BasketballMatchController, guarded by matchHighlightsAction.
     */
    override fun showMatch(matchId: Long) {
        val currentRouter = router
        if (currentRouter != null && lastScreenAction != matchHighlightsAction) {
            lastScreenAction = matchHighlightsAction
            currentRouter.pushController(
                RouterTransaction.with(
                    BasketballMatchController
                        .newInstance(matchId)
                )
                    .pushChangeHandler(HorizontalChangeHandler())
                    .popChangeHandler(HorizontalChangeHandler())
            )
        }
    }

    /**
     * The guard is reset even when no router is set.
     */
    override fun popToRoot() {
        lastScreenAction = -1
        router?.popToRoot()
    }

    override fun showCompetitionSeason(competitionId: Long, seasonId: Long) {
        val currentRouter = router
        if (currentRouter != null && lastScreenAction != competitionSeasonAction) {
            lastScreenAction = competitionSeasonAction
            currentRouter.pushController(
                RouterTransaction.with(
                    LeagueTableController
                        .newInstance(competitionId, seasonId)
                )
                    .pushChangeHandler(VerticalChangeHandler())
                    .popChangeHandler(VerticalChangeHandler())
            )
        }
    }

    /**
     * Pushes SettingsFragment with fade transitions, guarded by standingsAction.
     */
    override fun showStandings() {
        val currentRouter = router
        if (currentRouter != null && lastScreenAction != standingsAction) {
            lastScreenAction = standingsAction
            currentRouter.pushController(
                RouterTransaction.with(
                    SettingsFragment.newInstance()
                )
                    .pushChangeHandler(FadeChangeHandler())
                    .popChangeHandler(FadeChangeHandler())
            )
        }
    }

    /**
     * Returns false when no router is set or nothing could be popped; the guard is reset first in
     * either case.
     */
    override fun pop(): Boolean {
        lastScreenAction = -1
        val router = router
        return router != null && router.popCurrentController()
    }
}
