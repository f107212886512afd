/*
 * Shows a vertical list that mixes a date-picker row with tournament rows, and each tournament row
 * holds its own nested list of matches driven by TennisMatchesAdapter. setData replaces the items,
 * and each item's type picks both the layout in onCreateViewHolder and the bind path in
 * onBindViewHolder. A tournament row responds to clicks only when its tournament has a cup tree,
 * passing id and name to the listener. A date picked on the calendar row is turned into epoch
 * seconds and passed to calendarListener.
 */
package com.taltalin.scores.controller.tennis

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taltalin.scores.R
import com.taltalin.scores.controller.football.ParentMatchAdapter
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.TennisTournamentWithFixturesListItem

import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

class ParentTennisMatchesAdapter(private val context: Context,
                                 val calendarListener: ParentMatchAdapter.OnCalendarSelectedListener,
                                 val tennisTournamentSelectedListener: OnTennisTournamentSelectedListener,
                                 private val matchSelectedListener: TennisMatchesAdapter.OnTennisMatchSelectedListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this list; setData copies entries into it, so later changes to the caller's
     * list are not seen until setData runs again.
     */
    private var data: ArrayList<CustomListItem> = ArrayList()

    /**
     * Clears and refills, then refreshes the whole list with no diffing, so every visible row is
     * rebound.
     */
    fun setData(tennisTournamentsWithFixtures: ArrayList<CustomListItem>) {
        data.clear()
        data.addAll(tennisTournamentsWithFixtures)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 25: calendar row, 26: tournament with its fixtures
        return when (viewType) {
            CustomListItem.TYPE_CALENDAR -> {
                CalendarViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_calendar, parent, false))
            }
            CustomListItem.TYPE_TENNIS_TOURNAMENT -> {
                TennisTournamentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_tennis_fixture_group, parent, false))
            }
            else -> TennisTournamentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_league_group, parent, false))
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TennisTournamentViewHolder) {
            // Assumes every item whose view type is not the calendar type is a
            // TennisTournamentWithFixturesListItem; any other item type would throw
            // ClassCastException here.
            val tennisTournament = data[position] as TennisTournamentWithFixturesListItem
            holder.bind(tennisTournament)
        } else if (holder is CalendarViewHolder) {
            holder.bind()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }


    inner class TennisTournamentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(tennisTournament: TennisTournamentWithFixturesListItem) {
            // Both branches set the icon and the click listener because holders are recycled;
            // otherwise a reused row would keep the previous tournament's icon and click handler.
            if (tennisTournament.tennisTournament?.hasCupTree == true) {
                itemView.findViewById<AppCompatImageView>(R.id.imgLeagueAvailable).visibility = View.VISIBLE
                itemView.setOnClickListener {
                    // The !! relies on the hasCupTree check above having seen a non-null
                    // tournament; a null name is sent as an empty string.
                    tennisTournamentSelectedListener.tennisTournamentSelected(tennisTournament.tennisTournament!!.id, tennisTournament.tennisTournament!!.name
                            ?: "")
                }
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.imgLeagueAvailable).visibility = View.GONE
                itemView.setOnClickListener(null)
            }

            itemView.findViewById<TextView>(R.id.txtCompetition).text = tennisTournament.tennisTournament?.name

            // Nested scrolling is off so that the outer list does the scrolling; a new layout
            // manager and adapter are attached on every bind.
            itemView.findViewById<RecyclerView>(R.id.recyclerMatches).isNestedScrollingEnabled = false
            val linearLayoutManager = LinearLayoutManager(context)
            itemView.findViewById<RecyclerView>(R.id.recyclerMatches).layoutManager = linearLayoutManager
            itemView.findViewById<RecyclerView>(R.id.recyclerMatches).setHasFixedSize(true)

            val adapter = TennisMatchesAdapter(tennisTournament.fixtures, context, matchSelectedListener)
            itemView.findViewById<RecyclerView>(R.id.recyclerMatches).adapter = adapter
        }
    }

    inner class CalendarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind() {
            // CalendarView and GregorianCalendar both count months from zero, so month passes
            // straight through; the date is local midnight, and toSeconds truncates, so 86,400,000
            // ms becomes 86,400.
            itemView.findViewById<CalendarView>(R.id.calendar).setOnDateChangeListener { _, year, month, dayOfMonth ->
                val selectedTime = GregorianCalendar(year, month, dayOfMonth)
                calendarListener.onCalendarSelected(TimeUnit.MILLISECONDS.toSeconds(selectedTime.timeInMillis))
            }
        }
    }

    /**
     * Fired only from tournament rows whose tournament has a cup tree.
     */
    interface OnTennisTournamentSelectedListener {
        fun tennisTournamentSelected(tournamentId: Long, tournamentName: String)
    }

    /**
     * Same shape as ParentMatchAdapter's listener, which is the type the constructor actually
     * takes.
     */
    interface OnCalendarSelectedListener {
        fun onCalendarSelected(selectedTime: Long)
    }
}
