/*
 * Shows standings for one competition season whose IDs come from the argument bundle. onViewBound
 * wires the toolbar, list and pull-to-refresh, then asks the presenter to fetch tables. Results
 * return through four view-model streams, which getAdditionalDisposables routes to the show
 * methods. Arriving tables set the header from their first entry and go back to the presenter to
 * become rows, which reach the adapter through showStandings.
 */
package leaguetable2

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseController
import app.base.BasePresenter
import cf.b_2
import com.bluelinelabs.conductor.Controller
import com.google.android.material.snackbar.Snackbar
import com.taltalin.scores.R
import com.taltalin.scores.data.football.tournament.cache.LeagueTable
import com.taltalin.scores.data.football.tournament.cache.leagueTable.LeagueTableEntity
import com.taltalin.scores.ui.customListItem.CustomListItem
import javax.inject.Inject
import kotlinx.android.synthetic.main.layout_league_table.view.*
import s3.f_2
import v2.c_2

class LeagueTableController(
        bundle: Bundle) : BaseController(bundle) {
    @Inject
    lateinit var presenter: LeagueTablePresenter
    @Inject
    lateinit var viewModel: LeagueTableViewModel

    /**
     * First dash-separated part of the league name last put in the header. Because it starts
     * empty, the first named league always redraws the header, and a null name takes the else
     * branch every time.
     */
    private var currentGroup: String = ""
    private lateinit var itemView: View

    private lateinit var adapter: LeagueTableAdapter

    /**
     * itemView is assigned first because every setup step after it reads views through it.
     */
    override fun onViewBound(view: View) {

        itemView = view
        setupToolbar()

        setupRecycler()
        setupRefresh()

        loadLeagueTables()
        bindBannerAd(itemView)

    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        hideKeyboard(itemView, activity)
    }

    /**
     * Each view-model stream is observed on bf.a_2.a() and handed to exactly one show method.
     */
    override fun getAdditionalDisposables(): Array<b_2> =
            arrayOf(viewModel.observeErrors()
                    .observeOn(bf.a_2.a())
                    .subscribe { t -> showError(t) },

                    viewModel.observeLoading()
                            .observeOn(bf.a_2.a())
                            .subscribe { t -> showLoading(t) },

                    viewModel.observeLeagueTables()
                            .observeOn(bf.a_2.a())
                            .subscribe { t -> showLeagueTables(t) },

                    viewModel.observeStandings()
                            .observeOn(bf.a_2.a())
                            .subscribe { t -> showStandings(t) }

            )


    private fun setupRecycler() {
        val layoutManager = GridLayoutManager(activity?.applicationContext, 1)
        itemView.recyclerLeagueTable.layoutManager = layoutManager

        adapter = LeagueTableAdapter(activity!!, null, null)
        itemView.recyclerLeagueTable.adapter = adapter
    }


    private fun loadLeagueTables() {

        // These keys match the ones written in Factory.create, and Bundle.getLong returns 0 for a
        // missing key.
        presenter.fetchLeagueTables(args.getLong("COMPETITION_ID"),
                args.getLong("SEASON_ID"))
    }

    private fun updateHeader(leagueTable: LeagueTableEntity) {

        // For example "England-Premier League: Round 1" splits into ["England", "Premier League:
        // Round 1"]; the first part picks the flag and the second the title.
        val splitLeague: List<String>? = leagueTable.leagueName?.split("-")


        if (currentGroup != splitLeague?.get(0)) {

            itemView.collapsingToolbarLayout.isTitleEnabled = true

            if (splitLeague != null) {
                currentGroup = splitLeague[0]

                c_2.t(activity!!)
                        .r(presenter.getImageHelper().loadCountryFlag(activity!!, currentGroup.trim().toLowerCase()))
                        .a(f_2.g0())
                        .x0(itemView.imgCountry)

                // With two or more parts the title comes from the second, cut at its first colon,
                // giving "Premier League" above. With no dash, "Friendlies: Cup" gives
                // "Friendlies". Parts past the second are dropped.
                val name: String = if (splitLeague.size > 1)
                    splitLeague[1].substringBefore(":") else
                    splitLeague[0].substringBefore(":")

                itemView.collapsingToolbarLayout.title = name.trim()


            } else {
                // League name missing
                itemView.collapsingToolbarLayout.title = ""
                // No league name: the title is cleared and a globe drawable replaces the flag.
                c_2.t(activity!!)
                        .r(d0.a_2.f(activity!!, R.drawable.ic_globe_flag))
                        .a(f_2.g0())
                        .x0(itemView.imgCountry)
            }

        }

    }

    private fun setupToolbar() {
        itemView.collapsingToolbar.setNavigationOnClickListener { onNavigateUp() }
    }

    private fun setupRefresh() {
        itemView.swipeRefresh.setOnRefreshListener { onRefresh() }
    }

    private fun onNavigateUp() {
        presenter.getScreenNavigator().popToRoot()
    }

    private fun onRefresh() {
        // The swipe spinner is turned off at once; progress during the fetch is shown by
        // progressLeague through showLoading.
        itemView.swipeRefresh.isRefreshing = false
        loadLeagueTables()
    }

    private fun showError(t: Int?) {
        // -1 marks "no error"
        if (t != null && t == -1) return
        val snackBar: Snackbar = Snackbar.make(itemView.coordinator, t!!,
                Snackbar.LENGTH_LONG)


        snackBar.show()
    }

    private fun showLoading(t: Boolean?) {
        if (t!!) {
            itemView.progressLeague.visibility = View.VISIBLE
        } else {
            itemView.progressLeague.visibility = View.GONE
        }
    }

    private fun showLeagueTables(t: MutableList<LeagueTable>?) {

        // An empty list leaves the header and current rows untouched, and standings are built only
        // from non-empty results.
        if (t!!.isNotEmpty()) {
            updateHeader(t[0].leagueTables)
            presenter.loadStandings(t, activity!!)
        }


    }

    private fun showStandings(t: ArrayList<CustomListItem>?) {
        adapter.setItems(t!!)
    }

    override fun getLayoutId(): Int = R.layout.layout_league_table

    override fun getScreenName(): String = this::class.java.simpleName

    override fun createPresenter(): BasePresenter = presenter


    companion object Factory {

        /**
         * Writes both IDs under the keys that loadLeagueTables reads back.
         */
        fun create(competitionId: Long, seasonId: Long): Controller {
            val bundle = Bundle()
            bundle.putLong("COMPETITION_ID", competitionId)
            bundle.putLong("SEASON_ID", seasonId)
            return LeagueTableController(bundle)
        }
    }


}
