/*
 * A named, Parcelable standings table whose teams stay in list order.
 */
package com.taltalin.scores.controller.basketballStandings

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RankingTable(val name: String, val teams: List<RankingTeam>) : Parcelable
