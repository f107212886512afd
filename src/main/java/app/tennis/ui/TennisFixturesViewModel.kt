/*
 * Holds two relays, one carrying raw tennis fixtures and one carrying consolidated list items, and
 * hands each out through two accessors. The observe variants first call c(-1) on the inherited
 * errorRelay and then return the relay as f_2. The stream variants return the same relay object
 * typed as l_2.
 */
package app.tennis.ui

import app.base.BaseViewModel
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import com.taltalin.scores.ui.customListItem.CustomListItem
import ef.f_2
import javax.inject.Inject
import la.b_2
import la.c_2
import ze.l_2

class TennisFixturesViewModel @Inject constructor() : BaseViewModel() {
    private val tennisFixturesRelay = c_2.e<List<TennisFixture>>()
    private val consolidatedTennisFixturesRelay = b_2.e<ArrayList<CustomListItem>>()

    fun observeConsolidatedFixtures(): f_2<ArrayList<CustomListItem>> {
        errorRelay.c(-1)
        return consolidatedTennisFixturesRelay
    }

    fun observeTennisFixtures(): f_2<List<TennisFixture>> {
        errorRelay.c(-1)
        return tennisFixturesRelay
    }

    /**
     * Returns the same relay as observeConsolidatedFixtures but leaves errorRelay untouched.
     */
    fun consolidatedFixturesStream(): l_2<ArrayList<CustomListItem>> {
        return consolidatedTennisFixturesRelay
    }

    fun tennisFixturesStream(): l_2<List<TennisFixture>> {
        return tennisFixturesRelay
    }
}
