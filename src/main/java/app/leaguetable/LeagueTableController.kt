/*
 * Shows a match's league tables as a list. The match is read back from the argument bundle, the
 * list's adapter is set up when the view is bound, and then the presenter is asked to build the
 * standings. Results do not return to this controller directly: the presenter pushes them into the
 * view model's relay. The subscription built in subscriptions() then moves each list to the main
 * thread and passes it to the adapter.
 */
package app.leaguetable

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.controller.leagueTable.LeagueTableAdapter
import com.bluelinelabs.conductor.Controller
import com.taltalin.scores.R
import com.taltalin.scores.data.football.match.cache.Match
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

public class LeagueTableController(bundle: Bundle) : BaseController(bundle) {

    @Inject lateinit var presenter: LeagueTablePresenter
    @Inject lateinit var viewModel: LeagueTableViewModel
    private lateinit var adapter: LeagueTableAdapter
    private lateinit var itemView: View


    override fun onViewBound(itemView: View) {
        this.itemView = itemView

        val match = getMatch()

        // The adapter is created here, before loading starts, because each emitted table is passed
        // to its setData.
        setupRecyclerView(match, activity!!)

        // A null league table list is replaced by an empty one, and a null team collection gives a
        // null team id.
        presenter
            .loadLeagueTable(match.leagueTables ?: ArrayList(),
                activity!!,
                match.homeTeam?.iterator()?.next()?.teamId,
                match.awayTeam?.iterator()?.next()?.teamId)
    }


    private fun setupRecyclerView(match: Match, activity: Activity) {
        itemView.findViewById<RecyclerView>(R.id.recyclerMatchLeagueTable).layoutManager = LinearLayoutManager(activity)
        adapter = LeagueTableAdapter()
        itemView.findViewById<RecyclerView>(R.id.recyclerMatchLeagueTable).adapter = adapter
    }

    /**
     * The view model's relay is a BehaviorRelay, which replays its latest list, so a new
     * subscription redraws the last table without another load.
     */
    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
            viewModel
                .leagueTableObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { list ->
                    adapter.setData(list)
                })
    }


    override fun layoutRes(): Int {

        return R.layout.layout_match_league_table
    }



    /**
     * The cast relies on the bundle having been built by newInstance, which stores the match under
     * MATCH.
     */
    private fun getMatch(): Match {
        return args.getParcelable<Parcelable>(MATCH) as Match
    }

    override fun viewName(): String {
        return javaClass.simpleName
    }

    override fun getPresenter(): BasePresenter {
        return presenter
    }


    public companion object {
        private const val MATCH = "MATCH"


        /**
         * RETAIN_DETACH tells Conductor to keep this controller's view when it is detached rather
         * than releasing it.
         */
        fun newInstance(match: Match): Controller {
            val args = Bundle()
            args.putParcelable(MATCH, match)
            val controller = LeagueTableController(args)

            controller.retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
            return controller
        }
    }
}
