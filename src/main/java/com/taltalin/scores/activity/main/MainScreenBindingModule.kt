/*
 * Registers, for each screen class, the Dagger builder of that screen's child component in a
 * multibound map keyed by the class named in ControllerKey. The subcomponents list makes each of
 * those child components a child of whichever component installs this module, here
 * MainActivityComponent, so each child can use the activity-scoped helpers. Each @Binds method
 * only narrows a builder to AndroidInjector.Factory<out Controller>; no code runs, and Dagger
 * generates the map. Code that holds the map can look up a screen's class and call the factory to
 * inject that screen.
 */
package com.taltalin.scores.activity.main

import com.bluelinelabs.conductor.Controller
import com.taltalin.scores.controller.basketball.BasketballComponent
import com.taltalin.scores.controller.basketball.BasketballController
import com.taltalin.scores.controller.basketballMatch.BasketballMatchComponent
import com.taltalin.scores.controller.basketballMatch.BasketballMatchController
import com.taltalin.scores.controller.basketballStandings.BasketballStandingsComponent
import com.taltalin.scores.controller.basketballStandings.BasketballStandingsController
import com.taltalin.scores.controller.basketballStandings.basketballlStandingsTable.BasketballStandingsTableComponent
import com.taltalin.scores.controller.basketballStandings.basketballlStandingsTable.BasketballStandingsTableController
import com.taltalin.scores.controller.favourites.FavouritesComponent
import com.taltalin.scores.controller.favourites.FavouritesController
import com.taltalin.scores.controller.football.FootballComponent
import com.taltalin.scores.controller.football.FootballController
import com.taltalin.scores.controller.formulaE.FormulaEComponent
import com.taltalin.scores.controller.formulaE.FormulaEController
import com.taltalin.scores.controller.formulaE.formulaEConstructors.FormulaEConstructorsComponent
import com.taltalin.scores.controller.formulaE.formulaEConstructors.FormulaEConstructorsController
import com.taltalin.scores.controller.formulaE.formulaEDrivers.FormulaEDriversComponent
import com.taltalin.scores.controller.formulaE.formulaEDrivers.FormulaEDriversController
import com.taltalin.scores.controller.formulaE.formulaESchedule.FormulaEScheduleComponent
import com.taltalin.scores.controller.formulaE.formulaESchedule.FormulaEScheduleController
import com.taltalin.scores.controller.formulaOne.FormulaOneComponent
import com.taltalin.scores.controller.formulaOne.FormulaOneController
import com.taltalin.scores.controller.formulaOne.formulaOneConstructors.FormulaOneConstructorsComponent
import com.taltalin.scores.controller.formulaOne.formulaOneConstructors.FormulaOneConstructorsController
import com.taltalin.scores.controller.formulaOne.formulaOneDrivers.FormulaOneDriversComponent
import com.taltalin.scores.controller.formulaOne.formulaOneDrivers.FormulaOneDriversController
import com.taltalin.scores.controller.formulaOne.formulaOneSchedule.FormulaOneScheduleComponent
import com.taltalin.scores.controller.formulaOne.formulaOneSchedule.FormulaOneScheduleController
import com.taltalin.scores.controller.jackpot.JackpotComponent
import com.taltalin.scores.controller.jackpot.JackpotController
import com.taltalin.scores.controller.leagueFilter.LeagueFilterComponent
import com.taltalin.scores.controller.leagueFilter.LeagueFilterController
import com.taltalin.scores.controller.leagueTable.LeagueTableComponent
import com.taltalin.scores.controller.leagueTable.LeagueTableController
import com.taltalin.scores.controller.match.MatchComponent
import com.taltalin.scores.controller.match.MatchController
import com.taltalin.scores.controller.match.headToHead.HeadToHeadComponent
import com.taltalin.scores.controller.match.headToHead.HeadToHeadController
import com.taltalin.scores.controller.match.lineup.LineupComponent
import com.taltalin.scores.controller.match.lineup.LineupController
import com.taltalin.scores.controller.match.stats.StatsComponent
import com.taltalin.scores.controller.match.stats.StatsController
import com.taltalin.scores.controller.match.timeline.TimelineComponent
import com.taltalin.scores.controller.match.timeline.TimelineController
import com.taltalin.scores.controller.news.NewsComponent
import com.taltalin.scores.controller.news.NewsController
import com.taltalin.scores.controller.newsArticle.NewsArticleComponent
import com.taltalin.scores.controller.newsArticle.NewsArticleController
import com.taltalin.scores.controller.settings.SettingsComponent
import com.taltalin.scores.controller.settings.SettingsController
import com.taltalin.scores.controller.sports.SportsComponent
import com.taltalin.scores.controller.sports.SportsController
import com.taltalin.scores.controller.tennis.TennisComponent
import com.taltalin.scores.controller.tennis.TennisController
import com.taltalin.scores.controller.tennisMatch.TennisMatchComponent
import com.taltalin.scores.controller.tennisMatch.TennisMatchController
import com.taltalin.scores.controller.tennisMatch.overview.TennisOverviewComponent
import com.taltalin.scores.controller.tennisMatch.overview.TennisOverviewController
import com.taltalin.scores.controller.tennisMatch.stats.TennisMatchStatsComponent
import com.taltalin.scores.controller.tennisMatch.stats.TennisMatchStatsController
import com.taltalin.scores.controller.tournamentBrackets.TournamentBracketsComponent
import com.taltalin.scores.controller.tournamentBrackets.TournamentBracketsController
import com.taltalin.scores.controller.tournamentBrackets.tournamentBracket.TournamentBracketComponent
import com.taltalin.scores.controller.tournamentBrackets.tournamentBracket.TournamentBracketController
import com.taltalin.scores.di.ControllerKey
import app.leaguetable.LeagueTableSubcomponent
import privacy.PrivacyPolicyFragment
import privacy.PrivacyPolicyFragmentSubcomponent

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

