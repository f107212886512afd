/*
 * Holds one team's data as decoded from JSON by Moshi, and lets it travel between Android
 * components through a Parcel. writeToParcel flattens the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order to rebuild the object. Nested
 * response types are written by their own writeToParcel and read by their own CREATOR, so each of
 * them must also keep its own write and read in step. The companion CREATOR is what the platform
 * looks up to unparcel this class.
 */
package com.taltalin.scores.data.football.match.api.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class TeamResponse(
  @Json(name = "id") val id: Long,
  @Json(name = "name") val name: String?,
  @Json(name = "form") var form: List<Long>?,
  @Json(name = "previousMeetings") val previousMeetings: List<ResultResponse>?,
  @Json(name = "formation") val formation: List<Int>?,
  @Json(name = "lineup") val lineup: List<PlayerResponse>?,
  @Json(name = "bench") val bench: List<PlayerResponse>?,
  @Json(name = "missedPenalties") val missedPenalties: List<MissedPenaltiesResponse>?,
  @Json(name = "substitutions") var substitutions: List<SubstitutionResponse>?,
  @Json(name = "cards") val cards: List<CardResponse>?,
  @Json(name = "goals") val goals: List<GoalResponse>?,
  @Json(name = "matchStats") val matchStats: MatchStatsResponse?,
  @Json(name = "kit") val kit: KitResponse?
) : Parcelable {

    // Every nullable value is preceded by a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The field order here is the wire format, so createFromParcel must read exactly this
        // sequence. Adding or reordering a field means changing both methods together. name has no
        // flag of its own because writeString and readString carry null themselves.
        parcel.writeLong(id)
        parcel.writeString(name)
        // form is a var, so Kotlin will not smart-cast the property after the null check. The
        // local copy makes the check and the loop see the same list.
        val form = this.form
        if (form == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, form [3, 1, 0] is written as 1, 3, then three longs. An empty list is
            // written as 1, 0 and reads back as an empty list, not null.
            parcel.writeInt(form.size)
            form.forEach {
                parcel.writeLong(it)
            }
        }
        if (previousMeetings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(previousMeetings.size)
            previousMeetings.forEach {
                // Each element is written inline with no flag or length of its own. The reader
                // relies on ResultResponse.CREATOR consuming exactly the bytes written here, or
                // every later field shifts.
                it.writeToParcel(parcel, flags)
            }
        }
        if (formation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(formation.size)
            formation.forEach {
                parcel.writeInt(it)
            }
        }
        if (lineup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lineup.size)
            lineup.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (bench == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bench.size)
            bench.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (missedPenalties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(missedPenalties.size)
            missedPenalties.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // substitutions is also a var, so it is copied to a local for the same reason as form.
        val substitutions = this.substitutions
        if (substitutions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(substitutions.size)
            substitutions.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (cards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cards.size)
            cards.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (goals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goals.size)
            goals.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (matchStats == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A single nested object follows its flag directly, with no size before it.
            matchStats.writeToParcel(parcel, flags)
        }
        if (kit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            kit.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero declares that no file descriptors are among the parcelled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This is a plain class rather than an object, so the companion creates the one instance that
     * CREATOR uses.
     */
    class Creator : Parcelable.Creator<TeamResponse> {
        override fun createFromParcel(parcel: Parcel): TeamResponse {
            val teamId = parcel.readLong()
            val name = parcel.readString()

            // Any nonzero flag counts as present. The size read next sets both the list capacity
            // and the number of element reads.
            val form = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<Long>(size).also { list ->
                    repeat(size) {
                        list.add(parcel.readLong())
                    }
                }
            } else {
                null
            }

            val previousMeetings = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<ResultResponse>(size).also { list ->
                    repeat(size) {
                        list.add(ResultResponse.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }

            val formation = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<Int>(size).also { list ->
                    repeat(size) {
                        list.add(parcel.readInt())
                    }
                }
            } else {
                null
            }

            val lineup = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<PlayerResponse>(size).also { list ->
                    repeat(size) {
                        list.add(PlayerResponse.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }

            val bench = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<PlayerResponse>(size).also { list ->
                    repeat(size) {
                        list.add(PlayerResponse.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }

            val missedPenalties = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<MissedPenaltiesResponse>(size).also { list ->
                    repeat(size) {
                        list.add(MissedPenaltiesResponse.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }

            val substitutions = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<SubstitutionResponse>(size).also { list ->
                    repeat(size) {
                        list.add(SubstitutionResponse.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }

            val cards = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<CardResponse>(size).also { list ->
                    repeat(size) {
                        list.add(CardResponse.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }

            val goals = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<GoalResponse>(size).also { list ->
                    repeat(size) {
                        list.add(GoalResponse.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }

            val matchStats = if (parcel.readInt() != 0) {
                // The nested object is read only when its flag was 1, mirroring the writer.
                MatchStatsResponse.CREATOR.createFromParcel(parcel)
            } else {
                null
            }

            val kit = if (parcel.readInt() != 0) {
                KitResponse.CREATOR.createFromParcel(parcel)
            } else {
                null
            }

            // The arguments are positional and must follow the constructor order. lineup and bench
            // share a type, so swapping them would still compile but would mix up the players.
            return TeamResponse(teamId, name, form, previousMeetings, formation, lineup, bench,
                missedPenalties, substitutions, cards, goals, matchStats, kit)
        }

        /**
         * Returns an array of nulls that the platform fills when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<TeamResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamResponse> = Creator()
    }
}
