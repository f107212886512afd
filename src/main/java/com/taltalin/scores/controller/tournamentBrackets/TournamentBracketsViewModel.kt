/*
 * Screen-scoped holder of the bracket list in a BehaviorRelay, so each new observer gets the
 * latest list; the presenter writes and the controller reads.
 */
package com.taltalin.scores.controller.tournamentBrackets

import com.jakewharton.rxrelay2.BehaviorRelay
import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.di.ScreenScope

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class TournamentBracketsViewModel @Inject constructor()  : BaseViewModel() {
    private val tournamentBracketsRelay: BehaviorRelay<List<TournamentBracketListItem>> = BehaviorRelay.create()
    fun tournamentBracketDetails(): Observable<List<TournamentBracketListItem>> = tournamentBracketsRelay
    /**
     * Getting the consumer first pushes -1 to the error stream, which the controller ignores.
     */
    fun tournamentBracketsUpdated(): Consumer<List<TournamentBracketListItem>> {
        errorRelay.accept(-1)
        return tournamentBracketsRelay
    }
    }
