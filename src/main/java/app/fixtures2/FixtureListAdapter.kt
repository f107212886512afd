package app.fixtures2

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
import com.google.android.gms.ads.AdView
import com.mindorks.placeholderview.ExpandablePlaceHolderView
import com.taltalin.scores.R
import com.taltalin.scores.data.football.footballFixture.cache.fixture.FootballFixture
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.FixtureListItem
import app.ids.ViewIds
import app.flags.CountryFlagProvider
import e5.f_2
import v2.c_2
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Adapter for a mixed outer list of calendar, ad and league-group rows, where each league group
 * hosts its own nested list of matches. setItems copies the data, makes a fresh shared view pool
 * and forces a full refresh. getItemViewType hands each item's type to onCreateViewHolder, which
 * picks a layout, and onBindViewHolder then dispatches on the holder class. setItems must run
 * before any league group binds, because viewPool is lateinit.
 */
class FixtureListAdapter constructor(
    private val leagueListener: LeagueSelectListener,
    private val calendarListener: CalendarDateListener?,
    private val matchSelectedListener: FixtureAdapter.FixtureActionListener,
    private val context: Activity,
    private val imageHelper: CountryFlagProvider,
    private val showDateLabel: Boolean,
    private var dataSetListener: ViewDiscoverListener?,
    private var dataSetListenerChild: FixtureAdapter.DiscoveryListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adapter-owned copy, so later changes to the list passed to setItems do not reach the adapter
     * without another call.
     */
    private val items = ArrayList<CustomListItem>()
    /**
     * Shared by the nested match lists of every league group, so match rows can be recycled across
     * groups; reading it before the first setItems throws UninitializedPropertyAccessException.
     */
    private lateinit var viewPool: RecyclerView.RecycledViewPool

    fun setItems(listItems: ArrayList<CustomListItem>) {
        items.clear()
        items.addAll(listItems)
        // A new pool per data set drops match views recycled from the previous data set.
        viewPool = RecyclerView.RecycledViewPool()
        // The whole list was replaced with no diff, so everything is redrawn.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LeagueGroupHolder -> {
                // Any item whose type falls to the default layout must be a FixtureListItem, or
                // this cast throws ClassCastException.
                val item = items[position] as FixtureListItem
                holder.bind(item, leagueListener, matchSelectedListener)
            }

            is CalendarHolder -> holder.bindCalendar()

            is BigAdHolder -> holder.loadBigAd()

            is BannerAdHolder -> holder.loadBannerAd()
        }
    }

    /**
     * Only 25, 29 and 30 get dedicated layouts; every other type value is inflated as a league
     * group.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        when (viewType) {
            25 -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_calendar, parent, false)
                return CalendarHolder(view)
            }
            29 -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_big_ad, parent, false)
                return BigAdHolder(view)
            }
            30 -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_banner_ad, parent, false)
                return BannerAdHolder(view)
            }
            else -> {     //Default to fixture group
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_league_group, parent, false)
                return LeagueGroupHolder(view)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The item's own type decides the layout, so it must agree with the branches in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    inner class CalendarHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindCalendar() {
            // Each bind replaces the previous listener; CalendarView and GregorianCalendar both
            // use zero-based months, so the month passes through unchanged.
            itemView.findViewById<CalendarView>(ViewIds.calendar).setOnDateChangeListener { _, year, month, day ->
                val calendar = GregorianCalendar(year, month, day)
                // Midnight of the chosen day in the default time zone.
                val selectedDate = calendar.timeInMillis
                // Reported in whole seconds, e.g. 1,700,000,000,000 ms becomes 1,700,000,000; with
                // a null calendarListener the selection is ignored.
                calendarListener?.onDateSelected(TimeUnit.MILLISECONDS.toSeconds(selectedDate))
            }
        }
    }

    inner class BigAdHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun loadBigAd() {
            // Runs on every bind, so a recycled row repeats this each time it is rebound.
            val adRqInstance = f_2.a_2().c()
            itemView.findViewById<AdView>(ViewIds.bigAdView).b(adRqInstance)
        }
    }

    inner class BannerAdHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun loadBannerAd() {
            val adRqInstance = f_2.a_2().c()
            itemView.findViewById<AdView>(ViewIds.bannerAdView).b(adRqInstance)
        }
    }

    inner class LeagueGroupHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(
            fixtureGroup: FixtureListItem,
            listener: LeagueSelectListener,
            matchSelectedListener: FixtureAdapter.FixtureActionListener
        ) {

            // Position among league groups, not counting a leading calendar row
            fun getGroupPosition() = if (items[0].type == 25) {
                adapterPosition - 1
            } else {
                adapterPosition
            }

            val title = itemView.findViewById<TextView>(ViewIds.txtCompetition)

            // Category fills the first placeholder and name the second, with null fields replaced
            // by empty strings.
            val text = String.format(
                Locale.getDefault(),
                context.getString(R.string.full_league_name),
                fixtureGroup.tournamentEntity.categoryName ?: "",
                fixtureGroup.tournamentEntity.name ?: ""
            )

            title.text = text

            // Fires once for the row at position 0 and then drops the listener, so rebinds never
            // repeat it; if a calendar occupies position 0, it never fires.
            if (adapterPosition == 0 && dataSetListener != null) {
                dataSetListener!!.onViewDiscovered(itemView.findViewById<AppCompatImageView>(ViewIds.imgLeagueAvailable))
                dataSetListener = null
            }

            // Flag chosen by category name, with an empty string when the category is null.
            c_2.t(context)
                .r(imageHelper.loadCountryFlagIcon(context, fixtureGroup.tournamentEntity.categoryName ?: ""))
                .x0(itemView.findViewById<AppCompatImageView>(ViewIds.imgCountry))

            // On click this reads the first fixture's first tournamentOrder entry, so fixtures
            // must be non-empty and tournamentOrder non-null and non-empty, or the click throws.
            itemView.findViewById<ConstraintLayout>(ViewIds.headerRow).setOnClickListener {
                listener.onLeagueSelected(
                    fixtureGroup.tournamentEntity.seasonId,
                    fixtureGroup.tournamentEntity.tournamentId,
                    context,
                    itemView.findViewById<AppCompatImageView>(ViewIds.imgLeagueAvailable),
                    (fixtureGroup.fixtures[0] as FootballFixture).tournamentOrder!!.iterator().next().order,
                    getGroupPosition(),
                    fixtureGroup.tournamentEntity.hasLeagueTables
                )
            }
            // Cleared before the nested adapter below is built, so only a group bound at position
            // 0, before any later group binds, hands the child listener to its FixtureAdapter.
            if (adapterPosition > 0 && dataSetListenerChild != null) {
                dataSetListenerChild = null
            }

            // The layout manager and the shared pool are reassigned on every bind, including
            // rebinds of recycled holders.
            itemView.findViewById<ExpandablePlaceHolderView>(ViewIds.recyclerMatches).layoutManager = LinearLayoutManager(context)
            itemView.findViewById<ExpandablePlaceHolderView>(ViewIds.recyclerMatches).setHasFixedSize(true)
            itemView.findViewById<ExpandablePlaceHolderView>(ViewIds.recyclerMatches).recycledViewPool = viewPool

            // A new FixtureAdapter is built on every bind; a null coverage is passed as -1.
            itemView.findViewById<ExpandablePlaceHolderView>(ViewIds.recyclerMatches).setAdapter(
                FixtureAdapter(
                    fixtureGroup.fixtures,
                    fixtureGroup.tournamentEntity.coverage ?: -1,
                    context,
                    matchSelectedListener,
                    showDateLabel,
                    dataSetListenerChild
                )
            )
        }
    }

    /**
     * Receives the header-row click with the season and tournament ids, the availability icon, the
     * first fixture's order and the group index.
     */
    interface LeagueSelectListener {
        fun onLeagueSelected(
            seasonId: Long,
            competitionId: Long,
            context: Activity,
            view: View,
            tournamentOrder: Int,
            adapterOrder: Int,
            hasLeagueTable: Boolean
        )
    }

    interface CalendarDateListener {
        /**
         * selectedTime is in epoch seconds.
         */
        fun onDateSelected(selectedTime: Long)
    }

    interface ViewDiscoverListener {
        /**
         * Receives the first league group's availability icon, at most once per listener.
         */
        fun onViewDiscovered(viewToDiscover: View)
    }
}
