/*
 * Carries display data for an upcoming race, with a cancelled flag but no start time or epoch
 * fields.
 */
package com.taltalin.scores.ui.customListItem

class MotorsportScheduleUpcomingRaceListItem(
    val name: String,
    val circuit: String,
    val circuitMap: String,
    val countryName: String,
    val countryCode: String,
    val displayDate: String,
    val headerImage: String,
    val cancelled: Boolean,
    val raceStatus: Long,
    val raceStatusText: String
) : CustomListItem() {
    override val type: Int
        get() = TYPE_MOTORSPORT_RACE_UPCOMING
    /**
     * The id is fixed at 0 for every race.
     */
    override val id: Long?
        get() = 0
}
