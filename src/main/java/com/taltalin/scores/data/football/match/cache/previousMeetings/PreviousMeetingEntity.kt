/*
 * Defines the Room row for one earlier game between a match's teams, keyed by that game's own id
 * and linked to the current match through matchId. The companion factory turns API result
 * responses into rows, fills absent fields with defaults and stores the outcome as a number in
 * matchResult.
 */
package com.taltalin.scores.data.football.match.cache.previousMeetings

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltalin.scores.data.football.match.api.response.ResultResponse
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class PreviousMeetingEntity(

    @PrimaryKey
    val id: Long,

    @ColumnInfo(name = "matchId")
    val matchId: Long,

    @ColumnInfo(name = "kickOff")
    val kickOff: Long?,

    @ColumnInfo(name = "scoreHome")
    val scoreHome: Int?,

    @ColumnInfo(name = "scoreAway")
    val scoreAway: Int?,

    @ColumnInfo(name = "teamHome")
    val teamHome: String?,

    @ColumnInfo(name = "teamAway")
    val teamAway: String?,

    @ColumnInfo(name = "homeTeamId")
    val homeTeamId: Long?,

    @ColumnInfo(name = "awayTeamId")
    val awayTeamId: Long?,

    @ColumnInfo(name = "matchResult")
    val matchResult: Long

) : Parcelable {

    companion object {

        fun createPreviousMeetings(matchId: Long, previousResults: List<ResultResponse>?): List<PreviousMeetingEntity> {
            val previousMeetings = arrayListOf<PreviousMeetingEntity>()

            // Null and empty input both return the empty list early, and after this check
            // previousResults is smart-cast to non-null.
            if (previousResults.isNullOrEmpty())
                return previousMeetings

            previousResults.forEach {
                // A missing kickOff becomes the time of conversion, and missing team ids become
                // -1.
                previousMeetings.add(
                    PreviousMeetingEntity(
                        id = it.id ?: 0,
                        matchId = matchId,
                        kickOff = it.kickOff ?: System.currentTimeMillis(),
                        scoreHome = it.scoreHome ?: 0,
                        scoreAway = it.scoreAway ?: 0,
                        teamHome = it.teamHome ?: "",
                        teamAway = it.teamAway ?: "",
                        homeTeamId = it.teamHomeId ?: -1,
                        awayTeamId = it.teamAwayId ?: -1,
                        matchResult = getMatchResult(it.scoreHome ?: 0, it.scoreAway ?: 0)
                    )
                )
            }

            return previousMeetings
        }

        /**
         * Encodes the outcome from the home side's view: 2-2 gives -1, 3-1 gives 0 and 0-2 gives
         * 1. Missing scores arrive here as 0, so they count as a draw.
         */
        private fun getMatchResult(homeScore: Int, awayScore: Int) : Long {
            return when {
                homeScore == awayScore -> -1 // draw
                homeScore > awayScore -> 0 // homeWin
                else -> 1 // awayWin
            }
        }
    }
}
