/*
 * Holds one constructor standings row: position, two driver names, team, points, colour strings,
 * logo, nationality and a list of Material Chip views.
 */
package com.taltalin.scores.ui.customListItem

import com.google.android.material.chip.Chip

import java.util.ArrayList

/**
 * A generated copy is shallow, so the copy and the original share the same constructorChips list
 * and its Chip views.
 */
data class MotorsportConstructorStandingListItem(val position: Int,
                                           val driverOneName: String,
                                           val driverTwoName: String,
                                           val teamName: String,
                                           val points: Int,
                                           val color: String,
                                           val logo: String,
                                           val nationality: String,
                                           val constructorChips: ArrayList<Chip>,
                                           val textColor: String)
