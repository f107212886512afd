/*
 * Shows basketball fixtures in a RecyclerView, using one of two row layouts: one for started
 * matches and one for upcoming matches. getItemViewType reports each item's type.
 * onCreateViewHolder uses that type to pick a layout and holder class. onBindViewHolder then casts
 * the item at that position to the class its holder expects and calls bind. Both holders share the
 * adapter's data list, the context used for Glide image loads, and the click listener, which
 * receives the fixture id of the row that was tapped.
 */
package com.taltalin.scores.controller.basketball

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.BasketballStartedListItem
import com.taltalin.scores.ui.customListItem.BasketballUpcomingListItem
import com.taltalin.scores.ui.customListItem.CustomListItem

/**
 * The adapter reads size and items from the list it was given on every call, so the list's
 * contents must match what the RecyclerView expects at each position.
 */
class BasketballMatchesAdapter(
    private val data: ArrayList<CustomListItem>,
    private val context: Context,
    val listener: OnBasketballMatchClickedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * viewType is the value getItemViewType returned for some position, so each branch here must
     * match a cast in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: RecyclerView.ViewHolder
        when (viewType) {

            CustomListItem.TYPE_BASKETBALL_UPCOMING -> {
                view = UpcomingBasketballViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.list_item_upcoming_basketball,
                        parent, false)
                )
            }
            CustomListItem.TYPE_BASKETBALL_STARTED -> {
                view = LiveBasketballViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.list_item_started_basketball,
                        parent, false)
                )
            }
            else ->{
                // Any type other than the two basketball constants gets the upcoming layout, so
                // such items must still be BasketballUpcomingListItem instances or the cast in
                // onBindViewHolder fails.
                view = UpcomingBasketballViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.list_item_upcoming_basketball,
                        parent, false)
                )
            }
        }
        return view
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * For example, an item whose type is TYPE_BASKETBALL_STARTED makes RecyclerView create or
     * reuse a LiveBasketballViewHolder for this position.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast is chosen by the holder's class rather than by the item itself; this only holds
        // because the holder was created from the same item's type.
        if(holder is LiveBasketballViewHolder){
                val item = data[position] as BasketballStartedListItem
                holder.bind(item)
        }
        else if(holder is UpcomingBasketballViewHolder){
                val item = data[position] as BasketballUpcomingListItem
                holder.bind(item)
        }
    }

    inner class LiveBasketballViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(fixture: BasketballStartedListItem) {
            // The listener is replaced on every bind because holders are recycled, and the lambda
            // captures this fixture, so a reused row reports its current fixtureId rather than an
            // old one.
            itemView.setOnClickListener {
                listener.matchClicked(fixture.fixtureId)
            }

            //Quarter grid vs half grid
            if (fixture.periodCount == 3) {
                // Only a periodCount of exactly 3 selects the half grid, and every other value
                // selects the quarter grid. Both visibilities are set in each branch because a
                // recycled row may still show the other grid.
                itemView.findViewById<View>(R.id.layoutHalfGrid).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.layoutQuarterGrid).visibility = View.GONE
                setHalfScores(fixture)
            } else {
                itemView.findViewById<View>(R.id.layoutHalfGrid).visibility = View.GONE
                itemView.findViewById<View>(R.id.layoutQuarterGrid).visibility = View.VISIBLE
                setQuarterScores(fixture)
            }

            itemView.findViewById<TextView>(R.id.txtHomeCompetitorStartedForm).text =
                fixture.homeCompetitorForm
            itemView.findViewById<TextView>(R.id.txtAwayCompetitorStartedForm).text =
                fixture.awayCompetitorForm

            // Glide loads through the adapter's context rather than the row's, and each image is
            // fetched from the fixture's logo URL into its view.
            Glide.with(context)
                .load(fixture.homeLogoUrl)
                .into(itemView.findViewById<AppCompatImageView>(R.id.imgHomeLogo))

            Glide.with(context)
                .load(fixture.awayLogoUrl)
                .into(itemView.findViewById<AppCompatImageView>(R.id.imgAwayLogo))

            // dimensionMultiplier is assigned unchanged as the width and height in pixels, so the
            // logo is square. A value of 120 gives a 120 by 120 pixel view.
            itemView.findViewById<AppCompatImageView>(R.id.imgHomeLogo).layoutParams.width =
                fixture.dimensionMultiplier
            itemView.findViewById<AppCompatImageView>(R.id.imgHomeLogo).layoutParams.height =
                fixture.dimensionMultiplier

            itemView.findViewById<AppCompatImageView>(R.id.imgAwayLogo).layoutParams.width =
                fixture.dimensionMultiplier
            itemView.findViewById<AppCompatImageView>(R.id.imgAwayLogo).layoutParams.height =
                fixture.dimensionMultiplier

            itemView.findViewById<TextView>(R.id.txtVenue).text = fixture.venueName
            itemView.findViewById<TextView>(R.id.txtHomeCompetitor).text =
                fixture.homeCompetitorName

            itemView.findViewById<TextView>(R.id.txtAwayCompetitor).text =
                fixture.awayCompetitorName
            itemView.findViewById<TextView>(R.id.txtHomeTotal).text = fixture.homeTotalScore
            itemView.findViewById<TextView>(R.id.txtAwayTotal).text = fixture.awayTotalScore
            itemView.findViewById<TextView>(R.id.txtQuarterStatus).text = fixture.quarterStatusText
        }

        /**
         * Fills only the views inside the quarter grid. These views keep their old text while that
         * grid is hidden, so they are always refreshed before the grid is shown again.
         */
        private fun setQuarterScores(fixture: BasketballStartedListItem){
            itemView.findViewById<TextView>(R.id.txtHomeAbbreviatedName).text =
                fixture.homeCompetitorAbbreviatedName
            itemView.findViewById<TextView>(R.id.txtAwayAbbreviatedName).text =
                fixture.awayCompetitorAbbreviatedName
            itemView.findViewById<TextView>(R.id.txtHomeQOne).text = fixture.homeQOneScore
            itemView.findViewById<TextView>(R.id.txtAwayQOne).text = fixture.awayQOneScore

            itemView.findViewById<TextView>(R.id.txtHomeQTwo).text = fixture.homeQTwoScore
            itemView.findViewById<TextView>(R.id.txtAwayQTwo).text = fixture.awayQTwoScore

            itemView.findViewById<TextView>(R.id.txtHomeQThree).text = fixture.homeQThreeScore
            itemView.findViewById<TextView>(R.id.txtAwayQThree).text = fixture.awayQThreeScore

            itemView.findViewById<TextView>(R.id.txtHomeQFour).text = fixture.homeQFourScore
            itemView.findViewById<TextView>(R.id.txtAwayQFour).text = fixture.awayQFourScore

            itemView.findViewById<TextView>(R.id.txtHomeOT).text = fixture.homeOTScore
            itemView.findViewById<TextView>(R.id.txtAwayOT).text = fixture.awayOTScore
        }

        // Halves reuse the first two quarter scores
        private fun setHalfScores(fixture: BasketballStartedListItem) {
            // The half grid has its own abbreviated-name views, separate from the quarter grid's,
            // so both must be written depending on which grid is visible.
            itemView.findViewById<TextView>(R.id.txtHalfHomeAbbreviatedName).text =
                fixture.homeCompetitorAbbreviatedName
            itemView.findViewById<TextView>(R.id.txtHalfAwayAbbreviatedName).text =
                fixture.awayCompetitorAbbreviatedName
            itemView.findViewById<TextView>(R.id.txtHomeHalfOne).text = fixture.homeQOneScore
            itemView.findViewById<TextView>(R.id.txtAwayHalfOne).text = fixture.awayQOneScore
            itemView.findViewById<TextView>(R.id.txtHomeHalfTwo).text = fixture.homeQTwoScore
            itemView.findViewById<TextView>(R.id.txtAwayHalfTwo).text = fixture.awayQTwoScore
            // Overtime reads the same OT fields as the quarter grid, so both layouts show an
            // identical overtime score for a fixture.
            itemView.findViewById<TextView>(R.id.txtHalfHomeOT).text = fixture.homeOTScore
            itemView.findViewById<TextView>(R.id.txtHalfAwayOT).text = fixture.awayOTScore

        }
    }

    /**
     * Binds a match with no scores yet. It shows the start time and form text, and sets the logo
     * size from dimensionMultiplier in the same way as the started row.
     */
    inner class UpcomingBasketballViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(fixture: BasketballUpcomingListItem) {
            itemView.setOnClickListener {
                listener.matchClicked(fixture.fixtureId)
            }

            Glide.with(context)
                .load(fixture.homeLogoUrl)
                .into(itemView.findViewById<AppCompatImageView>(R.id.imgUpcomingHomeLogo))

            Glide.with(context)
                .load(fixture.awayLogoUrl)
                .into(itemView.findViewById<AppCompatImageView>(R.id.imgUpcomingAwayLogo))

            itemView.findViewById<TextView>(R.id.txtUpcomingVenue).text = fixture.venueName

            itemView.findViewById<AppCompatImageView>(R.id.imgUpcomingHomeLogo).layoutParams.width =
                fixture.dimensionMultiplier
            itemView.findViewById<AppCompatImageView>(R.id.imgUpcomingHomeLogo).layoutParams.height =
                fixture.dimensionMultiplier

            itemView.findViewById<AppCompatImageView>(R.id.imgUpcomingAwayLogo).layoutParams.width =
                fixture.dimensionMultiplier
            itemView.findViewById<AppCompatImageView>(R.id.imgUpcomingAwayLogo).layoutParams.height =
                fixture.dimensionMultiplier

            itemView.findViewById<TextView>(R.id.txtUpcomingHomeCompetitor).text =
                fixture.homeCompetitorName
            itemView.findViewById<TextView>(R.id.txtUpcomingHomeForm).text =
                fixture.homeCompetitorForm
            itemView.findViewById<TextView>(R.id.txtUpcomingAwayCompetitor).text =
                fixture.awayCompetitorName
            itemView.findViewById<TextView>(R.id.txtUpcomingAwayForm).text =
                fixture.awayCompetitorForm
            itemView.findViewById<TextView>(R.id.txtMatchStartTime).text = fixture.matchTime
        }
    }

    /**
     * Called with the tapped row's fixtureId as matchId, once per click, on the thread that
     * delivered the click event.
     */
    interface OnBasketballMatchClickedListener {
        fun matchClicked(matchId: Long)
    }
}
