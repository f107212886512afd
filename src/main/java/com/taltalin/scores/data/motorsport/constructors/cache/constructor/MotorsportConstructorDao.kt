/*
 * Room DAO over the formula_one_constructor table: a bulk delete by context and category, a read
 * by category that Room expands into ConstructorInfo with the related drivers and standings, and a
 * replacing insert.
 */
package com.taltalin.scores.data.motorsport.constructors.cache.constructor

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface MotorsportConstructorDao {
    /**
     * Delete all constructors in the specified context and category
     */
    @Query("DELETE FROM formula_one_constructor WHERE context = :context AND category = :category")
    fun removeConstructors(context: Int, category: Int): Int


    @Query("SELECT * FROM formula_one_constructor " +
            "WHERE formula_one_constructor.category = :category")
    fun getConstructorStandings(category: Int): Maybe<List<ConstructorInfo>>


    /**
     * With REPLACE, an entity whose id already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFormulaOneConstructor(
            constructor: MotorsportConstructorEntity
    ): Single<Long>

}
