/*
 * Builds the row of read-only Material chips shown for a tennis fixture, each pairing an icon with
 * a text. buildChips checks the fixture in a fixed order (round, winner, venue, status) and adds a
 * chip only when that part yields non-empty text, so the list may be empty. The round text comes
 * from localizeRound and the winner text from getWinnerName, and createChip styles every chip from
 * the activity's theme attributes. The class holds no state, so one injected instance can serve
 * many fixtures.
 */
package tennis.chips

import android.app.Activity
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.taltalin.scores.R
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import javax.inject.Inject

class TennisChipProvider @Inject constructor() : MatchChipProvider {

    /**
     * Returns a new list on each call, and the chips appear in the order the sections below run.
     */
    override fun buildChips(activity: Activity, match: TennisFixture
    , matchStatus: String): ArrayList<Chip> {
        val chipList = arrayListOf<Chip>()

        // Tournament Round
        val tournamentRound = match.tournamentRound
        if (!tournamentRound.isNullOrEmpty()) {
            // Only the first round entry is used; a null element or a null name skips the round
            // chip.
            val round = tournamentRound.iterator().next()?.name
            if (!round.isNullOrEmpty()) {
                // Round keys with no mapping come back empty, so the check below drops the chip
                // rather than showing the raw key.
                val roundName = localizeRound(round, activity)
                val roundIcon = ContextCompat.getDrawable(activity, R.drawable.ic_tournament_tree)!!
                if (roundName.isNotEmpty()) chipList.add(createChip(activity, roundName, roundIcon))
            }
        }

        // Winner Name
        val winnerName = getWinnerName(match)
        // The winner text stays empty until a winner side is set, so undecided matches get no
        // trophy chip.
        if (winnerName.isNotEmpty()) {
            val trophy = ContextCompat.getDrawable(activity, R.drawable.ic_trophy)!!
            chipList.add(createChip(activity, winnerName, trophy))
        }

        // Venue Name
        val venue = match.venue
        if (!venue.isNullOrEmpty()) {
            val venueName = venue.iterator().next()?.name
            if (!venueName.isNullOrEmpty()) {
                val venueIcon = ContextCompat.getDrawable(activity, R.drawable.ic_stadium)!!
                chipList.add(createChip(activity, venueName, venueIcon))
            }
        }

        // Match status, shown only when a detailed status is present
        val timeStatus = match.tennisFixtureEntity?.detailedStatus
        // The stored detailed status only decides whether this chip is shown; its text is the
        // caller's matchStatus argument, and both must be non-empty.
        if (!timeStatus.isNullOrEmpty()) {
            if ( matchStatus.isNotEmpty()) {
                val timeIcon = ContextCompat.getDrawable(activity, R.drawable.ic_info)!!
                chipList.add(createChip(activity, matchStatus, timeIcon))
            }
        }

        return chipList
    }

    /**
     * Builds one non-clickable chip whose background comes from the theme's chip colour; chipText
     * may be null.
     */
    fun createChip(activity: Activity, chipText: String?, chipIcon: Drawable): Chip {
        val chip = Chip(activity)

        val chipBackGround = TypedValue()
        // With resolveRefs set to true, the lookup follows attribute references, and resourceId
        // holds the resource id that the resource-based setters below expect.
        activity.theme.resolveAttribute(R.attr.chipColor, chipBackGround, true)
        val colorBackGround = chipBackGround.resourceId

        val txtColor = TypedValue()
        activity.theme.resolveAttribute(R.attr.primaryTextColor, txtColor, true)
        val colorTxt = txtColor.resourceId

        chip.run {
            setIconStartPadding(16f)
            // The same resolved colour resource drives the icon tint here and, through getColor,
            // the text colour.
            setChipIconTintResource(colorTxt)
            setChipBackgroundColorResource(colorBackGround)
            setTextColor(ContextCompat.getColor(activity, colorTxt))
            isClickable = false
        }
        chip.text = chipText
        chip.chipIcon = chipIcon
        return chip
    }

