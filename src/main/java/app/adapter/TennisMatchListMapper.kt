/*
 * Turns tennis match data into list items and display strings for the match screen. Point-by-point
 * responses go through createSetItems, which sorts sets newest first and builds game items for
 * each set, each game carrying its points sorted by index, with the set headline taken from the
 * matching set score entry. Key stats are sorted by id, stats with a value of "0" are dropped, and
 * the rest are labelled from string resources. statusText maps status codes to localized text. The
 * injected fields are read-only and the methods keep no state between calls, so they can be called
 * in any order.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import com.taltalin.scores.R
import com.taltalin.scores.data.keySportStats.KeySportStatsEntity
import com.taltalin.scores.data.tennis.fixtures.cache.setScores.TennisSetScoresEntity
import com.taltalin.scores.data.tennis.match.api.response.TennisPointByPointGamesResponse
import com.taltalin.scores.data.tennis.match.api.response.TennisPointByPointResponse
import com.taltalin.scores.data.tennis.match.api.response.TennisPointsResponse
import com.taltalin.scores.ui.customListItem.KeyStatListItem
import com.taltalin.scores.ui.customListItem.TennisGameListItem
import com.taltalin.scores.ui.customListItem.TennisGameScoreListItem
import com.taltalin.scores.ui.customListItem.TennisPointByPointListItem
import app.base.BasePresenter
import app.analytics.DateTimeHelper
import app.fixtures3.ListItemFactory
import tennis.chips.MatchChipProvider
import time.Clock
import javax.inject.Inject

class TennisMatchListMapper @Inject constructor(
    private val viewModel: TennisMatchViewModel,
    val fixturesHelper: ListItemFactory,
    val dateTimeHelper: DateTimeHelper,
    val tennisHelper: MatchChipProvider
) : BasePresenter() {
    /**
     * Builds one item per set, newest set first (set 3, then 2, then 1). A null or empty list
     * gives an empty result, and sets whose games are null or empty are skipped, so setCount
     * values may have gaps. A missing set number becomes 0, which falls outside 1..size in
     * setScoreText, so its headline text is empty.
     */
    fun createSetItems(context: Context, homeAbbreviatedName: String, awayAbbreviatedName: String, scores: List<TennisSetScoresEntity>?, pointByPoints:ArrayList<TennisPointByPointResponse>?): ArrayList<TennisPointByPointListItem>{
        //set point by point set items
        val items =  ArrayList<TennisPointByPointListItem>()
        pointByPoints?.let {
            if (it.isNotEmpty()){
                it.sortedWith(SetNumberComparator()).forEach { pointByPoint ->
                    val games = pointByPoint.games
                    games?.let { game ->
                        if (game.isNotEmpty()){
                            items.add(
                                TennisPointByPointListItem(
                                    setCount = pointByPoint.setNumber ?: 0,
                                    currentSetText = setScoreText(pointByPoint.setNumber ?: 0, scores ?: arrayListOf(), homeAbbreviatedName, awayAbbreviatedName),
                                    games = createGameItems(context, homeAbbreviatedName, awayAbbreviatedName, game))
                            )
                        }
                    }
                }
            }
        }
        return items
    }
    /**
     * Games are listed in ascending game number, and each keeps its server id (0 when absent) and
     * its own point score items; the abbreviated names are passed through unchanged.
     */
    private fun createGameItems(context: Context, home: String, away: String, games: List<TennisPointByPointGamesResponse>): ArrayList<TennisGameListItem>{
        //game items
        val items =  ArrayList<TennisGameListItem>()
        if (games.isNotEmpty()){
            games.sortedWith(GameNumberComparator()).forEach { game ->
                items.add(
                    TennisGameListItem(
                        game.gameNumber.toString(),
                        home,
                        away,
                        game.serveId ?: 0,
                        createGameScoreItems(context, game.points ?: arrayListOf())
                    )
                )
            }
        }
        return items
    }
    /**
     * Points are ordered by ascending index before conversion; a null home or away point becomes 0
     * and a null serve id becomes 0.
     */
    private fun createGameScoreItems(context: Context, pointsResponse: List<TennisPointsResponse>): ArrayList<TennisGameScoreListItem>{
        val scoreItems = ArrayList<TennisGameScoreListItem>()
        if (pointsResponse.isNotEmpty()){
            pointsResponse.sortedWith(PointComparator()).forEach {
                val homePnt = it.home ?: 0
                val awayPnt = it.away ?: 0
                val pntServeId = it.serveId ?: 0
                scoreItems.add(TennisGameScoreListItem(scoreText(context,homePnt), scoreText(context, awayPnt),pntServeId))
            }
        }
        return scoreItems
    }
    /**
     * Only the value 50 is replaced, with the R.string.a_initial text; any other score, for
     * example 15 or 40, is shown as its number.
     */
    private fun scoreText(context: Context, score: Int):String{
        val advantage = 50
        return if (score == advantage){
            context.getString(R.string.a_initial)
        }else{
            score.toString()
        }
    }
    /**
     * compareValues ranks a null index before any non-null one, so points without an index come
     * first.
     */
    private class PointComparator: Comparator<TennisPointsResponse>{
        override fun compare(first: TennisPointsResponse, second: TennisPointsResponse): Int= compareValues(first.index, second.index)
    }
    // latest set first
    private class SetNumberComparator: Comparator<TennisPointByPointResponse>{
        /**
         * The arguments are swapped to reverse the order, and because compareValues ranks null
         * lowest, sets with no number end up last.
         */
        override fun compare(first: TennisPointByPointResponse, second: TennisPointByPointResponse): Int = compareValues(second.setNumber, first.setNumber)
    }
    /**
     * Ascending game number; games with a null number sort first.
     */
    private class GameNumberComparator: Comparator<TennisPointByPointGamesResponse>{
        override fun compare(first: TennisPointByPointGamesResponse, second: TennisPointByPointGamesResponse): Int = compareValues(first.gameNumber, second.gameNumber)
    }
    //key stats
    fun createKeyStatItems(context: Activity, keyStatEntities: ArrayList<KeySportStatsEntity>): ArrayList<KeyStatListItem>{
        //key stats views
        val items =  ArrayList<KeyStatListItem>()
        // Sorting by id fixes the display order whatever order the entities arrive in.
        val stats = keyStatEntities.sortedWith(KeyStatComparator())
        stats.forEach {
            // Only a value that is exactly the string "0" is left out, so values "12", "0", "3"
            // give two rows, while "0.0" would still be shown.
            if (it.value != "0")
                items.add(KeyStatListItem(keyStatLabel(context, it.keyStatId), it.value))
        }
        return items

    }
    private class KeyStatComparator: Comparator<KeySportStatsEntity>{
        override fun compare(first: KeySportStatsEntity, second: KeySportStatsEntity): Int = compareValues(first.keyStatId, second.keyStatId)
    }
    /**
     * Ids 1 to 5 map to fixed resource strings; any other id gets an empty label, but its row is
     * still added.
     */
    private fun keyStatLabel(context: Activity, keyStatId: Long): String{
        return when(keyStatId){
            1L -> context.getString(R.string.total_number_of_points)
            2L -> context.getString(R.string.total_number_of_games)
            3L -> context.getString(R.string.points_difference)
            4L -> context.getString(R.string.game_difference)
            5L -> context.getString(R.string.set_difference)
            else -> ""
        }
    }
    /**
     * Reads scores[setNumber - 1], so the list must be in set order starting at set 1; an empty
     * list or a set number outside 1..size gives "". The away name leads only when the away score
     * is higher, so a tie names home: home 4, away 6 gives "AWY (4 - 6)", while 6 - 6 gives the
     * home name. Scores are always written home first.
     */
    private fun setScoreText(setNumber: Int, scores: List<TennisSetScoresEntity>, home: String, away: String):String{
        if (scores.isNotEmpty() ){
            if (setNumber in 1..scores.size){
                // Precondition: the entry for a set in range must have non-null home and away
                // scores, or the !! throws.
                val homeScore = scores[setNumber - 1].homeScore!!
                val awayScore = scores[setNumber - 1].awayScore!!

                return if (awayScore > homeScore){
                    "$away ($homeScore - $awayScore)"
                }else{
                    "$home ($homeScore - $awayScore)"
                }
            }
        }
        return ""
    }
    /**
     * Subtracts the millis of a Clock built with no argument from those of one built from
     * serverTime; the result is negative when the second reading is the larger.
     */
    fun timeUntilKickoff(serverTime: Long): Long {
        val clock = Clock()
        return Clock(serverTime).millis() - clock.millis()
    }
    private fun twoDigits(time:Long):String{
        return if (time <= 9) "0$time" else "$time"
    }
    /**
     * Matches the status exactly and case-sensitively; "ended" and "closed" share the finished
     * text, and any other status gives an empty string.
     */
    fun statusText(status: String, activity: Activity):String{
        return when(status){
            "ended" -> {
                activity.getString(R.string.match_finished)
            }
            "canceled" -> {
                activity.getString(R.string.canceled)
            }
            "abandoned" -> {
                activity.getString(R.string.abandoned)
            }
            "closed" -> {
                activity.getString(R.string.match_finished)
            }
            "delayed" -> {
                activity.getString(R.string.delayed)
            }
            "interrupted" ->{
                activity.getString(R.string.interrupted)
            }
            "postponed" ->{
                activity.getString(R.string.postponed)
            }
            "retired" -> {
                activity.getString(R.string.retired)
            }
            "suspended" -> {
                activity.getString(R.string.suspended)
            }
            "walkover" -> {
                activity.getString(R.string.walkover)
            }
            else -> ""
        }
    }
}
