/*
 * Defines the Room row for the Tournaments table, made Parcelable through kotlinx.parcelize, and
 * maps schedule responses to rows one for one, keeping input order.
 */
package com.taltalin.scores.data.tennis.tournament.cache.tournament

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltalin.scores.data.tennis.fixtures.api.response.TennisScheduleResponse
import kotlinx.parcelize.Parcelize

@Entity(tableName = "Tournaments")
@Parcelize
data class TennisTournamentEntity(

    @PrimaryKey(autoGenerate = false)
    val id: Long,
    val name: String?,
    val type: String?,
    val order: Int?,

    val hasCupTree: Boolean
) : Parcelable {
    companion object {
        fun createTournamentFromSchedule(response: List<TennisScheduleResponse>): List<TennisTournamentEntity> {
            val tournaments = arrayListOf<TennisTournamentEntity>()
            response.forEach {
                // Null name and type become empty strings and a null order becomes 0, so rows
                // built here never hold null in those columns.
                tournaments.add(
                    TennisTournamentEntity(
                        id = it.tournamentId,
                        name =it.tournamentName ?: "",
                        type =  it.tournamentType ?: "",
                        order = it.order ?: 0,
                        hasCupTree = it.hasCupTree
                    )
                )
            }
            // Repeated tournament ids in the schedule stay repeated here.
            return tournaments
        }
    }
}
