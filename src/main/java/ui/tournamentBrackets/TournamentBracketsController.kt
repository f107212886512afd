/*
 * Shows a tournament's brackets as tabs in a ViewPager, with one child controller per bracket.
 * When the view is bound it asks the presenter to load brackets using the id and sport name from
 * the args bundle, then sets up the toolbar, swipe refresh and pager. The view model's loading,
 * error and bracket streams are observed on the main thread, and a new bracket list replaces the
 * adapter's data and rebuilds the pages. Swipe refresh reloads the brackets and is switched off
 * while the pager is being dragged.
 */
package ui.tournamentBrackets

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.taltalin.scores.R
import com.taltalin.scores.controller.tournamentBrackets.TournamentBracketListItem
import tournament.bracket.TournamentBracketFragment
import app.base.BaseController
import app.base.BasePresenter
import app.ids.ViewIds
import androidx.core.content.ContextCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import adapter.PagerAdapterBase
import javax.inject.Inject

class TournamentBracketsController(bundle: Bundle) : BaseController(bundle) {

    companion object {

        /**
         * The bundle keys written here must match the ones read back in loadTournament and
         * setupToolbar.
         */
        fun newInstance(tournamentId: Long, sportName: String, tournamentName: String): Controller {
            val bundle = Bundle()
            bundle.putString("SPORT_NAME", sportName)
            bundle.putString("TOURNAMENT_NAME", tournamentName)
            bundle.putLong("TOURNAMENT_ID", tournamentId)
            return TournamentBracketsController(bundle)
        }
    }

    @Inject
    lateinit var presenter: TournamentBracketsPresenter

    private lateinit var adapter: BracketsPagerAdapter

    @Inject
    lateinit var viewModel: TournamentBracketsViewModel

    override fun getLayoutId() = R.layout.layout_tournament_brackets

    private lateinit var itemView: View

    override fun onViewBound(view: View) {
        itemView = view

        loadTournament()

        setupToolbar()
        setupSwipeRefresh()
        setupViewPager()
    }

    override fun getAdditionalDisposables(): Array<Disposable> {
        // The three subscriptions map the loading flag to the progress bar's visibility, error
        // string resources to a snackbar, and bracket lists to the pager adapter.
        return arrayOf(
                viewModel.observeLoading().observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            if (it) {
                                itemView.findViewById<ProgressBar>(ViewIds.progressBrackets).visibility = View.VISIBLE
                            } else {
                                itemView.findViewById<ProgressBar>(ViewIds.progressBrackets).visibility = View.GONE
                            }
                        },
                viewModel.observeErrors().observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // -1 means there is no error to show
                            if (it != -1) {
                                val coordinator = itemView.findViewById<CoordinatorLayout>(ViewIds.coordinator)
                                // The error value is passed straight to Snackbar.make as a string
                                // resource id.
                                Snackbar.make(coordinator, it, Snackbar.LENGTH_LONG).show()
                            }

                        },
                viewModel.getTournamentBracketsObservable().observeOn(AndroidSchedulers.mainThread())
                        .subscribe { adapter.setBrackets(it as ArrayList<TournamentBracketListItem>) }
        )
    }

    private fun loadTournament() {
        // The non-null assertions throw if the sport name is missing from the args or the
        // controller is not attached to an activity.
        presenter.loadBrackets(args.getLong("TOURNAMENT_ID"), args.getString("SPORT_NAME")!!, activity!!)
    }

    private fun setupViewPager() {
        itemView.findViewById<TabLayout>(ViewIds.tabLayoutTournamentBrackets)
                .setupWithViewPager(itemView.findViewById(ViewIds.pagerTournamentBrackets))
        adapter = BracketsPagerAdapter(this)
        itemView.findViewById<ViewPager>(ViewIds.pagerTournamentBrackets).adapter = adapter

        itemView.findViewById<ViewPager>(ViewIds.pagerTournamentBrackets)
                .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        // Refresh stays off unless the pager is idle, so a horizontal drag between
                        // pages is not also taken as a pull-to-refresh.
                        setRefreshEnabled(state == ViewPager.SCROLL_STATE_IDLE)
                    }

                    override fun onPageSelected(position: Int) {
                    }
                })
    }

    private fun setupToolbar() {
        val closeIcon = ContextCompat.getDrawable(activity!!, R.drawable.ic_close)
        bindStartButton(itemView, closeIcon, activity!!, presenter)
        bindTitle(itemView, args.getString("TOURNAMENT_NAME"))
    }

    private fun setupSwipeRefresh() {
        itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh).setOnRefreshListener {
            // The spinner is cleared at once because the ProgressBar, driven by the loading
            // stream, shows the progress of the reload.
            if (itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh).isRefreshing) {
                itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh).isRefreshing = false
            }
            loadTournament()
        }
    }

    private fun setRefreshEnabled(enable: Boolean) {
        itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh).isEnabled = enable
    }

    override fun createPresenter(): BasePresenter {
        return presenter
    }

    override fun getScreenName(): String {
        return this.javaClass.simpleName
    }

    /**
     * Turns the bracket list into pages; until setBrackets is first called the count is zero and
     * no children are configured.
     */
    private inner class BracketsPagerAdapter(host: Controller)
        : PagerAdapterBase(host) {
        private var brackets: ArrayList<TournamentBracketListItem>? = null

        fun setBrackets(brackets: ArrayList<TournamentBracketListItem>) {
            this.brackets = brackets
            notifyDataSetChanged()
        }

        override fun configureChild(router: Router, position: Int) {
            if (brackets != null)
                // Each page gets a TournamentBracketFragment holding that bracket's matches, or an
                // empty list when the item or its matches are null.
                router.pushController(RouterTransaction.with(
                        TournamentBracketFragment.newInstance(brackets?.get(position)?.bracketMatches ?: ArrayList())
                ))
        }

        override fun getCount(): Int {
            return brackets?.size ?: 0
        }

        override fun getItemPosition(`object`: Any): Int {
            // Returning POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, so a
            // new list never leaves old bracket pages on screen.
            return PagerAdapter.POSITION_NONE
        }

        override fun getPageTitle(position: Int): String {
            // Missing brackets or a null bracket name give an empty tab title.
            return if (brackets != null) brackets?.get(position)?.bracketName ?: "" else ""
        }

    }
}
