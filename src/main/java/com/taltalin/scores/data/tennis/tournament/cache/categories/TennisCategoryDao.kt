/*
 * Room access to the Categories table, implemented by Room from these annotations.
 */
package com.taltalin.scores.data.tennis.tournament.cache.categories

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Maybe

@Dao
interface TennisCategoryDao {

    /**
     * Existing ids are skipped; each skipped row yields -1 in the returned list.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertTennisCategories(categories: List<TennisCategoryEntity>): List<Long>

    @get:Query("SELECT * FROM Categories WHERE id IS NOT 0")
    val categories: Maybe<List<TennisCategoryEntity>>
}
