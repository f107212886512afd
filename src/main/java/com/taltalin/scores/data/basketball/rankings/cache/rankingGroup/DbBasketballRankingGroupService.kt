/*
 * Wraps the group DAO insert in an RxJava Single, so the database write runs only when the Single
 * is subscribed to.
 */
package com.taltalin.scores.data.basketball.rankings.cache.rankingGroup

import com.taltalin.scores.database.AppDatabase
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DbBasketballRankingGroupService @Inject constructor(private val db: AppDatabase){

    /**
     * Emits true only when the DAO returns as many row ids as entities were passed in. An
     * exception thrown by the insert makes the Single fail rather than emit false.
     */
    fun insertRankingGroups(rankingGroups: List<BasketballRankingGroupEntity>) : Single<Boolean> {

        return Single.fromCallable {

            db.basketballRankingGroupDao().insertRankingGroups(rankingGroups)

        }.map { insertResults -> insertResults.size == rankingGroups.size }
    }
}
