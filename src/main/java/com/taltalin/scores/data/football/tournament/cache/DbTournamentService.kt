/*
 * Adapts the tournament DAO to RxJava. Writes run inside Single.fromCallable and are reduced to a
 * Boolean, while reads return the DAO's Single and Maybe unchanged.
 */
package com.taltalin.scores.data.football.tournament.cache

import com.taltalin.scores.database.AppDatabase
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DbTournamentService @Inject constructor(private val db: AppDatabase) {
    /**
     * The result is true when the DAO returns one row id per passed entity, and the insert runs
     * only once the Single is subscribed.
     */
    fun insertTournaments(tournaments: ArrayList<TournamentEntity>): Single<Boolean> = Single.fromCallable {
        db.tournamentDao().insertTournaments(tournaments)
    }
            .map { it.size == tournaments.size }

    /**
     * The result is true only when at least one row was updated.
     */
    fun updateTournament(tournament: TournamentEntity): Single<Boolean> = Single.fromCallable {
        db.tournamentDao().updateTournament(tournament)
    }.map { it > 0 }

    fun getOriginalOrder(tournamentId: Long) = db.tournamentDao().getOriginalOrder(tournamentId)

    fun getTournaments() = db.tournamentDao().getTournaments()
}
