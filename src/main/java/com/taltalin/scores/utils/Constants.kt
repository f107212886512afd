/*
 * Holds the app's shared constants in nested objects, grouped by topic: bundle keys, date
 * patterns, numeric and string status codes for football, tennis, basketball and motorsport, and
 * lookup tables of country names and codes. Nothing here holds state or logic except
 * matchFilterStatus, which builds its arrays at first access by reading elements out of
 * gameStatus. Most groups are plain integer or string codes. The same number can mean different
 * things in different groups, so a value is only meaningful together with the object it came from.
 */
package com.taltalin.scores.utils

object Constants {

    /**
     * Keys for passing values between screens. A value is only found again if the writer and the
     * reader use the same constant.
     */
    object BundleIds {
        const val BRACKET_MATCHES: String = "BRACKET_MATCHES"
        const val STANDINGS_TABLES: String = "STANDINGS_TABLES"
        const val TOURNAMENT_ID: String = "TOURNAMENT_ID"
        const val SEASON_ID: String = "SEASON_ID"
        const val COVERAGE: String = "COVERAGE"
        const val TOURNAMENT_NAME: String = "TOURNAMENT_NAME"
        const val SPORT_NAME: String = "SPORT_NAME"
        const val ARTICLE_ID: String = "ARTICLE_ID"
        const val MATCH: String = "MATCH"
        /**
         * Unlike its neighbours, this value is camelCase rather than equal to the constant's name,
         * so code that rebuilds keys from names would not match it.
         */
        const val MATCH_ID: String = "matchId"
        const val COMPETITION_ID: String = "COMPETITION_ID"
        const val TENNIS_MATCH: String = "TENNIS_MATCH"
        const val SELECTED_DAY: String = "SELECTED_DAY"
        const val SELECTED_DATE_VALUE: String = "SELECTED_DATE_VALUE"

    }

    /**
     * Four consecutive ids from 0 to 3, one for each way of choosing the day.
     */
    object SelectedDayId {
        const val YESTERDAY: Int = 0
        const val TODAY: Int = 1
        const val TOMORROW: Int = 2
        const val CALENDAR: Int = 3
    }

    object permission_codes {
        const val WRITE_EXTERNAL_STORAGE: Int = 0
    }

    /**
     * Patterns in the standard Java date pattern syntax: HH is the 24-hour clock and hh the
     * 12-hour clock with an a marker, and MMM/MMMM are the short and full month names, which
     * depend on the locale. For example, 14:05 renders as "14:05" with HOUR_MINUTE_24H and as
     * "02:05 PM" with HOUR_MINUTE_12H in an English locale.
     */
    object dateTimeFormats {
        const val DAY: String = "dd"
        const val SHORT_DAY_MONTH: String = "dd/MM"
        const val DAY_MONTH: String = "dd MMM"
        const val MONTH_DAY: String = "MMM dd"
        const val MONTH_DAY_COMMA_TIME_24H: String = "MMM dd, HH:mm"
        const val MONTH_DAY_COMMA_TIME_12H: String = "MMM dd, hh:mm a"
        const val YEAR_MONTH_DATE: String = "yyyy-MM-dd"
        const val MONTH_DAY_COMMA_YEAR: String = "MMM dd, yyyy"
        const val MONTH_DAY_YEAR_TIME_24H: String = "MMM dd, yyyy - HH:mm"
        const val MONTH_DAY_YEAR_TIME_12H: String = "MMM dd, yyyy - hh:mm a"
        /**
         * Despite the YEAR in the name, this pattern and the 12-hour one after it have no year
         * field, so they print only the time, the day and the month.
         */
        const val HOUR_MINUTE_DAY_MONTH_YEAR_24H: String = "HH:mm - dd MMM"
        const val HOUR_MINUTE_DAY_MONTH_YEAR_12H: String = "hh:mm a - dd MMM"
        const val HOUR_MINUTE_SECOND: String = "HH:mm:ss"
        const val HOUR_MINUTE_24H: String = "HH:mm"
        const val HOUR_MINUTE_12H: String = "hh:mm a"
        const val NAME_DAY: String = "EEEE"
        const val NAME_DAY_MONTH_YEAR: String = "dd MMMM yyyy"
        const val YEAR: String = "yyyy"

    }

