/*
 * Shows the Formula E race schedule as a list with a progress bar, an empty-state view, error
 * snackbars, pull-to-refresh and text filtering. onViewBound stores the root view, sets up the
 * list and asks the presenter to fetch, and the results arrive later through subscriptions on the
 * view model's streams. Raw races are kept in races for filterSchedule, which sends the matches
 * back to the presenter. Built list items reach onScheduleLoaded, which picks a scroll target and
 * fills the adapter.
 */
package app.motorsport.schedule

import android.annotation.SuppressLint
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseController
import app.base.BasePresenter
import app.ids.ViewIds
import app.launch.AppStateViewModel
import bf.a_2
import cf.b_2
import com.google.android.material.snackbar.Snackbar
import com.taltalin.scores.R
import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.MotorsportScheduleRace
import com.taltalin.scores.ui.customListItem.CustomListItem
import javax.inject.Inject

class MotorsportScheduleController : BaseController(){

    @Inject lateinit var sportsViewModel:AppStateViewModel

    @Inject lateinit var presenter: MotorsportSchedulePresenter
    @Inject lateinit var viewModel:MotorsportScheduleViewModel

    lateinit var itemView: View
    var adapter:MotorsportScheduleAdapter?=null
    /**
     * Latest list from observeScheduleRaces and the only source for filtering, so a filter matches
     * nothing before the first fetch succeeds.
     */
    var races:ArrayList<MotorsportScheduleRace> = ArrayList()

    /**
     * Cleared by pull-to-refresh and never set back to true in this class, so later lists keep the
     * user's scroll position.
     */
    var shouldAutoScroll:Boolean = true

