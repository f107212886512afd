/*
 * Carries display data for a finished race, including podium Chip views, tagged with the
 * TYPE_MOTORSPORT_RACE_FINISHED type.
 */
package com.taltalin.scores.ui.customListItem

import com.google.android.material.chip.Chip

data class MotorsportScheduleFinishedRaceListItem(
    val name: String,
    val circuit: String,
    val circuitMap: String,
    val countryName: String,
    val displayDate: String,
    var expanded: Boolean,
    val podiumChips: ArrayList<Chip>,
    val headerImage: String,
    val countryCode: String,
    val raceStatus: Long,
    val raceStatusText: String
) : CustomListItem() {
    override val type: Int
        get() = TYPE_MOTORSPORT_RACE_FINISHED
    /**
     * This is a constant 0 for every instance, so id never tells two finished races apart.
     */
    override val id: Long?
        get() = 0
}
