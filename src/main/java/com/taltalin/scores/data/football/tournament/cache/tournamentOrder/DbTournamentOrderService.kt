/*
 * Stores and reads tournament order through Room. Each write is deferred into a Single that maps
 * the DAO's raw result to a Boolean, and the pinned-tournament read is passed straight through.
 */
package com.taltalin.scores.data.football.tournament.cache.tournamentOrder

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Maybe
import io.reactivex.Single

@Singleton
class DbTournamentOrderService @Inject constructor(
        private val db: AppDatabase
) {

    fun insertOrderedTournaments(tournaments: List<TournamentOrderEntity>): Single<Boolean> {
        return Single.fromCallable {
            db.tournamentOrderDao().insertOrderedTournaments(tournaments)
        }.map {
            // True when Room returned a row id for every tournament given.
            it.size == tournaments.size
        }
    }

    fun updateTournamentOrder(order: Int, tournamentId: Long): Single<Boolean> {
        return Single.fromCallable {
            db.tournamentOrderDao().updateOrder(order, tournamentId)
        }.map {
            // Room returns the count of updated rows. Zero means no row had that tournament id,
            // which gives false.
            it > 0
        }
    }

    fun getPinnedTournament(): Maybe<TournamentOrderEntity> {
        return db.tournamentOrderDao().getPinnedTournament()
    }
}
