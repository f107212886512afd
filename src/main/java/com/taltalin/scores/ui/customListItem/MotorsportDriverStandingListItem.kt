/*
 * Holds one driver standings row with position, names, nationality, points and colour strings.
 */
package com.taltalin.scores.ui.customListItem

/**
 * Unlike the constructor row, points is a Long here, and there is no chip list.
 */
data class MotorsportDriverStandingListItem(val position: Int,
                                            val driverName: String,
                                            val teamName: String,
                                            val nationality: String,
                                            val points: Long,
                                            val color: String,
                                            val textColor: String)
