/*
 * A named group of ranking tables, shown as one pager tab.
 */
package basketball.standings2

import com.taltalin.scores.controller.basketballStandings.RankingTable

data class RankingGroup(
    val name: String,
    val tables: ArrayList<RankingTable>
)
