/*
 * Converts cached bracket rounds into display list items, with one titled entry per round that
 * holds its matches as tree items carrying formatted start time and date. transformBrackets wraps
 * generateBrackets in a deferred Single, so the work runs only on subscription and on the injected
 * scheduler. generateBrackets calls formatRoundName and createMatches for each round, and
 * createMatches calls formatMatchTimestamp for each match. Any exception thrown along this path,
 * such as from a null match field, is logged and replaced by an empty list instead of reaching the
 * subscriber as an error.
 */
package com.taltalin.scores.transformer.tournament.tournamentBrackets

import android.annotation.SuppressLint
import android.app.Activity
import android.text.format.DateFormat
import com.taltalin.scores.utils.dateTime.DateTimeHelper
import com.taltalin.scores.R
import com.taltalin.scores.controller.tournamentBrackets.TournamentBracketListItem
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketMatch.TournamentBracketMatchEntity
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketRound.TournamentBracketInfo
import com.taltalin.scores.ui.customListItem.TournamentTreeListItem
import timber.log.Timber
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

/**
 * Subscription and delivery both use the injected scheduler, and dateTimeHelper turns epoch start
 * times into text using a given pattern.
 */
class TournamentBracketsTransformerImpl @Inject constructor(
    @Named("network_scheduler") private val scheduler: Scheduler,
    private val dateTimeHelper: DateTimeHelper
) : TournamentBracketsTransformer {

    /**
     * Builds the whole list synchronously, keeping the input round order, and returns it already
     * complete. An exception from any single round aborts the entire list rather than skipping
     * that round.
     */
    @SuppressLint("DefaultLocale")
    private fun generateBrackets(
        bracketInfo: List<TournamentBracketInfo>,
        activity: Activity
    ): Single<ArrayList<TournamentBracketListItem>> {

        val bracketsList = ArrayList<TournamentBracketListItem>()

        for (info in bracketInfo) {
            // A missing round or nameId becomes "", which formatRoundName sends to its else
            // branch, so that round is still listed but with an empty title; capitalize changes
            // only the first character.
            val bracketName = formatRoundName(
                roundName = info.round?.nameId ?: "",
                context = activity
            ).capitalize()
            // A null matches list is treated as empty, so the round is still added with no
            // matches.
            val tournamentMatches = createMatches(info.matches ?: ArrayList(), activity)
            bracketsList.add(
                TournamentBracketListItem(
                    bracketName = bracketName,
                    bracketMatches = tournamentMatches
                )
            )
        }

        // Wrapping the finished list means the Single emits it once and completes.
        return Single.just(bracketsList)
    }

    override fun transformBrackets(
        bracketInfo: List<TournamentBracketInfo>,
        activity: Activity
    ): Single<ArrayList<TournamentBracketListItem>> {
        // defer delays generateBrackets until subscription, so it runs on the subscribeOn
        // scheduler and its exceptions become error signals for onErrorResumeNext; without defer
        // it would run on the calling thread and throw straight out of transformBrackets.
        return Single.defer { generateBrackets(bracketInfo, activity) }
            .doOnError { e -> Timber.e(e, e.message) }
            .onErrorResumeNext(Single.just(ArrayList()))
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }

    /**
     * Matches raw round ids exactly and case-sensitively, each to one string resource; for example
     * "3rd_place_playoff" uses third_place_playoff while "3rd_place_final" uses third_place_final.
     * Any id not listed yields "", so a new round type needs both a branch and a resource here.
     */
    private fun formatRoundName(
        roundName: String,
        context: Activity
    ): String {
        return when (roundName) {
            "winners_match" -> context.getString(R.string.winners_match)
            "winners_round_of_16" -> context.getString(R.string.winners_round_of_16)
            "losers_match" -> context.getString(R.string.losers_match)
            "losers_round_of_16" -> context.getString(R.string.losers_round_of_16)
            "initial_match" -> context.getString(R.string.initial_match)
            "placement_qualification_match" -> context.getString(R.string.placement_qualification_match)
            "round_of_16" -> context.getString(R.string.round_of_16)
            "3rd_place_playoff" -> context.getString(R.string.third_place_playoff)
            "round_of_32" -> context.getString(R.string.round_of_32)
            "quarterfinal" -> context.getString(R.string.quarterfinal)
            "round_of_64" -> context.getString(R.string.round_of_64)
            "winners_quarterfinal" -> context.getString(R.string.winners_quarterfinal)
            "round_of_128" -> context.getString(R.string.round_of_128)
            "losers_quarterfinal" -> context.getString(R.string.losers_quarterfinal)
            "round_of_256" -> context.getString(R.string.round_of_256)
            "semifinal" -> context.getString(R.string.semifinal)
            "losers_round_1" -> context.getString(R.string.losers_round_1)
            "winners_semifinal" -> context.getString(R.string.winners_semifinal)
            "losers_round_2" -> context.getString(R.string.losers_round_2)
            "losers_semifinal" -> context.getString(R.string.losers_semifinal)
            "losers_round_3" -> context.getString(R.string.losers_round_3)
            "final" -> context.getString(R.string.final_text)
            "losers_round_4" -> context.getString(R.string.losers_round_4)
            "winners_final" -> context.getString(R.string.winners_final)
            "losers_round_5" -> context.getString(R.string.losers_round_5)
            "losers_final" -> context.getString(R.string.losers_final)
            "winners_round_1" -> context.getString(R.string.winners_round_1)
            "decider_match" -> context.getString(R.string.decider_match)
            "winners_round_2" -> context.getString(R.string.winners_round_2)
            "winners_round_3" -> context.getString(R.string.winners_round_3)
            "winners_round_4" -> context.getString(R.string.winners_round_4)
            "winners_round_5" -> context.getString(R.string.winners_round_5)
            "qualification" -> context.getString(R.string.qualification)
            "23rd_place_final" -> context.getString(R.string.twenty_third_place_final)
            "21st_place_final" -> context.getString(R.string.twenty_first_place_final)
            "19th_place_final" -> context.getString(R.string.nineteenth_place_final)
            "17th_place_final" -> context.getString(R.string.seventeenth_place_final)
            "15th_place_final" -> context.getString(R.string.fifteenth_place_final)
            "13th_place_final" -> context.getString(R.string.thirteen_place_final)
            "11th_place_final" -> context.getString(R.string.eleven_place_final)
            "9th_place_final" -> context.getString(R.string.ninth_place_final)
            "7th_place_final" -> context.getString(R.string.seventh_place_final)
            "5th_place_final" -> context.getString(R.string.fifth_place_final)
            "4th_place_final" -> context.getString(R.string.fourth_place_final)
            "3rd_place_final" -> context.getString(R.string.third_place_final)
            "2nd_place_final" -> context.getString(R.string.second_place_final)
            else -> ""
        }
    }

    /**
     * Keeps the input match order, and each !! throws a NullPointerException if a team name, score
     * or winner id is null, which fails the whole transform and leaves transformBrackets with an
     * empty list. The date uses the "dd MMM" pattern.
     */
    private fun createMatches(
        matches: List<TournamentBracketMatchEntity>,
        activity: Activity
    ): ArrayList<TournamentTreeListItem> {

        val tournamentMatches = ArrayList<TournamentTreeListItem>()

        for (match in matches) {
            val date =
                dateTimeHelper.parseEpochDate(match.matchStartTime, "dd MMM")
            tournamentMatches.add(
                TournamentTreeListItem(
                    matchId = match.matchId,
                    teamOneName = match.homeTeamName!!,
                    teamTwoName = match.awayTeamName!!,
                    scoreOne = match.homeTeamScore!!,
                    scoreTwo = match.awayTeamScore!!,
                    winnerFlag = match.winnerId!!,
                    matchStartTime = formatMatchTimestamp(match.matchStartTime, activity),
                    matchStartDate = date
                )
            )
        }
        return tournamentMatches
    }

    /**
     * The pattern follows the device's 24-hour setting as read through the activity. In 24-hour
     * mode "09:05" keeps its zero, while in 12-hour mode a result such as "09:05 PM" becomes "9:05
     * PM" and "12:30 PM" is left unchanged.
     */
    private fun formatMatchTimestamp(startTime: Long, activity: Activity): String {
        var time: String
        if (DateFormat.is24HourFormat(activity)) {
            time = dateTimeHelper.parseEpochDate(startTime, "HH:mm")
        } else {
            time = dateTimeHelper.parseEpochDate(startTime, "hh:mm a")
            // Drop the leading zero of the 12-hour clock
            if (time.startsWith("0")) {
                time = time.substring(1)
            }
        }
        return time
    }
}
