/*
 * Shows a searchable, category-grouped list of tournaments whose activated flag the user can
 * switch on or off. onViewBound wires the views and asks the presenter to load tournaments. The
 * result comes back through the view model's tournamentDetails stream and replaces the tournaments
 * field. Search, add-all and remove-all all read that field but never shrink it, so clearing a
 * query brings every entry back.
 */
package com.taltalin.scores.controller.leagueFilter

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bluelinelabs.conductor.Controller
import com.google.android.material.snackbar.Snackbar
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.data.football.tournament.cache.TournamentEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.layout_league_filter.view.*
import javax.inject.Inject

class LeagueFilterController : BaseController() {

    @Inject
    lateinit var presenter:LeagueFilterPresenter

    override fun getPresenter(): BasePresenter = presenter

    @Inject
    lateinit var viewModel: LeagueFilterViewModel

    /**
     * Full, unfiltered list from the latest tournamentDetails emission; it is replaced wholesale,
     * never merged.
     */
    private var tournaments = ArrayList<TournamentEntity>()
    private lateinit var itemView:View
    private lateinit var adapter:LeagueFilterAdapter

    override fun viewName(): String = this::class.java.simpleName

    override fun layoutRes(): Int {
        return R.layout.layout_league_filter
    }

    override fun onViewBound(view: View) {
        itemView = view
        setupToolbar()
        initSearch()
        initClickListeners()
        presenter.getTournaments()
        initAdapter()
        setUpSwipeRefresh()
    }

    private fun initClickListeners() {
        // Each entity is changed in place before it is persisted, so the rebuilt list shows the
        // new flags whenever the update calls finish. The list is rebuilt from the full set, which
        // drops any search filter from the display.
        itemView.btnAddAll.setOnClickListener {
            tournaments.forEach { tournamentEntity ->
                tournamentEntity.activated = true
                presenter.updateTournament(tournamentEntity)
            }
            adapter.setData(presenter.createConsolidatedList(tournaments))
        }
        // Mirror of add-all: clears the flag on every tournament.
        itemView.btnRemoveAll.setOnClickListener {
            tournaments.forEach { tournamentEntity ->
                tournamentEntity.activated = false
                presenter.updateTournament(tournamentEntity)
            }
            adapter.setData(presenter.createConsolidatedList(tournaments))
        }
    }

    private fun setUpSwipeRefresh(){
        itemView.swipeRefresh.setOnRefreshListener {
            // The pull spinner stops at once, and progressLeague shows the reload through the
            // loading stream. Collapsing search keeps a stale query from sitting over the
            // unfiltered list that arrives.
            itemView.swipeRefresh.isRefreshing = false
            if (!itemView.searchView.isIconified){
                itemView.searchView.isIconified = true
            }
            presenter.getTournaments()
        }
    }

    private fun initAdapter(){
        // A span count of 1 makes the grid a single-column list.
        val layoutManager = GridLayoutManager(activity?.applicationContext,1)
        itemView.recyclerTournaments.layoutManager = layoutManager
        adapter = LeagueFilterAdapter(presenter,activity!!)
        itemView.recyclerTournaments.adapter = adapter
    }

    /**
     * Collapsed, the search view is capped at 100 pixels; expanded, the cap is lifted.
     */
    private fun setSearchWidth(fullWidth: Boolean) {
        val maxSearchWidth = 100
        with(itemView.searchView) { maxWidth = if(fullWidth) Int.MAX_VALUE else maxSearchWidth }
    }

    private fun initSearch() {
        itemView.searchView.setOnSearchClickListener {
            setSearchWidth(true)
        }
        itemView.searchView.setOnCloseListener {
            setSearchWidth(false)
            // Returning false keeps SearchView's default close behaviour of clearing the text and
            // collapsing.
            false
        }
        itemView.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String?): Boolean {
                filter(query ?: "")
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                filter(newText ?: "")
                return true
            }
        })
    }

    /**
     * Case-insensitive substring match on category or tournament name, run over the full list. An
     * empty query keeps everything, because every string contains "". Both names must be non-null,
     * or !! throws.
     */
    private fun filter(filterText: String){
        val filteredList = ArrayList<TournamentEntity>()
        for (item in tournaments) {
            if (item.categoryName!!.toLowerCase().contains(filterText.toLowerCase()) || item.name!!.toLowerCase().contains(filterText.toLowerCase())) {
                filteredList.add(item)
            }
        }
        adapter.setData(presenter.createConsolidatedList(filteredList))
    }

    private fun setupToolbar(){
        enableToolbarTitle(itemView, activity?.getString(R.string.league_filter))
        enableStartButton(itemView, ContextCompat.getDrawable(activity!!, R.drawable.ic_arrow_back), activity!!, presenter)
    }

    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
                viewModel.error()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // -1 is skipped as no error; any other value is used as a string
                            // resource id.
                            if (it != -1){
                                Snackbar.make(itemView.coordinator,it,Snackbar.LENGTH_LONG).show()
                            }
                        },
                viewModel.loading()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            if (it){
                                itemView.progressLeague.visibility = View.VISIBLE
                            }else{
                                itemView.progressLeague.visibility = View.GONE
                            }
                        },
                viewModel.tournamentDetails()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Both branches regroup and show the list; emptiness only toggles the
                            // placeholder. The cast requires the stream to emit an ArrayList.
                            tournaments = it as ArrayList<TournamentEntity>
                            if(it.isNotEmpty()){
                                itemView.noLeagueView.visibility = View.GONE
                                adapter.setData(presenter.createConsolidatedList(it))
                            }else{
                                itemView.noLeagueView.visibility = View.VISIBLE
                                adapter.setData(presenter.createConsolidatedList(it))
                            }
                        }
        )
    }


    companion object {
        fun newInstance(): Controller {
            return LeagueFilterController()
        }
    }
}
