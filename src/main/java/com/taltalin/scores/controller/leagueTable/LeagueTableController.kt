/*
 * Shows the league table for one competition and season taken from the controller's arguments. On
 * view binding it sets up the toolbar, the list and pull-to-refresh, then asks the presenter to
 * load the table. Results come back through the view model's streams, observed on the main thread.
 * The raw tables set the toolbar and go back to the presenter to be built into list rows, which a
 * second stream delivers to the adapter. Loading and error streams drive the progress bar and a
 * snackbar.
 */
package com.taltalin.scores.controller.leagueTable

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bluelinelabs.conductor.Controller
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.data.football.tournament.cache.leagueTable.LeagueTableEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.layout_league_table.view.*
import javax.inject.Inject

/**
 * The arguments must hold both ids under the keys written by newInstance, because
 * updateLeagueTable reads them back by those keys, and Bundle.getLong yields 0 for a missing key.
 */
class LeagueTableController(args: Bundle) : BaseController(args) {

    private lateinit var adapter: LeagueTableAdapter
    private lateinit var itemView: View

    @Inject lateinit var presenter: LeagueTablePresenter

    override fun getPresenter(): BasePresenter = presenter

    @Inject lateinit var viewModel: LeagueTableViewModel
    /**
     * Holds the first piece of the last league name shown, untrimmed. updateToolbar compares
     * against it, so the title and flag are redrawn only when that piece changes.
     */
    private var country: String = ""

    companion object {
        fun newInstance(competitionId: Long, seasonId: Long): Controller {
            val bundle = Bundle()
            bundle.putLong("COMPETITION_ID", competitionId)
            bundle.putLong("SEASON_ID", seasonId)
            return LeagueTableController(bundle)
        }
    }

    override fun viewName(): String = javaClass.simpleName


    /**
     * itemView must be assigned first because every init step below reads its child views. The
     * load request goes last, once the adapter exists to receive rows.
     */
    override fun onViewBound(view: View) {
        itemView = view
        initToolbar()
        initAdapter()
        setUpSwipeRefresh()
        updateLeagueTable()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        hideKeyboard(itemView, activity)
    }

    private fun setUpSwipeRefresh() {
        itemView.swipeRefresh.setOnRefreshListener {
            // The swipe spinner is dismissed at once, and the progressLeague bar, driven by the
            // loading stream, shows progress instead.
            itemView.swipeRefresh.isRefreshing = false
            updateLeagueTable()
        }
    }

    private fun initToolbar() {
        itemView.collapsingToolbar.setNavigationOnClickListener {
            presenter.screenNavigator.popBackStack()
        }
    }

    private fun updateLeagueTable() {
        val competitionId = args.getLong("COMPETITION_ID")
        val seasonId = args.getLong("SEASON_ID")
        presenter.getLeagueTable(competitionId, seasonId)
    }

    private fun initAdapter() {
        val manager = GridLayoutManager(activity?.applicationContext, 1)
        itemView.recyclerLeagueTable.layoutManager = manager
        adapter = LeagueTableAdapter()
        itemView.recyclerLeagueTable.adapter = adapter
    }

    /**
     * Example: "Spain - La Liga: Regular Season" splits into "Spain " and " La Liga: Regular
     * Season", so the flag is looked up with "spain" and the title becomes "La Liga". A name with
     * no dash, such as "World Cup: Final", uses its only piece and gives "World Cup". Pieces after
     * the second are ignored.
     */
    private fun updateToolbar(leagueTable: LeagueTableEntity) {
        // League names are formatted as "Country - League: Stage"
        val league = leagueTable.leagueName?.split("-")
        // A null name never equals the stored string, so it always enters this block and takes the
        // else branch, which clears the title and shows the globe flag.
        if (country != league?.get(0)) {
            itemView.collapsingToolbarLayout.isTitleEnabled = true
            if (league != null) {
                country = league[0]
                Glide.with(activity!!)
                    .load(presenter.imageHelper.getImageForCountry(activity!!, country.trim().toLowerCase()))
                    .apply(RequestOptions.circleCropTransform()).into(itemView.imgCountry)
                var title = ""
                if (league.size > 1) {
                    title = league[1].substringBefore(":")
                } else {
                    title = league[0].substringBefore(":")
                }
                itemView.collapsingToolbarLayout.title = title.trim()
            } else {
                itemView.collapsingToolbarLayout.title = ""
                Glide.with(activity!!).load(ContextCompat.getDrawable(activity!!, R.drawable.ic_globe_flag))
                    .apply(RequestOptions.circleCropTransform()).into(itemView.imgCountry)
            }
        }
    }

    override fun subscriptions(): Array<Disposable> {

        // Values of -1 are skipped. The view model pushes -1 each time the presenter fetches a
        // data consumer, so only a real string resource id shows a snackbar.
        val errorSubscription = viewModel.error()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { message ->
                if (message != -1)
                    Snackbar.make(itemView.coordinator, message, Snackbar.LENGTH_LONG).show()
            }

        val loadingSubscription = viewModel.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->

                if (isLoading) {
                    itemView.progressLeague.visibility = View.VISIBLE
                } else {
                    itemView.progressLeague.visibility = View.GONE
                }
            }

        // Only the first table's entity sets the toolbar, while all tables go to the presenter,
        // whose built rows return through leagueTableGenerated. Because the relay is a
        // BehaviorRelay, a new subscription receives the latest tables again and rebuilds the
        // rows.
        val leagueTableSubscription = viewModel.leagueTableDetails()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { leagueTables ->

                if (leagueTables.isNotEmpty()) {
                    updateToolbar(leagueTables[0].leagueTables)
                    presenter.generateLeagueStandings(leagueTables, activity!!)
                }

            }

        // Each emission replaces the adapter contents with the rows built by the presenter.
        val leagueTableGeneratedSubscription = viewModel.leagueTableGenerated()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { leagueStandings ->
                adapter.setData(leagueStandings)
            }
        return arrayOf(
            errorSubscription,
            loadingSubscription,
            leagueTableSubscription,
            leagueTableGeneratedSubscription
        )
    }

    override fun layoutRes(): Int {
        return R.layout.layout_league_table
    }
}
