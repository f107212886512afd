/*
 * Conductor controller listing driver standings for the series id "formula-e". onViewBound sets up
 * the list and adapter, asks the presenter to load drivers, and wires swipe-to-refresh. Results
 * come back through the view model streams subscribed in getAdditionalDisposables, all observed on
 * the main thread because every callback touches views. Raw DriverWithStanding lists are kept in
 * driverStandings, ready-made list items go to the adapter, and loading and error values drive the
 * progress bar and a snackbar. Filter text from sportsViewModel narrows driverStandings and passes
 * the result back to presenter.showDrivers.
 */
package motorsport.drivers

import android.annotation.SuppressLint
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseController
import app.base.BasePresenter
import app.ids.ViewIds
import app.launch.AppStateViewModel
import com.bluelinelabs.conductor.Controller
import com.google.android.material.snackbar.Snackbar
import com.taltalin.scores.R
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DriverWithStanding
import com.taltalin.scores.ui.customListItem.MotorsportDriverStandingListItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Locale
import javax.inject.Inject

class DriversFragment : BaseController() {
    @Inject
    lateinit var presenter: MotorsportDriversPresenter

    @Inject
    lateinit var sportsViewModel: AppStateViewModel

    @Inject
    lateinit var viewModel: MotorsportDriversViewModel

    /**
     * Set in onViewBound; any callback reaching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemView: View
    private var adapter: DriverStandingAdapter? = null

    /**
     * Last raw list from observeDrivers; filtering works only on this, so filtering before any
     * drivers arrive yields an empty list.
     */
    private var driverStandings = ArrayList<DriverWithStanding>()

    override fun getLayoutId(): Int = R.layout.layout_motorsport_drivers

    companion object {
        /**
         * RETAIN_DETACH keeps the controller's view while it is detached.
         */
        fun newInstance(): Controller {

            return DriversFragment().apply {
                retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
            }
        }
    }

    override fun getScreenName(): String {
        return javaClass.simpleName
    }

    override fun createPresenter(): BasePresenter = presenter

    /**
     * The adapter is created before loading starts; onDriversLoaded calls adapter?.setItems, so
     * items arriving while adapter is still null are dropped.
     */
    override fun onViewBound(view: View) {
        itemView = view
        setupRecyclerView()
        loadDrivers()
        setupRefresh()
    }

    override fun getAdditionalDisposables(): Array<Disposable> {
        return arrayOf(
            viewModel.observeErrors()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showError(it)
                },
            viewModel.observeLoading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showProgress(it)
                },
            viewModel.observeDrivers()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateDriverList(it)
                },
            sportsViewModel.filterFixturesRelay
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onFilterChanged(it)
                },
            viewModel.observeDriverStandingItems()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onDriversLoaded(it)
                }
        )
    }

    /**
     * Case-insensitive substring match in the default locale on the first constructor's name or
     * the driver's name; "ab" matches a team named "Tabs", and an empty filter matches every item.
     * Each item needs at least one constructor with a non-null name and a non-null driver name, or
     * this throws.
     */
    @SuppressLint("DefaultLocale")
    fun filterDrivers(filterText: String) {
        val filteredList = ArrayList<DriverWithStanding>()

        for (item in driverStandings) {
            if (item.constructor.iterator().next().name!!.lowercase(Locale.getDefault())
                    .contains(filterText.lowercase(Locale.getDefault()))
                || item.driver?.name!!.lowercase(Locale.getDefault())
                    .contains(filterText.lowercase(Locale.getDefault()))
            ) {
                filteredList.add(item)
            }
        }
        // activity!! throws if the controller is no longer attached to an activity.
        presenter.showDrivers(filteredList, activity!!)

    }

    /**
     * When there is no activity nothing is requested and the list stays as it is.
     */
    private fun loadDrivers() {
        activity?.let {
            presenter.loadDrivers(
                "formula-e",
                1,
                it
            )
        }
    }

    private fun setupRecyclerView() {
        // A span count of 1 makes the grid a single column.
        val mLayoutManager = GridLayoutManager(activity?.applicationContext, 1)

        itemView.findViewById<RecyclerView>(ViewIds.recyclerDrivers).layoutManager = mLayoutManager
        activity?.let {
            adapter = DriverStandingAdapter(
                it,
                presenter.imageHelper
            )
            itemView.findViewById<RecyclerView>(ViewIds.recyclerDrivers).adapter = adapter
        }

    }

    private fun showDrivers() {
        itemView.findViewById<RecyclerView>(ViewIds.recyclerDrivers).visibility = View.VISIBLE
        itemView.findViewById<ConstraintLayout>(ViewIds.noEventsView).visibility = View.GONE
    }


    private fun showNoEvents() {
        itemView.findViewById<RecyclerView>(ViewIds.recyclerDrivers).visibility = View.GONE
        itemView.findViewById<ConstraintLayout>(ViewIds.noEventsView).visibility = View.VISIBLE
    }

    /**
     * Any value other than -1 is passed to Snackbar.make as a string resource id.
     */
    private fun showError(integer: Int?) {
        // -1 means there is no error message to show
        if (integer != -1) {
            Snackbar.make(
                itemView.findViewById<CoordinatorLayout>(ViewIds.driver_coordinator),
                integer!!,
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    private fun updateDriverList(list: MutableList<DriverWithStanding>) {
        // The cast throws ClassCastException unless the stream emits an ArrayList.
        driverStandings = list as ArrayList<DriverWithStanding>

    }
    private fun onFilterChanged(filter: String) {
        filterDrivers(filter)

    }

    private fun showProgress(show: Boolean) {
        if (show) {
            itemView.findViewById<ProgressBar>(ViewIds.progressDriverDetails).visibility =
                View.VISIBLE
        } else {
            itemView.findViewById<ProgressBar>(ViewIds.progressDriverDetails).visibility = View.GONE
        }
    }

    /**
     * The adapter is updated in both cases, so an empty result also clears any old rows.
     */
    private fun onDriversLoaded(items: List<MotorsportDriverStandingListItem>) {

        if (items.isNotEmpty()) {
            showDrivers()
        } else {
            showNoEvents()
        }
        adapter?.setItems(items as ArrayList<MotorsportDriverStandingListItem>)
    }


    private fun setupRefresh() {
        itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeDriverRefresh)
            .setOnRefreshListener {
                refreshDrivers()
            }
    }

   /**
    * The swipe spinner is hidden at once rather than after the reload; loading progress is shown
    * by the progress bar through observeLoading. This requires an attached activity, since
    * activity!! throws otherwise.
    */
   private fun refreshDrivers() {
        if (itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeDriverRefresh).isRefreshing) {
            itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeDriverRefresh).isRefreshing =
                false
        }
        presenter.loadDrivers("formula-e", 1, activity!!)
    }

}
