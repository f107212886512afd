/*
 * Declares a contract for turning tennis and football fixture lists into custom list items, each
 * batch returned wrapped in u_2. Flags choose whether only live fixtures are turned into items and
 * whether a calendar is added or required.
 */
package app.fixtures3

import android.content.Context
import com.taltalin.scores.data.football.footballFixture.cache.fixture.FootballFixture
import com.taltalin.scores.data.tennis.fixtures.cache.competitors.TennisCompetitor
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.StartedTennisFixtureListItem
import com.taltalin.scores.ui.customListItem.UpcomingTennisFixtureListItem
import ze.u_2

interface ListItemFactory{

    //create tennis fixture items
    fun createTennisItems(fixtures: List<TennisFixture>, context: Context, createLiveOnly: Boolean, addCalendar: Boolean): u_2<ArrayList<CustomListItem>>

    // order competitors
    fun orderCompetitors(competitors: List<TennisCompetitor>, isHome: Boolean): List<TennisCompetitor>

    /**
     * Upcoming and started tennis fixtures each have their own builder, and each returns its own
     * list item subtype.
     */
    fun createUpcomingTennisItem(fixture: TennisFixture, context: Context): UpcomingTennisFixtureListItem
    fun createStartedTennisItem(fixture: TennisFixture, context: Context): StartedTennisFixtureListItem

    /**
     * Unlike the tennis batch method, this one takes no Context, and its calendar flag is named
     * requireCalendar.
     */
    fun createFootballItems(fixtures: ArrayList<FootballFixture>, createLiveOnly: Boolean, requireCalendar: Boolean): u_2<ArrayList<CustomListItem>>
}
