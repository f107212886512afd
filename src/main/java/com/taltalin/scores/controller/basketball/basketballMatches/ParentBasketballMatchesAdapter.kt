/*
 * Shows a list of basketball tournaments, where each row holds its own nested list of that
 * tournament's fixtures. setData replaces the whole list and redraws every row. Each bind sets the
 * tournament name and checks hasRankings: only ranked tournaments show the indicator icon and
 * become clickable, passing their id and name to tournamentListener. The inner RecyclerView gets a
 * new layout manager and a BasketballMatchesAdapter built from the fixtures, which forwards match
 * clicks to the listener given here.
 */
package com.taltalin.scores.controller.basketball.basketballMatches

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.BasketballTournamentWithFixtureList

import java.util.ArrayList

class ParentBasketballMatchesAdapter(
        private val context: Context,
        val tournamentListener: OnBasketballTournamentSelectedListener,
        private val listener: BasketballMatchesAdapter.OnBasketballMatchClickedListener
) : RecyclerView.Adapter<ParentBasketballMatchesAdapter.BasketballTournamentViewHolder>() {
    private var data = arrayListOf<BasketballTournamentWithFixtureList>()

    fun setData(
            basketballTournamentWithFixtures: ArrayList<BasketballTournamentWithFixtureList>
    ) {
        // The caller's list is kept by reference, and notifyDataSetChanged rebinds every row
        // because no per-item diff is computed.
        data = basketballTournamentWithFixtures
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketballTournamentViewHolder {
        val v = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.list_item_basketball_group, parent, false)
        return BasketballTournamentViewHolder(v)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BasketballTournamentViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class BasketballTournamentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(basketballTournament: BasketballTournamentWithFixtureList) {
            // Both branches must run on every bind because holders are recycled; without
            // setOnClickListener(null), a reused row could keep a ranked tournament's click
            // handler.
            if (basketballTournament.basketballTournament.hasRankings) {
                itemView.findViewById<AppCompatImageView>(R.id.imgLeagueAvailable).visibility = View.VISIBLE
                itemView.setOnClickListener {
                    tournamentListener.basketballTournamentSelected(basketballTournament.basketballTournament.id,
                            basketballTournament.basketballTournament.name)
                }
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.imgLeagueAvailable).visibility = View.GONE
                itemView.setOnClickListener(null)
            }
            itemView.findViewById<TextView>(R.id.txtCompetition).text = basketballTournament.basketballTournament.name
            // With nested scrolling off, the outer list scrolls as one unit and the inner match
            // list does not take the gesture.
            itemView.findViewById<RecyclerView>(R.id.recyclerMatches).isNestedScrollingEnabled = false
            val layoutManager = LinearLayoutManager(context)
            itemView.findViewById<RecyclerView>(R.id.recyclerMatches).layoutManager = layoutManager
            itemView.findViewById<RecyclerView>(R.id.recyclerMatches).setHasFixedSize(true)
            // A fresh adapter is created on each bind, so a recycled row always shows the current
            // tournament's fixtures.
            itemView.findViewById<RecyclerView>(R.id.recyclerMatches).adapter = BasketballMatchesAdapter(basketballTournament.fixtures, context, listener)
        }
    }

    interface OnBasketballTournamentSelectedListener {
        fun basketballTournamentSelected(tournamentId: Long, tournamentName: String)
    }
}
