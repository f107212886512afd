/*
 * Shows the Formula E driver standings and filters them by search text. When the view is bound, it
 * sets up a one-column RecyclerView, asks the presenter to load drivers, and wires pull-to-refresh
 * to reload. The presenter writes its results into the view model's relays, and the subscriptions
 * here read them on the main thread. The raw driver list is kept for filtering, and the display
 * items go to the adapter. Filter text from the shared sports view model is matched against the
 * stored list and sent back through the presenter's transform step, so filtered and full results
 * reach the adapter by the same path.
 */
package com.taltalin.scores.controller.formulaE.formulaEDrivers

import android.view.View
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
import javax.inject.Inject

class FormulaEDriversController : BaseController() {

    @Inject
    lateinit var viewModel: FormulaEDriversViewModel

    @Inject
    lateinit var presenter: FormulaEDriversPresenter

    override fun getPresenter(): BasePresenter = presenter

    @Inject
    lateinit var sportsViewModel: SportsViewModel

    /**
     * Stays null if no activity is attached during initAdapter; list items that arrive then are
     * dropped by the safe call in the items subscription.
     */
    private var adapter: FormulaEDriversAdapter? = null

    private lateinit var itemView: View

    /**
     * The latest unfiltered driver list from the view model. Every filter runs against it, so
     * narrowing the search never loses drivers for a later, wider search.
     */
    private var searchableDrivers = ArrayList<DriverWithStanding>()

    companion object {
        fun newInstance(): Controller {
            val controller = FormulaEDriversController()
            // RETAIN_DETACH keeps the view, and with it the adapter and list state, while the
            // controller is detached.
            controller.retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
            return controller
        }
    }

    override fun onViewBound(view: View) {
        itemView = view
        initAdapter()
        presenter.getDrivers(Constants.motorSportShortName.FORMULA_E, Constants.motorSportCategory.FORMULA_E, activity!!)
        setUpSwipeRefresh()
    }

    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
            viewModel.error()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { // handle error
                    // -1 means there is no error to show; any other value is passed to Snackbar as
                    // a string resource id.
                    if (it != -1) {
                        Snackbar.make(itemView.findViewById<CoordinatorLayout>(R.id.driver_coordinator), it, Snackbar.LENGTH_LONG)
                            .show()
                    }
                },
            viewModel.loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it) {
                        itemView.findViewById<ProgressBar>(R.id.progressDriverDetails).visibility = View.VISIBLE
                    } else {
                        itemView.findViewById<ProgressBar>(R.id.progressDriverDetails).visibility = View.GONE
                    }
                },
            viewModel.formulaOneDriversDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only stores the list and redraws nothing; the display items arrive
                    // separately through the list items subscription.
                    searchableDrivers = it as ArrayList<DriverWithStanding>
                },
            sportsViewModel.filterTextChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    filterDrivers(it)
                },
            viewModel.formulaOneDriverStandingListItems()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    adapter?.setData(it as ArrayList<MotorsportDriverStandingListItem>)
                }
        )
    }

    override fun viewName(): String {
        return this.javaClass.simpleName
    }

    private fun filterDrivers(filterText: String) {
        // Case-insensitive substring match: a driver passes if its first constructor's name or its
        // own name contains the text. For example, "ab" keeps a driver whose team is "Team AB".
        // Empty text matches every driver.
        val filterdDrivers = searchableDrivers.filter {
            val holder =
                it.constructor.first().name!!.toLowerCase().contains(filterText.toLowerCase())
            if (holder) {
                true
            } else {
                it.driver!!.name!!.toLowerCase().contains(filterText.toLowerCase())
            }
        }
        // The filtered list goes through the same transform as a full load and reaches the adapter
        // through the list items relay.
        presenter.transformDrivers(filterdDrivers, activity!!)
    }

    private fun setUpSwipeRefresh() {
        itemView.findViewById<SwipeRefreshLayout>(R.id.swipeDriverRefresh)
            .setOnRefreshListener {
                // The layout's own refresh spinner is cleared at once; progress is shown by
                // progressDriverDetails through the loading stream instead.
                if (itemView.findViewById<SwipeRefreshLayout>(R.id.swipeDriverRefresh).isRefreshing) {
                    itemView.findViewById<SwipeRefreshLayout>(R.id.swipeDriverRefresh).isRefreshing =
                        false
                }
                presenter.getDrivers(Constants.motorSportShortName.FORMULA_E, Constants.motorSportCategory.FORMULA_E, activity!!)
            }
    }

    private fun initAdapter() {
        val layoutManager = GridLayoutManager(activity?.applicationContext, 1)
        itemView.findViewById<RecyclerView>(R.id.recyclerDrivers).layoutManager =
            layoutManager
        if (activity != null) {
            adapter = FormulaEDriversAdapter(activity!!, presenter.imageHelper)
            itemView.findViewById<RecyclerView>(R.id.recyclerDrivers).adapter =
                adapter
        }
    }

    override fun layoutRes(): Int {
        return R.layout.layout_motorsport_drivers
    }

}
