/*
 * Renders a list of standings tables, where each row shows a table name above its own nested list
 * of teams. Each bind looks up recyclerStandingTeams in the row and gives it a new
 * LinearLayoutManager and a new RankingTeamAdapter over that table's teams. A recycled row
 * therefore shows only the table that was last bound to it.
 */
package basketball.standings

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import com.taltalin.scores.R
import com.taltalin.scores.controller.basketballStandings.RankingTable
import com.taltalin.scores.controller.basketballStandings.RankingTeam

/**
 * data may be null by its type, but getItemCount and onBindViewHolder both force it with !!. A
 * null list therefore throws as soon as the RecyclerView asks for the count.
 */
class StandingTablesAdapter(val context: Activity, val data: ArrayList<RankingTable>?): RecyclerView.Adapter<StandingTablesAdapter.TableViewHolder>(){
    inner class TableViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        fun bindTable(table: RankingTable){
            itemView.findViewById<TextView>(ViewIds.txtStandingTable).text = table.name
            itemView.findViewById<RecyclerView>(ViewIds.recyclerStandingTeams).isNestedScrollingEnabled = false
            itemView.findViewById<RecyclerView>(ViewIds.recyclerStandingTeams).layoutManager = context.let { LinearLayoutManager(it) }
            itemView.findViewById<RecyclerView>(ViewIds.recyclerStandingTeams).setHasFixedSize(true)
            // The cast needs table.teams to be an ArrayList at runtime, and any other list class
            // throws ClassCastException here.
            itemView.findViewById<RecyclerView>(ViewIds.recyclerStandingTeams).adapter = context.let { RankingTeamAdapter(it, table.teams as ArrayList<RankingTeam>) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TableViewHolder {
        return TableViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_standing_group, parent, false))
    }

    override fun getItemCount(): Int {
       return data!!.size
    }

    override fun onBindViewHolder(holder: TableViewHolder, position: Int) {
        val currentItem = data!![position]
        holder.bindTable(currentItem)
    }


}
