/*
 * A Parcelable standings row. Every field, including position, won, lost and pct, is kept as an
 * unparsed String.
 */
package com.taltalin.scores.controller.basketballStandings

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RankingTeam(val teamName: String,
                       val position: String,
                       val imageUrl: String,
                       val won: String,
                       val lost: String,
                       val pct: String,
                       val streak: String) : Parcelable
