/*
 * Room DAO for favourite matches keyed by match id. Its queries add, look up, list and remove
 * favourites, and purge any match whose kickoff time has passed a cutoff.
 */
package com.taltalin.scores.data.football.match.cache.favourite

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Maybe

@Dao
interface FavouriteMatchDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun favouriteMatch(favouriteMatch: FavouriteMatchEntity): Long

    /**
     * id is the primary key, so this count is only ever 0 or 1.
     */
    @Query("SELECT count(id) FROM favourite_match WHERE id = :matchId")
    fun isMatchFavourite(matchId: Long): Int

    @Query("DELETE FROM favourite_match WHERE id = :matchId")
    fun removeFavouriteMatch(matchId: Long): Int

    @Query("SELECT id FROM favourite_match")
    fun getFavouriteIds(): Maybe<List<Long>>

    /**
     * The cutoff is inclusive, so a kickoff exactly at expiredTimestamp is deleted too. The result
     * is the number of rows removed.
     */
    @Query("DELETE FROM favourite_match WHERE kickoff_timestamp <= :expiredTimestamp")
    fun deleteOutOfDateMatches(expiredTimestamp: Long): Int
}
