/*
 * Declares the contract that turns cached basketball team rankings into display ranking groups for
 * an Activity, returned asynchronously as an RxJava Single.
 */
package com.taltalin.scores.transformer.basketball.rankings

import android.app.Activity

import com.taltalin.scores.data.basketball.rankings.cache.rankingRow.BasketballTeamRanking

import com.taltalin.scores.controller.basketballStandings.RankingGroup

import io.reactivex.Single

interface BasketballRankingsTransformer {
    /**
     * Generate ranking groups
     */
    fun transformRankingGroups(activity: Activity, teamRankings: List<BasketballTeamRanking>): Single<List<RankingGroup>>
}
