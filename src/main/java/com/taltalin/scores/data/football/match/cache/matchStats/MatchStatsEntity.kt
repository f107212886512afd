/*
 * Stores one side's match statistics as a Room row tied to a match by match_id. The match_id
 * column is indexed, which helps lookups by match. createMatchStats copies the ten nullable values
 * from a MatchStatsResponse, and isHomeStats records which side they belong to. @Parcelize
 * supplies the Parcelable implementation.
 */
package com.taltalin.scores.data.football.match.cache.matchStats

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.taltalin.scores.data.football.match.api.response.MatchStatsResponse
import kotlinx.parcelize.Parcelize

@Entity(indices = [Index(value = ["match_id"])])
@Parcelize
data class MatchStatsEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "match_id") val matchId: Long,
    @ColumnInfo(name = "possession") val possession: Int?,
    @ColumnInfo(name = "shots_on_goal") val shotsOnGoal: Int?,
    @ColumnInfo(name = "shots_off_goal") val shotsOffGoal: Int?,
    @ColumnInfo(name = "free_kicks") val freeKicks: Int?,
    @ColumnInfo(name = "corner_kicks") val cornerKicks: Int?,
    @ColumnInfo(name = "offsides") val offsides: Int?,
    @ColumnInfo(name = "throw_ins") val throwIns: Int?,
    @ColumnInfo(name = "goalkeeper_saves") val goalKeeperSaves: Int?,
    @ColumnInfo(name = "goal_kicks") val goalKicks: Int?,
    @ColumnInfo(name = "fouls") val fouls: Int?,
    @ColumnInfo(name = "is_home_stats") val isHomeStats: Boolean
) : Parcelable {

    /**
     * The only way this shown code builds an entity from an API response. Each match would call it
     * once for the home side and once for the away side.
     */
    companion object {
        /**
         * id 0 lets Room assign the key on insert.
         */
        fun createMatchStats(matchId: Long, isHomeStats: Boolean, stats: MatchStatsResponse) =
            MatchStatsEntity(0, matchId, stats.possession, stats.shotsOnGoal, stats.shotsOffGoal,
                stats.freeKicks, stats.cornerKicks, stats.offsides, stats.throwIns,
                stats.goalKeeperSaves, stats.goalKicks, stats.fouls, isHomeStats)
    }
}
