/*
 * Declares the contract that turns a match, its events and betting market stats into UI list
 * items, and filters events by player, event type or team. The two match builders wrap their lists
 * in u_2, while the betting builder and the filters return plain values.
 */
package timeline

import android.app.Activity

import com.taltalin.scores.data.football.match.cache.Match
import com.taltalin.scores.data.football.match.cache.MatchEvent
import com.taltalin.scores.data.football.match.cache.bettingMarketStats.BettingMarketStatsEntity
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.TelleTorStatListItem

import ze.u_2

/**
 * Contract for the mapper that prepares match stats for UI display.
 * Converts raw data objects into UI-friendly list items.
 */
interface MatchStatsMapper {
    fun buildBettingStatItems(bettingMarketStats: List<BettingMarketStatsEntity>, activity: Activity): ArrayList<TelleTorStatListItem>
    fun buildMatchEventItems(match: Match, activity: Activity): u_2<ArrayList<CustomListItem>>
    fun buildMatchSummaryItems(match: Match): u_2<ArrayList<CustomListItem>>
    /**
     * subEventType is nullable, and the contract leaves null handling to each implementation.
     */
    fun filterEventsByPlayer(matchEvents: List<MatchEvent>, playerId: Long, eventType: Int, subEventType: Long?): List<MatchEvent>
    fun isPlayerInvolved(matchEvents: List<MatchEvent>, playerIdPrimary: Long?, playerIdSecondary: Long?): Boolean
    fun filterEventsByTeam(matchEvents: List<MatchEvent>, isHomeEvent: Boolean): List<MatchEvent>
}
