/*
 * Reads and writes league tables through Room. Inserts are deferred into a Single that reports
 * whether every entity got a row id, and reads by competition and season are handed straight
 * through from the DAO.
 */
package com.taltalin.scores.data.football.tournament.cache.leagueTable

import com.taltalin.scores.data.football.tournament.cache.LeagueTable
import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Maybe
import io.reactivex.Single

@Singleton
class DbLeagueTableService @Inject constructor(
        private val db: AppDatabase
) {

    fun addLeagueTable(leagueTables: List<LeagueTableEntity>): Single<Boolean> {
        return Single.fromCallable {
            db.leagueTableDao().insertLeagueTable(leagueTables)
        }.map {
            it.size == leagueTables.size
        }
    }

    fun getLeagueTable(competition: Long, seasonId: Long): Maybe<List<LeagueTable>> {
        return db.leagueTableDao().getLeagueTable(competition, seasonId);
    }
}
