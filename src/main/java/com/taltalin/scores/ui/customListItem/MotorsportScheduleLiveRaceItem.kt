/*
 * Carries display data for a live race, with its start time both as text and as an epoch number.
 */
package com.taltalin.scores.ui.customListItem

class MotorsportScheduleLiveRaceItem(
    val name: String,
    val liveRace: Boolean,
    val circuit: String,
    val circuitMap: String,
    val headerImage: String,
    val countryName: String,
    val countryCode: String,
    val displayDate: String,
    val raceStartTime: String,
    val raceEpoch: Long,
    val raceStatus: Long,
    val raceStatusText: String
) : CustomListItem() {
    override val type: Int
        get() = TYPE_MOTORSPORT_RACE_LIVE
    /**
     * Every instance reports id 0, whichever race it holds.
     */
    override val id: Long?
        get() = 0
}
