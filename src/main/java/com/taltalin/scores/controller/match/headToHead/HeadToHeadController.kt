/*
 * Conductor screen listing a match's previous meetings. The match travels in the bundle under
 * "MATCH"; once the view is bound, the controller sets up the list, asks the presenter for the
 * consolidated rows, and either passes them to the adapter or hides the list when there are none.
 */
package com.taltalin.scores.controller.match.headToHead

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bluelinelabs.conductor.Controller
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.data.football.match.cache.Match

import javax.inject.Inject

class HeadToHeadController(bundle: Bundle): BaseController(bundle) {

    @Inject lateinit var presenter: HeadToHeadPresenter

    override fun getPresenter(): BasePresenter = presenter

    @Inject lateinit var viewModel: HeadToHeadViewModel

    private lateinit var itemView: View
    private lateinit var adapter: HeadToHeadAdapter

    companion object {
        /**
         * Stores the match under the same key that the match getter reads back and casts.
         */
        fun newInstance(match: Match): Controller {
            val bundle = Bundle()
            bundle.putParcelable("MATCH", match)
            return HeadToHeadController(bundle)
        }
    }

    override fun viewName(): String {
        return this::class.java.simpleName
    }

    override fun onViewBound(view: View) {
        itemView = view
        // The adapter must exist before updateHeadToHead runs, since that method calls setData on
        // the lateinit field.
        initAdapter()
        updateHeadToHead()
    }

    private val match: Match
        get() = args.getParcelable<Parcelable>("MATCH") as Match

    private fun updateHeadToHead() {
        val stats = presenter.createConsolidatedList(match)
        if(stats.isNotEmpty()){
            itemView.findViewById<RecyclerView>(R.id.recyclerHeadToHead).visibility = View.VISIBLE
            adapter.setData(stats)
        }
        else {
            itemView.findViewById<RecyclerView>(R.id.recyclerHeadToHead).visibility = View.GONE
        }
    }

    private fun initAdapter() {

        // A span count of 1 makes the grid lay its rows out as a plain vertical list.
        val layoutManager = GridLayoutManager(activity?.applicationContext, 1)
        itemView.findViewById<RecyclerView>(R.id.recyclerHeadToHead).layoutManager = layoutManager
        adapter = HeadToHeadAdapter()
        itemView.findViewById<RecyclerView>(R.id.recyclerHeadToHead).adapter = adapter
    }

    override fun layoutRes() = R.layout.layout_head_to_head
}
