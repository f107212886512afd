/*
 * Bundles a match event entity with two optional sets of player entities and writes them to an
 * Android Parcel by hand. writeToParcel and Creator.createFromParcel share one layout. Each of the
 * three fields comes in order, led by an int flag that is 0 for null and 1 for present. A present
 * set then gives its size, followed by each player's own parcel data. The reader must consume
 * fields in exactly the order the writer emits them, since a Parcel carries no field names and any
 * reordering shifts every later read.
 */
package com.taltalin.scores.data.football.match.cache

import android.os.Parcel
import android.os.Parcelable
import com.taltalin.scores.data.football.match.cache.matchEvent.MatchEventEntity
import com.taltalin.scores.data.football.match.cache.player.PlayerEntity
import java.util.LinkedHashSet
import kotlinx.parcelize.parcelableCreator

data class MatchEvent (
    var matchEvent: MatchEventEntity?,
    val playerPrimary: Set<PlayerEntity>?,
    val playerSecondary : Set<PlayerEntity>?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchEvent> = Creator()
    }

    class Creator : Parcelable.Creator<MatchEvent> {
        override fun createFromParcel(parcel: Parcel): MatchEvent {
            val matchEvent = if (parcel.readInt() == 0) null else
                MatchEventEntity.CREATOR.createFromParcel(parcel)
            val playerPrimary = if (parcel.readInt() == 0) null else
            {
                val size = parcel.readInt()
                // A LinkedHashSet keeps players in the order they were written; if any two read
                // back as equal, the set ends up smaller than size.
                LinkedHashSet<PlayerEntity>(size).apply {
                    repeat(size) { add(parcelableCreator<PlayerEntity>().createFromParcel(parcel)) }
                }

            }
            val playerSecondary = if (parcel.readInt() == 0) null else
            {
                val size = parcel.readInt()
                LinkedHashSet<PlayerEntity>(size).apply {
                    repeat(size) { add(parcelableCreator<PlayerEntity>().createFromParcel(parcel)) }
                }

            }
            return MatchEvent(matchEvent, playerPrimary, playerSecondary)
        }

        override fun newArray(size: Int): Array<MatchEvent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (matchEvent == null) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            matchEvent!!.writeToParcel(out,flags)
        }
        if (playerPrimary == null) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(playerPrimary.size)
            playerPrimary.forEach { it.writeToParcel(out,flags) }
        }
        if (playerSecondary == null) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(playerSecondary.size)
            playerSecondary.forEach { it.writeToParcel(out,flags) }
        }
    }
}
