/*
 * Derives display values from lists of typed score entries whose value has the form "home:away".
 * It picks a penalty digit, subtracts the regular-time score from the "AP" score, and formats the
 * half-time score through string resources. The two difference methods share the same logic, one
 * over cached entities and one over API responses. Entries are matched by type code, and when
 * several share a type the first one wins.
 */
package app.scores.format

import android.app.Activity

import com.taltalin.scores.R
import com.taltalin.scores.data.football.footballFixture.cache.score.ScoreEntity
import com.taltalin.scores.data.football.match.api.response.ScoreResponse

import javax.inject.Inject

class ScoreFormatterImpl @Inject constructor() : ScoreFormatter {

    /**
     * Reads only the characters at index 0 and 2, so it expects one digit on each side of a
     * one-character separator. For "5:3" the high pick is '5' and the low pick is '3'; on a tie
     * the character at index 2 is returned.
     */
    override fun selectPenaltyDigit(penaltyScore: String, isHighScore: Boolean): Char? =
        if (isHighScore) {
            if (penaltyScore[0] > penaltyScore[2]) penaltyScore[0]
            else penaltyScore[2]
        } else {
            if (penaltyScore[0] < penaltyScore[2]) penaltyScore[0]
            else penaltyScore[2]
        }

    // Difference between the "AP" score and the latest other score (OT, else FT, else NOW).
    @Deprecated("converted from response")
    override fun getScoreDifference(scores: List<ScoreEntity>): String? {
        when {
            scores.isEmpty() -> return null
            !scores.any { it.type == "AP" } -> return null
        }

        val scoreAP: ScoreEntity? = scores.firstOrNull { it.type == "AP"}

        val scoreAPSplit = scoreAP?.value?.split(":")

        // Priority is OT, then FT, then NOW. If none is present, score stays null and both sides
        // subtract 0, so the AP score is returned unchanged.
        val score: ScoreEntity? = when{
            scores.any { it.type == "OT" } -> scores.firstOrNull { it.type == "OT" }
            scores.any { it.type == "FT" } -> scores.firstOrNull { it.type == "FT" }
            else -> scores.firstOrNull { it.type == "NOW" }
        }

        val scoreSplit = score?.value?.split(":")
        // Subtracts side by side: AP "5:4" with OT "1:1" gives "4:3". A missing side counts as 0,
        // and a non-numeric side makes toInt throw NumberFormatException.
        return "${(scoreAPSplit?.get(0)?.toInt() ?: 0) - (scoreSplit?.get(0)?.toInt() ?: 0)}:${(scoreAPSplit?.get(1)?.toInt() ?: 0) - (scoreSplit?.get(1)?.toInt() ?: 0)}"
    }

    /**
     * Applies the same rules as getScoreDifference to API response objects.
     */
    override fun getScoreDifferenceFromResponses(scores: List<ScoreResponse>): String? {
        when {
            scores.isEmpty() -> return null
            !scores.any { it.type == "AP" } -> return null
        }

        val scoreAP: ScoreResponse? = scores.firstOrNull { it.type == "AP"}

        val scoreAPSplit = scoreAP?.value?.split(":")

        val score: ScoreResponse? = when{
            scores.any { it.type == "OT" } -> scores.firstOrNull { it.type == "OT" }
            scores.any { it.type == "FT" } -> scores.firstOrNull { it.type == "FT" }
            else -> scores.firstOrNull { it.type == "NOW" }
        }

        val scoreSplit = score?.value?.split(":")
        return "${(scoreAPSplit?.get(0)?.toInt() ?: 0) - (scoreSplit?.get(0)?.toInt() ?: 0)}:${(scoreAPSplit?.get(1)?.toInt() ?: 0) - (scoreSplit?.get(1)?.toInt() ?: 0)}"
    }

    override fun formatHalfTimeScore(
        activity: Activity,
        scores: List<ScoreEntity>
    ): String {
        when {
            scores.isEmpty() -> return ""
            !scores.any { it.type == "HT" } -> return ""
        }

        val score: ScoreEntity? = scores.firstOrNull { it.type == "HT" }
        val htScore = score?.value?.split(":")
        val homeScore = htScore?.get(0)?.toInt() ?: 0
        val awayScore = htScore?.get(1)?.toInt() ?: 0

        // The half_time_score resource receives the ht label followed by the home and away
        // integers. A missing side is shown as 0.
        return String.format(
            activity.getString(R.string.half_time_score),
            activity.getString(R.string.ht),
            homeScore,
            awayScore
        )
    }
}
