/*
 * Exposes team inserts as an RxJava Single that runs the DAO call on subscription. It emits true
 * when the DAO returns one row id per team given.
 */
package com.taltalin.scores.data.football.footballFixture.cache.team

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Single

@Singleton
class DbTeamService @Inject constructor(private val db: AppDatabase) {

    fun insertTeams(teamEntity: List<TeamEntity>): Single<Boolean> {
        return Single.fromCallable<List<Long>> { db.teamDao().insertTeam(teamEntity) }
            .map { list -> list.size == teamEntity.size }
    }
}
