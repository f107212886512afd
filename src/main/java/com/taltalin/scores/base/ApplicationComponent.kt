/*
 * Declares the singleton-scoped root Dagger graph, built from the application module, the activity
 * binding module and the feature data, networking, database, notification and helper modules.
 * AppDelegate gets its dependencies through the single inject method. ApplicationModule takes an
 * Application in its constructor, so an instance of it has to be passed in when the generated
 * component is built.
 */
package com.taltalin.scores.base

import com.taltalin.scores.data.basketball.fixtures.api.BasketballFixturesModule
import com.taltalin.scores.data.basketball.match.api.BasketballMatchModule
import com.taltalin.scores.data.basketball.rankings.api.BasketballRankingsModule
import com.taltalin.scores.data.download.api.DownloadModule
import com.taltalin.scores.data.football.footballFixture.api.FixturesModule
import com.taltalin.scores.data.football.match.api.MatchModule
import com.taltalin.scores.data.football.tournament.api.TournamentModule
import com.taltalin.scores.data.motorsport.constructors.api.MotorsportConstructorModule
import com.taltalin.scores.data.motorsport.drivers.api.MotorsportDriverModule
import com.taltalin.scores.data.motorsport.races.api.MotorsportScheduleModule
import com.taltalin.scores.data.news.api.NewsModule
import com.taltalin.scores.data.settings.api.AppVersionModule
import com.taltalin.scores.data.settings.api.config.AppConfigModule
import com.taltalin.scores.data.tennis.fixtures.api.TennisFixturesModule
import com.taltalin.scores.data.tennis.match.api.TennisMatchModule
import com.taltalin.scores.data.tennis.tournament.api.TennisTournamentsModule
import com.taltalin.scores.data.tournamentBrackets.api.TournamentBracketsModule
import com.taltalin.scores.database.DatabaseModule
import com.taltalin.scores.networking.NetworkModule
import com.taltalin.scores.networking.ServiceModule
import com.taltalin.scores.services.notifications.NotificationModule
import com.taltalin.scores.utils.dateTime.DateTimeHelperModule
import com.taltalin.scores.utils.firebase.FirebaseHelperModule
import com.taltalin.scores.utils.score.ScoreHelperModule

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [ApplicationModule::class, ActivityBindingModule::class, FixturesModule::class, AppVersionModule::class, AppConfigModule::class, TournamentModule::class, NewsModule::class, NetworkModule::class, ServiceModule::class, DateTimeHelperModule::class, ScoreHelperModule::class, DatabaseModule::class, FirebaseHelperModule::class, NotificationModule::class, MatchModule::class, TennisFixturesModule::class, TennisMatchModule::class, TennisTournamentsModule::class, MotorsportScheduleModule::class, MotorsportConstructorModule::class, MotorsportDriverModule::class, TournamentBracketsModule::class, BasketballFixturesModule::class, BasketballMatchModule::class, BasketballRankingsModule::class, DownloadModule::class])
interface ApplicationComponent
{
    // Members injection only: fills AppDelegate's @Inject fields and methods from this graph, so
    // it must run before AppDelegate reads them.
    fun inject(myApplication: AppDelegate)
}
