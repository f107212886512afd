/*
 * Declares how cached match data becomes display list items and how a match's events are queried.
 * The timeline and penalty-shootout lists come back as RxJava Singles, while the stat cards and
 * event lookups return directly.
 */
package com.taltalin.scores.utils.timeline

import android.app.Activity
import com.taltalin.scores.data.football.match.cache.Match
import com.taltalin.scores.data.football.match.cache.MatchEvent
import com.taltalin.scores.data.football.match.cache.bettingMarketStats.BettingMarketStatsEntity
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.TelleTorStatListItem
import io.reactivex.Single

interface TimelineHelper {
    /**
     * Both list builders accept a null match, so any implementation must still produce a result
     * without one.
     */
    fun generateTimeline(match: Match?, activity: Activity): Single<ArrayList<CustomListItem>>
    fun generatePenaltyShootout(match: Match?): Single<ArrayList<CustomListItem>>
    fun createKetBettingStatCards(bettingMarketStats: List<BettingMarketStatsEntity>?, activity: Activity?): ArrayList<TelleTorStatListItem>
    /**
     * The event list and subEventType are both nullable, so implementations must handle either
     * being absent.
     */
    fun getMatchEventsForPlayer(matchEvents: List<MatchEvent>?, playerId: Long, eventType: Int, subEventType: Long?): List<MatchEvent>
    /**
     * @param isHomeEvent whether to return all home subs or away
     */
    fun getSubs(matchEvents: List<MatchEvent>, isHomeEvent: Boolean): List<MatchEvent>
    /**
     * Checks whether a player was swapped.
     */
    fun wasPlayerSubbed(matchEvents: List<MatchEvent>?, playerIdPrimary: Long?, playerIdSecondary: Long?): Boolean
}