    /**
     * Matches the key exactly and case-sensitively, so round_of_16 gives the round_of_16 string
     * while any unlisted or differently cased key gives an empty string.
     */
    fun localizeRound(roundName: String, context: Activity): String {
        return when (roundName) {
            "11th_place_final" -> context.getString(R.string.eleven_place_final)
            "winners_semifinal" -> context.getString(R.string.winners_semifinal)
            "3rd_place_final" -> context.getString(R.string.third_place_final)
            "23rd_place_final" -> context.getString(R.string.twenty_third_place_final)
            "placement_qualification_match" -> context.getString(R.string.placement_qualification_match)
            "17th_place_final" -> context.getString(R.string.seventeenth_place_final)
            "2nd_place_final" -> context.getString(R.string.second_place_final)
            "losers_final" -> context.getString(R.string.losers_final)
            "losers_match" -> context.getString(R.string.losers_match)
            "21st_place_final" -> context.getString(R.string.twenty_first_place_final)
            "cupqround" -> context.getString(R.string.cupqround)
            "quarterfinal" -> context.getString(R.string.quarterfinal)
            "5th_place_final" -> context.getString(R.string.fifth_place_final)
            "winners_round_of_16" -> context.getString(R.string.winners_round_of_16)
            "semifinal" -> context.getString(R.string.semifinal)
            "3rd_place_playoff" -> context.getString(R.string.third_place_playoff)
            "qualification" -> context.getString(R.string.qualification)
            "winners_quarterfinal" -> context.getString(R.string.winners_quarterfinal)
            "round_of_16" -> context.getString(R.string.round_of_16)
            "round_of_32" -> context.getString(R.string.round_of_32)
            "round_of_64" -> context.getString(R.string.round_of_64)
            "15th_place_final" -> context.getString(R.string.fifteenth_place_final)
            "losers_quarterfinal" -> context.getString(R.string.losers_quarterfinal)
            "final" -> context.getString(R.string.final_text)
            "initial_match" -> context.getString(R.string.initial_match)
            "decider_match" -> context.getString(R.string.decider_match)
            "winners_final" -> context.getString(R.string.winners_final)
            "winners_match" -> context.getString(R.string.winners_match)
            "9th_place_final" -> context.getString(R.string.ninth_place_final)
            "losers_round_of_16" -> context.getString(R.string.losers_round_of_16)
            "13th_place_final" -> context.getString(R.string.thirteen_place_final)
            "round_of_128" -> context.getString(R.string.round_of_128)
            "round_of_256" -> context.getString(R.string.round_of_256)
            "19th_place_final" -> context.getString(R.string.nineteenth_place_final)
            "4th_place_final" -> context.getString(R.string.fourth_place_final)
            "7th_place_final" -> context.getString(R.string.seventh_place_final)
            "losers_semifinal" -> context.getString(R.string.losers_semifinal)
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

    fun getWinnerName(match: TennisFixture): String {
        var name = ""
        val competitors  = match.competitors
        // A null or empty competitor list leaves the name empty, which also keeps the index 0
        // lookup below in range.
        if (!competitors.isNullOrEmpty()) {
            val status = match.tennisFixtureEntity?.winnerFlag
            // A winnerFlag of 0 picks the first competitor and 1 the second; any other value,
            // including null or a missing fixture entity, gives an empty name.
            name = if (status == 0L) {
                // The name is the first player of the chosen competitor, so a flag of 1 with
                // competitors A and B returns B's first player name; a null at any step gives an
                // empty string.
                competitors[0]?.player?.firstOrNull()?.player?.name ?: ""
            } else if (status == 1L){
                // getOrNull covers a list holding a single competitor, giving an empty name
                // instead of an index error.
                competitors.getOrNull(1)?.player?.firstOrNull()?.player?.name ?: ""
            } else ""
        }
        return name
    }
}
