/*
 * Declares the activity-scoped Dagger subcomponent that injects MainActivity. It gathers helper,
 * transformer, navigation and permission modules, and MainScreenBindingModule, which adds the
 * per-controller child components; those children can draw on every binding held here.
 */
package com.taltalin.scores.activity.main

import com.taltalin.scores.di.ActivityScope
import com.taltalin.scores.transformer.basketball.fixtures.BasketballFixturesTransformerModule
import com.taltalin.scores.transformer.basketball.rankings.BasketballRankingsTransformerModule
import com.taltalin.scores.transformer.motorsport.constructor.MotorsportConstructorTransformerModule
import com.taltalin.scores.transformer.motorsport.drivers.MotorsportDriverTransformerModule
import com.taltalin.scores.transformer.motorsport.schedule.MotorsportScheduleTransformerModule
import com.taltalin.scores.transformer.tournament.tournamentBrackets.TournamentBracketsTransformerModule
import com.taltalin.scores.ui.navigation.NavigationModule
import com.taltalin.scores.utils.basketball.BasketballHelperModule
import com.taltalin.scores.utils.fixtures.FixturesHelperModule
import com.taltalin.scores.utils.image.ImageHelperModule
import com.taltalin.scores.utils.leagueTable.LeagueTableHelperModule
import com.taltalin.scores.utils.lineup.LineupHelperModule
import com.taltalin.scores.utils.permissions.PermissionHelperModule
import com.taltalin.scores.utils.timeline.TimelineHelperModule

import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Bindings marked with ActivityScope get one instance per built subcomponent, shared by everything
 * injected from it and from its child components.
 */
@ActivityScope
@Subcomponent(
    modules = [
        MainScreenBindingModule::class,
        NavigationModule::class,
        LineupHelperModule::class,
        TimelineHelperModule::class,
        LeagueTableHelperModule::class,
        ImageHelperModule::class,
        FixturesHelperModule::class,
        BasketballHelperModule::class,
        MotorsportScheduleTransformerModule::class,
        MotorsportDriverTransformerModule::class,
        MotorsportConstructorTransformerModule::class,
        TournamentBracketsTransformerModule::class,
        BasketballFixturesTransformerModule::class,
        BasketballRankingsTransformerModule::class,
        MotorsportConstructorTransformerModule::class,
        PermissionHelperModule::class
    ]
)
/**
 * Extending AndroidInjector gives an inject(MainActivity) method that Dagger implements to fill
 * the activity's injected members.
 */
interface MainActivityComponent: AndroidInjector<MainActivity>{

    /**
     * Dagger generates the concrete builder; AndroidInjector.Builder.create(instance) calls
     * seedInstance and then build().
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MainActivity>() {
        /**
         * The empty override keeps no reference to the activity, so this builder binds no
         * MainActivity instance into the graph.
         */
        override fun seedInstance(instance: MainActivity) {}
    }

}
