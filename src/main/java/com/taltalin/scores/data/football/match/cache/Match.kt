/*
 * Room query result that gathers one match row and every related table into a single Parcelable
 * object. Room reads the MatchEntity fields into the embedded part, then runs one extra query per
 * relation field. Each query matches a column of the match against a column of the related table.
 * The nested Lineup and any other nested relation types are filled the same way, one level further
 * down.
 */
package com.taltalin.scores.data.football.match.cache

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation

import com.taltalin.scores.data.football.footballFixture.cache.score.ScoreEntity
import com.taltalin.scores.data.football.footballFixture.cache.team.TeamEntity
import com.taltalin.scores.data.football.match.cache.bettingMarketStats.BettingMarketStatsEntity
import com.taltalin.scores.data.football.match.cache.lineup.LineupEntity
import com.taltalin.scores.data.football.match.cache.match.MatchEntity
import com.taltalin.scores.data.football.match.cache.matchStats.MatchStatsEntity
import com.taltalin.scores.data.football.tournament.cache.LeagueTable

import kotlinx.parcelize.Parcelize

/**
 * lineup names LineupEntity as its entity because Lineup is a wrapper and not a table; Room loads
 * those rows and then resolves each one's players. For example, a match with lineup_id 7 gets the
 * lineups whose lineup_form is 7. Each of those lineups then gets the players whose lineup_form
 * equals that lineup's own id. The stats, events, penalties and scores fields are all keyed on
 * match_id, while the teams, previous meetings, betting stats and league tables each follow their
 * own id column.
 */
@Parcelize
data class Match(
    @Embedded var match: MatchEntity?,
    @Relation(
        entity = LineupEntity::class,
        parentColumn = "lineup_id",
        entityColumn = "lineup_form"
    )
    var lineup: List<Lineup>?,
    @Relation(
        parentColumn = "match_home_team_id",
        entityColumn = "team_id"
    )
    var homeTeam: Set<TeamEntity>?,
    @Relation(
        parentColumn = "match_away_team_id",
        entityColumn = "team_id"
    )
    var awayTeam: Set<TeamEntity>?,
    @Relation(
        parentColumn = "previous_meeting_match_id",
        entityColumn = "previous_meeting_follow_to"
    )
    var previousMeetings: List<PreviousMeeting>?,
    @Relation(
        parentColumn = "match_id",
        entityColumn = "match_stats_match_id",
    )
    var matchStats: List<MatchStatsEntity>?,
    @Relation(
        parentColumn = "match_id",
        entityColumn = "event_match_id",
    )
    var matchEvents: List<MatchEvent>?,
    @Relation(
        parentColumn = "match_id",
        entityColumn = "penalties_match_id",
    )
    var penalties: List<Penalty>?,
    @Relation(
        parentColumn = "match_id",
        entityColumn = "score_match_id",
    )
    var scores: List<ScoreEntity>?,
    @Relation(
        parentColumn = "betting_market_stats_id",
        entityColumn = "betting_market_stats",
    )
    var bettingMarketStats: List<BettingMarketStatsEntity>?,
    @Relation(
        parentColumn = "league_table_id",
        entityColumn = "league_table",
    )
    var leagueTables: List<LeagueTable>?,

    ) : Parcelable
