/*
 * Turns cached football and tennis fixtures into the flat list of rows a scores list shows. The
 * createFootballItems and createTennisItems entry points build the list with the matching
 * consolidated-list builder and then call p and v on the result with the injected scheduler. Each
 * builder sorts fixtures by tournament order, groups them by tournament, and wraps each non-empty
 * group in one tournament row. It can put a calendar row first and inserts ad rows at fixed
 * positions. Tennis groups hold rows chosen per fixture by status from the started, upcoming and
 * finished builders, which share orderCompetitors for player names and isStatusActive for the
 * active flag.
 */
package app.fixtures3

import android.content.Context
import android.text.format.DateFormat
import app.analytics.DateTimeHelper
import com.taltalin.scores.data.football.footballFixture.cache.fixture.FootballFixture
import com.taltalin.scores.data.football.tournament.cache.TournamentEntity
import com.taltalin.scores.data.tennis.fixtures.cache.competitors.TennisCompetitor
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import com.taltalin.scores.data.tennis.tournament.cache.tournament.TennisTournamentEntity
import com.taltalin.scores.ui.customListItem.AdViewListItem
import com.taltalin.scores.ui.customListItem.CalendarListItem
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.FinishedTennisListItem
import com.taltalin.scores.ui.customListItem.FixtureListItem
import com.taltalin.scores.ui.customListItem.StartedTennisFixtureListItem
import com.taltalin.scores.ui.customListItem.TennisTournamentWithFixturesListItem
import com.taltalin.scores.ui.customListItem.UpcomingTennisFixtureListItem
import logging.Logger
import ze.t_2
import ze.u_2
import javax.inject.Inject
import javax.inject.Named

/**
 * Its only fields are the injected scheduler and dateTimeHelper; every build starts from a fresh
 * list, so calls share no row data.
 */
