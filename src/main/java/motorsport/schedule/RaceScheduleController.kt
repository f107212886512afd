/*
 * Shows a motorsport race schedule screen. Binding the view sets up the list and pull-to-refresh,
 * then asks the presenter to load the schedule. Results come back only through view model streams
 * observed on the main thread. Raw races are stored for filtering, and transformed list items fill
 * the adapter and choose between the list and an empty view. Loading and error values drive a
 * progress bar and a snackbar. Filter text from the shared app state relay re-runs the presenter
 * transform on whatever raw races arrived last.
 */
package motorsport.schedule

import android.annotation.SuppressLint
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseController
import app.base.BasePresenter
import app.ids.ViewIds
import app.launch.AppStateViewModel
import com.bluelinelabs.conductor.Controller
import com.google.android.material.snackbar.Snackbar
import com.taltalin.scores.R
import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.MotorsportScheduleRace
import com.taltalin.scores.ui.customListItem.CustomListItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class RaceScheduleController : BaseController() {

    @Inject
    lateinit var sportsViewModel: AppStateViewModel

    @Inject
    lateinit var presenter: RaceSchedulePresenter

    @Inject
    lateinit var viewModel: RaceScheduleViewModel

    lateinit var itemView: View

    var adapter: MotorsportScheduleAdapter? = null

    var races: ArrayList<MotorsportScheduleRace> = ArrayList()

    override fun getLayoutId(): Int = R.layout.layout_motorsport_races

    override fun getScreenName() = javaClass.simpleName

    override fun createPresenter(): BasePresenter = presenter

    /**
     * itemView must be assigned first because setupRecycler, setupRefresh and every later view
     * lookup go through it.
     */
    override fun onViewBound(view: View) {
        itemView = view
        setupRecycler()
        loadSchedule()
        setupRefresh()
    }

    override fun getAdditionalDisposables(): Array<Disposable> {
        // Each stream is moved to the main thread before it touches views, and each value type has
        // its own handler below.
        return arrayOf(
                // Track errors
                viewModel.observeErrors()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { onErrorMessage(it) },
                // Track Loading
                viewModel.observeLoading()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { updateLoading(it) },
                // Track schedule
                viewModel.observeRaces()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { onRacesUpdated(it) },
                // Filter changes
                sportsViewModel.filterFixturesRelay
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { onFilterChanged(it) },
                // Show data
                viewModel.observeItems()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { onRacesLoaded(it) }
        )
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        adapter?.cancelTimer()
    }

    /**
     * Keeps races whose circuit or country contains the filter text, ignoring case, so "mon"
     * matches circuit "Monaco". The result is re-transformed with category 0 and reaches the
     * screen through the items stream, not directly.
     */
    @SuppressLint("DefaultLocale")
    fun filterRaces(filterText: String) {
        val filteredRaces = ArrayList<MotorsportScheduleRace>()
        for (race in races) {
            if (race.scheduleRaceEntity?.circuit!!.toLowerCase().contains(filterText.toLowerCase()) ||
                    race.scheduleRaceEntity?.country!!.toLowerCase().contains(filterText.toLowerCase()))
                filteredRaces.add(race)
        }

        presenter.transformAndShow(filteredRaces, 0, activity!!)
    }

    /**
     * Starts true so the first load scrolls to the upcoming race. A pull-to-refresh turns it off
     * for the rest of this controller's life, so reloaded lists keep the user's position.
     */
    private var shouldScrollToRace: Boolean = true

    private fun onScheduleRefresh() {
        shouldScrollToRace = false
        // The swipe spinner is dismissed at once; loading is then shown by the separate progress
        // bar.
        if (itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeScheduleRefresh).isRefreshing) {
            itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeScheduleRefresh).isRefreshing = false
        }
        loadSchedule()
    }

    private fun loadSchedule() {
        // Nothing is requested while detached from an activity, and the sport key and category are
        // fixed here.
        activity?.let {
            presenter.loadSchedule(it, "f1", 0)
        }
    }

    private fun setupRecycler() {
        val manager = LinearLayoutManager(activity)
        itemView.findViewById<RecyclerView>(ViewIds.recyclerSchedule).layoutManager = manager

        // Without an activity the recycler gets a layout manager but no adapter, and later
        // setListItems calls are skipped.
        activity?.let {
            adapter = MotorsportScheduleAdapter(it, presenter.imageHelper)
            itemView.findViewById<RecyclerView>(ViewIds.recyclerSchedule).adapter = adapter
        }
    }

    private fun setupRefresh() {
        itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeScheduleRefresh).setOnRefreshListener { onScheduleRefresh() }
    }

    /*---------------------------------[ VIEW VISIBILITY ]--------------------------------------------------*/

    private fun showNoEvents() {
        itemView.findViewById<RecyclerView>(ViewIds.recyclerSchedule).visibility = View.GONE
        itemView.findViewById<ConstraintLayout>(ViewIds.noEventsView).visibility = View.VISIBLE
    }

    private fun showRaces() {
        itemView.findViewById<RecyclerView>(ViewIds.recyclerSchedule).visibility = View.VISIBLE
        itemView.findViewById<ConstraintLayout>(ViewIds.noEventsView).visibility = View.GONE
    }

    private fun scrollToRacePosition(nearestRacePosition: Int, size: Int) {
        // Only positions 1 to size-1 scroll. findFirstRaceIndex gives 0 when there is no race item
        // and -1 when the first one is at index 0, and both are ignored. With 10 items and the
        // first race item at index 4, the index is 3 and the list scrolls to 3.
        if (shouldScrollToRace && nearestRacePosition in 1..(size - 1))
            itemView.findViewById<RecyclerView>(ViewIds.recyclerSchedule).smoothScrollToPosition(nearestRacePosition)
    }
    /*------------------------------------[ VIEW MODEL LISTENERS ]-----------------------------------------------*/

    private fun onRacesUpdated(races: List<MotorsportScheduleRace>) {
        // Holds the latest raw list that filterRaces searches; the cast keeps the same list
        // instead of copying it.
        this.races = races as ArrayList
    }

    private fun onFilterChanged(filterText: String?) { this.filterRaces(filterText!!) }

    private fun onErrorMessage(@StringRes message: Int) {
        // -1 is what the view model pushes into errorRelay whenever a consumer is fetched, so it
        // shows nothing; any other value is used as a string resource.
        if (message != -1)
            Snackbar.make(
                    itemView.findViewById<CoordinatorLayout>(ViewIds.schedule_coordinator),
                    message,
                    Snackbar.LENGTH_LONG).show()
    }

    private fun updateLoading(isLoading: Boolean) {
        if (isLoading)
            itemView.findViewById<ProgressBar>(ViewIds.progressScheduleDetails).visibility = View.VISIBLE
        else
            itemView.findViewById<ProgressBar>(ViewIds.progressScheduleDetails).visibility = View.GONE
    }

    private fun onRacesLoaded(raceEvents: List<CustomListItem>?) {
        // A non-empty list scrolls toward the first race item; an empty one swaps in the no-events
        // view. The adapter gets the list either way, so an empty result clears old rows.
        when {
            raceEvents!!.isNotEmpty() -> {
                scrollToRacePosition(presenter.findFirstRaceIndex(raceEvents as ArrayList<CustomListItem>), raceEvents.size)
                showRaces()
            }
            else ->
                showNoEvents()
        }
        adapter?.setListItems(raceEvents as ArrayList<CustomListItem>)
    }

    /**
     * Instantiates and *initializes* the new Controller instance.
     */
    companion object {

        fun newInstance(): Controller {
            return RaceScheduleController().apply {
                // RETAIN_DETACH keeps the view when detached, so the bound list survives leaving
                // and returning to this screen.
                retainViewMode = RetainViewMode.RETAIN_DETACH
            }
        }
    }
}
