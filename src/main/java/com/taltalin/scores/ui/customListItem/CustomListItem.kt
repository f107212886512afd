/*
 * Base type for every list row. Each subclass supplies an id and a type constant from the
 * companion, and the type tells which kind of row the item is.
 */
package com.taltalin.scores.ui.customListItem

abstract class CustomListItem() {
    /**
     * Nullable to match the entity ids that subclasses forward. Several subclasses return a fixed
     * 0 instead.
     */
    abstract val id:Long?
    abstract val type:Int

    /**
     * Each constant value is distinct, so one type value names exactly one row kind. The numbering
     * skips 4, 6 and 22, so the values are not contiguous indices.
     */
    companion object{
        const val TYPE_HEADER = 0
        const val TYPE_FEATURED_NEWS = 1
        const val TYPE_MATCH_EVENT_LEFT = 2
        const val TYPE_MATCH_EVENT_RIGHT = 3
        const val TYPE_PREVIOUS_MEETING = 5

        const val TYPE_LEAGUE_TABLE_HEADER = 7
        const val TYPE_LEAGUE_TABLE_ROW = 8
        const val TYPE_LEAGUE_TABLE_KEY = 9

        const val TYPE_FILTER_LEAGUE = 10
        const val TYPE_FILTER_LEAGUE_HEADER = 11
        const val TYPE_FIXTURE = 12

        const val TYPE_PENALTY_SHOOTOUT = 13

        const val TYPE_NEWS = 14

        const val TYPE_TENNIS_FIXTURE_FINISHED = 15
        const val TYPE_TENNIS_FIXTURE_LIVE = 16
        const val TYPE_TENNIS_FIXTURE_UPCOMING = 17

        const val TYPE_MOTORSPORT_RACE_FINISHED = 18
        const val TYPE_MOTORSPORT_RACE_NEXT = 19
        const val TYPE_MOTORSPORT_RACE_LIVE = 20
        const val TYPE_MOTORSPORT_RACE_UPCOMING = 21

        const val TYPE_BASKETBALL_UPCOMING = 23
        const val TYPE_BASKETBALL_STARTED = 24


        const val TYPE_CALENDAR = 25
        const val TYPE_TENNIS_TOURNAMENT = 26
        const val TYPE_BASKETBALL_TOURNAMENT = 27

        const val TYPE_SOCCER_FIXTURE_FINISHED = 28

        const val TYPE_BIG_AD = 29

        const val TYPE_BANNER_AD = 30
    }
}
