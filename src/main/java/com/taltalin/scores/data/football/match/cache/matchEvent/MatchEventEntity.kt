/*
 * Room row and Parcelable form of one match event, with a nullable type and nullable player ids.
 * The companion factory normalises some event types before it builds the row. The constructor and
 * the parcel reader store values exactly as given. Writing and reading a parcel must visit the
 * eight fields in the same order.
 */
package com.taltalin.scores.data.football.match.cache.matchEvent

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltalin.scores.utils.Constants

@Entity(tableName = "matchEvents")
data class MatchEventEntity(
        @PrimaryKey val id : Long,
        val matchId : Long,
        val isHomeEvent : Boolean,
        val type : Long?,
        val customEventType : Int,
        val playerIdPrimary : Long?,
        val playerIdSecondary : Long?,
        val minute : Double
) : Parcelable {

    /**
     * The field order here must match Creator.createFromParcel, because reordering either side
     * misreads every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel){
        writeLong(id)
        writeLong(matchId)
        writeInt(if (isHomeEvent) 1 else 0)
        // Each nullable Long is written as a flag int, 0 for null or 1 followed by the value, so
        // the reader knows whether a Long comes next.
        if (type == null) writeInt(0) else {
            writeInt(1)
            writeLong(type)
        }
        writeInt(customEventType)
        if (playerIdPrimary == null) writeInt(0) else {
            writeInt(1)
            writeLong(playerIdPrimary)
        }
        if (playerIdSecondary == null) writeInt(0) else {
            writeInt(1)
            writeLong(playerIdSecondary)
        }
        writeDouble(minute)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchEventEntity> = Creator()

        /**
         * Folds subtypes into a broader type: a yellow-red card becomes a red card, and a header
         * or penalty goal becomes a plain goal. Anything else, including null, passes through
         * unchanged.
         */
        private fun overrideEventType(customEventType: Int, type : Long?) : Long? {
            when {
                customEventType == Constants.matchEventType.CARD && type == Constants.cardTypes.YELLOW_RED -> return Constants.cardTypes.RED
                customEventType == Constants.matchEventType.GOAL && (type == Constants.goalTypes.HEADER || type == Constants.goalTypes.PENALTY) -> return Constants.goalTypes.GOAL
            }

            return type
        }

        /**
         * Only this path applies overrideEventType. The constructor and createFromParcel keep the
         * type as passed.
         */
        fun createMatchEvents(
                id: Long,
                matchId: Long,
                isHomeEvent: Boolean,
                type: Long?,
                customEventType: Int,
                playerIdPrimary: Long?,
                playerIdSecondary: Long?,
                minute: Double) =

                MatchEventEntity(
                        id,
                        matchId,
                        isHomeEvent,
                        overrideEventType(customEventType, type),
                        customEventType,
                        playerIdPrimary,
                        playerIdSecondary,
                        minute
                )

    }

    class Creator : Parcelable.Creator<MatchEventEntity> {
        /**
         * Reads fields in writeToParcel's order, and each flag int decides whether a Long is read
         * or null is used.
         */
        override fun createFromParcel(parcel: Parcel) = MatchEventEntity(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readDouble()
        )

        override fun newArray(size: Int): Array<MatchEventEntity?> = arrayOfNulls(size)
    }
}
