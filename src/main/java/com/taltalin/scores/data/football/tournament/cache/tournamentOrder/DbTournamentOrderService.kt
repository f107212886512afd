package com.taltalin.scores.data.football.tournament.cache.tournamentOrder

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import ze.h_2
import ze.u_2

@Singleton
class DbTournamentOrderService @Inject constructor(
        private val db: AppDatabase
) {

    fun insertOrderedTournaments(tournaments: List<TournamentOrderEntity>): u_2<Boolean> {
        return u_2.m {
            db.tournamentOrderDao.insertOrderedTournaments(tournaments)
        }.o {
            it.size == tournaments.size
        }
    }

    /**
     * Only changes an existing row; true when at least one row changed, false when no row has this
     * tournament id.
     */
    fun updateTournamentOrder(order: Int, tournamentId: Long): u_2<Boolean> {
        return u_2.m {
            db.tournamentOrderDao.updateOrder(order, tournamentId)
        }.o {
            it > 0
        }
    }

    /**
     * Tournaments saved with the Int.MAX_VALUE order are never returned here.
     */
    fun getPinnedTournament(): h_2<TournamentOrderEntity> {
        return db.tournamentOrderDao.getPinnedTournament()
    }
}
