/*
 * Lists the games of a tennis match point by point, with one row per game. Each row shows the two
 * player names, the game number and a server marker. It also holds a nested list of that game's
 * point scores. The row list is fixed when the adapter is built, since there is no setter. Each
 * bind creates a fresh TennisGameScoresAdapter for the inner list, and tells it whether the game
 * is a tiebreak.
 */
package com.taltalin.scores.controller.tennisMatch.overview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.taltalin.scores.R
import com.taltalin.scores.ui.adapter.WrappableGridLayoutManager
import com.taltalin.scores.ui.customListItem.TennisGameListItem
import com.taltalin.scores.utils.Constants

import java.util.ArrayList

class TennisGameAdapter(
    private val data: ArrayList<TennisGameListItem>,
    private val context: Context
) :
    RecyclerView.Adapter<TennisGameAdapter.TennisGameViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TennisGameViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_point_by_point_expanded, parent, false)
        return TennisGameViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: TennisGameViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
    }

    inner class TennisGameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(tennisGame: TennisGameListItem) {
            // At most one server icon is shown. HOME shows the home icon and AWAY shows the away
            // icon. Any other value, including TIEBREAK, hides both, because in a tiebreak the
            // server changes within the game and is marked per point by the inner adapter instead.
            when (tennisGame.serverOptions) {
                Constants.tennisServerOptions.HOME -> {
                    itemView.findViewById<AppCompatImageView>(R.id.imgHomeServer).visibility =
                        View.VISIBLE
                    itemView.findViewById<AppCompatImageView>(R.id.imgAwayServer).visibility =
                        View.INVISIBLE
                }
                Constants.tennisServerOptions.AWAY -> {
                    itemView.findViewById<AppCompatImageView>(R.id.imgHomeServer).visibility =
                        View.INVISIBLE
                    itemView.findViewById<AppCompatImageView>(R.id.imgAwayServer).visibility =
                        View.VISIBLE
                }
                else -> {
                    itemView.findViewById<AppCompatImageView>(R.id.imgHomeServer).visibility =
                        View.INVISIBLE
                    itemView.findViewById<AppCompatImageView>(R.id.imgAwayServer).visibility =
                        View.INVISIBLE
                }
            }
            itemView.findViewById<TextView>(R.id.txtHomePlayer).text =
                tennisGame.homePlayerName
            itemView.findViewById<TextView>(R.id.txtAwayPlayer).text =
                tennisGame.awayPlayerName
            itemView.findViewById<TextView>(R.id.txtGameNumber).text =
                tennisGame.gameNumber

            // A new layout manager and adapter are built on every bind. This way a recycled row
            // never keeps the previous game's scores or manager, at the cost of allocating both
            // each time the row is shown.
            val manager = WrappableGridLayoutManager(context, 8)
            itemView.findViewById<RecyclerView>(R.id.recyclerScore).layoutManager = manager
            // The tiebreak flag comes only from serverOptions being TIEBREAK. Only in that case
            // does the inner adapter set per-point server icons.
            val adapter =
                TennisGameScoresAdapter(
                    tennisGame.serverOptions == Constants.tennisServerOptions.TIEBREAK,
                    tennisGame.scores
                )
            // Turning nested scrolling off stops the inner score grid from scrolling by itself, so
            // scroll gestures go to the outer list.
            itemView.findViewById<RecyclerView>(R.id.recyclerScore).isNestedScrollingEnabled =
                false
            itemView.findViewById<RecyclerView>(R.id.recyclerScore).adapter = adapter
        }
    }
}