@Module(subcomponents = [
    MatchComponent::class,
    TimelineComponent::class,
    StatsComponent::class,
    LineupComponent::class,
    HeadToHeadComponent::class,
    LeagueTableComponent::class,
    SettingsComponent::class,
    LeagueFilterComponent::class,
    NewsComponent::class,
    NewsArticleComponent::class,
    FootballComponent::class,
    TennisComponent::class,
    FormulaOneComponent::class,
    FormulaOneScheduleComponent::class,
    FormulaOneDriversComponent::class,
    FormulaOneConstructorsComponent::class,
    TennisMatchComponent::class,
    TennisMatchStatsComponent::class,
    TennisOverviewComponent::class,
    TournamentBracketsComponent::class,
    TournamentBracketComponent::class,
    BasketballComponent::class,
    BasketballMatchComponent::class,
    BasketballStandingsComponent::class,
    BasketballStandingsTableComponent::class,
    FormulaEScheduleComponent::class,
    FormulaEDriversComponent::class,
    FormulaEConstructorsComponent::class,
    FormulaEComponent::class,
    SportsComponent::class,
    JackpotComponent::class,
    FavouritesComponent::class,
    PrivacyPolicyFragmentSubcomponent::class,
    LeagueTableSubcomponent::class
])
abstract class MainScreenBindingModule{

