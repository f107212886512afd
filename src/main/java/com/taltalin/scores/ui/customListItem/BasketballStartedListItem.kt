package com.taltalin.scores.ui.customListItem

data class BasketballStartedListItem(val fixtureId:Long,
                                     val venueName:String,
                                     val homeCompetitorName:String?,
                                     val homeCompetitorAbbreviatedName:String?,
                                     val awayCompetitorName:String?,
                                     val awayCompetitorAbbreviatedName:String?,
                                     val homeCompetitorForm:String?,
                                     val awayCompetitorForm:String?,
                                     val quarterStatusText:String,
                                     val homeLogoUrl:String?,
                                     val awayLogoUrl:String?,
                                     val matchTime:String,
                                     val homeQOneScore:String,
                                     val awayQOneScore:String,
                                     val homeQTwoScore:String,
                                     val awayQTwoScore:String,
                                     val homeQThreeScore:String,
                                     val awayQThreeScore:String,
                                     val homeQFourScore:String,
                                     val awayQFourScore:String,
                                     val homeOTScore:String,
                                     val awayOTScore:String,
                                     val homeTotalScore:String,
                                     val awayTotalScore:String,
                                     val periodCount:Int,
                                     val dimensionMultiplier:Int,
                                     val homeIsDenoted:Boolean
                                    ) : CustomListItem() {
    override val id: Long?
        get() = 0L
    override val type: Int
        get() = TYPE_BASKETBALL_STARTED
}
