/*
 * Stores league rankings through Room, wrapping the DAO insert in a Single so the write runs only
 * when something subscribes.
 */
package com.taltalin.scores.data.football.tournament.cache.leagueRanking

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Single

@Singleton
class DbLeagueRankingsService @Inject constructor(
        private val db: AppDatabase
) {

    fun addLeagueRanking(leagueRankings: List<LeagueRankingsEntity>): Single<Boolean> {
        return Single.fromCallable {
            db.leagueRankingsTableDao().addLeagueTable(leagueRankings)
        }.map {
            // True when Room returned one row id for every ranking passed in.
            it.size == leagueRankings.size
        }
    }
}
