/*
 * Runs the constructor standings screen. When the view is bound, it sets up a one-column list,
 * asks the presenter for "f1" constructors and wires pull-to-refresh. Results arrive through the
 * view model's streams, which additionalDisposables subscribes to. The raw ConstructorInfo rows
 * are stored in constructors, and the transformed list items go to the adapter. Loading and
 * message values drive the progress bar and a Snackbar. A query from the shared SportsViewModel
 * filters the stored rows and sends the matches back to the presenter, so filtered results reach
 * the adapter through the same list-item stream.
 */
package app.standings

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.bluelinelabs.conductor.Controller
import com.google.android.material.snackbar.Snackbar
import com.taltalin.scores.R
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.ConstructorInfo
import com.taltalin.scores.ui.customListItem.MotorsportConstructorStandingListItem

import app.base.BaseController
import app.base.BasePresenter
import app.launch.SportsViewModel

import cf.b_2
import bf.a_2

import javax.inject.Inject

import kotlinx.android.synthetic.main.layout_motorsport_constructors.view.*

class MotorsportConstructorsController: BaseController(){

    companion object Factory{
        fun createController(): Controller {
            val controller = MotorsportConstructorsController()
            // RETAIN_DETACH keeps the inflated view, and the adapter attached to it, when the
            // controller is detached, instead of rebuilding them.
            controller.setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH)
            return controller
        }
    }

    // Stays null until setupRecyclerView runs with a non-null activity. Until then,
    // adapter?.setItems drops list updates.
    private var adapter: MotorsportConstructorAdapter? = null

    @Inject
    lateinit var presenter: MotorsportConstructorsPresenter

    @Inject
    lateinit var viewModel: ConstructorStandingsViewModel

    @Inject
    lateinit var  sportsViewModel: SportsViewModel

    // Holds the last unfiltered rows. Every filter starts from this list, so successive queries do
    // not narrow each other.
    private var constructors:ArrayList<ConstructorInfo>

    private lateinit var itemView: View

    init {
        constructors = ArrayList()
    }

    // Returns five subscriptions, one per stream, and each forwards its values to one handler in
    // this class.
    override fun additionalDisposables(): Array<b_2?> {


        return arrayOf(
            viewModel.messageObservable().observeOn(a_2.a()).subscribe {
                showMessage(it)
            },
            viewModel.loadingObservable().observeOn(a_2.a()).subscribe {
                setLoading(it)
            },
            viewModel.constructorsObservable().observeOn(a_2.a()).subscribe {
                storeConstructorInfo(it)
            },
            sportsViewModel.filterObservable().observeOn(a_2.a()).subscribe {
                handleFilter(it)
            },

            viewModel.constructorListItemsObservable().observeOn(a_2.a()).subscribe {
                handleConstructorList(it)
            }
        )
    }

    @SuppressLint("DefaultLocale")
    private fun filterConstructors(query: String){
        val filteredList = ArrayList<ConstructorInfo>()
        for (row in constructors){
            // Matching is a case-insensitive substring test on the constructor name or on the
            // first two drivers' names. For example, "ham" matches a row whose second driver is
            // "Lewis Hamilton", but third and later drivers are never checked. The !! requires
            // every row to have a non-null constructor and name.
            if (row.constructor?.name!!.toLowerCase().contains(query.toLowerCase()) ||
                row.drivers?.getOrNull(0)?.name?.toLowerCase()?.contains(query.toLowerCase()) == true ||
                row.drivers?.getOrNull(1)?.name?.toLowerCase()?.contains(query.toLowerCase()) == true){
                filteredList.add(row)
            }
        }
        // The matches come back transformed through constructorListItemsObservable, so
        // handleConstructorList updates the adapter, not this method.
        if(activity != null) presenter.transformConstructors(filteredList, activity!!)

    }

    override fun getLayoutId() = R.layout.layout_motorsport_constructors

    override fun onViewBound(view: View) {
        itemView = view
        // The adapter is created before the load starts, so results are not dropped by the null
        // adapter check.
        setupRecyclerView()
        loadConstructors()
        setupRefreshListener()
    }

    private fun loadConstructors() {
        if (activity!=null)
            // The sport "f1" and category 0 are fixed here, and a refresh repeats the same
            // request.
            presenter.fetchConstructors(activity!!, "f1", 0)
    }

    override fun createPresenter(): BasePresenter = presenter

    override fun getScreenName() = MotorsportConstructorsController::class.java.simpleName

    private fun setupRecyclerView() {
        // A span count of 1 makes the grid lay rows out as a single vertical list.
        val layoutManager = GridLayoutManager(activity?.applicationContext, 1)
        itemView.recyclerConstructors.layoutManager= layoutManager
        if (activity!=null) {
            adapter = MotorsportConstructorAdapter(activity!!, presenter.imageHelper)
            itemView.recyclerConstructors.adapter = adapter
        }
    }

    private fun setupRefreshListener() {
        itemView.swipeConstructorRefresh.setOnRefreshListener {
            handleRefresh()
        }
    }
    private fun showEmptyState(){
        itemView.recyclerConstructors.setVisibility(View.GONE)
        itemView.noEventsView.setVisibility(View.VISIBLE)
    }

    private fun showContent(){
        itemView.recyclerConstructors.setVisibility(View.VISIBLE)
        itemView.noEventsView.setVisibility(View.GONE)
    }

    private fun handleRefresh() {
        // The swipe spinner is stopped immediately, and the progress bar driven by setLoading
        // shows the reload instead.
        if (itemView.swipeConstructorRefresh.isRefreshing) {
            itemView.swipeConstructorRefresh.setRefreshing(false)
        }
        loadConstructors()
    }

    private fun showMessage(message: Int?){
        // -1 means there is nothing to show. Any other value must be a non-null string resource
        // id, or message!! throws.
        if(message != -1)
            Snackbar.make(itemView.constructor_coordinator, message!!, Snackbar.LENGTH_LONG).show()
    }

    private fun setLoading(isLoading:Boolean){
        if (isLoading)
            itemView.progressConstructorDetails.setVisibility(View.VISIBLE)
        else
            itemView.progressConstructorDetails.setVisibility(View.GONE)
    }

    private fun handleConstructorList(list:List<MotorsportConstructorStandingListItem>){
        // An empty list still reaches setItems below, so old rows are cleared behind the empty
        // state.
        if (!list.isNullOrEmpty()){
            showContent()
        }else{
            showEmptyState()
        }
        // The cast needs the emitted list to be an ArrayList at runtime, or it throws
        // ClassCastException.
        adapter?.setItems(list as ArrayList<MotorsportConstructorStandingListItem>)
    }

    private fun storeConstructorInfo(list:List<ConstructorInfo>){
        // This replaces the stored rows outright, with the same ArrayList requirement as the cast
        // above.
        this.constructors = list as ArrayList<ConstructorInfo>
    }

    private fun handleFilter(query: String){
        filterConstructors(query)
    }
}
