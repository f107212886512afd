/*
 * Drives the league filter screen: it binds the toolbar, search box, bulk buttons, list and
 * pull-to-refresh, then asks the presenter to load tournaments. Results, loading state and message
 * ids come back through three view model streams, which are handled by onTournamentsLoaded,
 * onLoadingChanged and onMessage. The full loaded list is kept in tournaments. Search builds a
 * filtered copy from it, while add all and remove all change every entry, push each one to the
 * presenter and show the whole list again. The presenter also acts as the adapter's selection
 * listener and turns entity lists into adapter items.
 */
package app.league

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseController
import app.base.BasePresenter
import app.ids.ViewIds
import cf.b_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.taltalin.scores.R
import com.taltalin.scores.data.football.tournament.cache.TournamentEntity
import java.util.ArrayList
import javax.inject.Inject

/**
 * Shows a list of leagues that the user can search and activate or deactivate
 */
class LeagueFilterFragment : BaseController() {
    companion object

    @Inject
    lateinit var presenter: LeagueFilterPresenter
    @Inject
    lateinit var viewModel: LeagueFilterViewModel

    private lateinit var itemView: View
    private lateinit var adapter: LeagueAdapter
    /**
     * Holds the complete list from the latest load; search and the bulk buttons always work from
     * this list, never from what the adapter currently shows.
     */
    private var tournaments: ArrayList<TournamentEntity> = arrayListOf()

    public override fun getLayoutId(): Int {
        return R.layout.layout_league_filter
    }

    override fun onViewBound(view: View) {
        // Must be assigned first, because every setup step below looks up its views through
        // itemView.
        this.itemView = view
        setupToolbar()
        setupSearch()
        setupButtons()
        presenter.loadTournaments()
        setupRecyclerView()
        setupSwipeRefresh()
    }

    override fun createPresenter(): BasePresenter {
        return presenter
    }

    override fun getScreenName(): String {
        return LeagueFilterFragment::class.java.simpleName
    }

    /**
     * Each stream goes through observeOn with the scheduler returned by bf.a_2.a() before its
     * handler runs; the array collects the three resulting subscriptions.
     */
    override fun getAdditionalDisposables(): Array<b_2> {
        return arrayOf(
            viewModel.observeMessages()
                .observeOn(bf.a_2.a())
                .subscribe { onMessage(it) },
            viewModel.observeLoading()
                .observeOn(bf.a_2.a())
                .subscribe { onLoadingChanged(it) },
            viewModel.observeTournaments()
                .observeOn(bf.a_2.a())
                .subscribe { onTournamentsLoaded(it) }
        )
    }

