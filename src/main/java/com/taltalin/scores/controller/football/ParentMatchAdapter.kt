/*
 * Renders the football list as league groups, each holding a nested match list, plus an optional
 * calendar row. setData replaces the items and the shared view pool, and each item's type picks a
 * calendar or league-group holder. League holders fill the header, wire the league-table click and
 * build a ChildMatchAdapter for the inner list. The calendar holder forwards a chosen day to
 * calendarListener as epoch seconds.
 */
package com.taltalin.scores.controller.football

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.FixtureListItem
import com.taltalin.scores.utils.image.ImageHelper

import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class ParentMatchAdapter(
    private val leagueListener: OnLeagueSelectedListener,
    internal val calendarListener: OnCalendarSelectedListener?,
    private val matchSelectedListener: ChildMatchAdapter.OnMatchSelectedListener,
    private val context: Activity,
    private val imageHelper: ImageHelper,
    private val showDateLabel: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data: ArrayList<CustomListItem> = ArrayList()

    /**
     * Shared by every nested match list so inner rows can be reused across groups. It is read only
     * in bind, which never runs before setData because the list is empty until then.
     */
    private lateinit var viewPool: RecyclerView.RecycledViewPool

    fun setData(listItems: ArrayList<CustomListItem>) {

        this.data.clear()
        this.data.addAll(listItems)
        // A fresh pool for each data set, so nested lists bound after this call reuse rows only
        // from this pool.
        viewPool = RecyclerView.RecycledViewPool()

        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int) = data[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            // calendar row
            CustomListItem.TYPE_CALENDAR -> CalendarViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_calendar, parent, false)
            )
            else -> ParentMatchViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_league_group, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ParentMatchViewHolder) {
            // Any type other than TYPE_CALENDAR gets this holder, so every such item must be a
            // FixtureListItem or the cast throws.
            val item = data[position] as FixtureListItem
            holder.bind(item, leagueListener, matchSelectedListener)
        } else if (holder is CalendarViewHolder) {
            holder.bind()
        }
    }

    inner class ParentMatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(
            fixture: FixtureListItem,
            listener: OnLeagueSelectedListener,
            matchSelectedListener: ChildMatchAdapter.OnMatchSelectedListener
        ) {

            itemView.findViewById<TextView>(R.id.txtCompetition).text =
                String.format(Locale.getDefault(),
                    context.getString(R.string.full_league_name),
                    fixture.tournamentEntity.categoryName ?: "",
                    fixture.tournamentEntity.name ?: ""
                )

            Glide.with(context)
                .load(imageHelper.getImageForCountry(context, fixture.tournamentEntity.categoryName ?: ""))
                .into(itemView.findViewById<AppCompatImageView>(R.id.viewCoverage))

            if (fixture.tournamentEntity.hasLeagueTables) {
                itemView.findViewById<AppCompatImageView>(R.id.imgLeagueAvailable).visibility = View.VISIBLE

                itemView.findViewById<ConstraintLayout>(R.id.headerRow).setOnClickListener {
                    listener.onLeagueSelected(fixture.tournamentEntity.seasonId, fixture.tournamentEntity.tournamentId)
                }
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.imgLeagueAvailable).visibility = View.GONE
                // Holders are recycled, so the click must be cleared here; otherwise a row reused
                // from a league with tables would still open that league's table.
                itemView.findViewById<ConstraintLayout>(R.id.headerRow).setOnClickListener(null)
            }

            with(itemView.findViewById<RecyclerView>(R.id.recyclerMatches)) {
                // A new layout manager and a new ChildMatchAdapter are built on every bind, and a
                // missing coverage is passed on as -1.
                layoutManager = LinearLayoutManager(this@ParentMatchAdapter.context)
                this.setHasFixedSize(true)
                this.setRecycledViewPool(viewPool)
                adapter = ChildMatchAdapter(
                    fixture.fixtures, fixture.tournamentEntity.coverage ?: -1,
                    this@ParentMatchAdapter.context, matchSelectedListener, showDateLabel
                )
            }
        }
    }

    inner class CalendarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {

            itemView.findViewById<CalendarView>(R.id.calendar).setOnDateChangeListener { view, year, month, dayOfMonth ->
                val calendar = GregorianCalendar(year, month, dayOfMonth)
                calendarListener?.onCalendarSelected(TimeUnit.MILLISECONDS.toSeconds(calendar.timeInMillis))
            }
        }

    }

    /**
     * Implemented by FootballPresenter, which routes the ids to the league table screen.
     */
    interface OnLeagueSelectedListener {
        fun onLeagueSelected(seasonId: Long, competitionId: Long)
    }

    interface OnCalendarSelectedListener {
        fun onCalendarSelected(selectedTime: Long)
    }

}
