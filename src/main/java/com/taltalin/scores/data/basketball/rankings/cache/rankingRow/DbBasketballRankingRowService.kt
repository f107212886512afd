/*
 * Wraps the ranking-row DAO so rows can be inserted through an RxJava Single and read back per
 * tournament.
 */
package com.taltalin.scores.data.basketball.rankings.cache.rankingRow

import com.taltalin.scores.database.AppDatabase
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DbBasketballRankingRowService @Inject constructor(private val db: AppDatabase){

    /**
     * The Single emits true only when the returned id count equals the number of rows passed in.
     * An insert error makes the Single fail.
     */
    fun insertRankingRows(rows: List<BasketballRankingRowEntity>) : Single<Boolean> {

        return Single.fromCallable {

            db.basketballRankingRowDao().insertRankingRows(rows)

        }.map { insertResults -> insertResults.size == rows.size }
    }

    /**
     * Passes the call through to the DAO's Maybe, so it keeps the DAO's groupId ordering and
     * loaded relations.
     */
    fun getRankings(tournamentId: Long) = db.basketballRankingRowDao().getRankings(tournamentId)
}
