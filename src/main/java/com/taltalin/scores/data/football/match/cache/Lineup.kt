/*
 * Room query result that pairs one lineup row with its players and can be passed between Android
 * components as a Parcelable.
 */
package com.taltalin.scores.data.football.match.cache

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation

import com.taltalin.scores.data.football.match.cache.lineup.LineupEntity
import com.taltalin.scores.data.football.match.cache.player.PlayerEntity

import kotlinx.parcelize.Parcelize

/**
 * Room fills player with a separate query for each PlayerEntity whose lineup_form equals the
 * embedded lineup's id, and a Set keeps only one of any equal players.
 */
@Parcelize
data class Lineup(
    @Embedded var lineup: LineupEntity?,
    @Relation(
        parentColumn = "id",
        entityColumn = "lineup_form"
    )
    var player: Set<PlayerEntity>?
) : Parcelable
