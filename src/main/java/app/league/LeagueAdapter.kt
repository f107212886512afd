/*
 * Shows a RecyclerView list that mixes competition header rows with league rows whose checkbox
 * switches a tournament's activated flag. The caller hands over a prepared list through setItems.
 * getItemViewType reads each item's type, onCreateViewHolder picks the header or league layout
 * from it, and onBindViewHolder casts the item to the matching list item class. A checkbox change
 * writes the new state into the TournamentEntity itself and then reports that entity to the
 * LeagueSelectionListener.
 */
package app.league

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import matchstatus.setCoverageText
import com.taltalin.scores.R
import com.taltalin.scores.data.football.tournament.cache.TournamentEntity
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.FilterLeagueHeaderListItem
import com.taltalin.scores.ui.customListItem.FilterLeagueListItem
import java.util.ArrayList
import java.util.Locale

class LeagueAdapter(
    private val listener: LeagueSelectionListener,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called after the league's activated flag has already been changed in place, so the receiver
     * reads the new value from the passed entity.
     */
    interface LeagueSelectionListener {
        fun onLeagueActivationChanged(league: TournamentEntity)
    }

    /**
     * Holds the exact list passed to setItems, not a copy; every callback indexes into it by
     * adapter position.
     */
    private var items: ArrayList<CustomListItem> = arrayListOf()

    fun setItems(items: ArrayList<CustomListItem>) {
        this.items = items
        // Every row is rebound, because no diff between the old and new items is computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LeagueViewHolder -> {
                // This cast holds only while items whose type is 11 are FilterLeagueHeaderListItem
                // and all other items are FilterLeagueListItem; any other pairing throws
                // ClassCastException here or at the header cast below.
                val item = items[position] as FilterLeagueListItem
                val league = item.tournament
                    holder.bind(league)
            }
            is CompetitionViewHolder -> {
                val item = items[position] as FilterLeagueHeaderListItem
                holder.bind(item.name, item.coverage)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            // View type 11 is the competition header, everything else is a league row
            11 -> CompetitionViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_competition,
                    parent,
                    false
                )
            )
            else -> LeagueViewHolder(
                LayoutInflater.from(
                    parent.context
                ).inflate(R.layout.list_item_league, parent, false)
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    private inner class LeagueViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(league: TournamentEntity) {
            itemView.findViewById<AppCompatCheckBox>(ViewIds.cbSelectLeague).apply {
                // The listener is cleared before isChecked is set, so a recycled row's previous
                // listener does not fire and report its old league with the new league's state.
                setOnCheckedChangeListener(null)
                isChecked = league.activated
            }

            // A tap anywhere on the row flips the checkbox, which then runs the checked-change
            // listener attached below.
            itemView.setOnClickListener {
                itemView.findViewById<AppCompatCheckBox>(ViewIds.cbSelectLeague).apply {
                    isChecked = !isChecked
                }
            }

            itemView.findViewById<AppCompatCheckBox>(ViewIds.cbSelectLeague).apply {
                // The entity is changed before the listener is notified, so the object shown in
                // the list already carries the new state.
                setOnCheckedChangeListener { button, isChecked ->
                    league.activated = isChecked
                    listener.onLeagueActivationChanged(league)
                }
            }
            itemView.findViewById<TextView>(ViewIds.txtLeague).text = league.name
            // Exactly one fixture picks the singular string, and any other count, including 0,
            // picks the plural one; for example, 3 fixtures formats league_matches_count with 3.
            val leagueCountStr = if (league.fixturesCount == 1) String.format(
                Locale.getDefault(),
                context.getString(R.string.league_match_count),
                league.fixturesCount
            )
            else String.format(
                Locale.getDefault(), context.getString(R.string.league_matches_count),
                league.fixturesCount
            )
            itemView.findViewById<TextView>(ViewIds.txtMatchCount).text = leagueCountStr
        }
    }

    private inner class CompetitionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(title: String, coverage: Int) {
            itemView.findViewById<TextView>(ViewIds.txtCompetition).text = title
            // setCoverageText fills the coverage label first, and the icon visibility below is
            // derived from the text it leaves behind.
            itemView.findViewById<TextView>(ViewIds.txtCoverage)
                .setCoverageText(context, coverage, true)

            val coverageText = itemView.findViewById<TextView>(ViewIds.txtCoverage).text
            // An empty coverage text hides the coverage icon, and any text shows it.
            itemView.findViewById<AppCompatImageView>(ViewIds.viewCoverage).visibility =
                if (coverageText.isEmpty())
                    View.GONE
                else
                    View.VISIBLE

            // Header rows never show this image.
            itemView.findViewById<AppCompatImageView>(ViewIds.imgLeagueAvailable).visibility =
                View.GONE
        }
    }
}
