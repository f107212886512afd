/*
 * Builds a match lineup screen from a Match read from the controller arguments: two pitch grids
 * that place each side's players by formation, two horizontal bench lists, and a substitutions
 * list. onViewBound sets up the views, then hands the substitutions and both sides' formations and
 * players to the presenter. The presenter's results come back through three view-model streams
 * subscribed in subscriptions, and those emissions create the pitch adapters. handleLineupViews
 * must set homeSize and awaySize before the lineup streams emit, because the pitch adapters read
 * them when they are created.
 */
package com.taltalin.scores.controller.match.lineup

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bluelinelabs.conductor.Controller
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.data.football.match.cache.Lineup
import com.taltalin.scores.data.football.match.cache.Match
import com.taltalin.scores.ui.customListItem.LineupFormationListItem
import com.taltalin.scores.ui.customListItem.SubstitutionListItem

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

class LineupController(bundle: Bundle) : BaseController(bundle) {

    @Inject
    lateinit var presenter: LineupPresenter

    override fun getPresenter(): BasePresenter = presenter

    @Inject
    lateinit var viewModel: LineupViewModel

    private lateinit var itemView: View

    /**
     * Assigned only when the matching view-model stream emits, and replaced by a new adapter on
     * every emission.
     */
    private lateinit var homeLineupAdapter: LineupFormationAdapter
    private lateinit var awayLineupAdapter: LineupFormationAdapter

    private lateinit var subsAdapter: SubstituteAdapter
    /**
     * Size of the list formatFormation returns for that side, handed to LineupFormationAdapter
     * along with the pitch height.
     */
    private var homeSize: Int = 0
    private var awaySize: Int = 0

    override fun layoutRes(): Int = R.layout.layout_lineup

    override fun viewName(): String = javaClass.simpleName

    /**
     * initSubsAdapter runs before presenter.getSubs so that the lateinit subsAdapter already
     * exists if the substitutions stream emits straight away. handleLineupViews stores the
     * formation sizes before it calls presenter.getLineup.
     */
    override fun onViewBound(view: View) {
        this.itemView = view
        val match = getMatch()
        initSubsAdapter()
        presenter.getSubs(match)
        handleLineupViews(match)
        initHomeBenchAdapter(match)
        initAwayBenchAdapter(match)
    }

