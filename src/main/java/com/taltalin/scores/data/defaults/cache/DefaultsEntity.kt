/*
 * Room entity that holds the chosen sport id under a unique primary key; createDefaults always
 * builds id 0, so repeated inserts through the REPLACE DAO overwrite one row.
 */
package com.taltalin.scores.data.defaults.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [
    Index(value = ["id"], unique = true)
])
data class DefaultsEntity(@ColumnInfo(name = "id") @PrimaryKey val id: Long,
                          @ColumnInfo(name = "selectedSportId") var selectedSportId: Int) {

    companion object {
        fun createDefaults(selectedSportId: Int) = DefaultsEntity(0, selectedSportId)
    }
}
