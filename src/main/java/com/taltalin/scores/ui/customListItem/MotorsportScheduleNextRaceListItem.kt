/*
 * Holds the same fields as MotorsportScheduleLiveRaceItem; the two differ in the type they report.
 */
package com.taltalin.scores.ui.customListItem

class MotorsportScheduleNextRaceListItem(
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
        get() = TYPE_MOTORSPORT_RACE_NEXT
    /**
     * The id is fixed at 0, so it cannot identify a particular race.
     */
    override val id: Long?
        get() = 0
}
