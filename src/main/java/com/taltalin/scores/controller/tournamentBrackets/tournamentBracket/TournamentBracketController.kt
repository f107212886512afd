/*
 * Shows one bracket's matches as a single-column list. newInstance stores the list in the
 * arguments Bundle, and onViewBound reads it back and hands it to the adapter, with the injected
 * presenter as the row click listener.
 */
package com.taltalin.scores.controller.tournamentBrackets.tournamentBracket

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.bluelinelabs.conductor.Controller
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.ui.customListItem.TournamentTreeListItem

import kotlinx.android.synthetic.main.layout_tournament_bracket.view.*

import javax.inject.Inject

class TournamentBracketController(bundle: Bundle) : BaseController(bundle) {

    @Inject
    lateinit var presenter: TournamentBracketPresenter

    override fun getPresenter(): BasePresenter = presenter
    @Inject
    lateinit var viewModel: TournamentBracketViewModel
    override fun layoutRes() = R.layout.layout_tournament_bracket
    private lateinit var itemView : View
    override fun viewName(): String = javaClass.simpleName

    override fun onViewBound(view: View) {
        // Stored first because initAdapter looks up the RecyclerView through itemView.
        itemView = view
        initAdapter(getBracketDetails())
    }

    private fun initAdapter(tournamentTreeListItems: ArrayList<TournamentTreeListItem>){

        // A span count of 1 places one match per row.
        val manager = GridLayoutManager(activity?.applicationContext,1)
        itemView.recyclerTournamentBracket.layoutManager = manager
        itemView.recyclerTournamentBracket.adapter = TournamentBracketAdapter(presenter,tournamentTreeListItems)

    }

    private fun getBracketDetails() : ArrayList<TournamentTreeListItem> {

        // The key must match the one written in newInstance.
        return args.getParcelableArrayList("BRACKET_MATCHES")
    }


    companion object {

        /**
         * Builds the controller with its matches packed into the Bundle, so they travel with the
         * controller's arguments.
         */
        fun newInstance(bracketMatches : ArrayList<TournamentTreeListItem>): Controller {
            val args = Bundle()
            args.putParcelableArrayList("BRACKET_MATCHES",bracketMatches)
            return TournamentBracketController(args)
        }

    }
}
