/*
 * RecyclerView adapter for a league filter list that mixes competition header rows with checkable
 * league rows. setData replaces the whole list. getItemViewType returns each item's own type.
 * Headers get the competition layout, and every other type gets the league layout.
 * onBindViewHolder casts each item to the list item class that matches its holder. Checking a
 * league writes activated onto that TournamentEntity and then reports the league to the listener.
 */
package com.taltalin.scores.controller.leagueFilter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.taltalin.scores.R
import com.taltalin.scores.data.football.tournament.cache.TournamentEntity
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.FilterLeagueHeaderListItem
import com.taltalin.scores.ui.customListItem.FilterLeagueListItem
import com.taltalin.scores.utils.setRoundCoverageText
import java.util.Locale

class LeagueFilterAdapter constructor(
    val listener: OnLeagueFilterSelectedListener,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var data: ArrayList<CustomListItem> =
        ArrayList()

    /**
     * The caller's list is kept by reference, so later edits to it are not drawn until another
     * notify call.
     */
    fun setData(listItems: ArrayList<CustomListItem>) {
        data = listItems;
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            CustomListItem.TYPE_FILTER_LEAGUE_HEADER -> {
                CompetitionHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.list_item_competition,
                        parent,
                        false
                    )
                )
            }
            else -> {
                LeaguesViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.list_item_league,
                        parent,
                        false
                    )
                )
            }
        }

    /**
     * Any non-header type gets a LeaguesViewHolder, so each such item must be a
     * FilterLeagueListItem, or the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LeaguesViewHolder -> holder.bind((data[position] as FilterLeagueListItem).tournament)
            is CompetitionHolder -> holder.bind(
                (data[position] as FilterLeagueHeaderListItem).name,
                (data[position] as FilterLeagueHeaderListItem).coverage
            )
        }

    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    inner class LeaguesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(league: TournamentEntity) {
            // Removing the old listener first means that restoring a recycled row's checked state
            // does not fire onLeagueFiltered for the previous or the new league.
            itemView.findViewById<AppCompatCheckBox>(R.id.cbSelectLeague).setOnCheckedChangeListener(null)
            itemView.findViewById<AppCompatCheckBox>(R.id.cbSelectLeague).isChecked = league.activated

            // A tap anywhere on the row flips the checkbox, which then goes through the
            // checked-change listener below.
            itemView.setOnClickListener {
                itemView.findViewById<AppCompatCheckBox>(R.id.cbSelectLeague).isChecked =
                    !itemView.findViewById<AppCompatCheckBox>(R.id.cbSelectLeague).isChecked
            }
            // The new state is stored on the entity itself, so a later rebind of this row shows
            // it.
            itemView.findViewById<AppCompatCheckBox>(R.id.cbSelectLeague).setOnCheckedChangeListener { _, value ->
                league.activated = value
                listener.onLeagueFiltered(league)
            }

            itemView.findViewById<TextView>(R.id.txtLeague).text = league.name

            // Any count except exactly 1 uses the plural string, so 0 and 5 both format
            // league_matches_count and only 1 uses league_match_count.
            val suffix = if (league.fixturesCount != 1) {
                String.format(
                    Locale.getDefault(),
                    context.getString(R.string.league_matches_count),
                    league.fixturesCount
                )
            } else {
                String.format(
                    Locale.getDefault(),
                    context.getString(R.string.league_match_count),
                    league.fixturesCount
                )
            }
            itemView.findViewById<TextView>(R.id.txtMatchCount).text = suffix
        }
    }

    inner class CompetitionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(title: String, coverage: Int) {
            itemView.findViewById<TextView>(R.id.txtCompetition).text = title
            itemView.findViewById<TextView>(R.id.txtCoverage).setRoundCoverageText(context, coverage, true)
            // The coverage icon is hidden when setRoundCoverageText left the text empty, and shown
            // otherwise.
            if (itemView.findViewById<TextView>(R.id.txtCoverage).text.isEmpty()) itemView.findViewById<AppCompatImageView>(R.id.viewCoverage).visibility =
                View.GONE else itemView.findViewById<AppCompatImageView>(R.id.viewCoverage).visibility = View.VISIBLE
            // The availability icon is hidden on every header row in this list.
            itemView.findViewById<AppCompatImageView>(R.id.imgLeagueAvailable).visibility = View.GONE
        }
    }

    /**
     * Called on each checkbox change, after league.activated already holds the new value.
     */
    interface OnLeagueFilterSelectedListener {
        fun onLeagueFiltered(league: TournamentEntity)
    }
}
