/*
 * Declares the score-formatting operations: choosing a penalty digit, computing a score difference
 * from cached entities or API responses, and building a localized half-time score string.
 */
package app.scores.format

import android.app.Activity

import com.taltalin.scores.data.football.footballFixture.cache.score.ScoreEntity
import com.taltalin.scores.data.football.match.api.response.ScoreResponse

interface ScoreFormatter {

    fun selectPenaltyDigit(penaltyScore: String, isHighScore: Boolean): Char?

    fun getScoreDifference(scores: List<ScoreEntity>): String?

    fun getScoreDifferenceFromResponses(scores: List<ScoreResponse>): String?

    fun formatHalfTimeScore(activity: Activity, scores: List<ScoreEntity>): String

}
