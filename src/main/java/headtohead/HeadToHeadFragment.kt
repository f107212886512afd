/*
 * Shows the previous meetings of the match stored in its arguments as a one-column list.
 * onViewBound keeps the root view and attaches a new HeadToHeadAdapter. It then asks the presenter
 * for list items and hands them to the adapter, or hides the list when there are none.
 */
package headtohead

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseController
import app.base.BasePresenter
import app.ids.ViewIds
import com.bluelinelabs.conductor.Controller
import com.taltalin.scores.R
import com.taltalin.scores.data.football.match.cache.Match
import com.taltalin.scores.ui.customListItem.CustomListItem

import javax.inject.Inject

class HeadToHeadFragment(bundle: Bundle):BaseController(bundle) {

    @Inject
    lateinit var viewModel: HeadToHeadViewModel

    @Inject
    lateinit var presenter: HeadToHeadPresenter

    lateinit var itemView: View

    lateinit var adapter:HeadToHeadAdapter

    override fun createPresenter(): BasePresenter = presenter

    override fun getLayoutId(): Int = R.layout.layout_head_to_head

    override fun onViewBound(view: View) {
        // This must come first: both later calls find the RecyclerView through itemView, and
        // bindItems needs the adapter that setupRecyclerView creates.
        itemView = view
        setupRecyclerView()
        bindItems()
    }



    fun setupRecyclerView() {
        // A span count of 1 lays the rows out as a single column.
        val layoutManager = GridLayoutManager(activity?.applicationContext, 1)
        itemView.findViewById<RecyclerView>(ViewIds.recyclerHeadToHead).layoutManager = layoutManager
        // activity!! throws if the controller has no activity when the view is bound.
        adapter = HeadToHeadAdapter(activity!!)
        itemView.findViewById<RecyclerView>(ViewIds.recyclerHeadToHead).adapter = adapter
    }

    fun bindItems() {
        val itemList:ArrayList<CustomListItem> = presenter.buildListItems(match)
        if (itemList.isNotEmpty()){
            itemView.findViewById<RecyclerView>(ViewIds.recyclerHeadToHead).visibility = View.VISIBLE
            adapter.setItems(itemList)
        }
        else{
            itemView.findViewById<RecyclerView>(ViewIds.recyclerHeadToHead).visibility = View.GONE
        }

    }

    override fun getScreenName(): String = this::class.java.simpleName

    companion object {
        /**
         * create and the match getter share the "MATCH" key. If the arguments lack that key, the
         * cast in match throws.
         */
        fun create(match: Match): Controller {
            val bundle = Bundle().apply {
                putParcelable("MATCH", match)
            }
            return HeadToHeadFragment(bundle)
        }
    }

    val  match : Match get() = args.getParcelable<Parcelable>("MATCH") as Match

}
