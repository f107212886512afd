/*
 * Shows a tennis match's statistics as a single-column list of stat rows. onViewBound gives the
 * recycler its layout manager and a StatCircleAdapter. getAdditionalDisposables hands the base
 * class a subscription to the injected match view model's fixture stream. Each fixture it emits is
 * turned into rows by the presenter and passed to the adapter on the main thread. The adapter must
 * exist before the first fixture arrives, because onFixtureUpdated reads the lateinit field and
 * would throw otherwise.
 */
package tennis.stats

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseController
import app.base.BasePresenter
import app.ids.ViewIds
import app.match.ui.StatCircleAdapter
import com.bluelinelabs.conductor.Controller
import com.taltalin.scores.R
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import tennis.match.TennisMatchViewModel

class TennisStatsController(bundle: Bundle) : BaseController(bundle) {

    @Inject
    lateinit var viewModel: TennisMatchViewModel

    @Inject
    lateinit var presenter: TennisStatsPresenter

    private lateinit var adapter: StatCircleAdapter

    private lateinit var itemView: View

    override fun getScreenName(): String {
        return this::class.java.simpleName
    }

    override fun onViewBound(view: View) {
        itemView = view
        setupRecyclerView()
    }

    override fun createPresenter(): BasePresenter {
        return requirePresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_tennis_match_stats
    }

    /**
     * observeOn moves each update to the main thread, because the handler changes the adapter and
     * therefore the views.
     */
    override fun getAdditionalDisposables(): Array<Disposable?> {
        return arrayOf(
            requireViewModel().matchObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { fixture: TennisFixture ->
                    onFixtureUpdated(
                        this,
                        fixture
                    )
                }
        )
    }

    private fun setupRecyclerView() {
        // A span count of 1 makes the grid lay out one item per row, like a plain vertical list.
        val layoutManager =
            GridLayoutManager(activity?.applicationContext, 1)

        itemView.findViewById<RecyclerView>(ViewIds.recyclerStats)
            .layoutManager = layoutManager

        // activity!! throws if the controller is not attached to an activity at this point.
        adapter = StatCircleAdapter(activity!!)
        itemView.findViewById<RecyclerView>(ViewIds.recyclerStats)
            .adapter = adapter
    }

    private fun requirePresenter(): TennisStatsPresenter {
        return presenter
    }

    private fun requireViewModel(): TennisMatchViewModel {
        return viewModel
    }

    companion object {
        /**
         * The subscriber always passes a non-null TennisFixture, so the !! on fixture only matters
         * for other callers. activity!! throws if the controller has been detached when an update
         * arrives.
         */
        private fun onFixtureUpdated(
            controller: TennisStatsController,
            fixture: TennisFixture?
        ) {
            controller.adapter.setItems(
                controller.requirePresenter()
                    .buildStatRows(fixture!!, controller.activity!!)
            )
        }

        /**
         * The argument bundle is empty; all match data comes from the injected view model's
         * stream.
         */
        fun newInstance(): Controller {
            val args = Bundle()
            return TennisStatsController(args)
        }
    }
}
