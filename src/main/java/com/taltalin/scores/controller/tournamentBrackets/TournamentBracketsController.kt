/*
 * Shows one tournament's brackets as swipeable tabs, with one child page for each bracket.
 * newInstance packs the tournament id, sport name and tournament name into the bundle. onViewBound
 * reads them back to ask the presenter for brackets, and then sets up the toolbar, pull-to-refresh
 * and the pager. The presenter writes results into the injected view model. The loading, error and
 * bracket streams are observed on the main thread in subscriptions(), where they toggle the
 * progress bar, show a snackbar or replace the pager's pages.
 */
package com.taltalin.scores.controller.tournamentBrackets

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.controller.tournamentBrackets.tournamentBracket.TournamentBracketController
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class TournamentBracketsController(bundle: Bundle) : BaseController(bundle) {

    @Inject
    lateinit var viewModel: TournamentBracketsViewModel

    @Inject
    lateinit var presenter: TournamentBracketsPresenter

    override fun getPresenter(): BasePresenter = presenter

    private lateinit var adapter: TournamentBracketsAdapter
    private lateinit var itemView: View

    companion object {
        /**
         * Builds the bundle read later by initToolbar and getBrackets, so these keys must match
         * what those methods read.
         */
        fun newInstance(tournamentId: Long, sportName: String, tournamentName: String): Controller {
            val bundle = Bundle().apply {
                putString(SPORT_NAME, sportName)
                putString(TOURNAMENT_NAME, tournamentName)
                putLong(TOURNAMENT_ID, tournamentId)
            }
            return TournamentBracketsController(bundle)
        }

        private const val TOURNAMENT_ID = "TOURNAMENT_ID"
        private const val TOURNAMENT_NAME = "TOURNAMENT_NAME"
        private const val SPORT_NAME = "SPORT_NAME"
    }

    override fun layoutRes(): Int {
        return R.layout.layout_tournament_brackets
    }

    override fun viewName(): String {
        return javaClass.simpleName
    }

    override fun onViewBound(view: View) {
        itemView = view
        getBrackets()
        initToolbar()
        setUpSwipeRefresh()
        initPager()
    }

    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
            viewModel.loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // True shows the progress bar and false sets it to GONE, so a hidden bar takes
                    // no layout space.
                    if (it) {
                        itemView.findViewById<ProgressBar>(R.id.progressBrackets).visibility = View.VISIBLE
                    } else {
                        itemView.findViewById<ProgressBar>(R.id.progressBrackets).visibility = View.GONE
                    }
                },
            viewModel.error()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The value is a string resource id, and -1 means there is no error to show.
                    // The view model emits -1 whenever fresh brackets are published.
                    if(it != -1) {
                        Snackbar.make(itemView.findViewById<CoordinatorLayout>(R.id.coordinator), it, Snackbar.LENGTH_LONG).show()
                    }
                },
            viewModel.tournamentBracketDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { adapter.setData(it as ArrayList<TournamentBracketListItem>)
            }
        )
    }

    /**
     * Each pull reloads the brackets from the presenter.
     */
    private fun setUpSwipeRefresh() {
        itemView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            .setOnRefreshListener {
                // The refresh spinner is dismissed at once, and the loading stream's progress bar
                // shows progress instead.
                if (itemView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing) {
                    itemView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                }
                getBrackets()
            }
    }

    private fun initPager() {
        // Binding the tabs to the pager makes the tab labels come from getPageTitle.
        itemView.findViewById<TabLayout>(R.id.tabLayoutTournamentBrackets).setupWithViewPager(itemView.findViewById(R.id.pagerTournamentBrackets))
        adapter = TournamentBracketsAdapter(this)
        adapter.let { itemView.findViewById<ViewPager>(R.id.pagerTournamentBrackets).adapter = it }
    }

    private fun initToolbar() {
        // Shows a close icon. The presenter handles the click as a ToolbarClickListener and pops
        // the back stack.
        enableStartButton(itemView, ContextCompat.getDrawable(activity!!, R.drawable.ic_close), activity!!, presenter)
        enableToolbarTitle(itemView, args.getString(TOURNAMENT_NAME))
    }

    private fun getBrackets() {
        // `!!` throws if the bundle lacks a sport name or the controller is not attached to an
        // activity.
        presenter.getBrackets(args.getLong(TOURNAMENT_ID), args.getString(SPORT_NAME)!!, activity!!)
    }

    /**
     * Gives each page its own router, whose root is a TournamentBracketController for one bracket.
     */
    private inner class TournamentBracketsAdapter(host: Controller) : RouterPagerAdapter(host) {

        private var data: ArrayList<TournamentBracketListItem>? = null

        /**
         * Replaces the whole list rather than merging. For example, three brackets followed by two
         * leave two tabs.
         */
        fun setData(brackets: ArrayList<TournamentBracketListItem>) {
            data = brackets
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return data?.size ?: 0
        }

        /**
         * Returning POSITION_NONE marks every existing page as stale, so notifyDataSetChanged
         * rebuilds all pages from the new list.
         */
        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }

        /**
         * Before any data arrives, no root is set. A bracket without matches gets an empty match
         * list.
         */
        override fun configureRouter(router: Router, position: Int) {
            if (data != null) {
                router.setRoot(RouterTransaction.with(TournamentBracketController.newInstance(data?.get(position)?.bracketMatches ?: ArrayList())))
            }
        }

        /**
         * Returns an empty title while no data is loaded.
         */
        override fun getPageTitle(position: Int): String {
            return data?.get(position)?.bracketName ?: ""
        }
    }
}