    /**
     * Each phase maps to one or more feed codes, so a status check must look for the code anywhere
     * in the array, not just compare it with the first element. These are val arrays rather than
     * const, because Kotlin allows const only for primitives and strings, and their elements can
     * still be overwritten at runtime.
     */
    object gameStatus {
        val PREMATCH: LongArray = longArrayOf(0)
        val FIRST_HALF: LongArray = longArrayOf(1, 6)
        val HALF_TIME: LongArray = longArrayOf(30, 31)
        val SECOND_HALF: LongArray = longArrayOf(2, 7)
        val EXTRA_TIME_FIRST_HALF: LongArray = longArrayOf(3, 32, 41)
        val EXTRA_TIME_HALF_TIME: LongArray = longArrayOf(33)
        val EXTRA_TIME_SECOND_HALF: LongArray = longArrayOf(4, 42)
        val PENALTIES: LongArray = longArrayOf(5, 34, 50, 51)
        val POST_MATCH: LongArray = longArrayOf(100)
        val FINAL_SCORE_AET: LongArray = longArrayOf(110)
        val FINAL_SCORE_AP: LongArray = longArrayOf(120)
        val POSTPONED: LongArray = longArrayOf(60)
        val CANCELLED: LongArray = longArrayOf(70)
        val ABANDONED: LongArray = longArrayOf(90)
        val UNKNOWN: LongArray = longArrayOf(99)

    }

    /**
     * Groups the gameStatus codes into three filters by copying array elements by position. Each
     * of the 23 gameStatus codes falls into exactly one filter. For example, 41
     * (EXTRA_TIME_FIRST_HALF[2]) is LIVE, and 60 (POSTPONED) is UPCOMING. If an element is added
     * to a gameStatus array, it joins no filter until it is listed here too.
     */
    object matchFilterStatus {
        val UPCOMING: LongArray = longArrayOf(gameStatus.PREMATCH[0], gameStatus.POSTPONED[0])
        /**
         * Sixteen codes: every element of the seven in-play phases from FIRST_HALF to PENALTIES.
         */
        val LIVE: LongArray = longArrayOf(
                gameStatus.FIRST_HALF[0],
                gameStatus.FIRST_HALF[1],
                gameStatus.HALF_TIME[0],
                gameStatus.HALF_TIME[1],
                gameStatus.SECOND_HALF[0],
                gameStatus.SECOND_HALF[1],
                gameStatus.EXTRA_TIME_FIRST_HALF[0],
                gameStatus.EXTRA_TIME_FIRST_HALF[1],
                gameStatus.EXTRA_TIME_FIRST_HALF[2],
                gameStatus.EXTRA_TIME_HALF_TIME[0],
                gameStatus.EXTRA_TIME_SECOND_HALF[0],
                gameStatus.EXTRA_TIME_SECOND_HALF[1],
                gameStatus.PENALTIES[0],
                gameStatus.PENALTIES[1],
                gameStatus.PENALTIES[2],
                gameStatus.PENALTIES[3]
        )
        /**
         * Besides the three final-score codes, UNKNOWN, ABANDONED and CANCELLED also count as
         * finished, while POSTPONED counts as upcoming.
         */
        val FINISHED: LongArray = longArrayOf(
                gameStatus.POST_MATCH[0],
                gameStatus.FINAL_SCORE_AET[0],
                gameStatus.FINAL_SCORE_AP[0],
                gameStatus.UNKNOWN[0],
                gameStatus.ABANDONED[0],
                gameStatus.CANCELLED[0])
    }

    /**
     * Long codes for a team's recent-form results, numbered 0 to 2.
     */
    object formValues {
        const val WIN: Long = 0
        const val DRAW: Long = 1
        const val LOSE: Long = 2
    }

    /**
     * Int codes for the kind of event on a match timeline. Card and goal events carry their
     * subtype as a Long from cardTypes or goalTypes.
     */
    object matchEventType {
        const val GOAL = 0
        const val SUB = 1
        const val CARD = 2
        const val MISSED_PEN = 3
    }

    object cardTypes {
        const val YELLOW: Long = 0
        const val YELLOW_RED: Long = 1
        const val RED: Long = 2
    }

