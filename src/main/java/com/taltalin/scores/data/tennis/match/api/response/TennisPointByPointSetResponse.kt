package com.taltalin.scores.data.tennis.match.api.response

import ie.g_2

/**
 * Not Parcelable, unlike TennisPointByPointResponse, so it cannot be written to a Parcel.
 */
data class TennisPointByPointSetResponse(
    @g_2(name = "setNumber")
    val setNumber: Int?,
    @g_2(name = "matches")
    val matches: List<PointByPointMatchResponse>?
)
