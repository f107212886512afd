/*
 * Room table and Parcelable row holding per-match totals for goals, yellow cards, red cards and
 * corners. Its factory builds one row from home and away goals, card lists and match stats. Card
 * and corner totals fall back to -1 when their source data is missing.
 */
package com.taltalin.scores.data.football.match.cache.bettingMarketStats

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.taltalin.scores.data.football.match.api.response.CardResponse
import com.taltalin.scores.data.football.match.cache.matchStats.MatchStatsEntity
import com.taltalin.scores.utils.Constants
import kotlinx.parcelize.Parcelize

/**
 * The unique match_id index allows only one row per match, so a second insert for the same match
 * conflicts with the first.
 */
@Entity(
    tableName = "betting_market_stats",
    indices = [Index(value = ["match_id"], unique = true)]
)
@Parcelize
data class BettingMarketStatsEntity(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "match_id") val matchId: Long,
    @ColumnInfo(name = "goals") val goals: Int,
    @ColumnInfo(name = "yellow_cards") val yellowCards: Int,
    @ColumnInfo(name = "red_cards") val redCards: Int,
    @ColumnInfo(name = "corners") val corners: Int
) : Parcelable {

    companion object {

        /**
         * Combines both sides into match totals. Goals are always summed, while cards and corners
         * each have their own rule for when the data counts as missing.
         */
        fun createBettingMarketStatsEntity(
            matchId: Long,
            homeGoals: Int,
            awayGoals: Int,
            homeCards: List<CardResponse>?,
            awayCards: List<CardResponse>?,
            homeMatchStats: MatchStatsEntity,
            awayMatchStats: MatchStatsEntity
        ): BettingMarketStatsEntity {

            // Any -1's in the return value indicates that the data was unavailable
            val homeCardsUnavailable = homeCards.isNullOrEmpty()
            val awayCardsUnavailable = awayCards.isNullOrEmpty()
            // Cards count as missing only when both sides lack them. If home is null but away has
            // two yellow cards, home counts as 0 and the yellow total is 2.
            val yellowAndRedCardsUnavailable = homeCardsUnavailable && awayCardsUnavailable

            // Card type 0 is yellow, types 1 and 2 count as red
            val homeYellow: Int = if (yellowAndRedCardsUnavailable) -1 else homeCards.orEmpty().count { card -> card.type == Constants.cardTypes.YELLOW }
            // orEmpty lets a null list on one side count as zero cards while the other side still
            // supplies data.
            val homeRed = if (yellowAndRedCardsUnavailable) -1 else homeCards.orEmpty().count { card -> card.type == Constants.cardTypes.RED || card.type == Constants.cardTypes.YELLOW_RED }
            val awayYellow: Int = if (yellowAndRedCardsUnavailable) -1 else awayCards.orEmpty().count { card -> card.type == Constants.cardTypes.YELLOW }
            val awayRed: Int = if (yellowAndRedCardsUnavailable) -1 else awayCards.orEmpty().count { card -> card.type == Constants.cardTypes.RED || card.type == Constants.cardTypes.YELLOW_RED }

            // Corners are available only when both corner counts are present. Example: 5 home and 3 away corner
            // kicks give 8.
            val totalCornersUnavailable = homeMatchStats.cornerKicks == null || awayMatchStats.cornerKicks == null
            val totalCorners = if (totalCornersUnavailable) -1 else homeMatchStats.cornerKicks!! + (awayMatchStats.cornerKicks ?: -1)

            // Each total column is the sum of the home and away values computed above.
            return BettingMarketStatsEntity(0, matchId, homeGoals + awayGoals, homeYellow + awayYellow, homeRed + awayRed, totalCorners)
        }
    }
}
