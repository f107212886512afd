/*
 * Shows Formula One driver standings as a one-column list, asking the presenter for drivers when
 * the view is bound and again on each swipe-to-refresh. The presenter writes its results into the
 * view model, and this controller subscribes to that view model for errors, loading state, raw
 * drivers and finished list items. The latest raw driver list is kept as the search source. Each
 * filter text from the shared sports view model filters that source and sends the matches back
 * through the presenter, which republishes list items that replace the adapter's data.
 */
package com.taltalin.scores.controller.formulaOne.formulaOneDrivers

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bluelinelabs.conductor.Controller
import com.google.android.material.snackbar.Snackbar
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.controller.sports.SportsViewModel
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DriverWithStanding
import com.taltalin.scores.ui.customListItem.MotorsportDriverStandingListItem
import com.taltalin.scores.utils.Constants
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.layout_motorsport_drivers.view.*
import javax.inject.Inject

class FormulaOneDriversController : BaseController() {

    @Inject
    lateinit var presenter: FormulaOneDriversPresenter

    override fun getPresenter(): BasePresenter = presenter
    @Inject
    lateinit var viewModel: FormulaOneDriversViewModel
    @Inject
    lateinit var sportsViewModel: SportsViewModel
    private lateinit var itemView: View
    private var adapter: FormulaOneDriversAdapter? = null
    private var searchableDrivers = ArrayList<DriverWithStanding>()

    companion object {
        fun newInstance(): Controller {
            val controller = FormulaOneDriversController()
            // Under Conductor's RETAIN_DETACH mode the view is kept while the controller is
            // detached, instead of being rebuilt on reattach.
            controller.retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
            return controller
        }
    }

    override fun viewName() = javaClass.simpleName

    override fun layoutRes() = R.layout.layout_motorsport_drivers

    override fun onViewBound(view: View) {
        itemView = view
        initAdapter()
        // The adapter is created first so that list items have somewhere to go; the activity!!
        // here throws if the controller is not attached to an activity.
        presenter.getDrivers(Constants.motorSportShortName.FORMULA_ONE, Constants.motorSportCategory.FORMULA_ONE, activity!!)
        setUpSwipeRefresh()
    }

    private fun setUpSwipeRefresh() {
        itemView.swipeDriverRefresh.setOnRefreshListener {
            // The swipe spinner is hidden at once, so only progressDriverDetails, driven by
            // loading(), shows that a request is running.
            if (itemView.swipeDriverRefresh.isRefreshing)
                itemView.swipeDriverRefresh.isRefreshing = false
            presenter.getDrivers(Constants.motorSportShortName.FORMULA_ONE, Constants.motorSportCategory.FORMULA_ONE, activity!!)
        }
    }

    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
                viewModel.error()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // The view model pushes -1 to clear the error whenever new data is
                            // about to be published, so -1 is skipped; any other value is a string
                            // resource id shown in a Snackbar.
                            if (it != -1) {
                                Snackbar.make(itemView.driver_coordinator, it, Snackbar.LENGTH_LONG).show()
                            }
                        },

                viewModel.loading()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            if (it) itemView.progressDriverDetails.visibility = View.VISIBLE
                            else itemView.progressDriverDetails.visibility = View.GONE
                        },

                viewModel.formulaOneDriversDetails()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Filtering never writes to this list, so an empty filter later shows
                            // every driver from the last load again.
                            searchableDrivers = it as ArrayList<DriverWithStanding>
                        },

                sportsViewModel.filterTextChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { filterDrivers(it) },

                viewModel.formulaOneDriverStandingListItems()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            adapter?.setData(it as ArrayList<MotorsportDriverStandingListItem>)
                        }
        )
    }

    /**
     * Matches ignore case against the first constructor's name or the driver's name; for example
     * "AB" becomes "ab" and matches "Abc" or "xab". An empty filter keeps every driver, because
     * every string contains "". Each driver needs at least one constructor, and both names must be
     * non-null.
     */
    private fun filterDrivers(filterText: String) {
        val filteredDrivers = searchableDrivers.filter {
            it.constructor.iterator().next().name!!.toLowerCase().contains(filterText.toLowerCase())
                    || it.driver?.name!!.toLowerCase().contains(filterText.toLowerCase())
        }
        // Only the adapter's items are replaced; searchableDrivers keeps the full list for the
        // next filter.
        presenter.transformDrivers(filteredDrivers, activity!!)
    }

    private fun initAdapter() {
        // A span count of 1 makes the grid a single column.
        val layoutManager = GridLayoutManager(activity?.applicationContext, 1)
        itemView.recyclerDrivers.layoutManager = layoutManager
        // Without an activity no adapter exists, and later list updates through adapter?.setData are
        // silently dropped.
        if (activity != null) {
            adapter = FormulaOneDriversAdapter(
                    activity!!,
                    presenter.imageHelper)
            itemView.recyclerDrivers.adapter = adapter
        }
    }
}
