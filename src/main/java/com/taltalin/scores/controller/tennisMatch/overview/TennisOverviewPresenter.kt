/*
 * Turns tennis match data into list items and display strings for a match overview screen.
 * createPointByPointItems builds a three-level tree: one item per set, newest set first, each
 * holding its games in ascending order, each game holding its points ordered by index.
 * parseSetText supplies the set header, and formatScore renders each point score. The other public
 * methods are independent lookups: status and round codes to string resources, key stats to titled
 * rows, a live fixture row built by fixturesHelper, and kickoff countdown helpers. No method reads
 * or writes shared mutable state, so calls can happen in any order.
 */
package com.taltalin.scores.controller.tennisMatch.overview

import android.app.Activity
import android.content.Context
import com.taltalin.scores.R
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.data.keySportStats.KeySportStatsEntity
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import com.taltalin.scores.data.tennis.fixtures.cache.setScores.TennisSetScoresEntity
import com.taltalin.scores.data.tennis.match.api.response.TennisPointByPointGamesResponse
import com.taltalin.scores.data.tennis.match.api.response.TennisPointByPointResponse
import com.taltalin.scores.data.tennis.match.api.response.TennisPointsResponse
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.customListItem.KeyStatListItem
import com.taltalin.scores.ui.customListItem.StartedTennisFixtureListItem
import com.taltalin.scores.ui.customListItem.TennisGameListItem
import com.taltalin.scores.ui.customListItem.TennisGameScoreListItem
import com.taltalin.scores.ui.customListItem.TennisPointByPointListItem
import com.taltalin.scores.utils.dateTime.DateTimeHelper
import com.taltalin.scores.utils.fixtures.FixturesHelper
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Created through dependency injection and kept for the lifetime of the screen scope, so one
 * instance serves repeated calls from the same screen.
 */
