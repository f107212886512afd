/*
 * Carries one past meeting: both team entities, which the adapter reads for abbreviation and logo,
 * and each side's final score.
 */
package com.taltalin.scores.controller.basketballMatch.adapter

import com.taltalin.scores.data.basketball.fixtures.cache.team.BasketballTeamEntity

data class BasketballHeadToHeadListItem(val homeTeam: BasketballTeamEntity,
                                        val awayTeam: BasketballTeamEntity,
                                        val homeScore: Int,
                                        val awayScore: Int)
