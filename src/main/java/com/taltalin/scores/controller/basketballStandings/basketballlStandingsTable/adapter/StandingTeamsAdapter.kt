/*
 * Fills one row per team in a ranking table with its rank, name, logo, streak, percentage, losses
 * and wins. Rows are inflated from the team item layout and bound directly from the RankingTeam at
 * the same index, so the row order follows the list order.
 */
package com.taltalin.scores.controller.basketballStandings.basketballlStandingsTable.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.taltalin.scores.R
import com.taltalin.scores.controller.basketballStandings.RankingTeam
import kotlinx.android.synthetic.main.list_item_standing_team.view.*
import java.util.ArrayList

class StandingTeamsAdapter(private val activity: Activity, private val data: ArrayList<RankingTeam>) :
    RecyclerView.Adapter<StandingTeamsAdapter.StandingTeamViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StandingTeamViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_standing_team, parent,
                    false
                )
        return StandingTeamViewHolder(itemView)
    }


    /**
     * One row per team, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return data.count()
    }

    override fun onBindViewHolder(holder: StandingTeamViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class StandingTeamViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        fun bind(team: RankingTeam){
            itemView.txtPosition.text = team.position
            itemView.txtTeamName.text = team.teamName
            // Glide is tied to the activity, so the logo load follows its lifecycle. Loading into
            // the same ImageView replaces any pending load left over from a recycled row.
            Glide.with(activity).load(team.imageUrl).into(itemView.imgTeamLogo)
            itemView.txtStrk.text = team.streak
            itemView.txtPct.text = team.pct
            itemView.txtLose.text = team.lost
            itemView.txtWin.text = team.won
        }
    }

}