@ScreenScope
class TennisOverviewPresenter @Inject constructor(
    private val viewModel: TennisOverviewViewModel,
    val fixturesHelper: FixturesHelper,
    val dateTimeHelper: DateTimeHelper
) : BasePresenter() {

    /**
     * Returns a new list on every call; callers get an empty list, never null, when there is no
     * point-by-point data.
     */
    fun createPointByPointItems(
        context: Context,
        homeAbbreviatedName: String,
        awayAbbreviatedName: String,
        setScores: List<TennisSetScoresEntity>?,
        pointByPointSets: ArrayList<TennisPointByPointResponse>?
    ): ArrayList<TennisPointByPointListItem> {
        val pointByPointItems = ArrayList<TennisPointByPointListItem>()

        if (!pointByPointSets.isNullOrEmpty()) {
            // Sorting descending by setNumber puts the most recent set at the top of the list;
            // sets with a null number sort last and get 0 as their number, which makes
            // parseSetText return an empty header.
            pointByPointSets.sortedByDescending { it.setNumber }.forEach { set ->
                if (set.games != null && set.games!!.isNotEmpty()) {
                    pointByPointItems.add(
                        TennisPointByPointListItem(
                            set.setNumber ?: 0,
                            parseSetText(
                                set.setNumber ?: 0,
                                setScores ?: emptyList(),
                                homeAbbreviatedName,
                                awayAbbreviatedName
                            ),
                            createTennisGameListItems(
                                context,
                                homeAbbreviatedName,
                                awayAbbreviatedName,
                                set.games!!
                            )
                        )
                    )
                }
            }
        }
        return pointByPointItems
    }

    /**
     * Maps the raw status code to localized text; "closed" and "ended" both show the
     * match-finished string, and any unlisted code, including live ones, yields an empty string.
     */
    fun getMatchStatus(status: String, activity: Activity): String {
        return when (status) {
            "interrupted" -> activity.getString(R.string.interrupted)
            "suspended" -> activity.getString(R.string.suspended)
            "closed" -> activity.getString(R.string.match_finished)
            "abandoned" -> activity.getString(R.string.abandoned)
            "canceled" -> activity.getString(R.string.canceled)
            "ended" -> activity.getString(R.string.match_finished)
            "walkover" -> activity.getString(R.string.walkover)
            "retired" -> activity.getString(R.string.retired)
            "delayed" -> activity.getString(R.string.delayed)
            "postponed" -> activity.getString(R.string.postponed)
            else -> ""
        }
    }

    /**
     * Builds the set header by naming the player who won more games in that set, followed by the
     * set score with the home player's games always first.
     */
    private fun parseSetText(
        setNumber: Int,
        setScores: List<TennisSetScoresEntity>,
        homeAbbreviatedName: String,
        awayAbbreviatedName: String
    ): String {

        // setNumber is 1-based and indexes setScores by position, so set 2 reads setScores[1]; a
        // set number of 0, or one beyond the list size, gives an empty header instead of an index
        // error.
        return if (setScores.isNotEmpty() && setNumber >= 1 && setNumber <= setScores.size) {
            // The non-null assertions mean a set score entry with a missing home or away value
            // throws NullPointerException here.
            val homeScore = setScores[setNumber - 1].homeScore!!
            val awayScore = setScores[setNumber - 1].awayScore!!

            // A tie goes to the home player; for example home 4 and away 6 gives "AWAY (4 - 6)",
            // while 6 - 6 gives "HOME (6 - 6)".
            return if (awayScore > homeScore) {
                "$awayAbbreviatedName ($homeScore - $awayScore)"
            } else {
                "$homeAbbreviatedName ($homeScore - $awayScore)"
            }
        } else {
            ""
        }
    }

    /**
     * Builds one row per game, and each row carries both abbreviated names so the row can label
     * its scores.
     */
    private fun createTennisGameListItems(
        context: Context,
        homeAbbreviatedName: String,
        awayAbbreviatedName: String,
        games: List<TennisPointByPointGamesResponse>
    ): ArrayList<TennisGameListItem> {
        val gameItems = ArrayList<TennisGameListItem>()

        if (games.isNotEmpty()) {
            // Games are shown in ascending gameNumber order whatever order the response used; a
            // missing serveId becomes 0 and missing points become an empty score list.
            games.sortedBy { it.gameNumber }.forEach { game ->
                val tennisGameListItem =
                    TennisGameListItem(
                        game.gameNumber.toString(),
                        homeAbbreviatedName,
                        awayAbbreviatedName,
                        game.serveId ?: 0, createGameScores(context, game.points ?: emptyList())
                    )
                gameItems.add(tennisGameListItem)
            }
        }

        return gameItems
    }

    /**
     * Builds the score rows within a game, one per point.
     */
    private fun createGameScores(
        context: Context,
        tennisPoints: List<TennisPointsResponse>
    ): ArrayList<TennisGameScoreListItem> {
        val gameScores = ArrayList<TennisGameScoreListItem>()
        if (tennisPoints.isNotEmpty()) {
            // Points are ordered by index so the score sequence reads in play order; a null home
            // or away score is shown as 0.
            tennisPoints.sortedBy { it.index }.forEach { point ->
                gameScores.add(
                    TennisGameScoreListItem(
                        formatScore(
                            context,
                            point.home ?: 0
                        ),
                        formatScore(
                            context,
                            point.away ?: 0
                        ),
                        point.serveId ?: 0
                    )
                )
            }
        }
        return gameScores
    }

    // A score of 50 is shown with the a_initial string instead of the number
    private fun formatScore(context: Context, score: Int): String {
        return if (score == 50) {
            context.getString(R.string.a_initial)
        } else {
            score.toString()
        }
    }

    /**
     * Translates a round code from the fixture data into localized text by exact string match;
     * unknown or differently cased codes return an empty string, so callers should handle a blank
     * round name.
     */
    fun formatRoundName(roundName: String, context: Activity): String {
        return when (roundName) {
            "semifinal" -> context.getString(R.string.semifinal)
            "winners_semifinal" -> context.getString(R.string.winners_semifinal)
            "qualification" -> context.getString(R.string.qualification)
            "quarterfinal" -> context.getString(R.string.quarterfinal)
            "final" -> context.getString(R.string.final_text)
            "round_of_128" -> context.getString(R.string.round_of_128)
            "round_of_256" -> context.getString(R.string.round_of_256)
            "winners_quarterfinal" -> context.getString(R.string.winners_quarterfinal)
            "round_of_16" -> context.getString(R.string.round_of_16)
            "winners_round_of_16" -> context.getString(R.string.winners_round_of_16)
            "round_of_64" -> context.getString(R.string.round_of_64)
            "round_of_32" -> context.getString(R.string.round_of_32)
            "initial_match" -> context.getString(R.string.initial_match)
            "decider_match" -> context.getString(R.string.decider_match)
            "winners_final" -> context.getString(R.string.winners_final)
            "winners_match" -> context.getString(R.string.winners_match)
            "placement_qualification_match" -> context.getString(
                R.string.placement_qualification_match
            )
            "3rd_place_playoff" -> context.getString(R.string.third_place_playoff)
            "23rd_place_final" -> context.getString(R.string.twenty_third_place_final)
            "21st_place_final" -> context.getString(R.string.twenty_first_place_final)
            "19th_place_final" -> context.getString(R.string.nineteenth_place_final)
            "17th_place_final" -> context.getString(R.string.seventeenth_place_final)
            "15th_place_final" -> context.getString(R.string.fifteenth_place_final)
            "13th_place_final" -> context.getString(R.string.thirteen_place_final)
            "3rd_place_final" -> context.getString(R.string.third_place_final)
            "losers_match" -> context.getString(R.string.losers_match)
            "2nd_place_final" -> context.getString(R.string.second_place_final)
            "4th_place_final" -> context.getString(R.string.fourth_place_final)
            "5th_place_final" -> context.getString(R.string.fifth_place_final)
            "losers_final" -> context.getString(R.string.losers_final)
            "7th_place_final" -> context.getString(R.string.seventh_place_final)
            "11th_place_final" -> context.getString(R.string.eleven_place_final)
            "losers_semifinal" -> context.getString(R.string.losers_semifinal)
            "losers_quarterfinal" -> context.getString(R.string.losers_quarterfinal)
            "9th_place_final" -> context.getString(R.string.ninth_place_final)
            "losers_round_of_16" -> context.getString(R.string.losers_round_of_16)

            "losers_round_1" -> context.getString(R.string.losers_round_1)
            "losers_round_2" -> context.getString(R.string.losers_round_2)
            "losers_round_3" -> context.getString(R.string.losers_round_3)
            "losers_round_4" -> context.getString(R.string.losers_round_4)
            "losers_round_5" -> context.getString(R.string.losers_round_5)
            "winners_round_1" -> context.getString(R.string.winners_round_1)
            "winners_round_2" -> context.getString(R.string.winners_round_2)
            "winners_round_3" -> context.getString(R.string.winners_round_3)
            "winners_round_4" -> context.getString(R.string.winners_round_4)
            "winners_round_5" -> context.getString(R.string.winners_round_5)

            else -> ""
        }
    }

    /**
     * Builds the live fixture row through fixturesHelper, so this screen and the fixture lists
     * format started matches the same way.
     */
    fun getLiveMatchDetails(
        match: TennisFixture,
        activity: Activity
    ): StartedTennisFixtureListItem {
        return fixturesHelper.createStartedTennisFixtureListItem(match, activity)
    }

    /**
     * Produces the key stat rows shown for the match, in ascending keyStatId order.
     */
    fun generateStats(
        context: Activity,
        keyStatEntities: ArrayList<KeySportStatsEntity>
    ): ArrayList<KeyStatListItem> {
        val keyStats = keyStatEntities.sortedBy {
            it.keyStatId
        }

        val stats = ArrayList<KeyStatListItem>()

        keyStats.forEach { stat ->
            if (stat.value != "0") {
                // Stats with an id outside 1 to 5 are still added, but with an empty title.
                val keyStatTitle = getTitleFromStatId(context, stat.keyStatId)
                stats.add(
                    KeyStatListItem(
                        keyStatTitle,
                        stat.value
                    )
                )
            }

        }

        return stats
    }

    /**
     * Maps the numeric key stat id to its title resource.
     */
    private fun getTitleFromStatId(context: Activity, keyStatId: Long): String {
        return when (keyStatId) {
            1L -> context.getString(R.string.total_number_of_points)
            2L -> context.getString(R.string.total_number_of_games)
            3L -> context.getString(R.string.points_difference)
            4L -> context.getString(R.string.game_difference)
            5L -> context.getString(R.string.set_difference)
            else -> ""
        }
    }

    /**
     * Returns milliseconds until kickoff, taking kickoff as epoch milliseconds; the value is
     * positive before kickoff and negative after, e.g. a kickoff one minute from now returns about
     * 60000.
     */
    fun getKickoffTimeDifference(kickoff: Long): Long {
        val now = DateTime()
        val kickoffTimeMillis = DateTime(kickoff).millis
        return kickoffTimeMillis - now.millis
    }

    /**
     * Pads a time component to two digits for clock-style display, so 7 becomes "07" while 12
     * stays "12".
     */
    fun handleTimeFormat(time: Long): String {
        return if (time <= 9) {
            "0$time"
        } else {
            "$time"
        }
    }

}
