/*
 * Pairs two penalty takers with whether each scored, reported under TYPE_PENALTY_SHOOTOUT with id
 * 0.
 */
package com.taltalin.scores.ui.customListItem

class PenaltyShootoutListItem(
    val playerOne : String,
    val playerOneScored : Boolean,
    val playerTwo : String,
    val playerTwoScored : Boolean
) : CustomListItem() {
    override val type: Int
        get() = TYPE_PENALTY_SHOOTOUT
    override val id: Long?
        get() = 0
}
