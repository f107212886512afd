package com.taltalin.scores.data.football.footballFixture.cache.team

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import ze.u_2

@Singleton
class DbTeamService @Inject constructor(private val db: AppDatabase) {

    /**
     * True when the insert returns one row id per team passed in.
     */
    fun insertTeams(teamEntity: List<TeamEntity>): u_2<Boolean> {
        return u_2.m<List<Long>> { db.teamDao.insertTeam(teamEntity) }
            .o { list -> list.size == teamEntity.size }
    }
}