    /**
     * Each stream is moved to the main thread because its consumer touches views and adapters.
     */
    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
                viewModel.subs().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer<ArrayList<SubstitutionListItem>> { subs ->
                            if (!subs.isEmpty()) {
                                itemView.findViewById<TextView>(R.id.txtSubsTitle).visibility = View.VISIBLE
                                itemView.findViewById<RecyclerView>(R.id.recyclerSubs).visibility = View.VISIBLE
                                subsAdapter.setData(subs)
                            } else {
                                itemView.findViewById<TextView>(R.id.txtSubsTitle).visibility = View.GONE
                                itemView.findViewById<RecyclerView>(R.id.recyclerSubs).visibility = View.GONE
                            }
                        }),
                viewModel.homeLineup().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer<ArrayList<LineupFormationListItem>> {
                            // The adapter is rebuilt on each emission so that its span lookup
                            // closes over the list that was just emitted, and not an earlier one.
                            initHomeLineupAdapter(it)
                            homeLineupAdapter.setData(it)
                        }),
                viewModel.awayLineup().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer<ArrayList<LineupFormationListItem>> {
                            initAwayLineupAdapter(it)
                            awayLineupAdapter.setData(it)
                        }))
    }

    private fun handleLineupViews(match: Match) {
        setTeamNames(match)

        // Either formation may be null or empty. In that case the fallback below is used.
        var homeFormation = match.match?.formationHome
        var awayFormation = match.match?.formationAway

        if (!homeFormation.isNullOrEmpty()) {
            itemView.findViewById<TextView>(R.id.txtHomeFormation).text = homeFormation
        } else {
            // When no formation is known, players are still placed as 4-4-2 and the label shows
            // the probable-lineup string instead of a formation.
            homeFormation = "4-4-2"
            itemView.findViewById<TextView>(R.id.txtHomeFormation).text = activity?.getString(R.string.probable_lineup)
        }

        if (!awayFormation.isNullOrEmpty()) {
            itemView.findViewById<TextView>(R.id.txtAwayFormation).text = awayFormation
        } else {
            awayFormation = "4-4-2"
            itemView.findViewById<TextView>(R.id.txtAwayFormation).text = activity?.getString(R.string.probable_lineup)
        }

        // The !! here cannot fail, because both branches above leave homeFormation non-empty. The
        // result of formatFormation is forced non-null.
        val homeFormationList = presenter.lineupHelper.formatFormation(homeFormation!!)
        // A null match.lineup becomes an empty list. The bench lists call the same helper with the
        // third argument true.
        val homeLineup: ArrayList<Lineup> = presenter.lineupHelper.getLineup(match.lineup
                ?: arrayListOf(), true, false) as ArrayList<Lineup>
        homeSize = homeFormationList!!.size

        presenter.getLineup(homeFormationList, homeLineup, match.matchEvents, true)

        val awayFormationList = presenter.lineupHelper.formatFormation(awayFormation!!)
        val awayLineup: ArrayList<Lineup> = presenter.lineupHelper.getLineup(match.lineup
                ?: arrayListOf(), false, false) as ArrayList<Lineup>
        // The away values are computed the same way as the home ones, with false as the second
        // argument to getLineup.
        awaySize = awayFormationList!!.size

        // the away side is laid out from the opposite end of the pitch
        presenter.getLineup(awayFormationList.reversed(), ArrayList(awayLineup.reversed()),
                match.matchEvents, false)
    }

    private fun setTeamNames(match: Match) {
        // If the team list is missing or empty, the name is shown as an empty string.
        itemView.findViewById<TextView>(R.id.txtHomeTeam).text = match.homeTeam?.firstOrNull()?.teamName
                ?: ""
        itemView.findViewById<TextView>(R.id.txtAwayTeam).text = match.awayTeam?.firstOrNull()?.teamName
                ?: ""
    }

    private fun initHomeLineupAdapter(lineupWithFormationSize: ArrayList<LineupFormationListItem>) {
        // The pitch height is read when the stream emits, so the adapter gets whatever height the
        // layout has at that moment.
        homeLineupAdapter = LineupFormationAdapter(activity!!, homeSize, itemView.findViewById<View>(R.id.layoutPitch).height)

        // Each row is split into 100 spans, and every item takes lineupListItemWidth of them. For
        // example, four items of width 25 fill exactly one row, and an item that does not fit in
        // the space left starts a new row.
        val layoutManager = GridLayoutManager(activity!!, 100)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return lineupWithFormationSize[position].lineupListItemWidth
            }
        }
        // Nested scrolling is turned off so that the grid does not scroll on its own inside the
        // pitch layout.
        itemView.findViewById<RecyclerView>(R.id.recyclerHomeLineup).isNestedScrollingEnabled = false
        itemView.findViewById<RecyclerView>(R.id.recyclerHomeLineup).layoutManager = layoutManager
        itemView.findViewById<RecyclerView>(R.id.recyclerHomeLineup).adapter = homeLineupAdapter
    }

    private fun initAwayLineupAdapter(lineupWithFormationSize: ArrayList<LineupFormationListItem>) {
        // The same construction as the home adapter, using awaySize and the away list.
        awayLineupAdapter = LineupFormationAdapter(activity!!, awaySize, itemView.findViewById<View>(R.id.layoutPitch).height)

        val layoutManager = GridLayoutManager(activity!!, 100)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return lineupWithFormationSize[position].lineupListItemWidth
            }
        }
        itemView.findViewById<RecyclerView>(R.id.recyclerAwayLineup).isNestedScrollingEnabled = false
        itemView.findViewById<RecyclerView>(R.id.recyclerAwayLineup).layoutManager = layoutManager
        itemView.findViewById<RecyclerView>(R.id.recyclerAwayLineup).adapter = awayLineupAdapter
    }

    /**
     * The key must match the one newInstance writes. A missing or different value makes the cast
     * throw.
     */
    private fun getMatch(): Match {
        return args.getParcelable<Parcelable>("MATCH") as Match
    }

    private fun initHomeBenchAdapter(match: Match) {
        itemView.findViewById<TextView>(R.id.txtHomeSubTeam).text = match.homeTeam?.firstOrNull()?.teamName
                ?: ""
        // A single-row grid laid out horizontally, so the bench players scroll sideways.
        val layoutManager = GridLayoutManager(activity?.applicationContext, 1, RecyclerView.HORIZONTAL, false)
        itemView.findViewById<RecyclerView>(R.id.recyclerHomeBench).layoutManager = layoutManager
        // Bench players come from getLineup with the third argument true and are copied into a new
        // ArrayList for the adapter.
        itemView.findViewById<RecyclerView>(R.id.recyclerHomeBench).adapter = BenchAdapter(activity!!, ArrayList(presenter.lineupHelper.getLineup(match.lineup
                ?: arrayListOf(), true, true)))
    }

    private fun initAwayBenchAdapter(match: Match) {
        itemView.findViewById<TextView>(R.id.txtAwaySubTeam).text = match.awayTeam?.firstOrNull()?.teamName
                ?: ""
        val layoutManager = GridLayoutManager(activity?.applicationContext, 1, RecyclerView.HORIZONTAL, false)
        itemView.findViewById<RecyclerView>(R.id.recyclerAwayBench).layoutManager = layoutManager
        // The away bench is built the same way, with false as the second argument.
        itemView.findViewById<RecyclerView>(R.id.recyclerAwayBench).adapter = BenchAdapter(activity!!, ArrayList(presenter.lineupHelper.getLineup(match.lineup
                ?: arrayListOf(), false, true)))
    }

    private fun initSubsAdapter() {
        // Plain vertical list. The adapter starts empty and is filled by the substitutions stream.
        itemView.findViewById<RecyclerView>(R.id.recyclerSubs).layoutManager = LinearLayoutManager(activity!!)
        subsAdapter = SubstituteAdapter(activity!!)
        itemView.findViewById<RecyclerView>(R.id.recyclerSubs).adapter = subsAdapter
    }

    companion object {
        /**
         * Stores the match under the "MATCH" key that getMatch reads back when the view is bound.
         */
        fun newInstance(match: Match): Controller {
            val bundle = Bundle()
            bundle.putParcelable("MATCH", match)
            return LineupController(bundle)
        }
    }
}
