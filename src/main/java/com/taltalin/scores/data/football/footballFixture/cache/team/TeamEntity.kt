/*
 * Defines the cached team row and its Parcel form, and builds it from raw team data through
 * createTeamEntity. That factory derives an abbreviation from the name, flattens the form list
 * into a pipe-separated string and normalises the kit colours to '#'-prefixed hex, using light
 * grey #D3D3D3 as the fallback. The colour helpers write the normalised values back into the
 * KitResponse they receive, so the caller's kit object changes. createTeamEntity returns the
 * single entity wrapped in a set.
 */
package com.taltalin.scores.data.football.footballFixture.cache.team

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltalin.scores.data.football.match.api.response.KitResponse
import java.util.Locale

@Entity(tableName = "team_table")
data class TeamEntity(
    @PrimaryKey
    @ColumnInfo(name = "team_id", typeAffinity = ColumnInfo.INTEGER)
    val teamId: Long,
    @ColumnInfo(name = "team_name")
    val teamName: String?,
    @ColumnInfo(name = "abbreviated_team_name")
    val abbreviatedTeamName: String?,
    @ColumnInfo(name = "form")
    val form : String?,
    @ColumnInfo(name = "kit_color")
    val kitColor : String?,
    @ColumnInfo(name = "kit_stripe_color")
    val kitStripeColor : String?,

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in CREATOR.createFromParcel, because Parcel fields
     * are matched by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(teamId)
        parcel.writeString(teamName)
        parcel.writeString(abbreviatedTeamName)
        parcel.writeString(form)
        parcel.writeString(kitColor)
        parcel.writeString(kitStripeColor)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamEntity> = object : Parcelable.Creator<TeamEntity> {
            override fun createFromParcel(parcel: Parcel) = TeamEntity(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<TeamEntity?> = arrayOfNulls(size)

        }

        @SuppressLint("DefaultLocale")
        private fun getAbbreviatedTeamName(teamName: String?): String {
            // A null name skips this block and reaches the final return, which gives an empty
            // string.
            teamName?.let {
                if (it.isEmpty()) return ""
                val splitString = it.split(" ").toMutableList()
                //Check if the split produced empty strings i.e. the list has ""
                if(splitString.contains("")){
                    // Leading, trailing or double spaces split into empty strings that would otherwise count as words.
                    splitString.removeAll(setOf(""))
                }
                // A name made only of spaces has nothing left after the empty pieces are removed,
                // so it gives an empty string.
                if (splitString.isEmpty()) return ""
                // Two words give two initials ("Real Madrid" -> "RM"), and three words give three
                // initials ("Paris Saint Germain" -> "PSG"). Any other word count falls to the
                // else branch.
                return when(splitString.size){
                    2 -> {
                        var teamAbbreviation = ""
                        teamAbbreviation += "${splitString[0].first()}${splitString[1].first()}"
                        teamAbbreviation.uppercase(Locale.getDefault())
                    }
                    3 -> {
                        var teamAbbreviation = ""
                        teamAbbreviation += "${splitString[0].first()}${splitString[1].first()}${splitString[2].first()}"
                        teamAbbreviation.uppercase(Locale.getDefault())
                    }
                    else -> {
                        var teamAbbreviation = ""
                        // One word, or four or more words, uses only the first word:
                        // "Wolverhampton Wanderers Football Club" -> "WOL". A first word shorter
                        // than three letters is kept whole, so "FC" -> "FC".
                        if(splitString[0].length >= 3) {
                            teamAbbreviation += splitString[0].substring(0, 3)
                            teamAbbreviation.uppercase(Locale.getDefault())
                        }else {
                            teamAbbreviation += splitString[0]
                            teamAbbreviation.uppercase(Locale.getDefault())
                        }
                    }
                }
            }
            return ""
        }


        private fun convertFormToString(form: List<Long>?): String {
            val formString = StringBuilder()
            form?.let {
                if(it.isNotEmpty()){
                    it.forEach {
                        // The form [3, 1, 0] becomes "3|1|0|", with a trailing separator. A null
                        // or empty list gives an empty string.
                        formString.append(it).append("|")
                    }
                }
            }
           return formString.toString()
        }

        //Returns the base hex colour of the team's kit
        private fun getKitColor(kit : KitResponse?): String? {
            // A null kit, or a base colour that is null or empty, gives light grey.
            return if(kit == null || kit.baseColour.isNullOrEmpty()) "#D3D3D3"
            else {
                // Writes the prefixed value back into the kit, so "FF0000" becomes "#FF0000" and
                // getKitStripeColor later finds it already prefixed.
                if(kit.baseColour?.first() != '#'){
                    kit.baseColour = "#${kit.baseColour ?: "D3D3D3"}"
                }
                kit.baseColour
            }

        }

        //Returns the stripe hex colour of the team's kit, or the base colour if it has none
        private fun getKitStripeColor(kit : KitResponse?): String? {
            return if(kit == null){
                "#D3D3D3"
            }else {
                // Normalises the base colour here as well, because it is the stripe fallback. A
                // null or empty base becomes "#D3D3D3".
                if(kit.baseColour?.firstOrNull() != '#'){
                    kit.baseColour = "#${kit.baseColour?.takeIf { it.isNotEmpty() } ?: "D3D3D3"}"
                }

                // A non-empty second colour wins and gets the same '#' prefix. Otherwise the
                // stripe reuses the base colour, so base "00FF00" with no second colour gives
                // "#00FF00".
                if(kit.secondColour != null && kit.secondColour != ""){
                    if(kit.secondColour!!.first() != '#'){
                        kit.secondColour = "#${kit.secondColour ?: "D3D3D3"}"
                    }
                    kit.secondColour ?: "#D3D3D3"
                } else kit.baseColour
            }

        }

        fun createTeamEntity(
            teamId: Long,
            teamName: String?,
            form: List<Long>?,
            kit: KitResponse?,
        ): Set<TeamEntity> {
            // The argument order matters: getKitColor runs before getKitStripeColor, and both may
            // rewrite the colour fields of the same kit object.
            return setOf( TeamEntity(
                teamId,
                teamName,
                getAbbreviatedTeamName(teamName),
                convertFormToString(form),
                getKitColor(kit),
                getKitStripeColor(kit),
                )
           )
        }
    }
}
