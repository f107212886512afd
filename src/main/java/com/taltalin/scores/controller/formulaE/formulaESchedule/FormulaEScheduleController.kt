/*
 * Shows the Formula E race schedule as a list. On view binding it sets up the list, asks the
 * presenter to load the schedule and wires up pull-to-refresh. Results come back as streams from
 * the injected view models: the raw race list is kept for searching, while ready-made list items
 * go to the adapter. Filter text from the shared sports view model narrows the kept races and
 * sends them back through the presenter's transform, so filtered and unfiltered results reach the
 * list by the same path.
 */
package com.taltalin.scores.controller.formulaE.formulaESchedule

import android.view.View
import android.widget.ProgressBar

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bluelinelabs.conductor.Controller
import com.google.android.material.snackbar.Snackbar
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.controller.sports.SportsViewModel
import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.MotorsportScheduleRace
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.utils.Constants

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class FormulaEScheduleController : BaseController() {

    companion object {
        fun newInstance(): Controller {
            return FormulaEScheduleController().apply {
                // RETAIN_DETACH keeps the view when the controller is detached, so the list
                // survives being switched away from.
                retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
            }
        }
    }

    @Inject
    lateinit var viewModel: FormulaEScheduleViewModel
    @Inject
    lateinit var presenter: FormulaESchedulePresenter

    override fun getPresenter(): BasePresenter = presenter
    @Inject
    lateinit var sportsViewModel: SportsViewModel

    private var adapter: FormulaEScheduleAdapter? = null
    private lateinit var itemView: View
    /**
     * Holds the last full race list from the view model, and filtering always starts from it
     * rather than from the items shown.
     */
    private var searchableRaces: ArrayList<MotorsportScheduleRace> = arrayListOf()
    /**
     * Stays true until the first pull-to-refresh, so auto-scrolling to the next race only happens
     * before then.
     */
    private var defaultScrollPosition = true

    override fun layoutRes(): Int {
        return R.layout.layout_motorsport_races
    }

    override fun viewName(): String {
        return javaClass.simpleName
    }

    override fun onViewBound(view: View) {
        // Must be set first, because the setup calls below look up their views through it.
        itemView = view
        initAdapter()
        getSchedule()
        setUpSwipeRefresh()
    }

    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
                viewModel.error()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // A value of -1 means there is no message; any other value is used as
                            // the snackbar's string resource.
                            if (it != -1) {
                                Snackbar.make(itemView.findViewById<CoordinatorLayout>(R.id.schedule_coordinator),
                                        it, Snackbar.LENGTH_SHORT).show()
                            }
                        },
                viewModel.loading()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            if (it) {
                                itemView.findViewById<ProgressBar>(R.id.progressScheduleDetails).visibility = View.VISIBLE
                            } else {
                                itemView.findViewById<ProgressBar>(R.id.progressScheduleDetails).visibility = View.GONE
                            }
                        },
                viewModel.formulaEScheduleDetails()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Only stores the races for filtering; the list is redrawn from the
                            // separate items stream.
                            searchableRaces = it as ArrayList<MotorsportScheduleRace>
                        },
                sportsViewModel.filterTextChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            filterRaces(it)
                        },
                viewModel.formulaEScheduleItems()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // An empty list skips scrolling but still reaches the adapter, so the
                            // shown list is cleared.
                            if (it.isNotEmpty()) {
                                updatePosition(
                                        presenter.getDefaultScrollPosition(it as ArrayList<CustomListItem>),
                                        it.size)
                            }
                            adapter?.setData(it as ArrayList<CustomListItem>)
                        }
        )
    }

    private fun getSchedule() {
        activity?.let { activity ->
            presenter.getSchedule(activity, sport = Constants.motorSportShortName.FORMULA_E, category= Constants.motorSportCategory.FORMULA_E)
        }
    }

    private fun setUpSwipeRefresh() {
        itemView.findViewById<SwipeRefreshLayout>(R.id.swipeScheduleRefresh).apply {
            setOnRefreshListener {
                // A manual refresh switches off auto-scroll for the rest of this controller's
                // life, so the user's place is kept.
                defaultScrollPosition = false
                // The swipe spinner is hidden at once, and load progress shows through the
                // progress bar that the loading stream drives.
                if (isRefreshing) {
                    isRefreshing = false
                }
                getSchedule()
            }
        }
    }

    private fun filterRaces(filterText: String) {
        val filteredRaces: ArrayList<MotorsportScheduleRace> = arrayListOf()
        val input = filterText.toLowerCase()
        searchableRaces.forEach {
            // Matching is a case-insensitive substring check on circuit or country, so an empty
            // filter keeps every race.
            if (it.scheduleRaceEntity?.circuit!!.toLowerCase().contains(input) ||
                    it.scheduleRaceEntity?.country!!.toLowerCase().contains(input)) {
                filteredRaces.add(it)
            }
        }
        // The result comes back through formulaEScheduleItems, which triggers the usual scroll and
        // adapter update.
        presenter.transformSchedule(filteredRaces, category = Constants.motorSportCategory.FORMULA_E, activity = activity!!)
    }

    private fun initAdapter() {
        itemView.findViewById<RecyclerView>(R.id.recyclerSchedule).apply {
            layoutManager = LinearLayoutManager(this@FormulaEScheduleController.activity)
        }

        // The adapter is only created while an activity is attached; otherwise it stays null and
        // the safe calls on it do nothing.
        this.activity?.let { activity ->
            adapter = this.activity?.let {
                FormulaEScheduleAdapter(activity = it, imageHelper = presenter.imageHelper)
            }

            itemView.findViewById<RecyclerView>(R.id.recyclerSchedule).adapter = adapter
        }
    }

    private fun updatePosition(position: Int, dataSize: Int) {
        // Scrolls only for positions from 1 to dataSize - 1. For example, a next race at index 6
        // of 10 items gives 5 and scrolls, while the presenter's 0 or -1 results are ignored.
        if (defaultScrollPosition && position >= 1 && dataSize > position) {
            itemView.findViewById<RecyclerView>(R.id.recyclerSchedule).scrollToPosition(position)
        }
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Lets the adapter stop its countdown timer so that it does not outlive the destroyed
        // view.
        adapter?.destroyCountdownTimer()
    }

}
