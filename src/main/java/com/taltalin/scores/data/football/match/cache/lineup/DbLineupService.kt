package com.taltalin.scores.data.football.match.cache.lineup

import com.taltalin.scores.data.football.match.cache.Lineup
import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import ze.h_2
import ze.u_2

@Singleton
class DbLineupService @Inject constructor(private val db: AppDatabase) {

    // Emits true when every lineup row got a row id back
    fun insertLineup(lineups: List<LineupEntity>): u_2<Boolean> {
        // REPLACE overwrites rows with an existing id and still returns a row id for each, so
        // re-saving a lineup counts as success.
        return u_2.m { db.lineupDao().insertLineup(lineups) }
            .o { v ->
                v.size == lineups.size
            }
    }

    fun getLineup(matchId: Long): h_2<Lineup> {
        return db.lineupDao().getLineup(matchId)
    }
}
