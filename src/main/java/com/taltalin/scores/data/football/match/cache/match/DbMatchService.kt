package com.taltalin.scores.data.football.match.cache.match

import com.taltalin.scores.data.football.match.cache.Match
import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import ze.h_2
import ze.u_2

@Singleton
class DbMatchService @Inject constructor(private val db: AppDatabase) {

    // Emits true when the insert returned a valid row id
    fun insertMatch(matchEntity: MatchEntity): u_2<Boolean> {
        // Room returns -1 when an insert fails, and the Long key is the row id, so a match_id of 0
        // also yields false.
        return u_2.m { db.matchDao().insertMatch(matchEntity) }
            .o { v ->
                v > 0
            }
    }

    fun getMatch(matchId: Long): h_2<Match> {
        return db.matchDao().getMatch(matchId)
    }
}
