/*
 * A Conductor controller that shows standings tables in a RecyclerView. The tables arrive as a
 * parcelable RankingTable list in its args bundle. newInstance stores the list under
 * "STANDINGS_TABLES", and getStandingsTables reads it back with the same key when the adapter is
 * built. onViewBound stores the view before setupRecyclerView runs, since that method looks up the
 * RecyclerView through itemView. Dagger injects the presenter and the interactor into fields, and
 * the controller hands the presenter back from createPresenter.
 */
package standings

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseController
import app.base.BasePresenter
import app.ids.ViewIds
import basketball.standings.StandingsTablesAdapter
import com.bluelinelabs.conductor.Controller
import com.taltalin.scores.R
import com.taltalin.scores.controller.basketballStandings.RankingTable
import javax.inject.Inject

class StandingsController(bundle: Bundle): BaseController(bundle) {

    @Inject
    lateinit var presenter: StandingsPresenter

    @Inject
    lateinit var interactor: StandingsInteractor

    private lateinit var itemView: View

    override fun onViewBound(view: View) {
        itemView=view
        setupRecyclerView()
    }

    private fun setupRecyclerView() {

        // A span count of 1 lays the tables out in a single column.
        val layoutManager = GridLayoutManager(activity?.applicationContext,1)

        itemView.findViewById<RecyclerView>(ViewIds.recyclerTables).apply {
            this.layoutManager = layoutManager
        }

        itemView.findViewById<RecyclerView>(ViewIds.recyclerTables).apply {
            // activity!! throws if the controller has no activity when the view is bound.
            this.adapter = StandingsTablesAdapter(activity!!, getStandingsTables())
        }
    }

    override fun createPresenter(): BasePresenter = presenter

    override fun getLayoutId(): Int = R.layout.layout_basketball_standings_table


    override fun getScreenName(): String = this.javaClass.simpleName

    fun getStandingsTables() = args.getParcelableArrayList<RankingTable>("STANDINGS_TABLES")

    companion object {

        fun newInstance(tables: ArrayList<RankingTable>): Controller = StandingsController(Bundle().apply {
            putParcelableArrayList("STANDINGS_TABLES",tables)
        }).apply {
            // RETAIN_DETACH keeps the controller's view when it is detached instead of releasing
            // it.
            retainViewMode= Controller.RetainViewMode.RETAIN_DETACH
        }
    }
}
