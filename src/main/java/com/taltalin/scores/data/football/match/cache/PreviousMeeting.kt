/*
 * Holds a previous meeting entity with optional home and away team sets and parcels them by hand
 * for Android. writeToParcel emits the meeting, the home set and the away set in that order, each
 * led by an int flag of 0 for null or 1 for present. Each present set is followed by its size and
 * every team's own parcel data. createFromParcel must read in the same order, because the Parcel
 * carries no field names and any mismatch shifts all later reads.
 */
package com.taltalin.scores.data.football.match.cache

import android.os.Parcel
import android.os.Parcelable
import com.taltalin.scores.data.football.footballFixture.cache.team.TeamEntity
import com.taltalin.scores.data.football.match.cache.previousMeetings.PreviousMeetingEntity
import java.util.LinkedHashSet
import kotlinx.parcelize.parcelableCreator

data class PreviousMeeting (
    var previousMeeting: PreviousMeetingEntity?,
    var homeTeam: Set<TeamEntity>?,
    var awayTeam: Set<TeamEntity>?
    ) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreviousMeeting> = Creator()
    }

    class Creator : Parcelable.Creator<PreviousMeeting> {
        override fun createFromParcel(parcel: Parcel): PreviousMeeting {
            val previousMeeting = if (parcel.readInt() == 0) null else
                parcelableCreator<PreviousMeetingEntity>().createFromParcel(parcel)

            val homeTeam = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // A home set of two teams, for example, is read as flag 1, size 2, then two team
                // records, and LinkedHashSet keeps that written order.
                LinkedHashSet<TeamEntity>(size).apply {
                    repeat(size) { add(TeamEntity.CREATOR.createFromParcel(parcel)) }
                }

            }
            val awayTeam = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                LinkedHashSet<TeamEntity>(size).apply {
                    repeat(size) { add(TeamEntity.CREATOR.createFromParcel(parcel)) }
                }
            }
            return PreviousMeeting(previousMeeting, homeTeam, awayTeam)
        }

        override fun newArray(size: Int): Array<PreviousMeeting?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors, to the framework.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (previousMeeting == null) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            previousMeeting!!.writeToParcel(out,flags)
        }
        if (homeTeam == null) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(homeTeam!!.size)
            homeTeam!!.forEach { it.writeToParcel(out,flags) }
        }
        if (awayTeam == null) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(awayTeam!!.size)
            awayTeam!!.forEach { it.writeToParcel(out,flags) }
        }
    }
}
