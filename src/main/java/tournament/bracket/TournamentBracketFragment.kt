/*
 * A Conductor controller that shows bracket matches in a single-column RecyclerView. newInstance
 * stores the match list in the args bundle, and onViewBound reads it back to build the adapter.
 * The injected presenter is handed to the adapter as its listener, so injection must be done
 * before the view is bound.
 */
package tournament.bracket

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseController
import app.base.BasePresenter
import app.ids.ViewIds
import com.bluelinelabs.conductor.Controller
import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.TournamentTreeListItem
import javax.inject.Inject

class TournamentBracketFragment(bundle: Bundle) : BaseController(bundle) {

    private lateinit var itemView: View

    @Inject
    lateinit var viewModel: TournamentBracketViewModel

    @Inject
    lateinit var presenter: TournamentBracketPresenter

    override fun onViewBound(view: View) {
        itemView = view
        val tournamentTreeItems = bracketMatches
        // The !! throws if the args lack the list, so the controller must be created through
        // newInstance.
        setupRecycler(tournamentTreeItems!!)
    }

    private fun setupRecycler(tournamentTree: ArrayList<TournamentTreeListItem>) {
        // A span count of 1 gives one row per line, laid out like a vertical list.
        val recyclerLayoutManager = GridLayoutManager(activity?.applicationContext, 1)
        itemView.findViewById<RecyclerView>(ViewIds.recyclerTournamentBracket).layoutManager = recyclerLayoutManager
        itemView.findViewById<RecyclerView>(ViewIds.recyclerTournamentBracket).adapter = TournamentBracketAdapter(activity!!, presenter, tournamentTree)
    }

    override fun getLayoutId(): Int = R.layout.layout_tournament_bracket

    override fun getScreenName(): String = this::class.java.simpleName

    override fun createPresenter(): BasePresenter? {
        return presenter
    }

    /**
     * The key must match the one written in newInstance.
     */
    private val bracketMatches: ArrayList<TournamentTreeListItem>?
        get() = args.getParcelableArrayList("BRACKET_MATCHES")

    companion object {
        fun newInstance(bracketMatches: ArrayList<TournamentTreeListItem>): Controller {
            val args = Bundle()
            args.putParcelableArrayList("BRACKET_MATCHES", bracketMatches)
            return TournamentBracketFragment(args)
        }
    }
}
