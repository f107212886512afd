package com.taltalin.scores.data.football.tournament.cache.leagueRanking

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import ze.u_2

@Singleton
class DbLeagueRankingsService @Inject constructor(
        private val db: AppDatabase
) {

    /**
     * Yields true only when Room returns one row id per entity, meaning every ranking was stored.
     */
    fun addLeagueRanking(leagueRankings: List<LeagueRankingsEntity>): u_2<Boolean> {
        return u_2.m {
            db.leagueRankingsTableDao.addLeagueTable(leagueRankings)
        }.o {
            it.size == leagueRankings.size
        }
    }
}
