/*
 * Shows live basketball fixtures grouped by tournament and filters them by the search text. Raw
 * fixtures come from basketballViewModel and are kept in searchableFixtures. They then go to the
 * presenter, which transforms them and publishes the result through LiveBasketballViewModel, and
 * the second subscription here feeds that result into the adapter. Filter text from sportViewModel
 * reruns the same presenter path on a filtered copy of the stored list. The adapter is created in
 * onViewBound and is written to from the transformedMatches subscription.
 */
package com.taltalin.scores.controller.basketball.liveBasketball

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.bluelinelabs.conductor.Controller
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.controller.basketball.BasketballViewModel
import com.taltalin.scores.controller.basketball.basketballMatches.ParentBasketballMatchesAdapter
import com.taltalin.scores.controller.sport.SportViewModel
import com.taltalin.scores.data.basketball.fixtures.cache.fixture.BasketballFixture

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.layout_live_basketball.view.*

class LiveBasketballController : BaseController() {

    @Inject
    lateinit var presenter: LiveBasketballPresenter
    @Inject
    lateinit var viewModel: LiveBasketballViewModel
    @Inject
    lateinit var sportViewModel: SportViewModel
    @Inject
    lateinit var basketballViewModel: BasketballViewModel

    private lateinit var itemView: View
    private lateinit var adapter: ParentBasketballMatchesAdapter

    // Holds the full, unfiltered list from the last emission, so each filter starts from all
    // fixtures and clearing the text brings every match back.
    private var searchableFixtures = arrayListOf<BasketballFixture>()

    override fun onViewBound(view: View) {
        this.itemView = view
        initAdapter()
    }

    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
            basketballViewModel.basketballFixtureDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // This is stored even when the list is empty, so a later filter runs against
                    // the newest data rather than a stale list.
                    searchableFixtures = it as ArrayList<BasketballFixture>
                    // An empty list skips the presenter and shows the placeholder at once; a null
                    // activity skips the transform silently.
                    if (it.isNotEmpty()) activity?.let { activity -> presenter.transformMatches(it, activity) }
                    else showNoEventsView()
                },
            viewModel.transformedMatches()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // An empty result, such as a filter that matches nothing, hides the list
                    // without clearing the adapter, so the old rows come back only once new data
                    // is set.
                    if (it.isNotEmpty()) {
                        hideNoEventsView()
                        adapter.setData(it)
                    } else showNoEventsView()
                },
            sportViewModel.filterTextChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    filterFixtures(it)
                }
        )
    }

    // Keeps fixtures whose team names, team abbreviations or tournament name contain the filter text
    private fun filterFixtures(filterText: String) {
        val searchableFixturesList: ArrayList<BasketballFixture> = arrayListOf()

        // Both sides are lowercased, so "lak" matches "Lakers". Only the first entry of each team
        // and tournament list is checked. An empty filter text matches every fixture, because
        // contains("") is true.
        val filtered = searchableFixtures.filter {
            val homeTeamEntity = it.homeTeam.first()

            homeTeamEntity.name!!.toLowerCase().contains(filterText.toLowerCase())
                    || it.homeTeam.first().abbreviatedName!!.toLowerCase().contains(filterText.toLowerCase())
                    || it.awayTeam.first().name!!.toLowerCase().contains(filterText.toLowerCase())
                    || it.awayTeam.first().abbreviatedName!!.toLowerCase().contains(filterText.toLowerCase())
                    || it.tournament.first().name!!.toLowerCase().contains(filterText.toLowerCase())
        }

        searchableFixturesList.addAll(filtered)

        // The filtered list goes through the same transform, and its output arrives through the
        // transformedMatches subscription.
        presenter.transformMatches(searchableFixturesList, activity!!)
    }

    private fun showNoEventsView() {
        itemView.recyclerLiveBasketballMatches.visibility = View.GONE
        itemView.noEventsView.visibility = View.VISIBLE
    }

    private fun hideNoEventsView() {
        itemView.noEventsView.visibility = View.GONE
        itemView.recyclerLiveBasketballMatches.visibility = View.VISIBLE
    }

    override fun layoutRes(): Int = R.layout.layout_live_basketball

    override fun viewName(): String = this.javaClass.simpleName

    private fun initAdapter() {
        // A span count of 1 makes the grid a single-column list.
        val layoutManager = GridLayoutManager(activity?.applicationContext, 1)
        itemView.recyclerLiveBasketballMatches.layoutManager = layoutManager
        // The adapter exists only if an activity was present here; the transformedMatches
        // subscription uses it later.
        if (activity != null) {
            // The presenter is passed twice, once as the match-click listener and once as the
            // tournament-selection listener.
            adapter = ParentBasketballMatchesAdapter(activity!!, presenter, presenter)
            itemView.recyclerLiveBasketballMatches.adapter = adapter
        }
    }

    companion object {
        fun newInstance(): Controller {
            val controller = LiveBasketballController()
            // RETAIN_DETACH keeps the view when the controller is detached, so the list and its
            // state survive being detached.
            controller.retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
            return controller
        }
    }
}