    object goalTypes {
        const val GOAL: Long = 0
        const val OWN_GOAL: Long = 1
        const val PENALTY: Long = 2
        const val HEADER: Long = 3
    }

    /**
     * NONE is -1, outside the 0 to 2 range of the real coverage levels, so it cannot be confused
     * with any of them.
     */
    object leagueCoverage {
        const val FULL: Int = 0
        const val LIMITED: Int = 1
        const val RESULT_ONLY: Int = 2
        const val NONE: Int = -1
    }

    /**
     * Codes for the zone a standings row belongs to. NONE is 4 here, not -1 as in leagueCoverage.
     */
    object leagueTableResultType {
        const val PROMOTION: Int = 0
        const val QUALIFICATION: Int = 1
        const val PLAY_OFFS: Int = 2
        const val RELEGATION: Int = 3
        const val NONE: Int = 4
    }

    /**
     * Name of a preferences file and the key under which the theme choice is stored in it.
     */
    object prefIds {
        const val PREFS_FILENAME = "com.taltalin.scores.prefs"
        const val THEME_KEY = "THEME"
    }

    object notificationTopics {
        const val FOOTBALL: String = "football"
    }

    /**
     * Short string tags that label which score a value represents: half time, full time,
     * aggregate, after penalties, overtime or the current score.
     */
    object scoreTypes {

        const val HALF_TIME = "HT"
        const val FULL_TIME = "FT"
        const val AGGREGATE = "AG"
        const val AFTER_PENALTY = "AP"
        const val OVER_TIME = "OT"
        const val NOW = "NOW"

    }

    /**
     * Names compared as strings. For most entries the value is the constant's name with
     * underscores turned into spaces, and the case matters in any equality check.
     */
    object supportedCountries {
        const val Kenya = "Kenya"
        const val Tanzania = "Tanzania"
        const val Uganda = "Uganda"
        const val International_Clubs = "International Clubs"
        const val Russia = "Russia"
        const val England = "England"
        const val Spain = "Spain"
        const val Great_Britain = "Great Britain"
        const val France = "France"
        const val Italy = "Italy"
        const val Germany = "Germany"
        const val Brazil = "Brazil"
        const val Austria = "Austria"
        const val Portugal = "Portugal"
        const val USA = "USA"
        const val Australia = "Australia"
        const val Sweden = "Sweden"
        const val Scotland = "Scotland"
        const val Mexico = "Mexico"
        const val Colombia = "Colombia"
        const val Poland = "Poland"
        const val Morocco = "Morocco"
        const val Argentina = "Argentina"
        const val Netherlands = "Netherlands"
        const val Norway = "Norway"
        const val Romania = "Romania"
        const val China = "China"
        const val Finland = "Finland"
        const val Belgium = "Belgium"
        const val Ukraine = "Ukraine"
        const val Turkey = "Turkey"
        const val Slovenia = "Slovenia"
        const val Denmark = "Denmark"
        const val Slovakia = "Slovakia"
        const val Saudi_Arabia = "Saudi Arabia"
        const val Serbia = "Serbia"
        const val Croatia = "Croatia"
        const val Greece = "Greece"
        const val Czech_Republic = "Czech Republic"
        const val Monaco = "Monaco"
        const val Nigeria = "nigeria premier league: group a"
        const val Vietnam = "Vietnam"
        const val Japan = "Japan"
        const val Paraguay = "Paraguay"
        const val Azerbaijan = "Azerbaijan"
        const val Ireland = "Ireland"
        const val Thailand = "Thailand"
        const val Indonesia = "Indonesia"
        const val Uruguay = "Uruguay"
        const val Bulgaria = "Bulgaria"
        const val India = "India"
        const val United_Kingdom = "United Kingdom"
        const val Canada = "Canada"
        const val Ecuador = "Ecuador"

        const val Peru = "Peru"
        const val Bahrain = "Bahrain"
        const val Chile = "Chile"
        const val Singapore = "Singapore"
        const val Switzerland = "Switzerland"
        const val Hungary = "Hungary"
        const val International = "International"
        const val Cyprus = "Cyprus"
        const val United_Arab_Emirates = "United Arab Emirates"
    }