    private fun setupSwipeRefresh() {
        itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh).setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        // The swipe spinner stops at once; loading progress is then shown through progressLeague
        // via onLoadingChanged.
        itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh).isRefreshing =
            false
        val searchView = itemView.findViewById<SearchView>(ViewIds.searchView)
        // The search view is collapsed when L() returns false, and then the list is reloaded.
        if (!searchView.L())
            searchView.setIconified(true)
        presenter.loadTournaments()
    }

    private fun onSearchOpened(view: View) {
        setSearchFullWidth(true)
    }

    private fun onSearchClosed(): Boolean {
        setSearchFullWidth(false)
        // Returning false leaves SearchView to run its default close handling.
        return false
    }

    private fun setSearchFullWidth(isOpen: Boolean) {
        // maxWidth is in pixels: an open search view may take all the available width, while a
        // closed one is capped at 100.
        itemView.findViewById<SearchView>(ViewIds.searchView).maxWidth =
            if (isOpen) Int.MAX_VALUE else 100
    }

    private fun filterLeagues(searchFor: String) {
        val leagues = arrayListOf<TournamentEntity>()
        for (league in tournaments) {
            // Matches are case-insensitive substrings of the category or league name, so "pre"
            // keeps a league named "Premier League", and an empty string keeps every league. Both
            // names must be non-null, or !! throws.
            if (league.categoryName!!.toLowerCase().contains(searchFor.toLowerCase())
                || league.name!!.toLowerCase().contains(searchFor.toLowerCase())
            ) {
                leagues.add(league)
            }
        }
        adapter.setItems(presenter.toListItems(leagues))
    }

    private fun setupToolbar() {
        bindTitle(itemView, activity?.getString(R.string.league_filter))
        val hostActivity = activity
        bindStartButton(
            itemView,
            d0.a_2.f(hostActivity!!, R.drawable.ic_arrow_back),
            hostActivity,
            presenter
        )
    }

    private fun setupButtons() {
        itemView.findViewById<MaterialButton>(ViewIds.btnAddAll).setOnClickListener {
            onAddAllClicked(it)
        }
        itemView.findViewById<MaterialButton>(ViewIds.btnRemoveAll).setOnClickListener {
            onRemoveAllClicked(it)
        }
    }

    private fun onAddAllClicked(view: View) {
        // Every loaded league is activated and sent to the presenter one at a time; the full list
        // is then shown again, even if a search had narrowed it.
        for (league in tournaments) {
            league.activated = true
            presenter.updateTournament(league)
        }

        adapter.setItems(presenter.toListItems(tournaments))
    }

    private fun onRemoveAllClicked(view: View) {
        // Mirrors add all, but deactivates every loaded league before the full list is shown
        // again.
        for (league in tournaments) {
            league.activated = false
            presenter.updateTournament(league)
        }

        adapter.setItems(presenter.toListItems(tournaments))
    }

    private fun setupRecyclerView() {
        // One span makes the grid a single vertical column.
        val gridLayoutManager =
            GridLayoutManager(activity?.applicationContext, 1)

        itemView.findViewById<RecyclerView>(ViewIds.recyclerTournaments).layoutManager = gridLayoutManager
        // The presenter is passed as the LeagueSelectionListener, so row toggles reach it
        // directly.
        adapter = LeagueAdapter(presenter, activity!!)

        itemView.findViewById<RecyclerView>(ViewIds.recyclerTournaments).adapter = adapter
    }

    private fun onMessage(messageId: Int?) {
        // -1 means there is nothing to show, and any other value is used as a string resource id;
        // a null value would throw at the !! below.
        if (messageId == -1) return
        // A duration of 0 is Snackbar.LENGTH_LONG.
        val snackbar: Snackbar = Snackbar.make(
            itemView.findViewById<CoordinatorLayout>(ViewIds.coordinator),
            messageId!!,
            0
        )
        snackbar.y()
    }

    private fun onLoadingChanged(loading: Boolean) {
        if (loading) itemView.findViewById<ProgressBar>(ViewIds.progressLeague).visibility =
            View.VISIBLE else itemView.findViewById<ProgressBar>(ViewIds.progressLeague).visibility =
            View.GONE
    }

    private fun setupSearch() {
        itemView.findViewById<SearchView>(ViewIds.searchView).apply {
            setOnSearchClickListener {
                onSearchOpened(it)
            }

            setOnCloseListener {
                onSearchClosed()
            }

            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Both query callbacks filter with the given text and treat null as empty; a
                // returns true and b returns false.
                override fun a(newText: String?): Boolean {
                    filterLeagues(newText ?: "")
                    return true
                }

                override fun b(query: String?): Boolean {
                    filterLeagues(query ?: "")
                    return false
                }
            })
        }

    }

    private fun onTournamentsLoaded(tournaments: List<TournamentEntity>) {
        // The list from the view model is stored by reference, and it must be an ArrayList for
        // this cast to succeed.
        this.tournaments = tournaments as ArrayList<TournamentEntity>
        // Only a non-empty result refreshes the adapter; an empty result shows noLeagueView
        // instead.
        if (tournaments.isNotEmpty()) {
            itemView.findViewById<MaterialCardView>(ViewIds.noLeagueView).visibility = View.GONE
            adapter.setItems(presenter.toListItems(tournaments))
        } else {
            itemView.findViewById<MaterialCardView>(ViewIds.noLeagueView).visibility = View.VISIBLE
        }
    }
}
