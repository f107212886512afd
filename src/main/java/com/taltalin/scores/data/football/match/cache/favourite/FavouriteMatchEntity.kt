/*
 * Room row marking a match as a favourite, keyed by match id and holding the kickoff time used to
 * expire it.
 */
package com.taltalin.scores.data.football.match.cache.favourite

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The kickoff_timestamp index serves the expiry delete, which filters on that column.
 */
@Entity(
    tableName = "favourite_match",
    indices = [Index(value = ["kickoff_timestamp"])]
)
data class FavouriteMatchEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "kickoff_timestamp") val kickoffTimestamp: Long
)
