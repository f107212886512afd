/*
 * Holds the streams the match detail screen reads: match and settings relays of one type, and
 * three Boolean favourite relays of another. Each observe method sends -1 to the inherited
 * errorRelay before returning its relay, while each get method returns the same relay typed as l_2
 * without touching errorRelay.
 */
package app.match.detail

import app.base.BaseViewModel
import com.taltalin.scores.data.football.match.cache.Match
import com.taltalin.scores.data.settings.cache.settings.SettingsEntity
import ef.f_2
import javax.inject.Inject
import la.b_2
import la.c_2
import ze.l_2

class MatchDetailViewModel @Inject constructor() : BaseViewModel() {
    private val matchRelay: b_2<Match> = b_2.e()
    private val settingsRelay: b_2<SettingsEntity> = b_2.e()

    private val matchFavouriteAddedRelay: c_2<Boolean> = c_2.e()
    private val matchFavouriteRemovedRelay: c_2<Boolean> = c_2.e()
    private val isMatchFavouriteRelay: c_2<Boolean> = c_2.e()


    fun observeIsMatchFavourite(): f_2<Boolean> {
        // Runs on every call, so each result the presenter delivers through this method first
        // sends -1 to errorRelay.
        errorRelay.c(-1)
        return isMatchFavouriteRelay
    }

    fun observeMatchFavouriteAdded(): f_2<Boolean> {
        errorRelay.c(-1)
        return matchFavouriteAddedRelay
    }

    fun observeMatchFavouriteRemoved(): f_2<Boolean> {
        errorRelay.c(-1)
        return matchFavouriteRemovedRelay
    }

    fun observeMatch(): f_2<Match> {
        errorRelay.c(-1)
        return matchRelay
    }

    /**
     * The same object that observeIsMatchFavourite returns.
     */
    fun getIsMatchFavouriteRelay(): l_2<Boolean> {
        return isMatchFavouriteRelay
    }

    fun getMatchRelay(): l_2<Match> {
        return matchRelay
    }

    fun getMatchFavouriteAddedRelay(): l_2<Boolean> {
        return matchFavouriteAddedRelay
    }

    fun getMatchFavouriteRemovedRelay(): l_2<Boolean> {
        return matchFavouriteRemovedRelay
    }

}
