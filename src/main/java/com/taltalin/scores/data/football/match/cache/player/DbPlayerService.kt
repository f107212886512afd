/*
 * Runs the Room player insert lazily inside an RxJava Single when it is subscribed, then maps the
 * returned row ids to whether their count matches the input list size.
 */
package com.taltalin.scores.data.football.match.cache.player

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Single

@Singleton
class DbPlayerService @Inject constructor(private val db: AppDatabase) {

    fun insertPlayers(players: List<PlayerEntity>): Single<Boolean> {
        return Single.fromCallable {
            db.playerDao().insertPlayer(players)
        }.map { playerIds ->
            playerIds.size == players.size
        }
    }
}
