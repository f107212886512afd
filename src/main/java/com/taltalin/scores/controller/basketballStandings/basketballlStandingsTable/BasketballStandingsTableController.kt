/*
 * Shows a list of ranking tables on one screen: newInstance stores the tables in the argument
 * bundle, and when the view is bound they are read back and handed to a single-column recycler.
 * The presenter and view model are injected fields, and getPresenter returns the lateinit
 * presenter, so injection has to run before anything calls it.
 */
package com.taltalin.scores.controller.basketballStandings.basketballlStandingsTable

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bluelinelabs.conductor.Controller
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.controller.basketballStandings.RankingTable
import com.taltalin.scores.controller.basketballStandings.basketballlStandingsTable.adapter.StandingTableAdapter
import kotlinx.android.synthetic.main.layout_basketball_standings_table.view.*
import java.util.ArrayList
import javax.inject.Inject

class BasketballStandingsTableController(bundle: Bundle) :BaseController(bundle) {

    private lateinit var itemView: View

    @Inject
    lateinit var presenter: BasketballStandingsTablePresenter

    override fun getPresenter(): BasePresenter = presenter
    @Inject
    lateinit var viewModel: BasketballStandingsTableViewModel

    companion object {
        /**
         * The key written here must match the one getTables reads. RETAIN_DETACH keeps the view
         * when the controller is detached, so the bound adapter survives a detach.
         */
        fun newInstance(tables: ArrayList<RankingTable>): Controller {
            val bundle = Bundle()
            bundle.putParcelableArrayList("STANDINGS_TABLES", tables)
            val controller = BasketballStandingsTableController(bundle)
            controller.retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
            return controller
        }
    }

    override fun viewName(): String {
        return this.javaClass.simpleName
    }

    override fun layoutRes(): Int {
        return R.layout.layout_basketball_standings_table
    }
    /**
     * Keeps the root view so that initAdapter can reach recyclerTables through the synthetic view
     * accessors.
     */
    override fun onViewBound(view: View) {
        this.itemView = view

        initAdapter()
    }
    
    private fun initAdapter() {
        // A span count of 1 makes the grid lay out as a single vertical column, with one row per
        // table.
        val layoutManager = GridLayoutManager(activity?.applicationContext, 1);
        itemView.recyclerTables.layoutManager = layoutManager

        itemView.recyclerTables.adapter = StandingTableAdapter(activity!!, getTables())
    }

    /**
     * Reads back the list that newInstance stored under the same key.
     */
    private fun getTables() = args.getParcelableArrayList<RankingTable>("STANDINGS_TABLES")
}
