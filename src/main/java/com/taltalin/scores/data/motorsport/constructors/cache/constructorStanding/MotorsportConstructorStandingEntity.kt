/*
 * Defines the Room table of constructor standings and builds its rows from API responses. Each row
 * is tied to a constructor row by a foreign key, and the companion factory fills in defaults for
 * missing response fields.
 */
package com.taltalin.scores.data.motorsport.constructors.cache.constructorStanding

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.CASCADE
import androidx.room.Index
import androidx.room.PrimaryKey

import com.taltalin.scores.data.motorsport.constructors.api.response.MotorsportConstructorStandingResponse
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.MotorsportConstructorEntity

/**
 * The foreign key is checked only when the transaction commits, so a standing may be written
 * before its constructor in the same transaction. Deleting a constructor also deletes its
 * standings, and the index speeds lookups by constructor_id.
 */
@Entity(tableName = "constructor_standings",
        indices = [Index(name = "IDX_COMPETITION_STANDING_TEAM_ID", value = ["constructor_id"])],
        foreignKeys = [ForeignKey(
                entity = MotorsportConstructorEntity::class,
                parentColumns = ["id"],
                childColumns = ["constructor_id"],
                onDelete = CASCADE,
                deferred = true
        )])
/**
 * The points, position, logo and nationality columns are nullable, but rows built by
 * createStanding never hold null in them.
 */
class MotorsportConstructorStandingEntity(
        @PrimaryKey @ColumnInfo(name = "id") val id: Long,
        @ColumnInfo(name = "constructor_id") val constructorId: Long,
        @ColumnInfo(name = "points") val points: Int?,
        @ColumnInfo(name = "position") val position: Int?,
        @ColumnInfo(name = "logo") val logo: String?,
        @ColumnInfo(name = "nationality") val nationality: String?,
        @ColumnInfo(name = "category") val category: Int
) {

    companion object {

        /**
         * Missing response fields become 0 or an empty string, so a response with null points and
         * position gives a row with points 0 and position 0; the caller supplies both ids.
         */
        fun createStanding(constructorStandingId: Long, constructorId: Long, response: MotorsportConstructorStandingResponse) = MotorsportConstructorStandingEntity(
                id = constructorStandingId,
                constructorId = constructorId,
                points = response.points ?: 0,
                position = response.position ?: 0,
                logo = response.logo ?: "",
                nationality = response.nationality ?: "",
                category = response.category ?: 0
        )
    }
}
