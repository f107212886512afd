/*
 * Defines a cached score row and its Parcel form, and builds rows from the API score responses for
 * one match. Each row expires 14 days after it is built. createScoreEntities is the public entry
 * point. Because the key joins score type and match id, each match keeps one row per score type,
 * and ScoreDao's IGNORE strategy keeps the first row stored.
 */
package com.taltalin.scores.data.football.footballFixture.cache.score

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltalin.scores.data.football.match.api.response.ScoreResponse

@Entity(tableName = "score_table")
class ScoreEntity(
    @PrimaryKey
    @ColumnInfo(name = "_id", typeAffinity = ColumnInfo.TEXT)
    val customId: String,
    @ColumnInfo(name = "match_id")
    val matchId: Long,
    @ColumnInfo(name = "type")
    val type: String?,
    @ColumnInfo(name = "value")
    val value: String?,
    @ColumnInfo(name = "expired_timestamp")
    val expiredTimestamp: Long
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in CREATOR.createFromParcel, because Parcel fields
     * are read back by position only.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customId)
        parcel.writeLong(matchId)
        parcel.writeString(type)
        parcel.writeString(value)
        parcel.writeLong(expiredTimestamp)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScoreEntity> = object : Parcelable.Creator<ScoreEntity> {
            // customId is forced non-null with !!, which relies on writeToParcel having written a
            // non-null primary key.
            override fun createFromParcel(parcel: Parcel) = ScoreEntity(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
            )
            override fun newArray(size: Int): Array<ScoreEntity?> = arrayOfNulls(size)
        }

        private fun createScoreEntity(matchId: Long,scoreResponse : ScoreResponse) : ScoreEntity{
            // 14 days in milliseconds
            val timeToRemove = 1209600000
            // The expiry is the creation time plus 14 × 24 × 3600 × 1000 ms. removeOutOfDateScores
            // deletes the row once its now argument passes this value.
            val timestamp = System.currentTimeMillis() + timeToRemove
            // The key for type "goals" and match 42 is "goals:42". A null type is rendered into
            // the key as "null:42".
            return ScoreEntity(
                "${scoreResponse.type}:$matchId",
                matchId,
                scoreResponse.type,
                scoreResponse.value,
                timestamp,
            )
        }

        fun createScoreEntities(
            matchId: Long,
            scoreResponse: List<ScoreResponse>,
        ): ArrayList<ScoreEntity> {
            // Builds one entity per response in input order, so an empty response list gives an
            // empty list.
            val scoreEntities = ArrayList<ScoreEntity>()
            scoreResponse.forEach {
                scoreEntities.add(
                    createScoreEntity(
                        matchId,
                        it
                    )
                )
            }
            return scoreEntities
        }
    }
}
