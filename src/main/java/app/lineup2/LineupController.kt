/*
 * Shows a match's lineups on a pitch, its substitutions and both benches, all built from a Match
 * stored in the controller's arguments. On view binding the kit colors are set first, the
 * substitution list is prepared, each side's formation is parsed and passed to the presenter, and
 * the benches are filled directly. Presenter results come back through three view-model relays
 * subscribed in getAdditionalDisposables. Each lineup emission rebuilds that side's pitch adapter
 * using the lineup size stored during bindFormations, so formations must be bound before a lineup
 * arrives.
 */
package app.lineup2

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseController
import app.base.BasePresenter
import com.taltalin.scores.R
import com.taltalin.scores.data.football.match.cache.Lineup
import com.taltalin.scores.data.football.match.cache.Match
import com.taltalin.scores.ui.customListItem.LineupFormationListItem
import app.ids.ViewIds
import javax.inject.Inject

class LineupController(bundle: Bundle) : BaseController(bundle) {

    @Inject
    lateinit var presenter: LineupPresenter

    @Inject
    lateinit var viewModel: LineupViewModel

    /**
     * Created in bindSubs; showSubs uses it, so a substitution emission before bindSubs would
     * throw because the property is still uninitialized.
     */
    lateinit var subsAdapter: SubstitutionAdapter
    lateinit var homeLineupAdapter: LineupAdapter
    lateinit var awayLineupAdapter: LineupAdapter

    lateinit var itemView: View

    /**
     * Size of the parsed home formation, set in bindFormations and later passed to the pitch
     * adapter when the home lineup arrives.
     */
    var homeLineupSize = 0
    var awayLineupSize = 0

    /**
     * The order matters: every adapter reads the kit and stripe colors with !!, so updateKitColors
     * must run before any bind call, and bindSubs must create the adapter before substitutions
     * start loading.
     */
    override fun onViewBound(view: View) {
        itemView = view

        val match = this.match
        viewModel.updateKitColors(match)

        bindSubs(match)
        presenter.loadSubstitutions(match)
        bindFormations(match)

        bindHomeBench(match)
        bindAwayBench(match)
    }

    override fun getAdditionalDisposables(): Array<cf.b_2>? {
        return arrayOf(
            viewModel.substitutionsRelay
                .observeOn(bf.a_2.a())
                .subscribe { this.showSubs(it) },
            viewModel.homeLineupRelay
                .observeOn(bf.a_2.a())
                .subscribe { this.showHomeLineup(it) },
            viewModel.awayLineupRelay
                .observeOn(bf.a_2.a())
                .subscribe { this.showAwayLineup(it) }
        )

    }

    /**
     * Reads both formation strings, labels them, parses them and asks the presenter to build each
     * side's pitch lineup.
     */
    fun bindFormations(match: Match) {
        bindTeamNames(match)

        var homeFormation = match.match?.formationHome
        var awayFormation = match.match?.formationAway

        // Without a known formation the lineup is shown as probable, laid out as 4-4-2
        if (homeFormation != null && !homeFormation.isEmpty()) {
            itemView.findViewById<TextView>(ViewIds.txtHomeFormation).text = homeFormation
        } else {
            itemView.findViewById<TextView>(ViewIds.txtHomeFormation).text = activity?.getString(R.string.probable_lineup)
            homeFormation = "4-4-2"
        }
        if (awayFormation != null && !awayFormation.isEmpty()) {
            itemView.findViewById<TextView>(ViewIds.txtAwayFormation).text = awayFormation
        } else {
            itemView.findViewById<TextView>(ViewIds.txtAwayFormation).text = activity?.getString(R.string.probable_lineup)
            awayFormation = "4-4-2"
        }

        val lineupHelper = presenter.getLineupHelper()

        // The parse result is asserted non-null, so a formation the helper cannot parse throws
        // here.
        val homeFormationParsed = lineupHelper.parseFormation(homeFormation)
        // The second argument is true in home calls and false in away calls; the third is true
        // only in the bench methods. The cast throws if the helper returns a list that is not an
        // ArrayList.
        val homeTeamLineup = lineupHelper.filterLineup(
            match.lineup ?: ArrayList(),
            true,
            false
        ) as ArrayList<Lineup>

        homeLineupSize = homeFormationParsed!!.size

        // The final true marks this as the home side.
        presenter.loadLineup(homeFormationParsed, homeTeamLineup, match.matchEvents, true)


        val awayFormationParsed = lineupHelper.parseFormation(awayFormation)
        val awayLineup = lineupHelper.filterLineup(
            match.lineup ?: ArrayList(),
            false,
            false
        ) as ArrayList<Lineup>
        awayLineupSize = awayFormationParsed!!.size

        // The away side is drawn from the opposite end of the pitch
        presenter.loadLineup(
            awayFormationParsed.reversed(),
            ArrayList(awayLineup.reversed()),
            match.matchEvents,
            false
        )
    }

