/*
 * Displays tennis tournaments as a vertical list in which each row shows a tournament name above
 * its own nested list of matches. The host supplies rows through setData, which replaces the whole
 * list and redraws every row. Binding a row creates a new TennisMatchesAdapter for that
 * tournament's fixtures and passes the match listener down to it. Only rows whose tournament has a
 * cup tree respond to taps, reporting the tournament id and name.
 */
package com.taltalin.scores.controller.tennis.tennisMatches

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.TennisTournamentWithFixturesListItem

class ParentTennisMatchesAdapter(private val context: Context, val tennisTournamentSelectedListener: OnTennisTournamentSelectedListener, private val matchSelectedListener: TennisMatchesAdapter.OnTennisMatchSelectedListener): RecyclerView.Adapter<ParentTennisMatchesAdapter.TennisTournamentViewHolder>(){


    /**
     * Starts empty, so the list shows zero rows until setData is called.
     */
    private var data =ArrayList<TennisTournamentWithFixturesListItem>()

    fun setData(tennisTournamentsWithFixtures: ArrayList<TennisTournamentWithFixturesListItem>) {
        // Keeps the caller's list itself rather than a copy.
        data = tennisTournamentsWithFixtures
        // Redraws all rows, since no per-item difference is computed.
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TennisTournamentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_tennis_fixture_group,parent,false)
        val holder = TennisTournamentViewHolder(view)
        return holder
    }

    override fun getItemCount()= data.size

    override fun onBindViewHolder(holder: TennisTournamentViewHolder, position: Int) {
        val tournament = data[position]
        holder.bind(tournament)
    }

    inner class TennisTournamentViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        fun bind(tennisTournament: TennisTournamentWithFixturesListItem){

            // The safe call plus == true treats a null tournament or a null hasCupTree as having
            // no cup tree.
            if(tennisTournament.tennisTournament?.hasCupTree == true){
                itemView.findViewById<AppCompatImageView>(R.id.imgLeagueAvailable).visibility = View.VISIBLE

                itemView.setOnClickListener {

                    // A null tournament name is reported as an empty string.
                    tennisTournamentSelectedListener.tennisTournamentSelected(tennisTournament.tennisTournament.id,tennisTournament.tennisTournament.name?:"")


                }
            }else{
                itemView.findViewById<AppCompatImageView>(R.id.imgLeagueAvailable).visibility = View.GONE

                // Clears any click listener left from an earlier bind, because a recycled holder
                // would otherwise keep it.
                itemView.setOnClickListener(null)
            }

            itemView.findViewById<TextView>(R.id.txtCompetition).text =tennisTournament.tennisTournament?.name

            // Turned off so the inner match list does not scroll on its own inside the outer list.
            itemView.findViewById<RecyclerView>(R.id.recyclerMatches).isNestedScrollingEnabled=false

            val linearLayoutManager = LinearLayoutManager(context)
            itemView.findViewById<RecyclerView>(R.id.recyclerMatches).layoutManager =linearLayoutManager
            itemView.findViewById<RecyclerView>(R.id.recyclerMatches).setHasFixedSize(true)

            // The inner list is rebuilt from scratch every time a row is bound or rebound.
            itemView.findViewById<RecyclerView>(R.id.recyclerMatches).adapter = TennisMatchesAdapter(tennisTournament.fixtures,context,matchSelectedListener)
        }
    }


     interface OnTennisTournamentSelectedListener{
        fun tennisTournamentSelected(tournamentId: Long, tournamentName: String)
    }
}
