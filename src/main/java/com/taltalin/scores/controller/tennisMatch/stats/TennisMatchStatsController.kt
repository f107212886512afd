/*
 * Conductor screen that lists a tennis match's statistics. onViewBound stores the root view and
 * sets up a StatsAdapter. subscriptions then observes the injected view model's match details on
 * the main thread, passes each emission through the presenter's formatter and hands the result to
 * the adapter. adapter is lateinit, so it must be created in onViewBound before any emission
 * reaches the subscriber.
 */
package com.taltalin.scores.controller.tennisMatch.stats

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bluelinelabs.conductor.Controller
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.controller.match.stats.StatsAdapter
import com.taltalin.scores.controller.tennisMatch.TennisMatchViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.layout_tennis_match_stats.view.*

class TennisMatchStatsController(bundle: Bundle) : BaseController(bundle) {

    companion object {
        /**
         * The bundle is empty; the screen takes its data from the injected view model, not from
         * arguments.
         */
        fun newInstance() : Controller{
            val bundle = Bundle()
            return TennisMatchStatsController(bundle)
        }
    }

    private lateinit var itemView: View

    private lateinit var adapter: StatsAdapter

    @Inject
    lateinit var viewModel: TennisMatchViewModel

    @Inject
    lateinit var presenter: TennisMatchStatsPresenter

    override fun getPresenter(): BasePresenter = presenter

    override fun layoutRes(): Int {
        return R.layout.layout_tennis_match_stats
    }

    override fun viewName(): String {
        return this::class.java.simpleName
    }

    override fun onViewBound(view: View) {
        itemView = view
        initStatsAdapter()
    }

    // Each emitted fixture is reformatted in full and replaces the whole list.
    override fun subscriptions() = arrayOf(
        viewModel.tennisMatchDetails()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // activity!! throws if the controller is not attached when an emission arrives.
                adapter.setData(presenter.formatMatchStats(it, activity!!))
            }
    )

    private fun initStatsAdapter(){
        itemView.recyclerStats.layoutManager = GridLayoutManager(activity?.applicationContext, 1)
        // Same non-null requirement as the subscriber: this throws if called while detached.
        adapter = StatsAdapter(activity!!)
        itemView.recyclerStats.adapter = adapter
    }
}