    private fun onRefreshSchedule(){
        shouldAutoScroll = false
        // Clears the swipe layout's spinner when n() holds, because reload progress shows in the
        // progressScheduleDetails bar instead.
        if (itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeScheduleRefresh).n()){
            itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeScheduleRefresh).setRefreshing(false)
        }
        loadSchedule()
    }

    private fun showSnackbar(integer: Int?) {
        integer?.let { it1 ->
            if (it1 != -1) {
                val snackbar = Snackbar.H(itemView.findViewById<CoordinatorLayout>(ViewIds.schedule_coordinator), it1, Snackbar.LENGTH_LONG)
                snackbar.y()
            }
        }
    }

    private fun updateProgress(booleanValue:Boolean){
        booleanValue?.let { state->
            if (state){
                itemView.findViewById<ProgressBar>(ViewIds.progressScheduleDetails).visibility = View.VISIBLE
            }else{
                itemView.findViewById<ProgressBar>(ViewIds.progressScheduleDetails).visibility = View.GONE
            }
        }
    }

    private fun onScheduleLoaded(list:List<CustomListItem>){
        if (list.isNotEmpty()){
            // Example: with 10 items and the first type-19 item at index 4, the position is 3,
            // which scrollToRace accepts.
            scrollToRace(presenter.findIndexBeforeFirstRace(
                list as ArrayList<CustomListItem>),list.size)
            hideNoEvents()
        }else{
            showNoEvents()
        }
        // The cast holds because the presenter feeds this stream from onScheduleTransformed, which
        // receives an ArrayList.
        adapter?.setItems(list as ArrayList<CustomListItem>)

    }

    override fun onViewBound(view: View) {
        // This must come first, because every helper finds views through itemView and reading it
        // before it is set throws.
        itemView=view
        setupRecyclerView()
        loadSchedule()
        setupSwipeRefresh()
    }

    /**
     * Each handler touches views only after observeOn(a_2.a()). Filter text comes from the shared
     * sportsViewModel, and every other stream comes from this screen's viewModel.
     */
    override fun getAdditionalDisposables(): Array<b_2> {
        return arrayOf(
            viewModel.observeErrors().observeOn(a_2.a()).subscribe {integer -> showSnackbar(integer) },
            viewModel.observeLoading().observeOn(a_2.a()).subscribe { booleanValue -> updateProgress(booleanValue) },
            viewModel.observeScheduleRaces().observeOn(a_2.a()).subscribe{list->onRacesChanged(list)},
            sportsViewModel.observeFilterText().observeOn(a_2.a()).subscribe {s -> onFilterChanged(s) },
            viewModel.observeScheduleItems().observeOn(a_2.a())
                .subscribe{list -> onScheduleLoaded(list)}
        )
    }

     override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        adapter?.cancelTimer()
    }

    @SuppressLint("DefaultLocale")
    private fun filterSchedule(filterText: String) {
        val scheduleRaces = ArrayList<MotorsportScheduleRace>()
        // A race is kept when its circuit, or else its country, contains the filter text, ignoring
        // case, and else-if adds each race at most once. Example: "mex" keeps a race at circuit
        // "Mexico City", and an empty filter keeps every race.
        races.forEach{race->
            if(race.getScheduleRaceEntity()?.getCircuit()!!.toLowerCase()
                    .contains(filterText.toLowerCase())) {
                scheduleRaces.add(race)
            }else if(race.getScheduleRaceEntity()?.getCountry()!!.toLowerCase()
                    .contains(filterText.toLowerCase())){
                scheduleRaces.add(race)
            }
        }
        // Category 1 matches loadSchedule, so the filtered items come back through
        // onScheduleLoaded just like a normal load.
        presenter.prepareSchedule(scheduleRaces
            ,1
            ,t()!!
        )
    }

    private fun loadSchedule() {
        // Nothing is fetched while t() is null.
        if(null!=t()) { presenter.fetchSchedule(t()!!, "formula-e", 1) }

    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(t())
        itemView.findViewById<RecyclerView>(ViewIds.recyclerSchedule).setLayoutManager(layoutManager)
        // Without t() the adapter stays null, and onScheduleLoaded's adapter?.setItems call then
        // does nothing.
        if (null!=t()) {
            adapter = MotorsportScheduleAdapter(t()!!,presenter.getImageHelper())
            itemView.findViewById<RecyclerView>(ViewIds.recyclerSchedule).setAdapter(adapter)
        }

    }
    
    private fun showNoEvents() {
        itemView.findViewById<RecyclerView>(ViewIds.recyclerSchedule).visibility = View.GONE
        itemView.findViewById<ConstraintLayout>(ViewIds.noEventsView).visibility = View.VISIBLE
    }

    private fun hideNoEvents() {
        itemView.findViewById<RecyclerView>(ViewIds.recyclerSchedule).visibility = View.VISIBLE
        itemView.findViewById<ConstraintLayout>(ViewIds.noEventsView).visibility = View.GONE
    }

    private fun scrollToRace(position: Int, dataSize: Int) {
        // Positions 0 and -1 never scroll, so the list stays where it is when the first type-19
        // item is at the top or in the second row, or when there is none.
        if (shouldAutoScroll
            && position in 1..(dataSize - 1)
        ) {
            itemView.findViewById<RecyclerView>(ViewIds.recyclerSchedule).h1(position)
        }
    }
    private fun onRacesChanged(list:List<MotorsportScheduleRace>){races = list as ArrayList<MotorsportScheduleRace>}
    private fun onFilterChanged(s: String?) {
        s?.let {
            filterSchedule(s)
        }
    }
    companion object {
        fun create(): com.bluelinelabs.conductor.b_2{
            val controller = MotorsportScheduleController()
            controller.B0(com.bluelinelabs.conductor.b_2.g_2.RETAIN_DETACH)
            return controller
        }
    }

    override fun createPresenter(): BasePresenter {
        return presenter
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_motorsport_races
    }

    override fun getScreenName(): String {
        return MotorsportScheduleController::class.java.simpleName
    }

    private fun setupSwipeRefresh(){
        itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeScheduleRefresh).setOnRefreshListener { onRefreshSchedule() }
    }
}
