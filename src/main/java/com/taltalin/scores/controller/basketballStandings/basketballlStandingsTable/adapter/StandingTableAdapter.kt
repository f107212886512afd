/*
 * Renders each ranking table as one row that holds the table's name and a nested list of its
 * teams. The outer adapter inflates one group row per table. On bind, the holder sets the title
 * and gives the inner recycler a new linear layout and a StandingTeamsAdapter over that table's
 * teams. Each time a recycled row is rebound, its inner adapter is replaced with the one for the
 * new table.
 */
package com.taltalin.scores.controller.basketballStandings.basketballlStandingsTable.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltalin.scores.R
import com.taltalin.scores.controller.basketballStandings.RankingTable
import com.taltalin.scores.controller.basketballStandings.RankingTeam
import kotlinx.android.synthetic.main.list_item_standing_group.view.*
import java.util.ArrayList

class StandingTableAdapter(private val context: Activity, private val data: ArrayList<RankingTable>) :
    RecyclerView.Adapter<StandingTableAdapter.StandingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StandingViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_standing_group, parent,
                    false
                )
        return StandingViewHolder(itemView)
    }


    override fun getItemCount(): Int {
        return data.count()
    }

    override fun onBindViewHolder(holder: StandingViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class StandingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        fun bind(table: RankingTable){
            itemView.txtStandingTable.text = table.name

            // Nested scrolling is turned off so that the inner list does not scroll on its own
            // inside the outer list.
            itemView.recyclerStandingTeams.isNestedScrollingEnabled = false
            itemView.recyclerStandingTeams.layoutManager =
                LinearLayoutManager(context)
            // Fixed size tells the inner recycler that its own size does not depend on adapter
            // content changes, which lets it skip relayout for them.
            itemView.recyclerStandingTeams.setHasFixedSize(true)
            itemView.recyclerStandingTeams.adapter =
                StandingTeamsAdapter(context , table.teams as ArrayList<RankingTeam>)
        }
    }

}
