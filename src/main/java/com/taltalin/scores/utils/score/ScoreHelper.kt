/*
 * Contract for penalty-shootout figures: picking the higher or lower side of a score string, and
 * deriving shootout-only goals from score lists.
 */
package com.taltalin.scores.utils.score

import com.taltalin.scores.data.football.footballFixture.cache.score.ScoreEntity
import com.taltalin.scores.data.football.match.api.response.ScoreResponse

interface ScoreHelper {

    fun getPenaltyScore(penaltyScore: String, isHighScore: Boolean): Char?

    fun getAfterPenaltyScore(scores: List<ScoreEntity>): String?
    fun getAfterPenaltyScoreFromResponse(scores: List<ScoreResponse>): String?
}
