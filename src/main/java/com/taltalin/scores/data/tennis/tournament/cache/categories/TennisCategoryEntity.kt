/*
 * Defines the Room row for the Categories table and maps category responses into such rows, one
 * per response, in input order.
 */
package com.taltalin.scores.data.tennis.tournament.cache.categories

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltalin.scores.data.tennis.tournament.api.response.TennisTournamentCategoryResponse

@Entity(tableName = "Categories")
data class TennisCategoryEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long,
    @ColumnInfo(name = "name")
    val name: String?
) {
    companion object {
        fun createTennisCategory(response: List<TennisTournamentCategoryResponse>): List<TennisCategoryEntity> {
            val categories = arrayListOf<TennisCategoryEntity>()
            response.forEach{

                // A null name is stored as an empty string, though the column itself allows null.
                categories.add(
                    TennisCategoryEntity(
                        id = it.categoryId,
                        name = it.name ?: ""
                    )
                )
            }
            // An empty input yields an empty list.
            return categories
        }
    }
}
