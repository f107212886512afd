/*
 * Runs TournamentRepository calls for the league filter screen, keeps their subscriptions in the
 * inherited disposables, and pushes results, loading flags and error string ids into
 * LeagueFilterViewModel for the controller to observe. It also turns flat tournament lists into
 * header and item rows.
 */
package com.taltalin.scores.controller.leagueFilter

import android.app.Activity
import com.taltalin.scores.R
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.data.football.tournament.TournamentRepository
import com.taltalin.scores.data.football.tournament.cache.TournamentEntity
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.listener.ToolbarClickListener
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.FilterLeagueHeaderListItem
import com.taltalin.scores.ui.customListItem.FilterLeagueListItem
import com.taltalin.scores.ui.navigation.ScreenNavigator
import javax.inject.Inject

@ScreenScope
class LeagueFilterPresenter @Inject constructor(
        private val screenNavigator: ScreenNavigator,
        private val viewModel: LeagueFilterViewModel,
        private val tournamentRepository: TournamentRepository) : BasePresenter(), ToolbarClickListener, LeagueFilterAdapter.OnLeagueFilterSelectedListener {

    override fun toolbarClicked(activity: Activity) {
        screenNavigator.popBackStack()
    }
    override fun onLeagueFiltered(league: TournamentEntity) {
        updateTournament(league)
    }

    fun getTournaments() {
        // doOnEvent fires on both success and error, so the loading flag is cleared either way.
        disposables.add(
                tournamentRepository.getTournaments()
                        .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                        .doOnEvent { _, _ -> viewModel.loadingUpdated().accept(false) }
                        .subscribe({
                    viewModel.tournamentUpdated().accept(it)
                },{
                    viewModel.errorUpdated(R.string.error_getting_tournaments)
                })
        )
    }

    fun updateTournament(tournamentEntity: TournamentEntity){
        disposables.add(
                tournamentRepository.updateTournament(tournamentEntity)
                        .subscribe({
                    // No loading flag is raised here, and the result goes to
                    // tournamentPreferenceUpdated, not to the list stream.
                    viewModel.tournamentPreferenceUpdated().accept(it)
                },{
                    viewModel.errorUpdated(R.string.error_update_tournament)
                })
        )
    }


     /**
      * Sorts by category, nulls first, and adds a header whenever the category changes. For
      * example, [B, A, A] gives header A, A, A, header B, B. The tracker starts as null, so the
      * first item always gets a header. Null and empty categories share one group. Each header
      * takes its coverage from the first tournament in its group, or 0 if that is null.
      */
     fun createConsolidatedList(leagues: List<TournamentEntity>): ArrayList<CustomListItem> {
        val sortedListByCategoryName = leagues.sortedBy { it.categoryName }
        val consolidatedList = ArrayList<CustomListItem>()
        var categoryName: String? = null
        for (leagueItem in sortedListByCategoryName){
            if ((leagueItem.categoryName ?: "") != categoryName){
                consolidatedList.add(FilterLeagueHeaderListItem(leagueItem.coverage ?: 0,leagueItem.categoryName ?: ""))
                categoryName = leagueItem.categoryName ?: ""
            }
            consolidatedList.add(FilterLeagueListItem(leagueItem))
        }
        return consolidatedList
    }
}
