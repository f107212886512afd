/*
 * Room access that inserts one venue, replacing a stored row with the same venue_id, and returns
 * its row id.
 */
package com.taltalin.scores.data.tennis.match.cache.venue

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface TennisVenueDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVenue(venueEntity: TennisVenueEntity): Long
}
