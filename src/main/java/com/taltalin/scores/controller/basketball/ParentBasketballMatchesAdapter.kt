/*
 * Renders the basketball screen's outer list, where each row is either a calendar picker or a
 * tournament block holding its own nested RecyclerView of matches. The presenter's transformed
 * CustomListItem list is copied in through setData, and each item's type selects the view holder.
 * Binding wires three listeners: calendar picks report a date in seconds, tournaments with
 * rankings report their id and name, and match clicks are passed down to the inner
 * BasketballMatchesAdapter.
 */
package com.taltalin.scores.controller.basketball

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
import com.taltalin.scores.ui.customListItem.BasketballTournamentWithFixtureList
import com.taltalin.scores.ui.customListItem.CustomListItem
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

/**
 * Adapter for viewing the parent recycler view
 * This recyclerview contains recyclerviews for each tournament
 * to represent the different tournaments
 *
 * Inside each recyclerview is a recyclerview with the list of matches for each tournament
 */
class ParentBasketballMatchesAdapter(
        private val context: Context,
        internal val calendarListener: ParentBasketballMatchesAdapter.OnCalendarSelectedListener,
        internal val tournamentListener: ParentBasketballMatchesAdapter.OnBasketballTournamentSelectedListener,
        private val listener: BasketballMatchesAdapter.OnBasketballMatchClickedListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own copy of the rows; setData replaces its contents instead of keeping the
     * caller's list.
     */
    private var data: ArrayList<CustomListItem> = ArrayList()

    fun setData(basketballTournamentWithFixtures: ArrayList<CustomListItem>) {
        data.clear()
        data.addAll(basketballTournamentWithFixtures)
        // A full refresh redraws every row, which also rebuilds each nested match list.
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            // tournament without results
            CustomListItem.TYPE_BASKETBALL_TOURNAMENT -> {
                BasketballTournamentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_basketball_group, parent, false))
            }

            // calendar item
            CustomListItem.TYPE_CALENDAR -> {
                CalendarViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_calendar, parent, false))
            }

            else -> {
                // Any unrecognised type falls back to the tournament layout, so its item is then
                // bound as a tournament.
                BasketballTournamentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_basketball_group, parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is BasketballTournamentViewHolder -> {
                // Items reaching the tournament holder are cast to
                // BasketballTournamentWithFixtureList, which carries the tournament and its
                // fixtures.
                val basketballTournamentWithFixtures = data[position] as BasketballTournamentWithFixtureList
                holder.bind(basketballTournamentWithFixtures)
            }
            is CalendarViewHolder -> {
                holder.bind()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class BasketballTournamentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(basketballTournament: BasketballTournamentWithFixtureList) {
            // hasRankings is asserted non-null here. Only tournaments with rankings show the
            // indicator icon and become clickable to open standings.
            if (basketballTournament.basketballTournament.hasRankings!!) {
                itemView.findViewById<AppCompatImageView>(R.id.imgLeagueAvailable).visibility = View.VISIBLE
                itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        tournamentListener.basketballTournamentSelected(
                                basketballTournament.basketballTournament.id!!,
                                basketballTournament.basketballTournament.name!!
                        )
                    }
                })
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.imgLeagueAvailable).visibility = View.GONE
                // Holders are recycled, so the listener must be cleared here, or a row reused for
                // a tournament without rankings would still open the previous tournament.
                itemView.setOnClickListener(null)
            }

            itemView.findViewById<TextView>(R.id.txtCompetition).text = basketballTournament.basketballTournament.name
            // Turning off nested scrolling lets the inner match list move with the outer list
            // instead of scrolling on its own.
            itemView.findViewById<RecyclerView>(R.id.recyclerMatches).isNestedScrollingEnabled = false
            val linearLayoutManager = LinearLayoutManager(context)
            itemView.findViewById<RecyclerView>(R.id.recyclerMatches).layoutManager = linearLayoutManager
            itemView.findViewById<RecyclerView>(R.id.recyclerMatches).setHasFixedSize(true)
            // Every bind builds a fresh layout manager and adapter from this tournament's fixtures
            // and passes the match click listener through.
            itemView.findViewById<RecyclerView>(R.id.recyclerMatches).adapter = BasketballMatchesAdapter(basketballTournament.fixtures, context, listener)
        }
    }

    inner class CalendarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind() {
            itemView.findViewById<CalendarView>(R.id.calendar).setOnDateChangeListener(object : CalendarView.OnDateChangeListener {
                override fun onSelectedDayChange(view: CalendarView?, year: Int, month: Int, dayOfMonth: Int) {
                    // CalendarView reports zero-based months, which is what GregorianCalendar
                    // expects, so they pass unchanged. The result is local midnight of the chosen
                    // day.
                    val date = GregorianCalendar(year, month, dayOfMonth)
                    // The listener receives seconds, not milliseconds; for example, 86,400,000 ms
                    // becomes 86,400.
                    calendarListener.onCalendarSelected(TimeUnit.MILLISECONDS.toSeconds(date.timeInMillis))
                }
            })
        }

    }

    /**
     * Implemented by the host to receive the picked day as epoch seconds.
     */
    interface OnCalendarSelectedListener {
        fun onCalendarSelected(selectedTime: Long)
    }

    /**
     * Called with a tournament's id and name, and only from rows whose tournament has rankings.
     */
    interface OnBasketballTournamentSelectedListener {
        fun basketballTournamentSelected(tournamentId: Long, tournamentName: String)
    }
}
