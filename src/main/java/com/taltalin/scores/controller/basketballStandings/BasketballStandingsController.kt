/*
 * Shows a tournament's basketball standings as tabbed pages, one page per ranking group.
 * onViewBound wires the toolbar, pager and pull-to-refresh, then asks the presenter to load
 * rankings for the tournament id held in the arguments. The presenter pushes results into the
 * shared view model, whose error, loading and standings streams this controller observes on the
 * main thread. Standings go to the inner pager adapter, which rebuilds every page and gives each
 * group its own table controller. newInstance writes the two argument keys that the controller
 * reads back.
 */
package com.taltalin.scores.controller.basketballStandings

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.material.snackbar.Snackbar
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.controller.basketballStandings.basketballlStandingsTable.BasketballStandingsTableController
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.layout_basketball_standings.view.*

import javax.inject.Inject

class BasketballStandingsController(bundle: Bundle): BaseController(bundle){


    @Inject
    lateinit var presenter: BasketballStandingsPresenter

    override fun getPresenter(): BasePresenter = presenter
    @Inject
    lateinit var viewModel: BasketballStandingsViewModel

    private lateinit var itemView: View

    private lateinit var adapter: BasketballGroupStandingsAdapter

    override fun layoutRes(): Int = R.layout.layout_basketball_standings

    override fun onViewBound(view: View) {
        // Stored first, because every init helper below reads itemView.
        itemView = view
        initToolbar()
        initPager()
        setUpSwipeRefresh()
        presenter.getRankings(activity!!, args.getLong("TOURNAMENT_ID"))
    }

    override fun viewName(): String = this::class.java.simpleName

    override fun subscriptions(): Array<Disposable> = arrayOf(

        viewModel.error().observeOn(AndroidSchedulers.mainThread())
            .subscribe { error ->
                if (error != -1) {
                    // Skipped for -1, which the view model emits as a reset each time new
                    // standings are published.
                    Snackbar.make(itemView.coordinator, error, Snackbar.LENGTH_SHORT).show()
                }
            },

        viewModel.loading().observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The loading stream alone drives this progress indicator, for the first load and
                // for refreshes.
                if(it) itemView.progressLeague.visibility = View.VISIBLE else itemView.progressLeague.visibility = View.GONE
            },

        viewModel.basketballStandingDetails().observeOn(AndroidSchedulers.mainThread())
            .subscribe{ adapter.setData(it as ArrayList<RankingGroup>) }

    )

    private fun initToolbar() {
        enableStartButton(itemView, ContextCompat.getDrawable(activity!!, R.drawable.ic_close), activity!!, presenter)
        enableToolbarTitle(itemView, args.getString("TOURNAMENT_NAME"))
    }

    private fun setUpSwipeRefresh()  {
        itemView.swipeRefresh.setOnRefreshListener {
            // The pull-to-refresh spinner is cleared at once, so progressLeague is the only sign
            // of the reload.
            if(itemView.swipeRefresh.isRefreshing) {
                itemView.swipeRefresh.isRefreshing = false
            }
            presenter.getRankings(activity!!, args.getLong("TOURNAMENT_ID") )
        }
    }

    private fun initPager(){
        itemView.tabLayoutBasketballStandings.setupWithViewPager(itemView.pagerBasketballStandings)
        adapter = BasketballGroupStandingsAdapter(this)
        itemView.pagerBasketballStandings.adapter = adapter
        itemView.pagerBasketballStandings.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Pull-to-refresh stays enabled only while the pager is idle and is switched off
                // during a drag or settle.
                enableDisableSwipeRefresh(state == ViewPager.SCROLL_STATE_IDLE)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {}
        })
    }

    private fun enableDisableSwipeRefresh(enabled: Boolean){
        itemView.swipeRefresh.isEnabled = enabled
    }


    private inner class BasketballGroupStandingsAdapter(host: Controller): RouterPagerAdapter(host) {

        /**
         * Null until the first setData, so getCount returns 0 and no pages are built.
         */
        private var data: ArrayList<RankingGroup>? = null

        override fun configureRouter(router: Router, position: Int) {
            data?.let{
                // A null group falls back to an empty list, so the page still gets a table
                // controller as its router root.
                val tables = it[position]?.tables ?: ArrayList()
                val transaction = RouterTransaction.with(BasketballStandingsTableController.newInstance(tables))
                router.setRoot(transaction)
            }
        }

        override fun getPageTitle(position: Int): String {
            // Tabs get an empty title while no data is set.
            return data?.get(position)?.name ?: ""
        }


        override fun getCount(): Int = data?.let { it.size } ?: 0

        fun setData(rankings: ArrayList<RankingGroup>) {
            this.data = rankings
            notifyDataSetChanged()
        }

        // Forces every page to be rebuilt when the data changes
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }



    }


    companion object {
        /**
         * These keys must match the ones read in onViewBound, setUpSwipeRefresh and initToolbar.
         */
        fun newInstance(tournamentId: Long, tournamentName: String): Controller {
            val bundle = Bundle().apply {
                putLong("TOURNAMENT_ID", tournamentId)
                putString("TOURNAMENT_NAME", tournamentName)
            }
            return BasketballStandingsController(bundle)
        }
    }




}