    /**
     * England and Great_Britain both give "GB". USA holds the three-letter "USA", while US holds
     * the two-letter form.
     */
    object supportedCountryCodes {
        const val Bahrain = "BH"
        const val Canada = "CA"
        const val Chile = "CL"
        const val Monaco = "MC"
        const val Vietnam = "VN"
        const val Japan = "JP"
        const val Azerbaijan = "AZ"
        const val Indonesia = "ID"
        const val China = "CN"
        const val Great_Britain = "GB"
        const val Morocco = "MA"
        const val England = "GB"
        const val France = "FR"
        const val Italy = "IT"
        const val Germany = "DE"
        const val Brazil = "BR"
        const val Austria = "AT"
        const val USA = "USA"
        const val US: String = "US"
        const val Australia = "AU"
        const val Spain = "ES"
        const val Netherlands = "NL"
        const val Thailand = "TH"
        const val Hungary = "HU"
        const val Belgium = "BE"
        const val Russia = "RU"
        const val Saudi_Arabia = "SA"
        const val Mexico = "MX"
        const val Singapore = "SG"
        const val SouthKorea = "KR"
        const val UAE = "AE"
    }

    /**
     * Eight menu positions from 0 to 7. Only the first five have a matching entry in sportName.
     */
    object menuItemIds {
        const val FOOTBALL: Int = 0
        const val TENNIS: Int = 1
        const val FORMULA_ONE: Int = 2
        const val BASKETBALL: Int = 3
        const val FORMULA_E: Int = 4
        const val JACKPOT: Int = 5
        const val NEWS: Int = 6
        const val MY_MATCHES: Int = 7
    }

    object sportName {
        const val FOOTBALL: String = "football"
        const val TENNIS: String = "tennis"
        const val FORMULA_ONE: String = "formulaOne"
        const val BASKETBALL: String = "basketball"
        const val FORMULA_E: String = "formulaE"
    }

    /**
     * Raw tennis status strings, split into three disjoint groups. A string that is in none of the
     * arrays belongs to no group. Postponed, canceled and suspended matches fall in FINISHED.
     */
    object tennisMatchStatus {
        val LIVE: Array<out String> = arrayOf("live", "1st_set", "2nd_set", "3rd_set", "4th_set", "5th_set")
        val UPCOMING: Array<out String> = arrayOf("not_started", "match_about_to_start", "delayed",)
        val FINISHED: Array<out String> = arrayOf("ended", "walkover", "retired", "closed", "canceled", "postponed", "abandoned", "interrupted", "suspended",)
    }

    /**
     * The three consolidated status enums do not share one order: tennis and football put LIVE at
     * 0, but basketball puts UPCOMING at 0. Passing a value from one set to another's checks would
     * therefore mislabel matches.
     */
    object consolidatedTennisStatus {
        const val LIVE: Int = 0
        const val UPCOMING: Int = 1
        const val FINISHED: Int = 2
    }

    object consolidatedBasketballStatus {
        const val UPCOMING: Int = 0
        const val LIVE: Int = 1
        const val FINISHED: Int = 2
    }

    object consolidatedFootballStatus {
        const val LIVE: Int = 0
        const val UPCOMING: Int = 1
        const val FINISHED: Int = 2
    }

    /**
     * Starts at 1, so 0 matches none of the three options.
     */
    object tennisServerOptions {
        const val HOME = 1
        const val AWAY = 2
        const val TIEBREAK = 3
    }

    /**
     * Statistic ids numbered 1 to 16 in alphabetical order of their names.
     */
    object tennisStatsIds {
        const val aces = 1
        const val breakpoints_won = 2
        const val double_faults = 3
        const val first_serve_points_won = 4
        const val first_serve_successful = 5
        const val games_won = 6
        const val max_games_in_a_row = 7
        const val max_points_in_a_row = 8
        const val points_won = 9
        const val receiver_points_won = 10
        const val second_serve_points_won = 11
        const val second_serve_successful = 12
        const val service_games_won = 13
        const val service_points_won = 14
        const val tiebreaks_won = 15
        const val total_breakpoints = 16
    }

    /**
     * Declared out of numeric order: CONSTRUCTORS is 0 and DRIVERS is 1.
     */
    object formulaOneResponseContext {
        const val DRIVERS = 1
        const val CONSTRUCTORS = 0
        const val EVENTS = 2
    }

