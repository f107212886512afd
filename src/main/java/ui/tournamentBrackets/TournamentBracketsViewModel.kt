/*
 * Holds the latest bracket list items in a behavior relay that the presenter writes through a
 * Consumer and the controller reads as an Observable.
 */
package ui.tournamentBrackets

import com.taltalin.scores.controller.tournamentBrackets.TournamentBracketListItem
import app.base.BaseViewModel
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import com.jakewharton.rxrelay2.BehaviorRelay
import javax.inject.Inject

class TournamentBracketsViewModel @Inject constructor() : BaseViewModel() {

    /**
     * New subscribers, such as the controller after its view is rebuilt, first get the last
     * bracket list.
     */
    private val tournamentBracketsRelay: BehaviorRelay<List<TournamentBracketListItem>> = BehaviorRelay.create()

    fun getTournamentBracketsFlowable(): Consumer<List<TournamentBracketListItem>> {
        // -1 clears any previously reported error
        errorRelay.accept(-1)
        return tournamentBracketsRelay
    }

    fun getTournamentBracketsObservable(): Observable<List<TournamentBracketListItem>> {
        return tournamentBracketsRelay
    }
}
