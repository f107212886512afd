package com.taltalin.scores.data.football.match.cache.player

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import ze.u_2

@Singleton
class DbPlayerService @Inject constructor(private val db: AppDatabase) {

    /**
     * True when the DAO hands back one row id for every player passed in.
     */
    fun insertPlayers(players: List<PlayerEntity>): u_2<Boolean> {
        return u_2.m {
            db.playerDao.insertPlayer(players)
        }.o { playerIds ->
            playerIds.size == players.size
        }
    }
}
