package com.taltalin.scores.ui.customListItem

/**
 * Row for a live or finished basketball fixture: names, standings, logos, the status text and the
 * quarter, overtime and total scores of both teams. The start time and the denoted flag are taken
 * by the constructor but no row reads them.
 */
class BasketballStartedListItem(val fixtureId: Long,
                                val venueName: String,
                                val homeCompetitorName: String?,
                                val homeCompetitorAbbreviatedName: String?,
                                val awayCompetitorName: String?,
                                val awayCompetitorAbbreviatedName: String?,
                                val homeCompetitorForm: String?,
                                val awayCompetitorForm: String?,
                                val quarterStatusText: String,
                                val homeLogoUrl: String?,
                                val awayLogoUrl: String?,
                                matchTime: String,
                                val homeQOneScore: String,
                                val awayQOneScore: String,
                                val homeQTwoScore: String,
                                val awayQTwoScore: String,
                                val homeQThreeScore: String,
                                val awayQThreeScore: String,
                                val homeQFourScore: String,
                                val awayQFourScore: String,
                                val homeOTScore: String,
                                val awayOTScore: String,
                                val homeTotalScore: String,
                                val awayTotalScore: String,
                                val periodCount: Int,
                                val dimensionMultiplier: Int,
                                homeIsDenoted: Boolean
) : CustomListItem() {
    override val id: Long?
        get() = fixtureId
    override val type: Int
        get() = TYPE_BASKETBALL_STARTED
}
