/*
 * Shows live tennis fixtures in a list that can be narrowed by search text. Raw fixtures from
 * TennisViewModel are stored and, when search text from SportViewModel is set, filtered before
 * being sent to LiveTennisPresenter. The presenter turns them into tournament-with-fixtures list
 * items and pushes them into LiveTennisViewModel. The third subscription then hands those items to
 * the adapter, so the list only changes through that round trip and never directly from the raw or
 * filtered fixtures. The subscriptions read the bound view, so onViewBound has to run first.
 */
package com.taltalin.scores.controller.tennis.liveTennis

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.bluelinelabs.conductor.Controller
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.controller.sport.SportViewModel
import com.taltalin.scores.controller.tennis.TennisViewModel
import com.taltalin.scores.controller.tennis.tennisMatches.ParentTennisMatchesAdapter
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.layout_live_tennis.view.*

import java.util.ArrayList
import java.util.Locale.getDefault

import javax.inject.Inject

class LiveTennisController : BaseController() {

    companion object {
        fun newInstance(): Controller {
            val controller = LiveTennisController()
            // With RETAIN_DETACH, Conductor keeps the view while the controller is detached
            // instead of rebuilding it each time.
            controller.retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
            return controller
        }
    }

    @Inject
    lateinit var viewModel: LiveTennisViewModel
    @Inject
    lateinit var presenter: LiveTennisPresenter

    @Inject
    lateinit var tennisViewModel: TennisViewModel
    @Inject
    lateinit var sportViewModel: SportViewModel

    private var adapter: ParentTennisMatchesAdapter? = null
    /**
     * Holds the full, unfiltered list from the last emission; filterFixtures always searches this,
     * not the list currently shown.
     */
    private var searchableFixtures = ArrayList<TennisFixture>()
    /**
     * Holds the last search text, so fresh fixture data is filtered again instead of wiping out
     * the user's search.
     */
    private var filterText = ""

    /**
     * This is a lateinit property, so reading it before onViewBound sets it throws.
     */
    private lateinit var itemView: View

    override fun viewName(): String {
        return this.javaClass.simpleName
    }

    override fun layoutRes(): Int {
        return R.layout.layout_live_tennis
    }

    override fun onViewBound(view: View) {
        this.itemView = view

        initAdapter()
    }

    override fun subscriptions(): Array<Disposable> {
        return arrayOf(tennisViewModel.tennisFixtureDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The full list is stored even when it is empty, so a later filter runs over
                    // the current data.
                    searchableFixtures = it as ArrayList<TennisFixture>

                    if (it.isEmpty()) {
                        showNoEventsView();
                    } else {
                        itemView.recyclerLiveTennisMatches.visibility = View.VISIBLE
                        itemView.noEventsView.visibility = View.GONE
                        // A context is needed to build list items. While there is no activity, the
                        // new list is only stored.
                        if (activity != null) {
                            if (filterText.isEmpty()) {
                                presenter.createTennisFixtures(it, activity!!)
                            } else {
                                filterFixtures(filterText)
                            }
                        }
                    }
                }, sportViewModel.filterTextChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    filterText = it
                    filterFixtures(it)
                }, viewModel.consolidatedTennisFixtureDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The adapter stays null if initAdapter ran without an activity, and then the
                    // items are dropped.
                    adapter?.setData(it)
                })
    }

    private fun showNoEventsView() {
        itemView.recyclerLiveTennisMatches.visibility = View.GONE
        itemView.noEventsView.visibility = View.VISIBLE
    }

    private fun initAdapter() {
        val applicationContext = activity?.applicationContext
        // A span count of 1 gives a plain single-column list.
        val layoutManager = GridLayoutManager(applicationContext, 1)
        itemView.recyclerLiveTennisMatches.layoutManager = layoutManager

        if (activity != null) {
            adapter = presenter.let {
                // The presenter fills both argument slots because it implements both the match and
                // the tournament selection listener.
                ParentTennisMatchesAdapter(activity!!, it, it)
            }

            itemView.recyclerLiveTennisMatches.adapter = adapter
        }
    }

    /**
     * The match is case-insensitive against the first player of each of the first two competitors
     * and the first tournament name. For example, "NAD" becomes "nad", which "rafael nadal"
     * contains, so that fixture is kept. Empty text matches every fixture, and missing names count
     * as empty strings.
     */
    private fun filterFixtures(text: String) {
        val filteredItems = ArrayList<TennisFixture>()

        searchableFixtures.forEach {
            if (it.competitors?.getOrNull(0)?.player?.firstOrNull()?.player?.name.orEmpty().toLowerCase(getDefault())
                            .contains(text.toLowerCase(getDefault())) ||
                    it.competitors?.getOrNull(1)?.player?.firstOrNull()?.player?.name.orEmpty().toLowerCase(getDefault())
                            .contains(text.toLowerCase(getDefault())) ||
                    it.tournament?.firstOrNull()?.name.orEmpty().toLowerCase(getDefault())
                            .contains(text.toLowerCase(getDefault()))) {
                filteredItems.add(it)
            }
        }

        // Even an empty result goes to the presenter. If no fixtures have arrived yet, an empty
        // list is sent.
        presenter.createTennisFixtures(filteredItems, activity!!)
    }
}
