/*
 * Turns a cached football match into the list items a match screen shows: penalty shootout rows,
 * timeline event rows and betting statistic rows with icons. Timeline data flows from
 * match.matchEvents through toMatchEventListItems, which asks getEventDescription for the second
 * text line, formatMinute for the minute label and getEventIcon for the icon; the rows are then
 * sorted with MinuteComparator and wrapped as left or right rows by team. The two stream-building
 * methods hand the injected scheduler and a companion error logger to the wrapper returned by
 * u_2.n. The remaining public methods are plain queries that filter match events by player, type
 * or team.
 */
package timeline

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.TypedValue

import com.taltalin.scores.R
import com.taltalin.scores.data.football.match.cache.Match
import com.taltalin.scores.data.football.match.cache.MatchEvent
import com.taltalin.scores.data.football.match.cache.Penalty
import com.taltalin.scores.data.football.match.cache.bettingMarketStats.BettingMarketStatsEntity
import com.taltalin.scores.data.football.match.cache.player.PlayerEntity
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.TelleTorStatListItem
import com.taltalin.scores.ui.customListItem.LeftMatchEventListItem
import com.taltalin.scores.ui.customListItem.MatchEventListItem
import com.taltalin.scores.ui.customListItem.PenaltyShootoutListItem
import com.taltalin.scores.ui.customListItem.RightMatchEventListItem

import app.permission.a_2

import javax.inject.Inject
import javax.inject.Named

import ze.t_2
import ze.u_2

/**
 * The named scheduler is used by both stream-building methods, and the injected context supplies
 * strings and the disallowed-goal icon.
 */