    /**
     * Numbered independently of menuItemIds, where the same two series are 2 and 4.
     */
    object motorSportCategory {
        const val FORMULA_ONE = 0
        const val FORMULA_E = 1
    }

    object motorSportShortName {

        const val FORMULA_ONE = "f1"
        const val FORMULA_E = "formula-e"
    }

    object alternativeBaseUrl {
        const val MOTORSPORT = "https://cdn.example/motorsport-data"
    }

    /**
     * Tennis key-stat ids start at 1, while the basketball ones below start at 0, so the two id
     * sets overlap at 1 and 2.
     */
    object keySportStatIds {
        const val TENNIS_TOTAL_POINTS: Long = 1L
        const val TENNIS_TOTAL_GAMES: Long = 2L
        const val TENNIS_POINTS_DIFFERENCE: Long = 3L
        const val TENNIS_GAME_DIFFERENCE: Long = 4L
        const val TENNIS_SET_DIFFERENCE: Long = 5L
    }

    object keyMatchStatBasketballId {
        const val TOTAL_POINTS: Long = 0L
        const val WINNING_MARGIN: Long = 1L
        const val HIGHEST_SCORING_PERIOD: Long = 2L
    }


    /**
     * HOME and AWAY are 0 and 1. NONE is -1, which means no winner is set.
     */
    object tennisWinner {
        const val HOME: Long = 0
        const val AWAY: Long = 1
        const val NONE: Long = -1
    }

    /**
     * Lower-case country keys for races. UAE is spelled out in full, unlike the two-letter code in
     * supportedCountryCodes.
     */
    object formulaOneRaceCounties {
        const val Australia = "australia"
        const val China = "china"
        const val Azerbaijan = "azerbaijan"
        const val Bahrain = "bahrain"
        const val Spain = "spain"
        const val Monaco = "monaco"
        const val Canada = "canada"
        const val France = "france"
        const val Austria = "austria"
        const val England = "england"
        const val Germany = "germany"
        const val Hungary = "hungary"
        const val Belgium = "belgium"
        const val Italy = "italy"
        const val Singapore = "singapore"
        const val Russia = "russia"
        const val Japan = "japan"
        const val USA = "usa"
        const val Mexico = "mexico"
        const val Brazil = "brazil"
        const val UAE = "united arab emirates"
        const val Vietnam = "vietnam"
        const val Netherlands = "netherlands"
    }

    /**
     * Nineteen codes from 0 to 18. Periods, halves, quarters and the breaks between them each have
     * their own code, so checking whether a game is in progress means listing every relevant
     * value.
     */
    object basketballStatus {

        const val NOT_STARTED: Int = 0
        const val FIRST_PERIOD: Int = 1
        const val SECOND_PERIOD: Int = 2
        const val FIRST_HALF: Int = 3
        const val SECOND_HALF: Int = 4
        const val FIRST_QUARTER: Int = 5
        const val SECOND_QUARTER: Int = 6
        const val THIRD_QUARTER: Int = 7
        const val FOURTH_QUARTER: Int = 8
        const val HALF_TIME: Int = 9
        const val AWAITING_EXTRA_TIME: Int = 10
        const val OVERTIME: Int = 11
        const val INTERRUPTED: Int = 12
        const val ABANDONED: Int = 13
        const val ENDED: Int = 14
        const val AFTER_EXTRA_TIME: Int = 15
        const val FIRST_BREAK: Int = 16
        const val SECOND_BREAK: Int = 17
        const val THIRD_BREAK: Int = 18


    }

    /**
     * Distinguishes a regular period (0) from an overtime one (1).
     */
    object basketballPeriodType {

        const val REGULAR_PERIOD: Int = 0
        const val OVERTIME: Int = 1

    }

    /**
     * Column keys for a basketball standings table, numbered 0 to 5.
     */
    object basketballRankingKeys {
        const val GAMES_WON: Int = 0
        const val GAMES_LOST: Int = 1
        const val GAME_WIN_PERCENTAGE: Int = 2
        const val POINT_DIFFERENCE: Int = 3
        const val STREAK: Int = 4
        const val GAMES_BEHIND: Int = 5

    }
}
