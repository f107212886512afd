/*
 * Fills the inner grid of one game's point-by-point scores, one cell per point with the home score
 * and the away score. The owning row fixes isTieBreak when it creates this adapter. That flag
 * decides whether each cell also shows a marker for who served that point.
 */
package com.taltalin.scores.controller.tennisMatch.overview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.TennisGameScoreListItem
import com.taltalin.scores.utils.Constants

import java.util.ArrayList

class TennisGameScoresAdapter(
    private val isTieBreak: Boolean,
    private val data: ArrayList<TennisGameScoreListItem>
) :
    RecyclerView.Adapter<TennisGameScoresAdapter.GameScoresViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameScoresViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_tennis_point_score, parent, false)
        return GameScoresViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: GameScoresViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
    }

    inner class GameScoresViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(gameScore: TennisGameScoreListItem) {
            itemView.findViewById<TextView>(R.id.txtHomeScore).text =
                gameScore.homeScore
            itemView.findViewById<TextView>(R.id.txtAwayScore).text =
                gameScore.awayScore
            // When this is not a tiebreak, the server icons are left alone, so they keep whatever
            // visibility the inflated layout gives them.
            if (isTieBreak) {
                // Inside a tiebreak, HOME and AWAY each show only their own icon. Any other
                // tieBreakServer value hides both icons.
                if (gameScore.tieBreakServer == Constants.tennisServerOptions.HOME) {
                    itemView.findViewById<AppCompatImageView>(R.id.viewHomeServer).visibility =
                        View.VISIBLE
                    itemView.findViewById<AppCompatImageView>(R.id.viewAwayServer).visibility =
                        View.INVISIBLE
                } else if (gameScore.tieBreakServer == Constants.tennisServerOptions.AWAY) {
                    itemView.findViewById<AppCompatImageView>(R.id.viewHomeServer).visibility =
                        View.INVISIBLE
                    itemView.findViewById<AppCompatImageView>(R.id.viewAwayServer).visibility =
                        View.VISIBLE
                } else {
                    itemView.findViewById<AppCompatImageView>(R.id.viewHomeServer).visibility =
                        View.INVISIBLE
                    itemView.findViewById<AppCompatImageView>(R.id.viewAwayServer).visibility =
                        View.INVISIBLE
                }
            }
        }
    }
}