    /**
     * Fills the away bench in a one-span horizontal grid, so all substitutes sit in a single row
     * that scrolls sideways.
     */
    fun bindAwayBench(match: Match) {
        // Uses the first team entry. The text is empty only when awayTeam is null; an empty
        // collection makes next() throw.
        itemView.findViewById<TextView>(ViewIds.txtAwaySubTeam)
            .text = match.awayTeam?.iterator()?.next()?.teamName ?: ""

        val layoutManager = GridLayoutManager(
            activity?.applicationContext,
            1,
            GridLayoutManager.HORIZONTAL,
            false
        )
        itemView.findViewById<RecyclerView>(ViewIds.recyclerAwayBench)
            .layoutManager = layoutManager

        itemView.findViewById<RecyclerView>(ViewIds.recyclerAwayBench).adapter = BenchAdapter(
            ArrayList(
                presenter.getLineupHelper().filterLineup(
                    match.lineup ?: ArrayList(),
                    false,
                    true
                )
            ),
            viewModel.awayKitColor.value!!,
            viewModel.awayStripeColor.value!!
        )

    }

    /**
     * Builds a new away pitch adapter each time an away lineup arrives.
     */
    fun bindAwayLineup(lineupWithFormationSize: ArrayList<LineupFormationListItem>) {
        // The pitch height is read at call time, so it is 0 if the pitch has not been laid out
        // yet.
        val frameLayoutHeight =
            itemView.findViewById<View>(ViewIds.layoutPitch).height

        awayLineupAdapter = LineupAdapter(
            activity!!,
            awayLineupSize,
            frameLayoutHeight,
            viewModel.awayKitColor.value!!,
            viewModel.awayStripeColor.value!!
        )

        // The grid has 100 spans, and each item's lineupListItemWidth is its span count; for
        // example, four players of width 25 fill one line, and a fifth wraps to the next line.
        val layoutManager = GridLayoutManager(activity!!, 100)
        layoutManager.spanSizeLookup = AwaySpanLookup(lineupWithFormationSize)
        itemView.findViewById<RecyclerView>(ViewIds.recyclerAwayLineup)
            .isNestedScrollingEnabled = false
        itemView.findViewById<RecyclerView>(ViewIds.recyclerAwayLineup)
            .layoutManager = layoutManager
        itemView.findViewById<RecyclerView>(ViewIds.recyclerAwayLineup).adapter =
            awayLineupAdapter
    }

    /**
     * Same as bindAwayBench, but uses the home team name, home-side bench players and home colors.
     */
    fun bindHomeBench(match: Match) {
        itemView.findViewById<TextView>(ViewIds.txtHomeSubTeam)
            .text = match.homeTeam?.iterator()?.next()?.teamName ?: ""

        val layoutManager = GridLayoutManager(
            activity?.applicationContext,
            1,
            GridLayoutManager.HORIZONTAL,
            false
        )

        itemView.findViewById<RecyclerView>(ViewIds.recyclerHomeBench)
            .layoutManager = layoutManager

        itemView.findViewById<RecyclerView>(ViewIds.recyclerHomeBench).adapter = BenchAdapter(
            ArrayList(
                presenter.getLineupHelper().filterLineup(
                    match.lineup ?: ArrayList(),
                    true,
                    true
                )
            ),
            viewModel.homeKitColor.value!!,
            viewModel.homeStripeColor.value!!
        )

    }