class MatchTimelineBuilder @Inject constructor(
    @param:Named("network_scheduler") private val scheduler: t_2, private val context: Context
) : MatchStatsMapper
{
	// Builds the penalty rows from match.penalties; a null match, null penalties or an empty list
	// produce an empty row list.
	override fun buildMatchSummaryItems(match: Match?): u_2<ArrayList<CustomListItem>> =
		buildPenaltyShootoutItems(match).r(u_2.n(arrayListOf()))
			.g(::logPenaltyError)
			.p(scheduler)
			.v(scheduler)

	override fun buildMatchEventItems(match: Match?, activity: Activity): u_2<ArrayList<CustomListItem>> =
		buildMatchEventItems2(match, activity)
			.g(::logTimelineError)
			.r(u_2.n(arrayListOf()))
			.p(scheduler)
			.v(scheduler)

	// Reads only the first stats entry and adds up to four items in a fixed order: goals, yellow
	// cards, corners, red cards. A value of -1 or lower is skipped, so an entry with goals 2,
	// yellow cards -1, corners 5 and red cards 0 gives three items.
	override fun buildBettingStatItems(bettingMarketStats: List<BettingMarketStatsEntity>,
									   activity: Activity?): ArrayList<TelleTorStatListItem> =
		arrayListOf<TelleTorStatListItem>().apply {
			when
			{
				bettingMarketStats.isNotEmpty() ->
				{
					val typedValue = TypedValue()
					val colorPrimary: Int
					// activity is forced non-null here, so a null activity throws whenever the
					// stats list is not empty.
					activity!!.theme.resolveAttribute(R.attr.iconColor,
													  typedValue,
													  true)
					// data holds the resolved theme color, which tints the goal and corner icons;
					// the card icons keep their own colors.
					colorPrimary = typedValue.data
					val homeGoals = bettingMarketStats[0].goals
					val homeYellowCards = bettingMarketStats[0].yellowCards
					val homeRedCards = bettingMarketStats[0].redCards
					val homeCorners = bettingMarketStats[0].corners

					if (homeGoals > -1)
					{
						val drawable = a_2.f(activity, R.drawable.ic_goal)!!
						drawable.colorFilter = PorterDuffColorFilter(colorPrimary, PorterDuff.Mode.MULTIPLY)
						add(TelleTorStatListItem(homeGoals.toString(), drawable, true))
					}
					if (homeYellowCards > -1)
					{
						val drawable = a_2.f(activity,
											 R.drawable.yellow_card)!!
						add(TelleTorStatListItem(homeYellowCards.toString(), drawable, false))
					}
					if (homeCorners > -1)
					{
						val drawable = a_2.f(activity,
											 R.drawable.ic_corner_flag)!!
						drawable.colorFilter = PorterDuffColorFilter(colorPrimary, PorterDuff.Mode.MULTIPLY)
						add(TelleTorStatListItem(homeCorners.toString(), drawable, true))
					}
					if (homeRedCards > -1)
					{
						val drawable = a_2.f(activity,
											 R.drawable.red_card)!!
						add(TelleTorStatListItem(homeRedCards.toString(), drawable, false))
					}
				}
			}
		}

	// Keeps events whose type, primary player and subtype all match; events with a null matchEvent
	// are dropped, and a null list gives an empty list.
	override fun filterEventsByPlayer(matchEvents: List<MatchEvent>?,
									  playerId: Long,
									  eventType: Int,
									  subEventType: Long?): List<MatchEvent> =
		matchEvents?.let { list ->
			val filteredEvents = ArrayList<MatchEvent>()

			for (event in list)
			{
				event.matchEvent?.let {
					if ((it.customEventType == eventType) && (it.playerIdPrimary == playerId) && (it.type == subEventType))
					{
						filteredEvents.add(event)
					}
				}
			}

			filteredEvents
		} ?: emptyList()

	// Looks only at events of custom type 1, which getEventIcon shows with the substitution icon.
	// The primary id is checked when given; otherwise the secondary id is compared.
	override fun isPlayerInvolved(matchEvents: List<MatchEvent>?,
								  playerIdPrimary: Long?,
								  playerIdSecondary: Long?): Boolean =
		matchEvents?.let {
			if (playerIdPrimary != null)
			{
				it.any {
					it.matchEvent?.let {
						(it.customEventType == 1) && (it.playerIdPrimary == playerIdPrimary)
					} ?: false
				}
			}
			else
			{
				it.any {
					it.matchEvent?.let {
						(it.customEventType == 1) && (it.playerIdSecondary == playerIdSecondary)
					} ?: false
				}
			}
		} ?: false

	// Returns events of custom type 1 for one side; events without a matchEvent are left out.
	override fun filterEventsByTeam(matchEvents: List<MatchEvent>,
									isHomeEvent: Boolean): List<MatchEvent> =
		matchEvents.toMutableList().run {
			filter {
				it.matchEvent?.let {
					(it.customEventType == 1) && (it.isHomeEvent == isHomeEvent)
				} ?: false
			}
		}

	// Splits the kicks by side and pairs them row by row in kick order. With five home and four
	// away kicks, rows 0 to 3 hold both kicks and row 4 holds only the home kick with a blank away
	// side.
	private fun buildPenaltyShootoutItems(match: Match?): u_2<ArrayList<CustomListItem>> =
		arrayListOf<CustomListItem>().run {
			match?.penalties?.let { penalties ->
				when
				{
					penalties.isNotEmpty() ->
					{
						val listHome = filterPenaltiesByTeam(penalties, true)
						val listAway = filterPenaltiesByTeam(penalties, false)
						when
						{
							// With equal counts, such as three and three, the branch pairs every
							// row, because the single-side case needs the sizes to differ.
							listHome.size >= listAway.size ->
							{
								for (i in listHome.indices)
								{
									when
									{
										(i == listHome.size - 1) && (listHome.size != listAway.size) ->
										{
											val nameHome = listHome[i].player?.firstOrNull()?.name ?: ""
											val scoredHome = listHome[i].penalty?.scored ?: false
											add(PenaltyShootoutListItem(nameHome, scoredHome, "", false))
										}
										else                                                         ->
										{
											val nameHome = listHome[i].player?.firstOrNull()?.name ?: ""
											val scoredHome = listHome[i].penalty?.scored ?: false
											val nameAway = listAway[i].player?.firstOrNull()?.name ?: ""
											val scoredAway = listAway[i].penalty?.scored ?: false
											add(PenaltyShootoutListItem(nameHome, scoredHome, nameAway, scoredAway))
										}
									}
								}
							}
							else                       ->
							{
								// When away has one kick more, for example four against three,
								// rows 0 to 2 are paired and row 3 shows only the away kick.
								for (i in listAway.indices)
								{
									if (i == listAway.size - 1)
									{
										val nameAway = listAway[i].player?.firstOrNull()?.name ?: ""
										val scoredAway = listAway[i].penalty?.scored ?: false
										add(PenaltyShootoutListItem("", false, nameAway, scoredAway))
									}
									else
									{
										val nameHome = listHome[i].player?.firstOrNull()?.name ?: ""
										val scoredHome = listHome[i].penalty?.scored ?: false
										val nameAway = listAway[i].player?.firstOrNull()?.name ?: ""
										val scoredAway = listAway[i].penalty?.scored ?: false
										add(PenaltyShootoutListItem(nameHome, scoredHome, nameAway, scoredAway))
									}
								}
							}
						}
					}
				}
			}
			u_2.n(this)
		}

	// Events are sorted latest first before wrapping, so the list reads from the end of the match
	// back to kick-off; home events become left rows and others right rows.
	private fun buildMatchEventItems2(match: Match?, ctx: Activity): u_2<ArrayList<CustomListItem>> = arrayListOf<CustomListItem>().run {
		match?.let {
			val items = arrayListOf<MatchEventListItem>().apply { addAll(toMatchEventListItems(it.matchEvents as ArrayList<MatchEvent>, ctx)) }
				.apply { sortWith(MinuteComparator()) }
			for (item in items)
			{
				if (item.homeTeamEvent)
				{
					add(LeftMatchEventListItem(item))
				}
				else
				{
					add(RightMatchEventListItem(item))
				}
			}
		}
		u_2.n(this)
	}

	private fun toMatchEventListItems(events: List<MatchEvent>, ctx: Activity): List<MatchEventListItem>
	{
		return arrayListOf<MatchEventListItem>().apply {
			for (event in events)
			{
				// Each event needs a non-null playerSecondary collection and a non-null
				// matchEvent; if either is missing, the !! operators throw.
				val playerTwo = if (event.playerSecondary?.iterator()?.hasNext()!!)
				{
					event.playerSecondary?.iterator()?.next()
				}
				else
				{
					null
				}
				val matchEvent = event.matchEvent
				// Missing values fall back to id 0, an empty name and minute 0.0.
				val matchEventId = matchEvent?.id ?: 0L
				val playerOne = event.playerPrimary?.firstOrNull()?.name ?: ""
				val playerTwoName = getEventDescription(matchEvent?.customEventType, matchEvent?.type, playerTwo)
				val minuteOfEvent = matchEvent?.minute ?: 0.0
				val eventDisplayMinute = formatMinute(minuteOfEvent)
				val homeTeamEvent = matchEvent!!.isHomeEvent
				val eventType = getEventIcon(ctx, event)
				add(MatchEventListItem(matchEventId,
									   playerOne,
									   playerTwoName,
									   minuteOfEvent,
									   eventDisplayMinute,
									   homeTeamEvent,
									   eventType))
			}
		}
	}

	// A goal with subtype 0 gets the tinted goal icon, own goals and disallowed goals get their
	// own icons, and other goal subtypes get the hidden icon. Card subtype 0 is yellow, every
	// other card subtype is red, and unknown types get the hidden icon.
	private fun getEventIcon(ctx: Activity, data: MatchEvent) =
		TypedValue().run {
			val primaryColor: Int
			// The same TypedValue is reused in the disallowed-goal branch, which is safe because
			// the color was already copied into primaryColor.
			ctx.theme.resolveAttribute(R.attr.iconColor, this, true)
			primaryColor = this.data
			when (data.matchEvent?.customEventType)
			{
				0    ->
				{
					a_2.f(ctx, R.drawable.ic_goal)?.apply {
						colorFilter = PorterDuffColorFilter(primaryColor, PorterDuff.Mode.MULTIPLY)
					}.let { drawable ->
						when (data.matchEvent?.type)
						{
							0L   -> drawable
							1L   -> a_2.f(ctx, R.drawable.ic_own_goal)
							4L   ->
							{
								// The disallowed-goal icon depends on the current theme
								ctx.theme.resolveAttribute(R.attr.ic_goal_disallowed, this, true)
								// resourceId is the drawable that the theme attribute resolved to
								// in the line above.
								a_2.f(context, resourceId)
							}
							else -> a_2.f(ctx, R.drawable.ic_hidden)!!
						}
					}
				}
				1    -> a_2.f(ctx, R.drawable.ic_substitution)
					?.apply { colorFilter = PorterDuffColorFilter(primaryColor, PorterDuff.Mode.MULTIPLY) }
				2    ->
				{
					when (data.matchEvent?.type)
					{
						0L   -> a_2.f(ctx, R.drawable.yellow_card)!!
						else -> a_2.f(ctx, R.drawable.red_card)!!
					}
				}
				3    -> a_2.f(ctx, R.drawable.ic_goal_missed)
				else -> a_2.f(ctx, R.drawable.ic_hidden)
			}
		}

	// Both loggers only print the stack trace, so stream errors leave no other trace.
	companion object
	{
		private fun logTimelineError(throwable: Throwable)
		{
			throwable.printStackTrace()
		}

		private fun logPenaltyError(throwable: Throwable)
		{
			throwable.printStackTrace()
		}
	}

	// Penalties with a null penalty record belong to neither side and are dropped.
	private fun filterPenaltiesByTeam(penalties: List<Penalty>,
									  isHomeTeam: Boolean): List<Penalty> = penalties.toMutableList().run {
		filter {
			it.penalty?.let {
				it.isHome == isHomeTeam
			} ?: false
		}
	}

	// For a goal with subtype 0, a second player with id 7 and name Silva gives the assisted-by
	// string followed by Silva. No assist text is shown for id 0, the name TBC or an empty name.
	// Own goals, disallowed goals and missed penalties use fixed strings, a substitution shows the
	// second player's name, and other types give an empty string.
	private fun getEventDescription(matchEventType: Int?, matchEventSubtype: Long?, playerTwo: PlayerEntity?): String
	{
		var playerTwoName = ""
		when (matchEventType)
		{
			0 ->
			{
				when (matchEventSubtype)
				{
					1L   -> playerTwoName = context.getString(R.string.own_goal)
					4L   -> playerTwoName = context.getString(R.string.goal_disallowed)
					else ->
					{
						playerTwo?.let {
							if ((it.id != 0L) && (it.name != "TBC") && (!it.name.isNullOrEmpty()))
							{
								playerTwoName = "${context.getString(R.string.assisted_by)} ${it.name}"
							}
						}
					}
				}
			}
			1 ->
			{
				playerTwo?.let {
					playerTwoName = it.name ?: ""
				}
			}
			3 ->
			{
				playerTwoName = context.getString(R.string.missed_penalty)
			}
		}

		return playerTwoName
	}

	// Special minutes map to labels: 45.5 is HT, 999.0 is FT, and -1.0 or -2.0 is KO. Any other
	// minute is truncated, so 67.8 becomes 67 followed by an apostrophe.
	private fun formatMinute(minuteOfEvent: Double): String =
		when (minuteOfEvent)
		{
			45.5 -> "HT"
			999.0 -> "FT"
			-1.0,
			-2.0 -> "KO"
			else   -> minuteOfEvent.toInt().toString() + "\'"
		}

	// Orders events from the latest minute to the earliest
	class MinuteComparator : Comparator<MatchEventListItem>
	{
		/**
		 * Swapping the arguments reverses the order: for left 80 and right 12, compareValues(12,
		 * 80) is negative, so 80 comes first. FT at 999 therefore sorts to the top, and KO at -1
		 * sorts to the bottom.
		 */
		override fun compare(left: MatchEventListItem, right: MatchEventListItem): Int = compareValues(right.minute, left.minute)
	}
}
