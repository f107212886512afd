/*
 * Shows the Formula One constructor standings in a list and filters them by search text. The
 * presenter fetches constructors and pushes both the raw entries and the built list items into the
 * view model. This controller subscribes to those streams: it keeps the raw entries for filtering
 * and hands the list items to the adapter. A filter change reruns the match over the kept entries
 * and asks the presenter to transform the matches, which come back through the same list-item
 * stream. onViewBound sets up the adapter before it starts the first fetch.
 */
package com.taltalin.scores.controller.formulaOne.formulaOneConstructors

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
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.ConstructorInfo
import com.taltalin.scores.ui.customListItem.MotorsportConstructorStandingListItem
import com.taltalin.scores.utils.Constants
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class FormulaOneConstructorsController : BaseController() {
    companion object {
        fun newInstance(): Controller {
            var controller = FormulaOneConstructorsController()
            // RETAIN_DETACH keeps the view while the controller is detached, so the list and
            // adapter are not rebuilt each time.
            controller.retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
            return controller
        }
    }

    override fun viewName(): String {
        return javaClass.simpleName
    }

    override fun layoutRes(): Int {
        return R.layout.layout_motorsport_constructors
    }

    @Inject
    lateinit var presenter: FormulaOneConstructorsPresenter

    override fun getPresenter(): BasePresenter = presenter

    @Inject
    lateinit var viewModel: FormulaOneConstructorsViewModel

    @Inject
    lateinit var sportsViewModel: SportsViewModel

    private var adapter: FormulaOneConstructorsAdapter? = null
    private lateinit var itemView: View
    /**
     * Holds the last raw list from the view model, and filtering always runs over it. Each
     * emission replaces it whole, so a filter applied before the first emission matches nothing.
     */
    private var searchableConstructors = ArrayList<ConstructorInfo>()

    override fun onViewBound(view: View) {
        // Saved first because the subscribers and the refresh listener look up their views through
        // it.
        itemView = view
        initAdapter()
        getConstructors()
        setUpSwipeRefresh()
    }

    override fun subscriptions(): Array<Disposable> {
        val errorSubscription = viewModel.error()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { error ->
                if (error != -1) {
                    val layout = itemView.findViewById<CoordinatorLayout>(R.id.constructor_coordinator)
                    Snackbar.make(layout, error, Snackbar.LENGTH_LONG).show()
                }
            }

        val loadingSubscription = viewModel.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { loading ->
                if (loading) {
                    itemView.findViewById<ProgressBar>(R.id.progressConstructorDetails).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<ProgressBar>(R.id.progressConstructorDetails).visibility = View.GONE
                }

            }

        val constructorsSubscription = viewModel.formulaOneConstructorsDetails()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { constructors ->
                searchableConstructors = constructors as ArrayList<ConstructorInfo>
            }

        val filterSubscription = sportsViewModel.filterTextChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { filterText ->
                filterConstructors(filterText)
            }

        // Both fetch results and filter results arrive here, so the adapter always shows the
        // latest of the two.
        val listItemSubscription = viewModel.formulaOneConstructorsListItems()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { items ->
                adapter?.setData(items as ArrayList<MotorsportConstructorStandingListItem>)
            }

        return arrayOf(errorSubscription, loadingSubscription, constructorsSubscription, filterSubscription, listItemSubscription)
    }

    private fun filterConstructors(filterText: String) {
        // The match ignores case and checks the constructor name and the first two driver names.
        // An empty filter matches everything because contains("") is true. Each entry needs a
        // name, or the !! throws.
        val filteredDrivers = searchableConstructors.filter { constructor ->
            constructor.constructor!!.name!!.toLowerCase().contains(filterText.toLowerCase()) ||
                    constructor.drivers!!.getOrNull(0)?.name?.toLowerCase()?.contains(filterText.toLowerCase()) == true ||
                    constructor.drivers!!.getOrNull(1)?.name?.toLowerCase()?.contains(filterText.toLowerCase()) == true
        }

        // With no attached activity the filter result is dropped and the list stays as it was.
        activity?.let { safeActivity ->
            presenter.transformConstructors(filteredDrivers, safeActivity)
        }

    }

    private fun setUpSwipeRefresh() {
        itemView.findViewById<SwipeRefreshLayout>(R.id.swipeConstructorRefresh)
            .setOnRefreshListener {
                // Hides the swipe indicator at once. Progress during the reload is then shown only
                // by the ProgressBar, which the loading stream drives.
                if (itemView.findViewById<SwipeRefreshLayout>(R.id.swipeConstructorRefresh).isRefreshing) {
                    itemView.findViewById<SwipeRefreshLayout>(R.id.swipeConstructorRefresh).isRefreshing = false
                }
                getConstructors()
            }
    }

    private fun initAdapter() {
        // A span count of 1 gives a single column, so the grid acts as a plain vertical list.
        val gridLayoutManager = GridLayoutManager(activity?.applicationContext, 1)

        itemView.findViewById<RecyclerView>(R.id.recyclerConstructors).layoutManager = gridLayoutManager
        // With no activity the adapter stays null, and later setData calls through adapter?. do
        // nothing.
        activity?.let {
            adapter = FormulaOneConstructorsAdapter(it, presenter.imageHelper)
            itemView.findViewById<RecyclerView>(R.id.recyclerConstructors).adapter = adapter
        }
    }

    private fun getConstructors() {
        activity?.let { presenter.getConstructors(it, Constants.motorSportShortName.FORMULA_ONE, Constants.motorSportCategory.FORMULA_ONE) }
    }
}
