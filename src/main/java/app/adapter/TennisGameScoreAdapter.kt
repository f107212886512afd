/*
 * Shows the point-by-point scores of a single game as grid cells, each with a home and an away
 * score. The tie-break flag is fixed per adapter. Only when it is set does each cell show which
 * player served that point, from tieBreakServer.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.TennisGameScoreListItem

/**
 * isTieBreak cannot change after construction and data is shown as given, with no update method.
 */
class TennisGameScoreAdapter(
        val isTieBreak: Boolean,
        val data: ArrayList<TennisGameScoreListItem>) : RecyclerView.Adapter<TennisGameScoreAdapter.TennisGameScoreViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TennisGameScoreViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_tennis_point_score, parent, false))

    override fun onBindViewHolder(holder: TennisGameScoreViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount() = data.size

    inner class TennisGameScoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Scores are shown as given, with no formatting.
         */
        fun bind(gameScore: TennisGameScoreListItem) {
            itemView.findViewById<TextView>(ViewIds.txtHomeScore).text = gameScore.homeScore
            itemView.findViewById<TextView>(ViewIds.txtAwayScore).text = gameScore.awayScore
            // Without a tie-break this adapter never touches the server markers, so they keep the
            // visibility set in the inflated layout.
            if (isTieBreak){
                // 1 shows the home marker and 2 the away marker; any other value hides both,
                // keeping their space.
                when (gameScore.tieBreakServer) {
                    1 -> {
                        itemView.findViewById<AppCompatImageView>(ViewIds.viewHomeServer).visibility = View.VISIBLE
                        itemView.findViewById<AppCompatImageView>(ViewIds.viewAwayServer).visibility = View.INVISIBLE
                    }
                    2 -> {
                        itemView.findViewById<AppCompatImageView>(ViewIds.viewHomeServer).visibility = View.INVISIBLE
                        itemView.findViewById<AppCompatImageView>(ViewIds.viewAwayServer).visibility = View.VISIBLE
                    }
                    else -> {
                        itemView.findViewById<AppCompatImageView>(ViewIds.viewHomeServer).visibility = View.INVISIBLE
                        itemView.findViewById<AppCompatImageView>(ViewIds.viewAwayServer).visibility = View.INVISIBLE
                    }
                }
            }
        }
    }
}
