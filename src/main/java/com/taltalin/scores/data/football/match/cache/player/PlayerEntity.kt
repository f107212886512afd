/*
 * Defines the Room row for a team's player, parcelable so it can be passed between Android
 * components, and converts API player responses into rows. Both factories fill missing fields with
 * defaults and derive shortName from the defaulted name.
 */
package com.taltalin.scores.data.football.match.cache.player

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltalin.scores.data.football.match.api.response.PlayerResponse
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class PlayerEntity(
    @PrimaryKey
    val id: Long,

    @ColumnInfo(name = "teamId")
    val teamId: Long,

    @ColumnInfo(name = "name")
    val name: String?,

    @ColumnInfo(name = "role")
    val role: String?,

    @ColumnInfo(name = "shirtNumber")
    val shirtNumber: Int?,

    @ColumnInfo(name = "shortName")
    val shortName: String?

): Parcelable {

    companion object {

        /**
         * Creates short players name by splitting the name at the first space, taking the initial of the first
         * name and appending the remaining names after the first space
         * */
        private fun getShortenedPlayerName(playerName: String): String {
            // Limit 2 keeps everything after the first space together, so "Aaa Bbb Ccc" splits
            // into ["Aaa", "Bbb Ccc"].
            val playerNames = playerName.split(" ".toRegex(), limit = 2)

            var shortName = playerNames[0]

            if (playerNames.size > 1)
                // "Aaa Bbb Ccc" becomes "A. Bbb Ccc", while a single word such as "TBC" comes back
                // unchanged.
                shortName = "${shortName[0]}. ${playerNames[1]}"

            return shortName
        }

        fun createPlayerEntities(
            teamId: Long,
            players: List<PlayerResponse>?
        ): List<PlayerEntity> {
            val playersList = mutableListOf<PlayerEntity>()

            // A null list gives an empty result, and each response maps to exactly one row, with a
            // missing id becoming 0 and a missing name becoming "TBC".
            players?.forEach {
                playersList.add(
                    PlayerEntity(
                        it.id ?: 0,
                        teamId,
                        it.name ?: "TBC",
                        it.role ?: " ",
                        it.shirtNumber ?: 0,
                        getShortenedPlayerName(it.name ?: "TBC")
                    )
                )
            }

            return playersList
        }

        fun createPlayerEntity(
            teamId: Long,
            player: PlayerResponse?
        ): PlayerEntity {
            // A null response still yields a row, with id 0 and every other field at its default.
            return PlayerEntity(
                player?.id ?: 0,
                teamId,
                player?.name ?: "TBC",
                player?.role ?: " ",
                player?.shirtNumber ?: 0,
                getShortenedPlayerName(player?.name ?: "TBC")
            )
        }

    }
}
