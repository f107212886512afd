/*
 * Shows driver standings in a list, wiring a presenter, a screen view model and an app-wide filter
 * relay. On bind it sets up the list and asks the presenter to fetch drivers for "f1", category 0.
 * The view model then delivers two streams: raw drivers, kept for filtering, and converted list
 * items, which go to the adapter. A filter text from the app view model re-filters the kept raw
 * drivers and sends them back through the presenter's transform, so filtered rows arrive on the
 * same items stream. Error and loading streams drive a snackbar and a progress bar.
 */
package motorsport.drivers.ui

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
import javax.inject.Inject

class DriverStandingsFragment : BaseController() {

    @Inject lateinit var presenter: DriverStandingsPresenter
    @Inject lateinit var viewModel: DriverStandingsViewModel

    /**
     * Last unfiltered driver list from the view model. filterDrivers always starts from it, so a
     * new filter never narrows an earlier filtered result. It stays empty until the first fetch
     * emits.
     */
    private var drivers: ArrayList<DriverWithStanding> = arrayListOf()


    private lateinit var rootView: View

    /**
     * Nullable because setupRecycler only creates it when activity is non-null; item updates that
     * arrive while it is null are dropped by the safe call.
     */
    private var driverAdapter: DriverStandingAdapter? = null

    @Inject lateinit var sportsViewModel: AppStateViewModel

    override fun createPresenter(): BasePresenter {
        return presenter
    }


    override fun getLayoutId(): Int {
        return R.layout.layout_motorsport_drivers
    }

    override fun getScreenName(): String {
        return this.javaClass.simpleName
    }

    override fun onViewBound(rootView: View) {
        this.rootView = rootView

        // The recycler and adapter are set up before the fetch starts, so the adapter is in place
        // when items arrive.
        setupRecycler()
        presenter.fetchDrivers("f1", 0, activity!!)
        setupSwipeRefresh()
    }


    private fun setupSwipeRefresh() {
        rootView.findViewById<SwipeRefreshLayout>(ViewIds.swipeDriverRefresh)
            .setOnRefreshListener { onSwipeRefresh() }
    }

    private fun onSwipeRefresh() {
        val swiperefresh = rootView.findViewById<SwipeRefreshLayout>(ViewIds.swipeDriverRefresh)
        // The swipe spinner is cleared at once; after that, loading is shown only by the progress
        // bar driven from observeLoading.
        if (swiperefresh.isRefreshing) {
            swiperefresh.isRefreshing = false
        }
        presenter.fetchDrivers("f1", 0, activity!!)
    }

    /**
     * Every stream is observed on the main thread because each handler touches views. Rows reach
     * the adapter only through getDriverStandingItemsOutput, both after a fetch and after
     * filtering.
     */
    override fun getAdditionalDisposables(): Array<Disposable> {
        return arrayOf(
            viewModel.observeErrors()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showErrorMessage(it) },
            viewModel.observeLoading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { setLoadingVisible(it) },
            viewModel.getDriversOutput()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onDriversLoaded(it) },
            sportsViewModel.getFilterFixturesRelay()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onFilterChanged(it) },
            viewModel.getDriverStandingItemsOutput()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onDriverStandingsLoaded(it) }
        )
    }


    @SuppressLint("DefaultLocale")
    private fun filterDrivers(filterText: String) {
        // Matching is case-insensitive: with filter "BLUE", a driver whose first constructor is
        // "Blue Team" is kept, since both sides are lowercased. Only the first constructor is
        // checked. next() and !! require each driver to have at least one constructor and non-null
        // team and driver names.
        val filteredDrivers = arrayListOf<DriverWithStanding>()
        for (driver in drivers) {
            // keep drivers whose team or own name contains the filter text
            if (driver.constructor.iterator().next().name!!.toLowerCase().contains(filterText.toLowerCase()) ||
                driver.driver?.name!!.toLowerCase().contains(filterText.toLowerCase())) {
                filteredDrivers.add(driver)
            }
        }
        // The filtered list is not shown here; the presenter converts it and pushes the items into
        // the view model, and onDriverStandingsLoaded then receives them.
        presenter.transformDrivers(filteredDrivers, activity!!)
    }

    private fun setupRecycler() {

        // A grid with span count 1 lays the rows out as a single column.
        val glManager = GridLayoutManager(activity?.applicationContext, 1)
        rootView.findViewById<RecyclerView>(ViewIds.recyclerDrivers).layoutManager = glManager

        activity?.let {
            driverAdapter = DriverStandingAdapter(it, presenter.getImageHelper())
            rootView.findViewById<RecyclerView>(ViewIds.recyclerDrivers).adapter = driverAdapter
        }
    }

    /**
     * message is a string resource id. The view model emits -1 each time new data is handed in, so
     * the skip below is taken after every normal update.
     */
    private fun showErrorMessage(message: Int) {

        // -1 means there is no error to show
        if (message != -1) {
            Snackbar.make(
                rootView.findViewById<CoordinatorLayout>(ViewIds.driver_coordinator),
                message,
                Snackbar.LENGTH_LONG
            ).show()
        }
    }


    private fun setLoadingVisible(visible: Boolean) {
        rootView.findViewById<ProgressBar>(ViewIds.progressDriverDetails).visibility = if (visible) View.VISIBLE else View.GONE
    }



    private fun showDrivers() {
        rootView.findViewById<RecyclerView>(ViewIds.recyclerDrivers).visibility = View.VISIBLE
        rootView.findViewById<ConstraintLayout>(ViewIds.noEventsView).visibility = View.GONE

    }
    private fun showNoEvents() {
        rootView.findViewById<RecyclerView>(ViewIds.recyclerDrivers).visibility = View.GONE
        rootView.findViewById<ConstraintLayout>(ViewIds.noEventsView).visibility = View.VISIBLE

    }


    private fun onDriverStandingsLoaded(list: List<MotorsportDriverStandingListItem>) {
        if (list.isNotEmpty()) {
            showDrivers()
        } else {
            showNoEvents()
        }
        // The cast needs the emitted list to be an ArrayList at runtime, otherwise it throws
        // ClassCastException. An empty list still reaches the adapter, so old rows are cleared
        // while the empty view shows.
        driverAdapter?.updateItems(list as ArrayList<MotorsportDriverStandingListItem>)
    }


    private fun onDriversLoaded(drivers: List<DriverWithStanding>) {
        // Same runtime rule as above: the emitted list must be an ArrayList for this cast to
        // succeed.
        this.drivers = drivers as ArrayList<DriverWithStanding>
    }

    private fun onFilterChanged(query: String) {
        filterDrivers(query)
    }


    companion object {
        fun newInstance(): Controller {
            return DriverStandingsFragment().apply {
                // RETAIN_DETACH keeps this controller's view when it is detached, so the bound
                // list is still there on reattach.
                retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
            }
        }
    }
}
