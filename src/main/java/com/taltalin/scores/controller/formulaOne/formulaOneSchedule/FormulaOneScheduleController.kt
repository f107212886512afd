/*
 * Shows the Formula One race schedule in a RecyclerView and keeps it in step with the presenter
 * through view-model streams. On view binding it creates the adapter, asks the presenter for the
 * schedule and wires pull-to-refresh. The presenter pushes raw races and transformed list items
 * into the view model, and the subscriptions here render them. The raw races are kept in
 * searchableRaces so that text typed in the shared sports filter can be matched against circuit or
 * country and transformed again. Until the first pull-to-refresh, each item update scrolls to the
 * upcoming race; after it, the scroll position is left alone.
 */
package com.taltalin.scores.controller.formulaOne.formulaOneSchedule

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bluelinelabs.conductor.Controller
import com.google.android.material.snackbar.Snackbar
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.controller.sports.SportsViewModel
import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.MotorsportScheduleRace
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.utils.Constants

import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlinx.android.synthetic.main.layout_motorsport_races.view.*

class FormulaOneScheduleController : BaseController() {

    override fun layoutRes(): Int = R.layout.layout_motorsport_races

    override fun viewName(): String = this::class.java.simpleName

    @Inject
    lateinit var presenter: FormulaOneSchedulePresenter

    override fun getPresenter(): BasePresenter = presenter
    @Inject
    lateinit var viewModel: FormulaOneScheduleViewModel
    @Inject
    lateinit var sportsViewModel: SportsViewModel
    private lateinit var itemView: View
    private var adapter: FormulaOneScheduleAdapter? = null
    private var searchableRaces: ArrayList<MotorsportScheduleRace> = ArrayList()
    // The first pull-to-refresh clears this and nothing sets it back, so automatic scrolling
    // happens only before the user refreshes.
    private var defaultScrollPosition = true

    override fun onViewBound(view: View) {
        this.itemView = view
        // The adapter is created first so that list items delivered later have a target; setData
        // on a null adapter is silently skipped.
        initAdapter()
        getSchedule()
        setUpSwipeRefresh()

    }

    private fun getSchedule() {
        activity?.let { presenter.getSchedule(it, Constants.motorSportShortName.FORMULA_ONE, Constants.motorSportCategory.FORMULA_ONE) }
    }

    private fun setUpSwipeRefresh() {
        itemView.swipeScheduleRefresh.setOnRefreshListener {
            defaultScrollPosition = false
            // The swipe spinner is hidden at once; the loading stream drives the separate
            // progressScheduleDetails indicator instead.
            if (itemView.swipeScheduleRefresh.isRefreshing) itemView.swipeScheduleRefresh.isRefreshing = false
             getSchedule()
        }
    }

    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
                viewModel.error()
                        .observeOn(mainThread())
                        .subscribe {
                            // -1 means there is no message; any other value is used as a string
                            // resource id.
                            if (it != -1) Snackbar.make(itemView.schedule_coordinator, it, Snackbar.LENGTH_LONG).show()
                        },
                viewModel.loading()
                        .observeOn(mainThread())
                        .subscribe {
                            if (it) itemView.progressScheduleDetails.visibility = View.VISIBLE
                            else
                                itemView.progressScheduleDetails.visibility = View.GONE
                        },
                viewModel.formulaOneScheduleDetails()
                        .observeOn(mainThread())
                        .subscribe {
                            // Keeps the unfiltered race list as the source for filterRaces; the
                            // items stream below is what actually gets displayed.
                            searchableRaces = it as ArrayList<MotorsportScheduleRace>
                        },
                sportsViewModel.filterTextChanged()
                        .observeOn(mainThread())
                        .subscribe { filterRaces(it) },
                viewModel.formulaOneScheduleItems()
                        .observeOn(mainThread())
                        .subscribe {
                            if (it.isNotEmpty()) {
                                // For example, if the next race is at index 5, the presenter
                                // returns 4 and the list scrolls there, leaving the previous race
                                // visible above it.
                                updatePosition(presenter.getDefaultScrollPosition(it as ArrayList<CustomListItem>), it.size)
                            }
                            adapter?.setData(it as ArrayList<CustomListItem>)
                        }
        )
    }

    private fun filterRaces(filterText: String) {
        val filteredRaces = searchableRaces.filter {
            // Case-insensitive substring match on circuit or country; an empty filter matches
            // every race.
            it.scheduleRaceEntity?.circuit!!.toLowerCase().contains(filterText.toLowerCase())
                    || it.scheduleRaceEntity?.country!!.toLowerCase().contains(filterText.toLowerCase())
        }
        // The filtered races go back through the presenter, whose transformed items arrive on
        // formulaOneScheduleItems and replace the adapter data.
        presenter.transformSchedule(filteredRaces, Constants.motorSportCategory.FORMULA_ONE, activity!!)
    }


    private fun initAdapter() {

        val mLayoutManager = LinearLayoutManager(activity)
        itemView.recyclerSchedule.layoutManager = mLayoutManager
        activity?.let {
            adapter = FormulaOneScheduleAdapter(it, presenter.imageHelper)
            itemView.recyclerSchedule.adapter = adapter
        }
    }


    private fun updatePosition(position: Int, dataSize: Int) {
        // Skips 0 (no upcoming race found), -1 (upcoming race first) and any index past the end;
        // for example, position 4 with 10 items scrolls, while position 0 does not.
        if (defaultScrollPosition && position >= 1 && dataSize > position) {
            itemView.recyclerSchedule.scrollToPosition(position)
        }
    }

    companion object {
        fun newInstance(): Controller {
            val controller = FormulaOneScheduleController()
            // RETAIN_DETACH keeps the controller's view while it is detached instead of releasing
            // it.
            controller.retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
            return controller
        }
    }
}
