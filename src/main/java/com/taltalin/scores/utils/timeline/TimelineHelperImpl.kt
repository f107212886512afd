/*
 * Builds the list items a match screen shows: penalty shootout rows that pair home and away kicks,
 * a timeline of match events split into left and right rows, and stat cards from betting market
 * stats, along with filters over events and penalties. The two public generate methods wrap a
 * private builder in a Single that falls back to an empty list on error and uses the injected
 * scheduler. The timeline path runs createConsolidatedTimeline, then the private generateTimeline,
 * which fills each row through getSubHeaderForType, formattedMinuteToString and getImageEventType.
 * Icons are tinted with the iconColor theme attribute resolved from the activity passed in.
 */
package com.taltalin.scores.utils.timeline

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.TypedValue

import androidx.core.content.ContextCompat

import com.taltalin.scores.R
import com.taltalin.scores.data.football.match.cache.Match
import com.taltalin.scores.data.football.match.cache.MatchEvent
import com.taltalin.scores.data.football.match.cache.Penalty
import com.taltalin.scores.data.football.match.cache.bettingMarketStats.BettingMarketStatsEntity
import com.taltalin.scores.data.football.match.cache.player.PlayerEntity
import com.taltalin.scores.di.ActivityScope
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.TelleTorStatListItem
import com.taltalin.scores.ui.customListItem.LeftMatchEventListItem
import com.taltalin.scores.ui.customListItem.MatchEventListItem
import com.taltalin.scores.ui.customListItem.PenaltyShootoutListItem
import com.taltalin.scores.ui.customListItem.RightMatchEventListItem
import com.taltalin.scores.utils.Constants

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

/**
 * The injected context is used only for string lookups, while drawables and theme colours come
 * from the activity passed to each call.
 */
