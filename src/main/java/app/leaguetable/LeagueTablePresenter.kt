/*
 * Turns raw league tables into list items through the helper and hands each result to the view
 * model's consumer. A failure becomes a fixed error message resource on the view model. The
 * subscription is added to the presenter's disposables.
 */
package app.leaguetable

import android.app.Activity
import com.taltalin.scores.R
import com.taltalin.scores.data.football.tournament.cache.LeagueTable
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.utils.leagueTable.LeagueTableHelper
import javax.inject.Inject

public class LeagueTablePresenter @Inject constructor(
    private val viewModel: LeagueTableViewModel,
    private val leagueTableHelper: LeagueTableHelper
) : BasePresenter() {



    public fun loadLeagueTable(
            leagueTableResponse: List<LeagueTable>,
            activity: Activity,
            teamOneId: Long?,
            teamTwoId: Long?
    ) {
        disposables.add(
                leagueTableHelper
                        .createLeagueTableStandings(leagueTableResponse, activity)
                        .subscribe(
                                {
                                    viewModel.createLeagueTableConsumer().accept(it)
                                },
                                {
                                    onLoadError(it)
                                }))
    }

    /**
     * The throwable itself is not used; only the fixed message resource is reported.
     */
    private fun onLoadError(it: Throwable) {
        viewModel.errorUpdated(R.string.error_getting_league)
    }

}
