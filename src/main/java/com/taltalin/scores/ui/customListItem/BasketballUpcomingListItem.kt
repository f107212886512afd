/*
 * Carries the display values for one upcoming basketball fixture: venue, both competitors with
 * their form strings and logo URLs, match time and a dimension multiplier.
 */
package com.taltalin.scores.ui.customListItem

data class BasketballUpcomingListItem(val fixtureId:Long,
                                      val venueName:String,
                                      val homeCompetitorName:String?,
                                      val homeCompetitorForm:String?,
                                      val awayCompetitorName:String?,
                                      val awayCompetitorForm:String?,
                                      val homeLogoUrl:String?,
                                      val awayLogoUrl:String?,
                                      val matchTime:String,
                                      val dimensionMultiplier:Int
                                     ) : CustomListItem() {
    /**
     * Every instance reports id 0 whatever its fixtureId, so id alone cannot tell two upcoming
     * items apart.
     */
    override val id: Long?
        get() = 0L
    override val type: Int
        get() = TYPE_BASKETBALL_UPCOMING
}