@ActivityScope
class TimelineHelperImpl @Inject constructor(
    @Named("network_scheduler")
    private val scheduler: Scheduler,
    private val context: Context
) : TimelineHelper {
    
    /**
     * Single.just takes an already built list, so the shootout is built on the caller's thread
     * when this method runs, and the scheduler only governs subscription and delivery. A failing
     * Single is replaced by an empty list before doOnError is reached.
     */
    override fun generatePenaltyShootout(match: Match?): Single<ArrayList<CustomListItem>> =
        createConsolidatedPenaltyShootout(match)
            .onErrorResumeNext(Single.just(ArrayList<CustomListItem>()))
            .doOnError(Throwable::printStackTrace)
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    
    /**
     * Kicks are paired by index within each side, in the order they appear in the input list. With
     * 5 home and 4 away, rows 0 to 3 hold both kicks and row 4 holds only the home kick. With 2
     * home and 3 away, rows 0 and 1 are pairs and row 2 is away only.
     */
    private fun createConsolidatedPenaltyShootout(match: Match?): Single<ArrayList<CustomListItem>> =
        Single.just(arrayListOf<CustomListItem>().apply {
            // A null match, null penalties or an empty list all produce an empty item list.
            match?.penalties?.let { penalties ->
                if (penalties.isNotEmpty()) {
                    val homePenalties = getPenalties(penalties, true)
                    val awayPenalties = getPenalties(penalties, false)
                    
                    // Equal counts take this branch, and every row is then a full pair because the
                    // last-index check also needs the sizes to differ.
                    if (homePenalties.size >= awayPenalties.size) {
                        for (i in 0 until homePenalties.size) {
                            // home took the last penalty and away has none to pair with it
                            if (i == homePenalties.size - 1 && homePenalties.size != awayPenalties.size) {
                                add(
                                    PenaltyShootoutListItem(
                                        homePenalties[i].player?.firstOrNull()?.name ?: "",
                                        homePenalties[i].penalty?.scored ?: false,
                                        "",
                                        false
                                    )
                                )
                            } else {
                                add(
                                    PenaltyShootoutListItem(
                                        homePenalties[i].player?.firstOrNull()?.name ?: "",
                                        homePenalties[i].penalty?.scored ?: false,
                                        awayPenalties[i].player?.firstOrNull()?.name ?: "",
                                        awayPenalties[i].penalty?.scored ?: false
                                    )
                                )
                            }
                        }
                    } else {
                        for (i in 0 until awayPenalties.size) {
                            // Away is strictly larger in this branch, so its last kick always gets
                            // a row with an empty home name and false for the home result.
                            if (i == awayPenalties.size - 1) {
                                add(
                                    PenaltyShootoutListItem(
                                        "",
                                        false,
                                        awayPenalties[i].player?.firstOrNull()?.name ?: "",
                                        awayPenalties[i].penalty?.scored ?: false
                                    )
                                )
                            } else {
                                add(
                                    PenaltyShootoutListItem(
                                        homePenalties[i].player?.firstOrNull()?.name ?: "",
                                        homePenalties[i].penalty?.scored ?: false,
                                        awayPenalties[i].player?.firstOrNull()?.name ?: "",
                                        awayPenalties[i].penalty?.scored ?: false
                                    )
                                )
                            }
                        }
                    }
                }
            }
        })
    
    /**
     * Here doOnError comes before onErrorResumeNext, so an error is printed and then swapped for
     * an empty list.
     */
    override fun generateTimeline(
        match: Match?,
        activity: Activity
    ): Single<ArrayList<CustomListItem>> =
        createConsolidatedTimeline(match, activity)
            .doOnError(Throwable::printStackTrace)
            .onErrorResumeNext(Single.just(ArrayList<CustomListItem>()))
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    
    private fun createConsolidatedTimeline(
        match: Match?,
        activity: Activity
    ): Single<ArrayList<CustomListItem>> =
        Single.just(arrayListOf<CustomListItem>().apply {
            // Rows are ordered by minute, latest first. For example, full time (999) comes first
            // and kick-off (-1 or -2) comes last. Home events become left rows and all others
            // become right rows.
            match?.let { it ->
                generateTimeline(it.matchEvents as ArrayList<MatchEvent>, activity)
                    .sortedByDescending { x -> x.minute }
                    .forEach {
                        if (it.homeTeamEvent)
                            add(LeftMatchEventListItem(it))
                        else
                            add(RightMatchEventListItem(it))
                    }
            }
        })
    
    /**
     * Maps each cached event to one row, keeping the input order. The secondary player is the
     * first element of playerSecondary when it has one, otherwise null.
     */
    private fun generateTimeline(
        data: List<MatchEvent>,
        activity: Activity
    ): ArrayList<MatchEventListItem> {
        val timeline = arrayListOf<MatchEventListItem>()
        data.forEach { event ->
            val playerTwo = if (event.playerSecondary?.iterator()?.hasNext()!!)
                event.playerSecondary!!.iterator().next()
            else null
            
            timeline.add(
                MatchEventListItem(
                    event.matchEvent?.id ?: 0,
                    event.playerPrimary?.firstOrNull()?.name ?: "",
                    getSubHeaderForType(
                        event.matchEvent?.customEventType,
                        event.matchEvent?.type,
                        playerTwo
                    ),
                    event.matchEvent?.minute ?: 0.0,
                    formattedMinuteToString(event.matchEvent?.minute ?: 0.0),
                    event.matchEvent!!.isHomeEvent,
                    getImageEventType(activity, event)
                )
            )
        }
        return timeline
    }
    
    /**
     * Only goals, substitutions and missed penalties get a sub-header, and every other event type
     * gets an empty string. A goal that is not an own goal shows the assist only when the
     * secondary player exists, has a non-zero id and has a name that is neither "TBC" nor empty.
     */
    private fun getSubHeaderForType(
        customEventType: Int?, type: Long?,
        playerTwo: PlayerEntity?
    ): String {
        var subHeader = ""
        when (customEventType) {
            Constants.matchEventType.GOAL -> {
                //for a goal; type 1 is an own goal
                subHeader = if (type != Constants.goalTypes.OWN_GOAL) {
                    if ((playerTwo != null && playerTwo.id != 0.toLong()) && playerTwo.name != "TBC" && !playerTwo.name.isNullOrEmpty())
                        "${context.getString(R.string.assisted_by)} ${playerTwo.name}"
                    else
                        ""
                } else
                    context.getString(R.string.own_goal)
                
            }
            // For a substitution the sub-header is simply the secondary player's name, or empty
            // when that player is missing.
            Constants.matchEventType.SUB -> //for substitute
                subHeader = playerTwo?.name ?: ""
            Constants.matchEventType.MISSED_PEN -> //for missed penalty
                subHeader = context.getString(R.string.missed_penalty)
            
        }
        
        return subHeader
        
    }
    
    /**
     * Special minutes map to labels: -1 and -2 become "KO", 45.5 becomes "HT" and 999 becomes
     * "FT". Any other value is truncated, so 67.8 becomes "67'".
     */
    private fun formattedMinuteToString(minuteOfEvent: Double) = when (minuteOfEvent) {
        (-1).toDouble(), (-2).toDouble() -> "KO"
        45.5 -> "HT"
        999.0 -> "FT"
        else -> {
            val minuteToInt = minuteOfEvent.toInt()
            "$minuteToInt'"
        }
    }
    
    
    /**
     * The icon colour is read from the activity theme on each call. Only the plain goal and
     * substitution icons are tinted with MULTIPLY, while own goal, missed penalty, card and hidden
     * icons are returned untinted.
     */
    private fun getImageEventType(activity: Activity, data: MatchEvent): Drawable? {
        val value = TypedValue()
        activity.theme.resolveAttribute(R.attr.iconColor, value, true)
        val color = value.data
        
        return when (data.matchEvent?.customEventType) {
            Constants.matchEventType.GOAL -> {
                
                val goal = ContextCompat.getDrawable(activity, R.drawable.ic_goal)
                goal?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
                // The goal drawable is loaded and tinted before its type is checked, but it is
                // returned only for the plain goal type. An own goal gets its own icon, and any
                // other goal type gets the hidden icon.
                when (data.matchEvent?.type) {
                    Constants.goalTypes.GOAL -> {
                        goal
                    }
                    Constants.goalTypes.OWN_GOAL -> {
                        ContextCompat.getDrawable(activity, R.drawable.ic_own_goal)
                    }
                    else -> {
                        ContextCompat.getDrawable(activity, R.drawable.ic_hidden)!!
                    }
                }
            }
            
            
            Constants.matchEventType.SUB -> {
                val substitution = ContextCompat.getDrawable(activity, R.drawable.ic_substitution)
                substitution?.colorFilter =
                    PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
                substitution
            }
            Constants.matchEventType.MISSED_PEN -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_goal_missed)
            }
            Constants.matchEventType.CARD -> {
                // Any card type other than yellow gets the red card icon.
                if (data.matchEvent?.type == Constants.cardTypes.YELLOW)
                    ContextCompat.getDrawable(activity, R.drawable.yellow_card)!!
                else
                    ContextCompat.getDrawable(activity, R.drawable.red_card)!!
            }
            else -> ContextCompat.getDrawable(activity, R.drawable.ic_hidden)
            
        }
        
        
    }
    
    /**
     * Returns the substitution events for one side only, in their original order.
     */
    override fun getSubs(matchEvents: List<MatchEvent>, isHomeEvent: Boolean): List<MatchEvent> =
        matchEvents.filter {
            it.matchEvent?.customEventType == Constants.matchEventType.SUB && it.matchEvent?.isHomeEvent == isHomeEvent
        }
    
    /**
     * Penalties whose penalty field is null match neither side, so they drop out of both the home
     * and the away list.
     */
    internal fun getPenalties(penalties: List<Penalty>, homePenalty: Boolean): List<Penalty> =
        penalties.filter {
            it.penalty?.isHome == homePenalty
        }
    
    /**
     * All three fields must match. A null subEventType matches only events whose type is also
     * null, and a null event list gives an empty result.
     */
    override fun getMatchEventsForPlayer(
        matchEvents: List<MatchEvent>?,
        playerId: Long,
        eventType: Int,
        subEventType: Long?
    ): List<MatchEvent> =
        matchEvents?.filter {
            it.matchEvent?.customEventType == eventType &&
                        it.matchEvent?.playerIdPrimary == playerId &&
                        it.matchEvent?.type == subEventType
        } ?: listOf()
    
    /**
     * Looks up a substitution by primary player id when that id is given, and otherwise by
     * secondary id. If both ids are null, any substitution event whose secondary id is null counts
     * as a match.
     */
    override fun wasPlayerSubbed(
        matchEvents: List<MatchEvent>?,
        playerIdPrimary: Long?,
        playerIdSecondary: Long?
    ): Boolean =
        matchEvents.let {
            if (it == null) false
            else {
                val matchEvent =
                    if (playerIdPrimary != null)
                        it.find { x ->
                            x.matchEvent?.customEventType == Constants.matchEventType.SUB &&
                                    x.matchEvent?.playerIdPrimary == playerIdPrimary
                        }
                    else
                        it.find { x ->
                            x.matchEvent?.customEventType == Constants.matchEventType.SUB &&
                                    x.matchEvent?.playerIdSecondary == playerIdSecondary
                        }
                matchEvent != null
            }
        }
    
    /**
     * Expects a non-null activity and a non-null, non-empty stats list, and only the first entry
     * is read. Cards are added in a fixed order: goals, yellow cards, corners, then red cards. A
     * stat is skipped when its value is -1 or lower. The last argument is true for the tinted goal
     * and corner icons and false for the card icons.
     */
    override fun createKetBettingStatCards(
        bettingMarketStats: List<BettingMarketStatsEntity>?,
        activity: Activity?
    ): ArrayList<TelleTorStatListItem> {
        val telleTorStats = ArrayList<TelleTorStatListItem>()
        val value = TypedValue()
        activity!!.theme.resolveAttribute(R.attr.iconColor, value, true)
        val color = value.data
        
        //assign drawable
        val goalDrawable = ContextCompat.getDrawable(activity, R.drawable.ic_goal)
        goalDrawable!!.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
        
        val cornerDrawable = ContextCompat.getDrawable(activity, R.drawable.ic_corner_flag)
        cornerDrawable!!.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
        
        
        
        bettingMarketStats!!.iterator().next().apply {
            
            // goals is nullable and is asserted non-null here, while the other three counts are
            // compared directly.
            if (goals!! > -1) {
                telleTorStats.add(
                    TelleTorStatListItem(
                        this.goals.toString(),
                        goalDrawable,
                        true
                    )
                )
            }
            
            if (yellowCards > -1) {
                telleTorStats.add(
                    TelleTorStatListItem(
                        this.yellowCards.toString(),
                        ContextCompat.getDrawable(activity, R.drawable.yellow_card)!!,
                        false
                    )
                )
            }
            if (corners > -1) {
                telleTorStats.add(
                    TelleTorStatListItem(
                        this.corners.toString(),
                        cornerDrawable,
                        true
                    )
                )
            }
            
            if (redCards > -1) {
                telleTorStats.add(
                    TelleTorStatListItem(
                        this.redCards.toString(),
                        ContextCompat.getDrawable(activity, R.drawable.red_card)!!,
                        false
                    )
                )
            }
        }
        
        return telleTorStats
    }
}
