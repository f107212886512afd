/*
 * Shows a Formula E constructor standings list and filters it by search text. When the view is
 * bound, it sets up the list, asks the presenter to load constructors and wires pull-to-refresh to
 * load again. Results come back through view-model streams. The raw ConstructorInfo list is kept
 * for searching, the transformed list items go to the adapter, and the loading and error streams
 * drive a progress bar and a Snackbar. Filter text from the shared SportsViewModel is matched
 * against the kept list, and the matches are sent back to the presenter for transformation, so
 * filtered rows reach the screen by the same list-item stream.
 */
package com.taltalin.scores.controller.formulaE.formulaEConstructors

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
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
import kotlinx.android.synthetic.main.layout_motorsport_constructors.view.*

class FormulaEConstructorsController : BaseController() {
    @Inject lateinit var presenter: FormulaEConstructorsPresenter

    override fun getPresenter(): BasePresenter = presenter
    @Inject lateinit var viewModel: FormulaEConstructorsViewModel
    @Inject lateinit var sportsViewModel: SportsViewModel

    // Holds the unfiltered list from the last details emission. It starts empty, so filtering
    // before any load produces an empty list.
    private var searchableConstructors: ArrayList<ConstructorInfo> = arrayListOf()
    private lateinit var itemView: View
    // Stays null if there is no activity when the view is bound; list-item updates are then
    // silently dropped by the null-safe setData call.
    private var adapter: FormulaEConstructorsAdapter? = null

    companion object {
        fun newInstance(): Controller {
            // RETAIN_DETACH keeps this controller's view when it is detached rather than
            // destroying it.
            return FormulaEConstructorsController()
                    .apply { retainViewMode = Controller.RetainViewMode.RETAIN_DETACH }
        }
    }

    override fun layoutRes(): Int = R.layout.layout_motorsport_constructors

    // The adapter is created before loading starts so that list items produced by the load have
    // somewhere to go; pull-to-refresh only reloads through the same getConstructors path.
    override fun onViewBound(view: View) {
        itemView = view
        initAdapter()
        getConstructors()
        setUpSwipeRefresh()
    }

    override fun viewName(): String = this.javaClass.simpleName

    override fun subscriptions(): Array<Disposable> = arrayOf(
            viewModel.error()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // -1 is ignored; any other value is used as a string resource id for the
                        // Snackbar text.
                        if (it != -1) {
                            Snackbar.make(itemView.constructor_coordinator, it, Snackbar.LENGTH_SHORT).show()
                        }
                    },
            viewModel.loading()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { if (it) {
                        itemView.progressConstructorDetails.visibility = View.VISIBLE
                    } else {
                        itemView.progressConstructorDetails.visibility = View.GONE
                    } },
            viewModel.formulaOneConstructorsDetails()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { searchableConstructors = it as ArrayList<ConstructorInfo> },
            sportsViewModel.filterTextChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { text -> filterConstructors(text) },
            viewModel.formulaOneConstructorsListItems()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { adapter?.setData(it as ArrayList<MotorsportConstructorStandingListItem>) }
    )

    // A constructor matches, ignoring case, if the text appears in its own name or in the name of
    // its first or second driver. For example, filter "alp" keeps a constructor named "Team Alpha"
    // even when no driver name matches. Empty text matches every constructor, since every string
    // contains "".
    private fun filterConstructors(filterText: String) {
        val constructors:ArrayList<ConstructorInfo> = arrayListOf()
        searchableConstructors.forEach {constructor ->
            if (constructor.constructor?.name!!.toLowerCase().contains(filterText.toLowerCase()) ||
                    constructor.drivers!!.getOrNull(0)?.name?.toLowerCase()?.contains(filterText.toLowerCase()) == true ||
                    constructor.drivers!!.getOrNull(1)?.name?.toLowerCase()?.contains(filterText.toLowerCase()) == true) {
                constructors.add(constructor)
            }
        }
        // The matches are not handed to the adapter directly; the presenter turns them into list
        // items and publishes them to the view model, and the list-item subscription updates the
        // adapter.
        activity?.let { presenter.transformConstructors(constructors, it) }

    }

    private fun setUpSwipeRefresh() {
        itemView.swipeConstructorRefresh.setOnRefreshListener {
            // The swipe spinner is cleared at once, and the reload's progress is shown by
            // progressConstructorDetails through the loading stream instead.
            if (itemView.swipeConstructorRefresh.isRefreshing) {
                itemView.swipeConstructorRefresh.isRefreshing = false
            }
            getConstructors()
        }
    }

    private fun initAdapter() {
        // A span count of 1 lays the grid out as a single column.
        val layoutManager = GridLayoutManager(activity?.applicationContext , 1)
        itemView.recyclerConstructors.layoutManager = layoutManager
        activity?.let {
            adapter = FormulaEConstructorsAdapter(it, presenter.imageHelper)
            itemView.recyclerConstructors.adapter = adapter
        }
    }

    private fun getConstructors() {
        // Nothing is loaded while the controller has no activity.
        activity?.let { presenter.getConstructors(it, Constants.motorSportShortName.FORMULA_E, Constants.motorSportCategory.FORMULA_E) }
    }

}