    fun bindHomeLineup(lineupWithFormationSize: ArrayList<LineupFormationListItem>) {
        val frameLayoutHeight =
            itemView.findViewById<View>(ViewIds.layoutPitch).height

        homeLineupAdapter = LineupAdapter(
            activity!!,
            homeLineupSize,
            frameLayoutHeight,
            viewModel.homeKitColor.value!!,
            viewModel.homeStripeColor.value!!
        )

        val layoutManager = GridLayoutManager(activity!!, 100)
        layoutManager.spanSizeLookup = HomeSpanLookup(lineupWithFormationSize)
        itemView.findViewById<RecyclerView>(ViewIds.recyclerHomeLineup)
            .isNestedScrollingEnabled = false
        itemView.findViewById<RecyclerView>(ViewIds.recyclerHomeLineup)
            .layoutManager = layoutManager
        itemView.findViewById<RecyclerView>(ViewIds.recyclerHomeLineup).adapter =
            homeLineupAdapter
    }

    /**
     * Gives the substitution adapter both sides' colors so each entry can be drawn in its team's
     * kit.
     */
    fun bindSubs(match: Match) {
        itemView.findViewById<RecyclerView>(ViewIds.recyclerSubs).layoutManager = LinearLayoutManager(activity!!)
        subsAdapter = SubstitutionAdapter(
            activity!!,
            viewModel.homeKitColor.value!!,
            viewModel.awayKitColor.value!!,
            viewModel.homeStripeColor.value!!,
            viewModel.awayStripeColor.value!!
        )
        itemView.findViewById<RecyclerView>(ViewIds.recyclerSubs).adapter = subsAdapter
    }

    /**
     * Each name comes from the first team entry and falls back to empty text when the team is
     * null.
     */
    fun bindTeamNames(match: Match) {
        itemView.findViewById<TextView>(ViewIds.txtHomeTeam).text =
            match.homeTeam?.iterator()?.next()?.teamName ?: ""
        itemView.findViewById<TextView>(ViewIds.txtAwayTeam).text =
            match.awayTeam?.iterator()?.next()?.teamName ?: ""
    }

    /**
     * An empty list hides the title and the list without clearing the adapter's earlier data.
     */
    private fun showSubs(list: ArrayList<LineupFormationListItem>) {
        if (list.isNotEmpty()) {
            itemView.findViewById<TextView>(ViewIds.txtSubsTitle).visibility = View.VISIBLE
            itemView.findViewById<RecyclerView>(ViewIds.recyclerSubs).visibility = View.VISIBLE
            subsAdapter.setSubstitutions(list)
        } else {
            itemView.findViewById<TextView>(ViewIds.txtSubsTitle).visibility = View.GONE
            itemView.findViewById<RecyclerView>(ViewIds.recyclerSubs).visibility = View.GONE
        }
    }

    /**
     * A fresh adapter is created before setLineup, so the data always goes to the adapter that is
     * currently attached.
     */
    private fun showHomeLineup(list: ArrayList<LineupFormationListItem>) {
        bindHomeLineup(list)
        homeLineupAdapter.setLineup(list)
    }

    private fun showAwayLineup(list: ArrayList<LineupFormationListItem>) {
        bindAwayLineup(list)
        awayLineupAdapter.setLineup(list)
    }

    /**
     * Reports the runtime class's simple name.
     */
    override val screenName: String
        get() = this.javaClass.simpleName

    override fun getLayoutId(): Int {
        return R.layout.layout_lineup
    }

    /**
     * Returns the injected presenter, so injection must have happened before the base class calls
     * this.
     */
    override fun createPresenter(): BasePresenter {
        return presenter
    }

    /**
     * Gives each grid position the width stored on its item. It receives the same list that is
     * passed to the adapter, so positions line up; any position past the list's end throws.
     */
    class HomeSpanLookup(private val list: ArrayList<LineupFormationListItem>) :
        GridLayoutManager.SpanSizeLookup() {

        override fun getSpanSize(position: Int): Int {
            return list[position].lineupListItemWidth
        }
    }

    class AwaySpanLookup(private val list: ArrayList<LineupFormationListItem>) :
        GridLayoutManager.SpanSizeLookup() {

        override fun getSpanSize(position: Int): Int {
            return list[position].lineupListItemWidth
        }
    }

    companion object {

        /**
         * Stores the match under "MATCH", the key that the match getter reads back.
         */
        fun newInstance(match: Match): com.bluelinelabs.conductor.b_2 {
            val bundle = Bundle()
            bundle.putParcelable("MATCH", match)

            return LineupController(bundle)
        }
    }

    /**
     * Re-reads the argument on every access; if the entry is missing, the cast to Match throws.
     */
    val match: Match
        get() = args.getParcelable<Parcelable>("MATCH") as Match

}
