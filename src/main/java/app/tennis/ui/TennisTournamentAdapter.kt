/*
 * Renders a mixed list of calendar, tournament-group and ad rows from CustomListItem entries, and
 * picks each row's layout from the item's type field. setItems replaces the whole list and
 * triggers a full rebind. onBindViewHolder then dispatches on the holder class that
 * onCreateViewHolder chose. Date picks, tournament clicks and match clicks leave through the three
 * constructor listeners. Each tournament row builds its own nested TennisFixturesAdapter over its
 * fixtures.
 */
package app.tennis.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fixtures2.FixtureListAdapter
import app.ids.ViewIds
import com.google.android.gms.ads.AdView
import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.TennisTournamentWithFixturesListItem
import e5.f_2
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

class TennisTournamentAdapter(
    private val context: Context,
    private val calendarListener: FixtureListAdapter.CalendarDateListener,
    private val tennisTournamentSelectedListener: TournamentSelectedListener,
    private val matchSelectedListener: TennisFixturesAdapter.OnMatchClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled only by setItems, which copies the elements in, so later changes to the caller's list
     * are not shown until setItems is called again.
     */
    private var items = arrayListOf<CustomListItem>()

    fun setItems(tennisTournamentsWithFixtures: ArrayList<CustomListItem>) {
        items.clear()
        items.addAll(tennisTournamentsWithFixtures)
        // Every row is redrawn because no per-item difference is computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is on the holder class, so the item is cast to
        // TennisTournamentWithFixturesListItem only for tournament holders. Any item whose type
        // leads to a TournamentViewHolder, including unknown types, must be that class or the cast
        // throws.
        when (holder) {
            is CalendarViewHolder -> holder.bind()
            is TournamentViewHolder -> holder.bind(items[position] as TennisTournamentWithFixturesListItem)
            is BannerAdViewHolder -> holder.loadAd()
            is BigAdViewHolder -> holder.loadAd()
        }
    }

    /**
     * Any viewType other than 25, 26, 29 or 30 falls back to a TournamentViewHolder over the
     * league group layout. That layout must therefore contain the view ids that
     * TournamentViewHolder.bind looks up.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types: 25 calendar, 26 tennis fixture group, 29 big ad, 30 banner ad
        return when (viewType) {
            25 -> CalendarViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_calendar, parent, false
                )
            )
            26 -> TournamentViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_tennis_fixture_group, parent, false
                )
            )
            29 -> BigAdViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_big_ad, parent, false
                )
            )
            30 -> BannerAdViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_banner_ad, parent, false
                )
            )
            else -> TournamentViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_league_group, parent, false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The item's own type is returned directly as the view type, so stored item types must match
     * the numbers handled in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    /**
     * Both ad holders request a new ad on every bind, including when a recycled row is rebound.
     */
    inner class BigAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun loadAd() {
            val adRequest = f_2.a_2().c()
            itemView.findViewById<AdView>(ViewIds.bigAdView)
                .b(adRequest)
        }
    }

    inner class BannerAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun loadAd() {
            val adRequest = f_2.a_2().c()
            itemView.findViewById<AdView>(ViewIds.bannerAdView).b(adRequest)
        }
    }

    /**
     * Only the date listener is attached here; the calendar's shown date is never set by this
     * adapter.
     */
    inner class CalendarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            itemView.findViewById<CalendarView>(ViewIds.calendar)
                .setOnDateChangeListener { _, year, month, dayOfMonth ->
                    val gregorianCalendar = GregorianCalendar(year, month, dayOfMonth)
                    // Converts to whole seconds, e.g. 1,700,000,000,500 ms becomes 1,700,000,000,
                    // and that value is what onDateSelected receives.
                    val date = TimeUnit.MILLISECONDS.toSeconds(gregorianCalendar.timeInMillis)
                    calendarListener.onDateSelected(date)
                }
        }
    }

    inner class TournamentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(tennisTournament: TennisTournamentWithFixturesListItem) {
            // A null tournament counts as having no cup tree, so the row shows no indicator and
            // takes no clicks.
            val hasCup = tennisTournament.tennisTournament?.hasCupTree ?: false

            when (hasCup) {
                true -> {
                    itemView.findViewById<AppCompatImageView>(ViewIds.imgLeagueAvailable).visibility = View.VISIBLE
                    itemView.setOnClickListener {
                        // The smart cast from the hasCupTree check lets id be read without a null
                        // check here. A null name is passed on as an empty string.
                        tennisTournamentSelectedListener.onTournamentSelected(
                            tennisTournament.tennisTournament.id,
                            tennisTournament.tennisTournament.name ?: ""
                        )
                    }
                }
                false -> {
                    itemView.findViewById<AppCompatImageView>(ViewIds.imgLeagueAvailable).visibility = View.GONE
                    // Holders are recycled, so clearing the listener keeps a row from reusing a
                    // click handler bound for an earlier tournament that had a cup tree.
                    itemView.setOnClickListener(null)
                }
            }

            itemView.findViewById<TextView>(ViewIds.txtCompetition).text =
                tennisTournament.tennisTournament?.name

            // The inner match list does not scroll on its own inside the outer list.
            itemView.findViewById<RecyclerView>(ViewIds.recyclerMatches).isNestedScrollingEnabled =
                false
            itemView.findViewById<RecyclerView>(ViewIds.recyclerMatches).layoutManager =
                LinearLayoutManager(itemView.context)

            itemView.findViewById<RecyclerView>(ViewIds.recyclerMatches).setHasFixedSize(true)

            // A new layout manager and TennisFixturesAdapter are created on every bind, not
            // reused.
            itemView.findViewById<RecyclerView>(ViewIds.recyclerMatches).adapter =
                TennisFixturesAdapter(
                    tennisTournament.fixtures,
                    itemView.context, matchSelectedListener
                )
        }
    }

    /**
     * Called only from tournament rows whose tournament has a cup tree.
     */
    interface TournamentSelectedListener {
        fun onTournamentSelected(tournamentId: Long, tournamentName: String)
    }
}
