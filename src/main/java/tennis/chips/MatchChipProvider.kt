/*
 * Declares the contract for turning a tennis fixture and status text into a chip list.
 */
package tennis.chips

import android.app.Activity
import com.google.android.material.chip.Chip
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture

interface MatchChipProvider {

    fun buildChips(activity: Activity, match: TennisFixture, matchStatus: String): ArrayList<Chip>
}
