/*
 * Shows the teams of one standings table as rows of a RecyclerView list. onCreateViewHolder
 * inflates list_item_standing_team for each row, onBindViewHolder takes the RankingTeam at the
 * row's position, and TeamViewHolder copies its position, name, streak, pct, lost and won text
 * into the row. The list is read from the constructor's ArrayList on every bind, so its contents
 * must still match the size that getItemCount last reported.
 */
package basketball.standings

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import com.taltalin.scores.R
import com.taltalin.scores.controller.basketballStandings.RankingTeam
import v2.c_2

class RankingTeamAdapter(
    val activity: Activity,
    private val data: ArrayList<RankingTeam>
): RecyclerView.Adapter<RankingTeamAdapter.TeamViewHolder>(){

    inner class TeamViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        fun bindTeam(team: RankingTeam){
            itemView.findViewById<TextView>(ViewIds.txtPosition).text = team.position
            itemView.findViewById<TextView>(ViewIds.txtTeamName).text = team.teamName
            // The activity starts the c_2 chain, which is given the team's imageUrl and this row's
            // imgTeamLogo view.
            c_2.t(activity).s(team.imageUrl).x0(itemView.findViewById<AppCompatImageView>(ViewIds.imgTeamLogo))
            itemView.findViewById<TextView>(ViewIds.txtStrk).text = team.streak
            itemView.findViewById<TextView>(ViewIds.txtPct).text = team.pct
            itemView.findViewById<TextView>(ViewIds.txtLose).text = team.lost
            itemView.findViewById<TextView>(ViewIds.txtWin).text = team.won
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder {
        return TeamViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_standing_team, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RankingTeamAdapter.TeamViewHolder, position: Int) {
        val currentItem = data[position]
        holder.bindTeam(currentItem)
    }
}
