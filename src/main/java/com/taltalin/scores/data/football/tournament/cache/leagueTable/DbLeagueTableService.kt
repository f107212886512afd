package com.taltalin.scores.data.football.tournament.cache.leagueTable

import com.taltalin.scores.data.football.tournament.cache.LeagueTable
import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import ze.h_2
import ze.u_2

@Singleton
class DbLeagueTableService @Inject constructor(
        private val db: AppDatabase
) {

    /**
     * True only when one row id comes back per entity; with REPLACE, re-adding an existing table
     * still counts.
     */
    fun addLeagueTable(leagueTables: List<LeagueTableEntity>): u_2<Boolean> {
        return u_2.m {
            db.leagueTableDao.insertLeagueTable(leagueTables)
        }.o {
            it.size == leagueTables.size
        }
    }

    /**
     * Both ids must match, so the same competition in another season is not returned.
     */
    fun getLeagueTable(competition: Long, seasonId: Long): h_2<List<LeagueTable>> {
        return db.leagueTableDao.getLeagueTable(competition, seasonId);
    }
}
