/*
 * A Conductor controller that shows constructor standings in a one-column list, with
 * pull-to-refresh and text filtering. When its view is bound, it builds the adapter, asks the
 * presenter to fetch data and sets up the refresh gesture. The presenter pushes its results into
 * the injected view model. The subscriptions from getAdditionalDisposables bring errors, loading
 * state, raw constructor infos, filter text and finished list items back to this controller on the
 * main thread. Filtering works on the last raw list received and sends the matches back through
 * the presenter, and the transformed result comes back through the list-item subscription.
 */
package motorsport.constructors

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
import schedulers.UiSchedulers
import subscriptions.SubscriptionHandle
import com.bluelinelabs.conductor.Controller
import com.google.android.material.snackbar.Snackbar
import com.taltalin.scores.R
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.ConstructorInfo
import com.taltalin.scores.ui.customListItem.MotorsportConstructorStandingListItem
import javax.inject.Inject

class ConstructorsFragment : BaseController() {
    private lateinit var itemView: View
    private var adapter : ConstructorStandingsAdapter? = null

    companion object Factory {
        fun newInstance() : Controller {
            val fragment: Controller = ConstructorsFragment()
            // RETAIN_DETACH makes Conductor keep this controller's view when it is detached,
            // instead of destroying it.
            fragment.setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH)
            return fragment
        }
    }

    @Inject
    lateinit var presenter:ConstructorsPresenter

    @Inject
    lateinit var viewModel : ConstructorStandingsViewModel

    @Inject
    lateinit var sportsViewModel: AppStateViewModel

    /**
     * setupRecyclerView runs first so the adapter exists when list items come in; showConstructors
     * calls adapter?.setItems, which does nothing while the adapter is null.
     */
    override fun onViewBound(view: View) {
        itemView = view
        setupRecyclerView()
        loadConstructors()
        setupRefresh()
    }

    /**
     * Hands the base class the injected presenter; the lateinit field throws if it is read before
     * injection.
     */
    override fun createPresenter(): BasePresenter {
        return presenter
    }

    /**
     * Every stream is moved to the main thread because each handler touches views.
     */
    override fun getAdditionalDisposables(): Array<SubscriptionHandle> {
        return arrayOf(
                viewModel.observeErrors().observeOn(UiSchedulers.mainThread()).subscribe(this::showMessage),
                viewModel.observeLoading().observeOn(UiSchedulers.mainThread()).subscribe(this::setLoading),
                viewModel.getFormulaOneConstructorsObservable().observeOn(UiSchedulers.mainThread()).subscribe(this::setConstructorInfos),
                sportsViewModel.getFilterFixturesRelay().observeOn(UiSchedulers.mainThread()).subscribe(this::onFilterChanged),
                viewModel.getConstructorListItemsObservable().observeOn(UiSchedulers.mainThread()).subscribe { showConstructors(ArrayList(it)) }
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_motorsport_constructors
    }

    override fun getScreenName(): String {
        return javaClass.simpleName
    }

    fun setupRefresh(){
        itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeConstructorRefresh).setOnRefreshListener { this.onRefreshRequested() }
    }

    /**
     * Stops the swipe spinner right away; progress is shown by the progress bar through
     * setLoading.
     */
    private fun onRefreshRequested() {
        if (itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeConstructorRefresh).isRefreshing) {
            itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeConstructorRefresh).setRefreshing(false)
        }
        loadConstructors()

    }

    private fun showMessage(integer: Int?) {
        if (integer == null || integer != -1) { // -1 is never shown
            // The Int is used as a string resource id for a long snackbar.
            val snackbar = Snackbar.make(itemView.findViewById<CoordinatorLayout>(ViewIds.constructor_coordinator), integer!!, Snackbar.LENGTH_LONG)
            snackbar.show()
        }
    }

    private fun setLoading(integer: Boolean) {
        if (integer){
            itemView.findViewById<ProgressBar>(ViewIds.progressConstructorDetails).visibility = View.VISIBLE
        }else{
            itemView.findViewById<ProgressBar>(ViewIds.progressConstructorDetails).visibility = View.GONE
        }
    }

    /**
     * Holds the latest raw list from the view model. filterConstructors reads it, so filtering
     * before any data arrives finds no matches and passes an empty list on.
     */
    private var constructorInfos = ArrayList<ConstructorInfo>()

    private fun setConstructorInfos(constructorInfos: List<ConstructorInfo>){
        // The cast needs the emitted list to be an ArrayList; any other List type throws
        // ClassCastException.
        this.constructorInfos = constructorInfos as ArrayList<ConstructorInfo>
    }

    private fun onFilterChanged(filterText: String){
        filterConstructors(filterText)
    }

    @SuppressLint("DefaultLocale")
    fun filterConstructors(filterText : String){
        val filteredMatches : ArrayList<ConstructorInfo> = ArrayList()

        for (constructor in constructorInfos){
            // Case-insensitive substring match on the constructor name or either of the first two
            // drivers, so "ham" matches "Hamilton" and empty text matches all. Each entry needs a
            // name, or !! throws.
            if (constructor.constructor?.name!!.toLowerCase().contains(filterText.toLowerCase()) ||
                    constructor.drivers?.getOrNull(0)?.name?.toLowerCase()?.contains(filterText.toLowerCase()) == true ||
                    constructor.drivers?.getOrNull(1)?.name?.toLowerCase()?.contains(filterText.toLowerCase()) == true) {
                filteredMatches.add(constructor)
            }
        }
        // With no attached activity, the filtered result is dropped and the list stays as it was.
        if (activity != null) {
            presenter.showConstructors(filteredMatches, activity!!)
        }
    }

    fun loadConstructors(){
        if (activity != null) {
            // Always asks for sport "formula-e" with category 1, and pull-to-refresh asks for the
            // same.
            presenter.fetchConstructors(activity!!, "formula-e", 1)
        }
    }

    fun setupRecyclerView(){
        // A GridLayoutManager with span count 1 lays the rows out as a single column.
        val layoutManager = GridLayoutManager(activity?.applicationContext, 1)
        itemView.findViewById<RecyclerView>(ViewIds.recyclerConstructors).layoutManager = layoutManager
        // Without an activity, the adapter is never created, so later list updates are silently
        // skipped.
        if (activity != null) {
            adapter = ConstructorStandingsAdapter(activity!!, presenter.getImageHelper())
            itemView.findViewById<RecyclerView>(ViewIds.recyclerConstructors).adapter = adapter
        }
    }

    private fun showConstructors(constructorListItems: ArrayList<MotorsportConstructorStandingListItem>){

        // An empty list hides the RecyclerView and shows noEventsView, but the adapter still
        // receives the empty list so old rows are cleared.
        if (constructorListItems.isNotEmpty()){
            showContent()
        }else{
            showEmptyState()
        }
        adapter?.setItems(constructorListItems)
    }

    fun showEmptyState() {
        itemView.findViewById<RecyclerView>(ViewIds.recyclerConstructors).visibility = View.GONE
        itemView.findViewById<ConstraintLayout>(ViewIds.noEventsView).visibility = View.VISIBLE
    }

    fun showContent() {
        itemView.findViewById<RecyclerView>(ViewIds.recyclerConstructors).visibility = View.VISIBLE
        itemView.findViewById<ConstraintLayout>(ViewIds.noEventsView).visibility = View.GONE
    }
}
