/*
 * Feeds a RecyclerView with tennis fixtures in three row layouts: finished, live and upcoming.
 * getItemViewType passes each item's type code to onCreateViewHolder, which picks the holder and
 * inflates its layout. onBindViewHolder then casts the item at that position to the list-item
 * class that the holder's bind expects. Each bind sets the views it touches on both branches of
 * its checks, since a recycled row keeps whatever an earlier position left in it. A tap goes to
 * the shared listener with the row's TennisFixture, but finished and upcoming rows whose item is
 * not available get a dimming overlay and a listener that does nothing.
 */
package com.taltalin.scores.controller.tennis

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.taltalin.scores.R
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.FinishedTennisListItem
import com.taltalin.scores.ui.customListItem.StartedTennisFixtureListItem
import com.taltalin.scores.ui.customListItem.UpcomingTennisFixtureListItem
import com.taltalin.scores.utils.Constants

/**
 * Keeps the given list itself rather than a copy, so changes made to it later appear once the
 * adapter is notified; context is used only to read the live row's format string.
 */
class TennisMatchesAdapter(
    private val data: ArrayList<CustomListItem>,
    private val context: Context,
    val listener: OnTennisMatchSelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the TennisFixture behind a tapped row. Finished and upcoming rows call it only when
     * their item is available, while live rows call it on every tap.
     */
    interface OnTennisMatchSelectedListener {
        fun onTennisMatchSelected(tennisMatch: TennisFixture)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // 15 = finished, 16 = live, 17 = upcoming; unknown types fall back to upcoming
        return if (viewType == CustomListItem.TYPE_TENNIS_FIXTURE_FINISHED) {
            FinishedTennisFixtureViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_finished_tennis_match,
                    parent,
                    false
                )
            )
        } else if (viewType == CustomListItem.TYPE_TENNIS_FIXTURE_LIVE) {
            LiveTennisFixtureViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_live_tennis_match,
                    parent,
                    false
                )
            )
        } else if (viewType == CustomListItem.TYPE_TENNIS_FIXTURE_UPCOMING) {
            UpcomingTennisFixtureViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_upcoming_tennis_match,
                    parent,
                    false
                )
            )
        } else {
            // Any type code other than the three known ones gets the upcoming layout, so
            // onBindViewHolder will then cast that item to UpcomingTennisFixtureListItem.
            UpcomingTennisFixtureViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_upcoming_tennis_match,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Dispatches on the holder's class, not on the type code. Each cast assumes the item at this
     * position is the class that matches its type, for example a live code paired with
     * StartedTennisFixtureListItem, and a mismatch throws ClassCastException. A holder of any
     * other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LiveTennisFixtureViewHolder) {
            holder.bind(data[position] as StartedTennisFixtureListItem)
        } else if (holder is UpcomingTennisFixtureViewHolder) {
            holder.bind(data[position] as UpcomingTennisFixtureListItem)
        } else if (holder is FinishedTennisFixtureViewHolder) {
            holder.bind(data[position] as FinishedTennisListItem)
        }
    }



    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The item's own type code decides which holder onCreateViewHolder builds, and RecyclerView
     * only hands a recycled holder to positions with the same code.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    inner class FinishedTennisFixtureViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Sets the overlay and click handling first, then names and scores, and last the bolding
         * that marks the winner.
         */
        fun bind(fixture: FinishedTennisListItem) {
            if (fixture.available) {
                itemView.findViewById<View>(R.id.finishedBackgroundOverlay).visibility = View.GONE
                itemView.setOnClickListener {
                    listener.onTennisMatchSelected(fixture.match)
                }
            } else {
                itemView.findViewById<View>(R.id.finishedBackgroundOverlay).visibility = View.VISIBLE
                // The empty listener replaces the listener a recycled row may still hold, so
                // tapping an unavailable row cannot open the fixture that row showed before.
                itemView.setOnClickListener{

                }
            }
            itemView.findViewById<TextView>(R.id.txtFinishedHomeCompetitor).text =
                fixture.homeCompetitorName
            itemView.findViewById<TextView>(R.id.txtFinishedAwayCompetitor).text =
                fixture.awayCompetitorName
            // Scores arrive as ready-made text and are shown unchanged.
            itemView.findViewById<TextView>(R.id.txtFinishedHomeScore).text = fixture.homeScore
            itemView.findViewById<TextView>(R.id.txtFinishedAwayScore).text = fixture.awayScore

            // -1 means no winner, and then both names are set to NORMAL. 0 bolds home; any other
            // value bolds away. Each branch also sets the other name to NORMAL, so a recycled row
            // does not keep the previous bolding.
            if (fixture.winnerFlag != Constants.tennisWinner.NONE) {
                if (fixture.winnerFlag == Constants.tennisWinner.HOME) {
                    itemView.findViewById<TextView>(R.id.txtFinishedHomeCompetitor).setTypeface(
                        null,
                        Typeface.BOLD
                    )
                    itemView.findViewById<TextView>(R.id.txtFinishedAwayCompetitor).setTypeface(
                        null,
                        Typeface.NORMAL
                    )
                } else {
                    itemView.findViewById<TextView>(R.id.txtFinishedAwayCompetitor).setTypeface(
                        null,
                        Typeface.BOLD
                    )
                    itemView.findViewById<TextView>(R.id.txtFinishedHomeCompetitor).setTypeface(
                        null,
                        Typeface.NORMAL
                    )
                }
            } else {
                itemView.findViewById<TextView>(R.id.txtFinishedHomeCompetitor).setTypeface(
                    null,
                    Typeface.NORMAL
                )
                itemView.findViewById<TextView>(R.id.txtFinishedAwayCompetitor).setTypeface(
                    null,
                    Typeface.NORMAL
                )
            }
        }
    }

    inner class UpcomingTennisFixtureViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(fixture: UpcomingTennisFixtureListItem) {


            // Same availability rule as finished rows: available hides the overlay and wires the
            // tap, otherwise the overlay shows and the tap is replaced by a no-op.
            if (fixture.available) {
                itemView.setOnClickListener {
                    listener.onTennisMatchSelected(fixture.match)
                }
                itemView.findViewById<View>(R.id.upcomingBackgroundOverlay).visibility =
                    View.GONE

            } else {
                itemView.findViewById<View>(R.id.upcomingBackgroundOverlay).visibility =
                    View.VISIBLE
                itemView.setOnClickListener{

                }
            }
            itemView.findViewById<TextView>(R.id.txtUpcomingHomeCompetitor).text =
                fixture.homeCompetitorName
            itemView.findViewById<TextView>(R.id.txtUpcomingAwayCompetitor).text =
                fixture.awayCompetitorName
            // startTime is already text and is not formatted here.
            itemView.findViewById<TextView>(R.id.txtStartTime).text =
                fixture.startTime
        }
    }

    inner class LiveTennisFixtureViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Live rows have no availability check and never touch an overlay, so every tap reaches
         * the listener.
         */
        fun bind(fixture: StartedTennisFixtureListItem) {
            itemView.setOnClickListener {
                listener.onTennisMatchSelected(fixture.match)
            }

            itemView.findViewById<TextView>(R.id.txtHomeCompetitor).text =
                fixture.homeCompetitorName
            itemView.findViewById<TextView>(R.id.txtAwayCompetitor).text =
                fixture.awayCompetitorName
            // The format string receives startTime as its first argument and setCompletedCount as
            // its second, so its placeholders must take them in that order.
            itemView.findViewById<TextView>(R.id.txtSetAndStartTime).text =
                String.format(
                    context.getString(R.string.tennis_time_set),
                    fixture.startTime,
                    fixture.setCompletedCount
                )
            // Exactly one serve icon is visible: home when isHomeServer is true, away otherwise.
            if (fixture.isHomeServer) {
                itemView.findViewById<AppCompatImageView>(R.id.imgHomeServer).visibility =
                    View.VISIBLE
                itemView.findViewById<AppCompatImageView>(R.id.imgAwayServer).visibility = View.GONE
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.imgHomeServer).visibility = View.GONE
                itemView.findViewById<AppCompatImageView>(R.id.imgAwayServer).visibility =
                    View.VISIBLE
            }
            // The first three set columns are always filled, while sets four and five depend on
            // maxSets below.
            itemView.findViewById<TextView>(R.id.txtHomeSetOne).text = fixture.homeSetScoreOne
            itemView.findViewById<TextView>(R.id.txtAwaySetOne).text = fixture.awaySetScoreOne
            itemView.findViewById<TextView>(R.id.txtHomeSetTwo).text = fixture.homeSetScoreTwo
            itemView.findViewById<TextView>(R.id.txtAwaySetTwo).text = fixture.awaySetScoreTwo
            itemView.findViewById<TextView>(R.id.txtHomeSetThree).text = fixture.homeSetScoreThree
            itemView.findViewById<TextView>(R.id.txtAwaySetThree).text = fixture.awaySetScoreThree

            // With maxSets 5 the set four and five columns and their titles are shown and filled.
            // With 3 or less they are set to GONE so the row closes up, and their text is left as
            // an earlier bind set it.
            if (fixture.maxSets > 3) {
                itemView.findViewById<TextView>(R.id.txtHomeSetFour).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.txtAwaySetFour).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.txtHomeSetFive).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.txtAwaySetFive).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.txtSetTitleFour).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.txtSetTitleFive).visibility = View.VISIBLE

                itemView.findViewById<TextView>(R.id.txtHomeSetFour).text =
                    fixture.homeSetScoreFour
                itemView.findViewById<TextView>(R.id.txtAwaySetFour).text =
                    fixture.awaySetScoreFour
                itemView.findViewById<TextView>(R.id.txtHomeSetFive).text =
                    fixture.homeSetScoreFive
                itemView.findViewById<TextView>(R.id.txtAwaySetFive).text =
                    fixture.awaySetScoreFive
            } else {
                itemView.findViewById<TextView>(R.id.txtHomeSetFour).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.txtAwaySetFour).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.txtHomeSetFive).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.txtAwaySetFive).visibility = View.GONE

                itemView.findViewById<TextView>(R.id.txtSetTitleFour).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.txtSetTitleFive).visibility = View.GONE
            }

            // The current-set columns show homeScore and awayScore, which are kept apart from the
            // per-set scores above.
            itemView.findViewById<TextView>(R.id.txtHomeCurrentSet).text = fixture.homeScore
            itemView.findViewById<TextView>(R.id.txtAwayCurrentSet).text = fixture.awayScore
        }
    }
}
