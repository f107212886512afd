/*
 * Holds one result row's title and its home, away and total scores as strings.
 */
package com.taltalin.scores.controller.basketballMatch.adapter

data class BasketballMatchResultListItem(
        val title: String,
        val homeScore: String,
        val awayScore: String,
        val totalScore: String)
