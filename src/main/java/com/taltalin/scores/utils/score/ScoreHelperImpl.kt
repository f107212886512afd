/*
 * Reads penalty-shootout figures out of match score data without keeping any state.
 * getPenaltyScore compares the two sides of a single "home:away" string by character position. The
 * two list methods find the "AP" total and subtract a base score to leave only shootout goals.
 * They share identical logic and differ only in taking cached ScoreEntity rows or API
 * ScoreResponse objects.
 */
package com.taltalin.scores.utils.score

import com.taltalin.scores.data.football.footballFixture.cache.score.ScoreEntity
import com.taltalin.scores.data.football.match.api.response.ScoreResponse
import javax.inject.Inject

class ScoreHelperImpl @Inject constructor() : ScoreHelper {


    /**
     * Reads only characters 0 and 2, so it expects one-digit sides around a one-character
     * separator; digit characters compare in numeric order. For "3:2" it returns '3' when
     * isHighScore is true and '2' otherwise, and on a tie such as "2:2" it returns the second
     * side. A string shorter than three characters throws.
     */
    override fun getPenaltyScore(penaltyScore: String, isHighScore: Boolean): Char? {
        //go to index 0 and check against index 2 because 3:2 so finding greater number
        return if (isHighScore) {
            if (penaltyScore[0] > penaltyScore[2]) {
                penaltyScore[0]
            } else {
                penaltyScore[2]
            }
        } else {
            //            finding smaller number
            if (penaltyScore[0] < penaltyScore[2]) {
                penaltyScore[0]
            } else {
                penaltyScore[2]
            }

        }
    }

    /**
     * Same derivation as getAfterPenaltyScoreFromResponse, applied to cached ScoreEntity rows.
     */
    @Deprecated(message = "converted from response")
    override fun getAfterPenaltyScore(scores: List<ScoreEntity>): String? {
        if (scores.isNotEmpty()) {
            if (scores.any { it.type == "AP" }) {
                // When a type appears more than once, the first matching entry wins. The base to
                // subtract falls back from "OT" to "FT" to "NOW", and if none of these exists the
                // base counts as 0:0.
                val apElementScore: List<String>? =
                    scores.firstOrNull { it.type == "AP" }?.value?.split(":")
                // available extra time
                val mEtScore =
                    if (scores.any { it.type == "OT" }) {
                        scores.firstOrNull { it.type == "OT" }?.value
                    } else {
//                    if no extra time use fulltime
                        if (scores.any { it.type == "FT" }) {
                            scores.firstOrNull { it.type == "FT" }?.value
                        } else {
//                            first is -> for local, second is -> for away
                            scores.firstOrNull { it.type == "NOW" }?.value
                        }
                    }?.split(":")
                // Shootout goals per side are AP minus base, so AP "5:4" with OT "1:1" gives
                // "4:3". A non-numeric part makes Integer.parseInt throw, and a value without a
                // colon fails on get(1).
                val localAfterPenScore: Int =
                    (apElementScore?.get(0)?.let { Integer.parseInt(it) }
                        ?: 0) - (mEtScore?.get(0)?.let { Integer.parseInt(it) } ?: 0)
                val awayAfterPenScore: Int =
                    (apElementScore?.get(1)?.let { Integer.parseInt(it) }
                        ?: 0) - (mEtScore?.get(1)?.let { Integer.parseInt(it) } ?: 0)
                return "$localAfterPenScore:$awayAfterPenScore"
            }

        }
        // Reached for an empty list or one without an "AP" entry, meaning no shootout was
        // recorded.
        return null

    }

    /**
     * Mirrors the deprecated entity version step for step, but reads API response objects.
     */
    override fun getAfterPenaltyScoreFromResponse(scores: List<ScoreResponse>): String? {

        if (scores.isNotEmpty()) {
            if (scores.any { it.type == "AP" }) {
                val apElementScore: List<String>? =
                    scores.firstOrNull { it.type == "AP" }?.value?.split(":")
                // available extra time
                val mEtScore =
                    if (scores.any { it.type == "OT" }) {
                        scores.firstOrNull { it.type == "OT" }?.value
                    } else {
//                    if no extra time use fulltime
                        if (scores.any { it.type == "FT" }) {
                            scores.firstOrNull { it.type == "FT" }?.value
                        } else {
//                            first is -> for local, second is -> for away
                            scores.firstOrNull { it.type == "NOW" }?.value
                        }
                    }?.split(":")
                val localAfterPenScore: Int =
                    (apElementScore?.get(0)?.let { Integer.parseInt(it) }
                        ?: 0) - (mEtScore?.get(0)?.let { Integer.parseInt(it) } ?: 0)
                val awayAfterPenScore: Int =
                    (apElementScore?.get(1)?.let { Integer.parseInt(it) }
                        ?: 0) - (mEtScore?.get(1)?.let { Integer.parseInt(it) } ?: 0)
                return "$localAfterPenScore:$awayAfterPenScore"
            }

        }
        return null

    }

}
