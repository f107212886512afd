/*
 * One pager tab: its name is the tab title, and its tables fill that page.
 */
package com.taltalin.scores.controller.basketballStandings

data class RankingGroup (
    val name: String,
    val tables: ArrayList<RankingTable>
){

}
