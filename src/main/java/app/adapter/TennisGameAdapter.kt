/*
 * Lists the games of a tennis match point by point, one row per game. Each row shows the two
 * player names, the game number and a serve marker picked from serverOptions. It also builds a
 * nested eight-column grid whose TennisGameScoreAdapter lists that game's point scores.
 * serverOptions value 3 is passed down as the tie-break flag, so the nested rows draw their own
 * per-point server markers.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import com.taltalin.scores.R
import com.taltalin.scores.ui.adapter.WrappableGridLayoutManager
import com.taltalin.scores.ui.customListItem.TennisGameListItem

/**
 * The list is fixed at construction; there is no setter or change notification, so updates need a
 * new adapter.
 */
class TennisGameAdapter(val data: ArrayList<TennisGameListItem>, val context: Context) :
        RecyclerView.Adapter<TennisGameAdapter.TennisGameViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TennisGameViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_point_by_point_expanded, parent, false))

    override fun onBindViewHolder(holder: TennisGameViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount() = data.size

    inner class TennisGameViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bind(tennisGame: TennisGameListItem){
            // 1 marks the home player as server and 2 the away player; any other value, including
            // 3, hides both, and INVISIBLE keeps their space so the names stay aligned.
            when (tennisGame.serverOptions) {
                1 -> {
                    itemView.findViewById<AppCompatImageView>(ViewIds.imgHomeServer).visibility = View.VISIBLE
                    itemView.findViewById<AppCompatImageView>(ViewIds.imgAwayServer).visibility = View.INVISIBLE
                }
                2 -> {
                    itemView.findViewById<AppCompatImageView>(ViewIds.imgHomeServer).visibility = View.INVISIBLE
                    itemView.findViewById<AppCompatImageView>(ViewIds.imgAwayServer).visibility = View.VISIBLE
                }
                else -> {
                    itemView.findViewById<AppCompatImageView>(ViewIds.imgHomeServer).visibility = View.INVISIBLE
                    itemView.findViewById<AppCompatImageView>(ViewIds.imgAwayServer).visibility = View.INVISIBLE
                }
            }

            itemView.findViewById<TextView>(ViewIds.txtHomePlayer).text = tennisGame.homePlayerName
            itemView.findViewById<TextView>(ViewIds.txtAwayPlayer).text = tennisGame.awayPlayerName
            itemView.findViewById<TextView>(ViewIds.txtGameNumber).text = tennisGame.gameNumber

            // A fresh eight-column layout manager and adapter are made on every bind, so a
            // recycled row never shows the previous game's points.
            val gridLayoutManager = WrappableGridLayoutManager(context, 8)
            itemView.findViewById<RecyclerView>(ViewIds.recyclerScore).layoutManager = gridLayoutManager
            // Only serverOptions 3 turns on per-point server markers in the nested grid.
            val tennisGameScore = TennisGameScoreAdapter(tennisGame.serverOptions == 3, tennisGame.scores)

            // Stops the inner grid from taking scroll gestures away from the outer list.
            itemView.findViewById<RecyclerView>(ViewIds.recyclerScore).isNestedScrollingEnabled = false
            itemView.findViewById<RecyclerView>(ViewIds.recyclerScore).adapter = tennisGameScore
        }
    }
}
