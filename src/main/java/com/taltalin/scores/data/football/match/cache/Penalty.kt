/*
 * Pairs a penalty entity with an optional set of player entities and writes both to an Android
 * Parcel by hand, with Creator reading them back in the same order. Each field starts with an int
 * flag, 0 for null and 1 for present. A present set then gives its size and each player's own
 * parcel data.
 */
package com.taltalin.scores.data.football.match.cache

import android.os.Parcel
import android.os.Parcelable
import com.taltalin.scores.data.football.match.cache.penalty.PenaltyEntity
import com.taltalin.scores.data.football.match.cache.player.PlayerEntity
import java.util.LinkedHashSet
import kotlinx.parcelize.parcelableCreator

data class Penalty(
    var penalty: PenaltyEntity?,
    var player : Set<PlayerEntity>?
) : Parcelable{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Penalty> = Creator()
    }

    class Creator : Parcelable.Creator<Penalty> {
        override fun createFromParcel(parcel: Parcel): Penalty {
            val penalty = if (parcel.readInt() == 0) null else
                PenaltyEntity.CREATOR.createFromParcel(parcel)

            // An empty set comes back as an empty set, not null, because its flag is 1 and its
            // size 0. A set of 3 players reads as flag 1, size 3, then three player records.
            val player = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                LinkedHashSet<PlayerEntity>(size).apply {
                    repeat(size) { add(parcelableCreator<PlayerEntity>().createFromParcel(parcel)) }
                }

            }
            return Penalty(penalty, player)
        }

        override fun newArray(size: Int): Array<Penalty?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (penalty == null) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            penalty!!.writeToParcel(out,flags)
        }

        if (player == null) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(player!!.size)
            player!!.forEach { it.writeToParcel(out,flags) }
        }

    }
}
