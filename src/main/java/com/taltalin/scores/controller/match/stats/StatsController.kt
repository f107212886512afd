/*
 * Shows one match's statistics and both teams' recent form in a Conductor controller. newInstance
 * stores the Match in the arguments Bundle, and onViewBound reads it back, builds the stats list,
 * then fills the home and away form rows. Stat rows and form values come from the injected
 * presenter; the controller only sets adapters, layout managers and visibility. Every helper reads
 * itemView, so the helpers can run only after onViewBound assigns it.
 */
package com.taltalin.scores.controller.match.stats

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.Controller
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.data.football.match.cache.Match
import javax.inject.Inject
import kotlinx.android.synthetic.main.layout_stats.view.*

class StatsController(args: Bundle) : BaseController(args) {

    @Inject lateinit var presenter: StatsPresenter

    // BaseController gets the presenter here; reading it before injection throws, because the
    // property is lateinit.
    override fun getPresenter(): BasePresenter = presenter

    @Inject lateinit var viewModel: StatsViewModel


    private lateinit var itemView: View
    private lateinit var adapter: StatsAdapter


    companion object {

        fun newInstance(match: Match): Controller {

            val args = Bundle()
            // The key must equal the one getMatch reads.
            args.putParcelable("MATCH", match)

            return StatsController(args)
        }
    }

    override fun viewName(): String {
        return javaClass.simpleName
    }

    override fun layoutRes(): Int {
        return R.layout.layout_stats
    }

    override fun onViewBound(view: View) {

        itemView = view

        // The adapter is created before updateMatchStats calls setData on it; swapping these two
        // steps would make the lateinit access throw.
        initStatsAdapter()

        val match = getMatch()

        updateMatchStats(match)
        // Both form methods set the shared layoutForm visibility; the away call, which runs
        // last, hides it only when the home form has no entries.
        initHomeForm(match)
        initAwayForm(match)
    }

    private fun updateMatchStats(match: Match) {

        // activity!! throws if the controller is not attached to an activity.
        val stats = presenter.getStats(match, activity!!)

        if (stats.isNotEmpty()) {
            itemView.recyclerStats.visibility = View.VISIBLE
            adapter.setData(stats)

        } else {
            itemView.recyclerStats.visibility = View.GONE
        }

    }

    private fun getMatch(): Match {
        // The cast throws if the arguments hold no Match under this key.
        return args.getParcelable("MATCH") as Match
    }

    private fun initStatsAdapter() {

        // A span count of 1 lays the stat rows out in a single column.
        val layoutManager = GridLayoutManager(activity?.applicationContext, 1)
        itemView.recyclerStats.layoutManager = layoutManager

        adapter = StatsAdapter(activity!!)
        itemView.recyclerStats.adapter = adapter
    }

    private fun initHomeForm(match: Match) {

        // Only the first team entry is read.
        val form = match.homeTeam?.firstOrNull()?.form
        val formAsList = presenter.formatForm(form)

        // Home is reversed here and drawn left to right, while away keeps its order but uses
        // reverseLayout. For form "1|2|3|", both rows read 3, 2, 1 from the left, with home
        // anchored at the left edge and away at the right.
        formAsList.reverse()

        if (formAsList.isNotEmpty()) {

            itemView.layoutForm.visibility = View.VISIBLE

            val layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            itemView.recyclerHomeForm.layoutManager = layoutManager

            itemView.recyclerHomeForm.adapter = FormAdapter(activity!!, formAsList)

        } else {
            itemView.layoutForm.visibility = View.GONE
        }
    }

    private fun initAwayForm(match: Match) {

        val form = match.awayTeam?.firstOrNull()?.form
        val formAsList = presenter.formatForm(form)

        if (formAsList.isNotEmpty()) {

            itemView.layoutForm.visibility = View.VISIBLE

            val layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, true)
            itemView.recyclerAwayForm.layoutManager = layoutManager

            itemView.recyclerAwayForm.adapter = FormAdapter(activity!!, formAsList)

        } else if (itemView.recyclerHomeForm.adapter == null) {
            itemView.layoutForm.visibility = View.GONE
        }
    }
}