    @Binds
    @IntoMap
    @ControllerKey(MatchController::class)
    internal abstract fun bindMatchControllerInjector(builder: MatchComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    @Binds
    @IntoMap
    @ControllerKey(TimelineController::class)
    internal abstract fun bindTimelineControllerInjector(builder: TimelineComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    /**
     * Subcomponent builders are unscoped, so each request for this entry yields a new builder and
     * hence a new StatsComponent.
     */
    @Binds
    @IntoMap
    @ControllerKey(StatsController::class)
    internal abstract fun bindStatsControllerInjector(builder: StatsComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    /**
     * LineupComponent is a child of the activity graph, so it can reach bindings such as those
     * from LineupHelperModule in MainActivityComponent.
     */
    @Binds
    @IntoMap
    @ControllerKey(LineupController::class)
    internal abstract fun bindLineupControllerInjector(builder: LineupComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    @Binds
    @IntoMap
    @ControllerKey(HeadToHeadController::class)
    internal abstract fun bindHeadToHeadControllerInjector(builder: HeadToHeadComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    /**
     * This key is the LeagueTableController imported from the controller.leagueTable package, not
     * the app.leaguetable class bound at the end of this module.
     */
    @Binds
    @IntoMap
    @ControllerKey(LeagueTableController::class)
    internal abstract fun bindLeagueTableControllerInjector(builder: LeagueTableComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    /**
     * The method name is only a label for Dagger; the key and the builder type decide what lands
     * in the map.
     */
    @Binds
    @IntoMap
    @ControllerKey(SettingsController::class)
    internal abstract fun bindSettingsCntrollerInjector(builder: SettingsComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    @Binds
    @IntoMap
    @ControllerKey(LeagueFilterController::class)
    internal abstract fun bindLeagueFilterCntrollerInjector(builder: LeagueFilterComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    /**
     * NewsController and NewsArticleController below are separate keys with separate child
     * components, so each screen gets its own graph.
     */
    @Binds
    @IntoMap
    @ControllerKey(NewsController::class)
    internal abstract fun bindNewsControllerInjector(builder: NewsComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    /**
     * NewsArticleComponent must also appear in the subcomponents list above, as it does, for this
     * parameter to resolve.
     */
    @Binds
    @IntoMap
    @ControllerKey(NewsArticleController::class)
    internal abstract fun bindNewsArticleControllerInjector(builder: NewsArticleComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    /**
     * Sport entry screens such as FootballController each have their own key and child component;
     * adding a sport means a new subcomponent entry above plus a method like this one.
     */
    @Binds
    @IntoMap
    @ControllerKey(FootballController::class)
    internal abstract fun bindFootballControllerInjector(builder: FootballComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    /**
     * TennisController is distinct from TennisMatchController bound further down; each maps to its
     * own builder.
     */
    @Binds
    @IntoMap
    @ControllerKey(TennisController::class)
    internal abstract fun bindTennisControllerInjector(builder: TennisComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    /**
     * FormulaOneController has its own entry apart from its schedule, drivers and constructors
     * screens, which follow as three more keys.
     */
    @Binds
    @IntoMap
    @ControllerKey(FormulaOneController::class)
    internal abstract fun bindFormulaOneControllerInjector(builder: FormulaOneComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    /**
     * The key is FormulaOneScheduleController and the value FormulaOneScheduleComponent.Builder;
     * the method name plays no part in the lookup.
     */
    @Binds
    @IntoMap
    @ControllerKey(FormulaOneScheduleController::class)
    internal abstract fun bindFormulaOneRacesControllerInjector(builder: FormulaOneScheduleComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    /**
     * FormulaOneDriversController and FormulaEDriversController are keyed apart, so the two driver
     * screens never share a child component.
     */
    @Binds
    @IntoMap
    @ControllerKey(FormulaOneDriversController::class)
    internal abstract fun bindFormulaOneDriversControllerInjector(builder: FormulaOneDriversComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    @Binds
    @IntoMap
    @ControllerKey(FormulaOneConstructorsController::class)
    internal abstract fun bindFormulaOneConstructorsControllerInjector(builder: FormulaOneConstructorsComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    /**
     * The tennis stats and overview screens are not nested under TennisMatchComponent here but
     * keyed as siblings of it in this same map.
     */
    @Binds
    @IntoMap
    @ControllerKey(TennisMatchController::class)
    internal abstract fun bindTennisMatchControllerInjector(builder: TennisMatchComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    @Binds
    @IntoMap
    @ControllerKey(TennisMatchStatsController::class)
    internal abstract fun bindTennisMatchStatsControllerInjector(builder: TennisMatchStatsComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    @Binds
    @IntoMap
    @ControllerKey(TennisOverviewController::class)
    internal abstract fun bindTennisOverviewControllerInjector(builder: TennisOverviewComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    /**
     * TournamentBracketsController and TournamentBracketController differ by one letter yet are
     * separate keys; swapping their builders would still compile, so check both when editing.
     */
    @Binds
    @IntoMap
    @ControllerKey(TournamentBracketsController::class)
    internal abstract fun bindTournamentBracketsControllerInjector(builder: TournamentBracketsComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    @Binds
    @IntoMap
    @ControllerKey(TournamentBracketController::class)
    internal abstract fun bindTournamentBracketControllerInjector(builder: TournamentBracketComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    /**
     * Basketball screens are keyed here as four siblings: the sport entry, a match, standings and
     * a standings table.
     */
    @Binds
    @IntoMap
    @ControllerKey(BasketballController::class)
    internal abstract fun bindBasketballControllerInjector(builder: BasketballComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    @Binds
    @IntoMap
    @ControllerKey(BasketballMatchController::class)
    internal abstract fun bindBasketballMatchControllerInjector(builder: BasketballMatchComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    @Binds
    @IntoMap
    @ControllerKey(BasketballStandingsController::class)
    internal abstract fun bindBasketballStandingsControllerInjector(builder: BasketballStandingsComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    @Binds
    @IntoMap
    @ControllerKey(BasketballStandingsTableController::class)
    internal abstract fun bindBasketballStandingsTableControllerInjector(builder: BasketballStandingsTableComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    /**
     * The key is FormulaEScheduleController; as with the Formula One schedule, the Races in the
     * method name plays no part.
     */
    @Binds
    @IntoMap
    @ControllerKey(FormulaEScheduleController::class)
    internal abstract fun bindFormulaERacesControllerInjector(builder: FormulaEScheduleComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    @Binds
    @IntoMap
    @ControllerKey(FormulaEDriversController::class)
    internal abstract fun bindFormulaEDriversControllerInjector(builder: FormulaEDriversComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    @Binds
    @IntoMap
    @ControllerKey(FormulaEConstructorsController::class)
    internal abstract fun bindFormulaEConstructorsControllerInjector(builder: FormulaEConstructorsComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    /**
     * The FormulaE entry screen is declared after its three sub-screens; declaration order here
     * has no effect on lookups by key.
     */
    @Binds
    @IntoMap
    @ControllerKey(FormulaEController::class)
    internal abstract fun bindFormulaEControllerInjector(builder: FormulaEComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    @Binds
    @IntoMap
    @ControllerKey(SportsController::class)
    internal abstract fun bindSportsControllerInjector(builder: SportsComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    @Binds
    @IntoMap
    @ControllerKey(JackpotController::class)
    internal abstract fun bindJackpotControllerInjector(builder: JackpotComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    @Binds
    @IntoMap
    @ControllerKey(FavouritesController::class)
    internal abstract fun bindFavouritesControllerInjector(builder: FavouritesComponent.Builder
    ): AndroidInjector.Factory<out Controller>

    @Binds
    @IntoMap
    @ControllerKey(PrivacyPolicyFragment::class)
    internal abstract fun bindPrivacyPolicyFragmentInjector(builder: PrivacyPolicyFragmentSubcomponent.Builder
    ): AndroidInjector.Factory<out Controller>

    /**
     * Fully qualified because the imported LeagueTableController name already refers to another
     * class; this entry is keyed by the app.leaguetable one and builds LeagueTableSubcomponent.
     */
    @Binds
    @IntoMap
    @ControllerKey(app.leaguetable.LeagueTableController::class)
    internal abstract fun bindMatchLeagueTableControllerInjector(builder: LeagueTableSubcomponent.Builder
    ): AndroidInjector.Factory<out Controller>


}
