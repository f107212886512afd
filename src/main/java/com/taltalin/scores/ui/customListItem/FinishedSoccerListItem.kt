/*
 * Finished soccer fixture row holding both competitor names and a winner flag. Its id is always 0.
 */
package com.taltalin.scores.ui.customListItem

class FinishedSoccerListItem(val fixtureId:Long,val soccerHomeCompetitorName: String?, val soccerAwayCompetitorName: String?, val soccerWinnerFlag: Long): CustomListItem() {
    override val id: Long?
        get() = 0L
    override val type: Int
        get() = TYPE_SOCCER_FIXTURE_FINISHED
}