class FixtureListProviderImpl @Inject constructor(
    @Named("network_scheduler") val scheduler: t_2,
    val dateTimeHelper: DateTimeHelper
) :
    ListItemFactory {

    /**
     * The tennis list is built eagerly inside createTennisConsolidatedList before p and v are
     * called on the returned value, each with the network scheduler.
     */
    override fun createTennisItems(
        fixtures: MutableList<TennisFixture>,
        context: Context,
        createLiveOnly: Boolean,
        addCalendar: Boolean
    ): u_2<ArrayList<CustomListItem>> {
        return createTennisConsolidatedList(fixtures, context, createLiveOnly, addCalendar)
            .p(scheduler).v(scheduler)
    }



    /**
     * Filters rather than sorts: it keeps the competitors whose entity flag equals isHome, in
     * input order. A null list gives null, and a competitor with a null entity matches neither
     * side, since null == true and null == false are both false. Example: [home A, away B] with
     * isHome=false gives [B].
     */
    override fun orderCompetitors(
        competitors: List<TennisCompetitor>?,
        isHome: Boolean
    ): MutableList<TennisCompetitor>? {
        return competitors?.filter {
            it.competitorEntity?.isHomeCompetitor == isHome
        }?.toMutableList()
    }

    /**
     * Builds the row for a match not yet started: names and abbreviations from the first
     * competitor on each side, a start time in the device's clock style, the fixture's raw scores
     * and the active flag from its status.
     */
    override fun createUpcomingTennisItem(
        fixture: TennisFixture,
        context: Context
    ): UpcomingTennisFixtureListItem {
        // Two-digit 12-hour pattern; its leading zero is stripped below.
        val timePattern = "hh:mm a"

        var homePlayer: String = ""
        var awayPlayer: String = ""
        var homePlayerAbbreviation: String = ""
        var awayPlayerAbbreviation: String = ""

        if (!fixture.competitors.isNullOrEmpty()) {
            try {
                // A side with no competitor gives "", and next() throws when the
                // player set is empty. The catch leaves any name not yet assigned as "", so the
                // order of these four lines decides which fields survive.
                homePlayer = orderCompetitors(fixture.competitors, true)?.getOrNull(0)?.player?.iterator()?.next()?.player?.name ?: ""
                awayPlayer = orderCompetitors(fixture.competitors, false)?.getOrNull(0)?.player?.iterator()?.next()?.player?.name ?: ""
                homePlayerAbbreviation = orderCompetitors(fixture.competitors, true)?.getOrNull(0)?.player?.iterator()?.next()?.player?.abbreviation ?: ""
                awayPlayerAbbreviation = orderCompetitors(fixture.competitors, false)?.getOrNull(0)?.player?.iterator()?.next()?.player?.abbreviation ?: ""
            } catch (e : Exception){
                Logger.log("player is empty")
            }

        }

        // Follows the device's 24-hour setting; a missing scheduled timestamp is formatted as 0L.
        val startTime =
            if (DateFormat.is24HourFormat(context))
                    dateTimeHelper.formatTimestamp(
                    fixture.tennisFixtureEntity?.scheduledTimestamp ?: 0L,
                    "HH:mm"
                )
            else
                dateTimeHelper.formatTimestamp(
                    fixture.tennisFixtureEntity?.scheduledTimestamp ?: 0L,
                    timePattern
                ).let {
                    // Strips only a leading zero from the 12-hour result, so 09:05 PM becomes 9:05
                    // PM while 10:05 PM is kept; the 24-hour path keeps 09:05.
                    if(it.startsWith("0")) it.substring(1)
                    else it
                }

        // The whole fixture travels with the row; a missing id becomes 0, and a missing status
        // becomes "", which isStatusActive reports as active.
        return UpcomingTennisFixtureListItem(
            fixtureId = fixture.tennisFixtureEntity?.id ?: 0L,
            awayTeamName = homePlayer,
            homeTeamName = awayPlayer,
            awayTeamAbbrev = homePlayerAbbreviation,
            homeTeamAbbrev =  awayPlayerAbbreviation,
            homeScore = "${fixture.tennisFixtureEntity?.homeScore}",
            awayScore = "${fixture.tennisFixtureEntity?.awayScore}",
            startTime = startTime,
            isActive = isStatusActive(fixture.tennisFixtureEntity?.status ?: ""),
            tennisFixtureCacheNewEntity = fixture
        )
    }

    /**
     * Builds the row for a match in play: names and start time as in the upcoming builder, plus up
     * to five sets of games and tie-break points, the current game score and server, and the
     * tournament name.
     */
    override fun createStartedTennisItem(
        fixture: TennisFixture,
        context: Context
    ): StartedTennisFixtureListItem {
        // Name of the first tournament; a null collection gives "".
        val tournament = fixture.tournament?.iterator()?.next()?.name ?: ""
        val timePattern = "hh:mm a"

        var homePlayer: String = ""
        var awayPlayer: String = ""
        var homePlayerAbbreviation: String = ""
        var awayPlayerAbbreviation: String = ""

        if (!fixture.competitors.isNullOrEmpty()) {
            // An empty side gives "", and an empty player set is caught as in the upcoming and
            // finished builders.
            try {
                homePlayer = orderCompetitors(fixture.competitors, true)?.getOrNull(0)?.player?.iterator()?.next()?.player?.name ?: ""
                awayPlayer = orderCompetitors(fixture.competitors, false)?.getOrNull(0)?.player?.iterator()?.next()?.player?.name ?: ""
                homePlayerAbbreviation = orderCompetitors(fixture.competitors, true)?.getOrNull(0)?.player?.iterator()?.next()?.player?.abbreviation ?: ""
                awayPlayerAbbreviation = orderCompetitors(fixture.competitors, false)?.getOrNull(0)?.player?.iterator()?.next()?.player?.abbreviation ?: ""
            } catch (e: Exception) {
                Logger.log("player is empty")
            }
        }

        val startTime =
            if (DateFormat.is24HourFormat(context))
                dateTimeHelper.formatTimestamp(
                fixture.tennisFixtureEntity?.scheduledTimestamp ?: 0L,
                    "HH:mm"
            )
            else
                dateTimeHelper.formatTimestamp(
                    fixture.tennisFixtureEntity?.scheduledTimestamp ?: 0L,
                    timePattern
            ).let {
                if(it.startsWith("0")) it.substring(1)
                else it
            }

        // setPlayed stays "" unless at least one set score exists, so an empty list and a null
        // list both leave it blank.
        var setPlayed = ""
        var set1HomePlayerGames = ""
        var set1AwayPlayerGames = ""
        var set2HomePlayerGames = ""
        var set2AwayPlayerGames = ""
        var set3HomePlayerGames = ""
        var set3AwayPlayerGames = ""
        var set4HomePlayerGames = ""
        var set4AwayPlayerGames = ""
        var set5HomePlayerGames = ""
        var set5AwayPlayerGames = ""
        // Declared without a value; every branch below assigns each one, which Kotlin requires
        // before they are read in the constructor call.
        var set1TieBreakHomePlayerScore : Int?
        var set1TieBreakAwayPlayerScore : Int?
        var set2TieBreakHomePlayerScore : Int?
        var set2TieBreakAwayPlayerScore : Int?
        var set3TieBreakHomePlayerScore : Int?
        var set3TieBreakAwayPlayerScore : Int?
        var set4TieBreakHomePlayerScore : Int?
        var set4TieBreakAwayPlayerScore : Int?
        var set5TieBreakHomePlayerScore : Int?
        var set5TieBreakAwayPlayerScore : Int?

        val setScores = fixture.setScores
        // Set N is read from index N-1 only when the list holds at least N entries; missing sets
        // show "-" with null tie-breaks. Example: three scores give setPlayed "3", sets 1 to 3
        // filled and sets 4 and 5 as "-". Entries past the fifth only count toward setPlayed.
        if (setScores != null) {
            if (setScores.isNotEmpty()) {
                setPlayed = "${setScores.size}"
                set1HomePlayerGames = "${setScores[0].homeScore}"
                set1AwayPlayerGames = "${setScores[0].awayScore}"
                set1TieBreakHomePlayerScore = setScores[0].homeTieBreakScore
                set1TieBreakAwayPlayerScore = setScores[0].awayTieBreakScore
            } else {
                set1HomePlayerGames = "-"
                set1AwayPlayerGames = "-"
                set1TieBreakHomePlayerScore = null
                set1TieBreakAwayPlayerScore = null
            }

            if (setScores.size >= 2){
                set2HomePlayerGames = "${setScores[1].homeScore}"
                set2AwayPlayerGames = "${setScores[1].awayScore}"
                set2TieBreakHomePlayerScore = setScores[1].homeTieBreakScore
                set2TieBreakAwayPlayerScore = setScores[1].awayTieBreakScore
            } else {
                set2HomePlayerGames =  "-"
                set2AwayPlayerGames =  "-"
                set2TieBreakHomePlayerScore = null
                set2TieBreakAwayPlayerScore = null
            }

            if (setScores.size >= 3){
                set3HomePlayerGames = "${setScores[2].homeScore}"
                set3AwayPlayerGames = "${setScores[2].awayScore}"
                set3TieBreakHomePlayerScore = setScores[2].homeTieBreakScore
                set3TieBreakAwayPlayerScore = setScores[2].awayTieBreakScore
            } else {
                set3HomePlayerGames =  "-"
                set3AwayPlayerGames =  "-"
                set3TieBreakHomePlayerScore = null
                set3TieBreakAwayPlayerScore = null
            }

            if (setScores.size >= 4){
                set4HomePlayerGames = "${setScores[3].homeScore}"
                set4AwayPlayerGames = "${setScores[3].awayScore}"
                set4TieBreakHomePlayerScore = setScores[3].homeTieBreakScore
                set4TieBreakAwayPlayerScore = setScores[3].awayTieBreakScore
            } else {
                set4HomePlayerGames =  "-"
                set4AwayPlayerGames =  "-"
                set4TieBreakHomePlayerScore = null
                set4TieBreakAwayPlayerScore = null
            }

            if (setScores.size >= 5){
                set5HomePlayerGames = "${setScores[4].homeScore}"
                set5AwayPlayerGames = "${setScores[4].awayScore}"
                set5TieBreakHomePlayerScore = setScores[4].homeTieBreakScore
                set5TieBreakAwayPlayerScore = setScores[4].awayTieBreakScore
            } else  {
                set5HomePlayerGames =  "-"
                set5AwayPlayerGames =  "-"
                set5TieBreakHomePlayerScore = null
                set5TieBreakAwayPlayerScore = null
            }

        } else {
            // With no score list at all, every set shows "-" with null tie-breaks.
            set1HomePlayerGames = "-"
            set1AwayPlayerGames = "-"
            set2HomePlayerGames = "-"
            set2AwayPlayerGames = "-"
            set3HomePlayerGames = "-"
            set3AwayPlayerGames = "-"
            set4HomePlayerGames = "-"
            set4AwayPlayerGames = "-"
            set5HomePlayerGames = "-"
            set5AwayPlayerGames = "-"
            set1TieBreakHomePlayerScore = null
            set1TieBreakAwayPlayerScore = null
            set2TieBreakHomePlayerScore = null
            set2TieBreakAwayPlayerScore = null
            set3TieBreakHomePlayerScore = null
            set3TieBreakAwayPlayerScore = null
            set4TieBreakHomePlayerScore = null
            set4TieBreakAwayPlayerScore = null
            set5TieBreakHomePlayerScore = null
            set5TieBreakAwayPlayerScore = null
        }

        // Only the first current-game entry is read. serving must equal "home" exactly to give
        // true; any other value, including null, gives false.
        var isHomePlayerServing : Boolean

        var homePlayerGameScore = "0"
        var awayPlayerGameScore = "0"
        if(!fixture.currentGameEntity.isNullOrEmpty()){
            isHomePlayerServing = fixture.currentGameEntity?.iterator()?.next()?.serving.equals("home")
            homePlayerGameScore = "${fixture.currentGameEntity?.iterator()?.next()?.homeScore}"
            awayPlayerGameScore = "${fixture.currentGameEntity?.iterator()?.next()?.awayScore}"
        } else {
            // With no current game, home is shown serving and both game scores stay "0".
            isHomePlayerServing = true
        }

        // The current-set games and statusDescription both render the fixture's homeScore, and
        // their away counterparts its awayScore; setCount falls back to 3 and winnerFlag to -1
        // when missing.
        return StartedTennisFixtureListItem(
            fixtureId = fixture.tennisFixtureEntity?.id ?: 0L,
            awayTeamName = homePlayer,
            homeTeamName = awayPlayer,
            awayTeamAbbrev = homePlayerAbbreviation ,
            homeTeamAbbrev = awayPlayerAbbreviation ,
            startTime = startTime,
            isHomePlayerServing = isHomePlayerServing,
            homePlayerGameScore = homePlayerGameScore,
            awayPlayerGameScore = awayPlayerGameScore,
            homePlayerCurrentSetGames = "${fixture.tennisFixtureEntity?.homeScore}",
            awayPlayerCurrentSetGames = "${fixture.tennisFixtureEntity?.awayScore}",
            set1HomePlayerGames = set1HomePlayerGames,
            set1AwayPlayerGames = set1AwayPlayerGames,
            set2HomePlayerGames = set2HomePlayerGames,
            set2AwayPlayerGames = set2AwayPlayerGames,
            set3HomePlayerGames = set3HomePlayerGames,
            set3AwayPlayerGames = set3AwayPlayerGames,
            set4HomePlayerGames = set4HomePlayerGames,
            set4AwayPlayerGames = set4AwayPlayerGames,
            set5HomePlayerGames = set5HomePlayerGames,
            set5AwayPlayerGames = set5AwayPlayerGames,
            setPlayed = setPlayed,
            set1TieBreakHomePlayerScore = set1TieBreakHomePlayerScore,
            set1TieBreakAwayPlayerScore = set1TieBreakAwayPlayerScore,
            set2TieBreakHomePlayerScore = set2TieBreakHomePlayerScore,
            set2TieBreakAwayPlayerScore = set2TieBreakAwayPlayerScore,
            set3TieBreakHomePlayerScore = set3TieBreakHomePlayerScore,
            set3TieBreakAwayPlayerScore = set3TieBreakAwayPlayerScore,
            set4TieBreakHomePlayerScore = set4TieBreakHomePlayerScore,
            set4TieBreakAwayPlayerScore = set4TieBreakAwayPlayerScore,
            set5TieBreakHomePlayerScore = set5TieBreakHomePlayerScore,
            set5TieBreakAwayPlayerScore = set5TieBreakAwayPlayerScore,
            tennisFixture = fixture,
            setCount = fixture.tennisFixtureEntity?.maxSets ?: 3,
            statusDescription = "${fixture.tennisFixtureEntity?.homeScore}",
            awayStatusDescription = "${fixture.tennisFixtureEntity?.awayScore}",
            tournamentName = tournament,
            winnerFlag = fixture.tennisFixtureEntity?.winnerFlag ?: -1

        )
    }

    /**
     * Same shape as createTennisItems: the football list is built eagerly, then p and v are called
     * on the result with the network scheduler.
     */
    override fun createFootballItems(
        fixtures: ArrayList<FootballFixture>,
        createLiveOnly: Boolean,
        requireCalendar: Boolean
    ): u_2<ArrayList<CustomListItem>> {
        return createFootballConsolidatedList(fixtures, createLiveOnly, requireCalendar)
            .p(scheduler).v(scheduler)
    }

    /**
     * Mutates the given list in place and returns it. The first ad goes at index 1, right after
     * the calendar row when one is present. Example: 1 row gives [row, ad 29]; 6 rows become 7
     * after the first insert, so ad 30 is appended at index 7; 5 rows become 6 and get only the
     * first ad.
     */
    fun addAdItems(consolidatedList: ArrayList<CustomListItem>): ArrayList<CustomListItem> {
        if (consolidatedList.isNotEmpty()) {
            consolidatedList.add(1, AdViewListItem(29))
            // The second ad goes at index 7, so the list needs at least 7 items
            if (consolidatedList.size >= 7) {
                consolidatedList.add(7, AdViewListItem(30))
            }
        }
        return consolidatedList
    }

    /**
     * Builds football rows: an optional calendar row, then one FixtureListItem per tournament
     * holding its kept fixtures, then ads. An empty fixture list returns just the calendar row, or
     * an empty list, with no ads.
     */
    fun createFootballConsolidatedList(
        fixtures: ArrayList<FootballFixture>,
        createLiveOnly: Boolean,
        requireCalendar: Boolean
    ): u_2<ArrayList<CustomListItem>> {

        var consolidatedList = arrayListOf<CustomListItem>()
        if (requireCalendar) {
            consolidatedList.add(CalendarListItem())
        }
        if (fixtures.isNotEmpty()) {
            // sortedWith is stable and groupBy keeps keys in first-seen order, so groups come out
            // ordered by tournament order and fixtures keep their input order inside each group.
            val inOrderTournament = fixtures.sortedWith(FootballTournamentOrderComparator())
            // Key is the first tournament's tournamentId; fixtures with a null tournament
            // collection share the null key.
            val groupedTournament = inOrderTournament.groupBy {
                it.tournaments?.iterator()?.next()?.tournamentId
            }
            groupedTournament.forEach {
                val consolidatedFixtures = arrayListOf<FootballFixture>()
                var tournament: TournamentEntity? = null
                it.value.forEach {
                    // In live-only mode only fixtures whose gameStatus is 0 are kept; any other
                    // status, or a null fixture, is dropped.
                    if (!createLiveOnly) {
                        consolidatedFixtures.add(it)
                    } else {
                        if (it.fixture?.gameStatus == 0) {
                            consolidatedFixtures.add(it)
                        }
                    }
                    // Set for every fixture, kept or not, so the group's row uses the last
                    // fixture's first tournament.
                    tournament = it.tournaments?.iterator()?.next()
                }
                // A group with no kept fixtures adds no row, so live-only mode can leave just the
                // calendar row.
                if (consolidatedFixtures.isNotEmpty()) {
                    consolidatedList.add(
                        FixtureListItem(
                            tournament!!,
                            consolidatedFixtures
                        )
                    )
                }
            }
            // Ads are added whenever the input had fixtures, even if filtering left only the
            // calendar row or nothing; a lone calendar row gets ad 29 after it.
            consolidatedList = addAdItems(consolidatedList)
        }

        // The list is complete before it is handed to u_2.n.
        return u_2.n(consolidatedList)
    }

    /**
     * Builds tennis rows the same way as the football builder, but each group holds ready-made
     * rows from the started, upcoming or finished builders, chosen by consolidatedStatus.
     */
    fun createTennisConsolidatedList(
        fixtures: MutableList<TennisFixture>,
        context: Context,
        createLiveOnly: Boolean,
        addCalendar: Boolean
    ): u_2<ArrayList<CustomListItem>> {
        var consolidatedList = arrayListOf<CustomListItem>()
        if (addCalendar) {
            consolidatedList.add(CalendarListItem())
        }

        if (fixtures.isNotEmpty()) {
            val inOrderTournament = fixtures.sortedWith(TennisTournamentOrderComparator())
            // Fixtures whose tournament set is null or empty are grouped under the null key.
            val groupedTournament = inOrderTournament.groupBy {
                it.tournament?.firstOrNull()?.id
            }
            groupedTournament.forEach {
                val consolidatedFixtures = arrayListOf<CustomListItem>()
                var tournament: TennisTournamentEntity? = null
                it.value.forEach {
                    // Any other status, including null, adds no row for the fixture; with
                    // createLiveOnly only started matches produce rows.
                    val matchStatus = it.tennisFixtureEntity?.consolidatedStatus
                    // 0 = started, 1 = upcoming, 2 = finished
                    when (matchStatus) {
                        0 -> consolidatedFixtures.add(createStartedTennisItem(it, context))
                        1 -> if (!createLiveOnly) consolidatedFixtures.add(
                            createUpcomingTennisItem(
                                it,
                                context
                            )
                        )
                        2 -> if (!createLiveOnly) consolidatedFixtures.add(
                            createFinishedFixtureItem(
                                it,
                                context
                            )
                        )
                    }
                    // Taken from every fixture in the group, so the row gets the last fixture's
                    // first tournament, which is null for the null-key group.
                    tournament = it.tournament?.firstOrNull()
                }
                // A group left empty, such as a tournament with only upcoming matches in live-only
                // mode, adds no row.
                if (consolidatedFixtures.isNotEmpty()) {
                    consolidatedList.add(
                        TennisTournamentWithFixturesListItem(
                            tournament,
                            consolidatedFixtures
                        )
                    )
                }
            }
            // As with football, ads follow whenever the input was non-empty.
            consolidatedList = addAdItems(consolidatedList)
        }
        return u_2.n(consolidatedList)
    }



    /**
     * Builds the row for a finished match: names as in the other tennis builders, the final
     * scores, winnerFlag (-1 when absent) and the active flag; no start time is formatted.
     */
    fun createFinishedFixtureItem(
        fixture: TennisFixture,
        context: Context
    ): FinishedTennisListItem {

        var homePlayer = ""
        var awayPlayer = ""
        var homePlayerAbbreviation = ""
        var awayPlayerAbbreviation = ""

        if (!fixture.competitors.isNullOrEmpty()) {
            try {
                homePlayer = orderCompetitors(fixture.competitors, true)?.getOrNull(0)?.player?.iterator()?.next()?.player?.name ?: ""
                awayPlayer = orderCompetitors(fixture.competitors, false)?.getOrNull(0)?.player?.iterator()?.next()?.player?.name ?: ""
                homePlayerAbbreviation = orderCompetitors(fixture.competitors, true)?.getOrNull(0)?.player?.iterator()?.next()?.player?.abbreviation ?: ""
                awayPlayerAbbreviation = orderCompetitors(fixture.competitors, false)?.getOrNull(0)?.player?.iterator()?.next()?.player?.abbreviation ?: ""
            } catch (e: Exception) {
                Logger.log("player is empty")
            }
        }


        // A missing status becomes "", which isStatusActive reports as active.
        val fixtureStatus = fixture.tennisFixtureEntity?.status ?: ""

        return FinishedTennisListItem(
            fixtureId = fixture.tennisFixtureEntity?.id ?: 0L,
            awayTeamName = homePlayer,
            homeTeamName = awayPlayer,
            homeTeamAbbrev = awayPlayerAbbreviation,
            awayTeamAbbrev = homePlayerAbbreviation,
            homeScore = "${fixture.tennisFixtureEntity?.homeScore}",
            awayScore = "${fixture.tennisFixtureEntity?.awayScore}",
            isActive = isStatusActive(fixtureStatus),
            winnerFlag = fixture.tennisFixtureEntity?.winnerFlag ?: -1,
            tennisFixture = fixture
        )
    }

    /**
     * Matching is exact and case-sensitive, so "Canceled" or any unknown value falls to else and
     * counts as active. Example: "retired" gives true, "postponed" gives false.
     */
    fun isStatusActive(matchStatus: String): Boolean{
        // Only canceled and postponed matches count as inactive
        return when (matchStatus){
            "interrupted" -> true
            "canceled" -> false
            "walkover" -> true
            "suspended" -> true
            "retired" -> true
            "closed" -> true
            "ended" -> true
            "delayed" -> true
            "postponed" -> false
            "abandoned" -> true
            else -> true
        }
    }

}
