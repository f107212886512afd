/*
 * Shows basketball fixtures in a RecyclerView, with one of two row layouts chosen by each item's
 * type field. getItemViewType passes that type to onCreateViewHolder, which inflates the matching
 * layout. onBindViewHolder then casts the item at that position to the subtype that belongs with
 * the holder it received. Both holders report taps to the shared listener with the fixture id and
 * load the two team logos with Glide, sizing them from the item. Started rows also switch between
 * a halves grid and a quarters grid based on the item's period count.
 */
package com.taltalin.scores.controller.basketball.basketballMatches

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.BasketballStartedListItem
import com.taltalin.scores.ui.customListItem.BasketballUpcomingListItem
import com.taltalin.scores.ui.customListItem.CustomListItem
import kotlinx.android.synthetic.main.list_item_started_basketball.view.*
import kotlinx.android.synthetic.main.list_item_upcoming_basketball.view.*

class BasketballMatchesAdapter(
    private val data: ArrayList<CustomListItem>,
    private val context: Context,
    internal val listener: OnBasketballMatchClickedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // viewType is whatever getItemViewType returned for some position, so it is the raw type value
    // stored on a CustomListItem.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 23: upcoming match, 24: started match
        return when (viewType) {
            23 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_upcoming_basketball, parent, false)
                UpcomingBasketballViewHolder(view)
            }
            24 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_started_basketball, parent, false)
                LiveBasketballViewHolder(view)
            }
            else -> {
                // Any unrecognised type gets the upcoming layout, so the item at that position
                // must still be a BasketballUpcomingListItem, or the cast in onBindViewHolder
                // throws.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_upcoming_basketball, parent, false)
                UpcomingBasketballViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    // The type value decides the holder class, and the holder class decides the cast in
    // onBindViewHolder, so each item's type must agree with its concrete subclass.
    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    // The branch is picked from the holder's class, not from the item, so a holder is only ever
    // bound to the item type it was created for.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LiveBasketballViewHolder -> {
                // Throws ClassCastException if an item of type 24 is not a
                // BasketballStartedListItem.
                val item = data[position] as BasketballStartedListItem
                holder.bind(item)
            }
            is UpcomingBasketballViewHolder -> {
                val item = data[position] as BasketballUpcomingListItem
                holder.bind(item)
            }
        }
    }

    // Row for a fixture that has not started: logos, names, venue and start time.
    inner class UpcomingBasketballViewHolder : RecyclerView.ViewHolder {

        constructor(itemView: View) : super(itemView)

        fun bind(fixture: BasketballUpcomingListItem) {
            // The click listener is replaced on every bind, so a recycled row reports the id of
            // the fixture it now shows, not the one it showed before.
            itemView.setOnClickListener { listener.matchClicked(fixture.fixtureId) }
            Glide.with(context).load(fixture.homeLogoUrl)
                .into(itemView.imgUpcomingHomeLogo)
            Glide.with(context).load(fixture.awayLogoUrl)
                .into(itemView.imgUpcomingAwayLogo)
            itemView.txtUpcomingVenue.text = fixture.venueName
            // dimensionMultiplier is written straight into layoutParams, which Android reads as
            // pixels. A value of 120, for example, makes each logo a 120 by 120 pixel square.
            itemView.imgUpcomingHomeLogo.layoutParams.width = fixture.dimensionMultiplier
            itemView.imgUpcomingHomeLogo.layoutParams.height = fixture.dimensionMultiplier
            itemView.imgUpcomingAwayLogo.layoutParams.width = fixture.dimensionMultiplier
            itemView.imgUpcomingAwayLogo.layoutParams.height = fixture.dimensionMultiplier
            itemView.txtUpcomingHomeCompetitor.text = fixture.homeCompetitorName
            itemView.txtUpcomingAwayCompetitor.text = fixture.awayCompetitorName
            itemView.txtMatchStartTime.text = fixture.matchTime
        }
    }

    inner class LiveBasketballViewHolder : RecyclerView.ViewHolder {

        constructor(itemView: View) : super(itemView)

        /**
         * Row for a fixture in progress or finished: totals, a status text and a per-period score
         * grid.
         */
        fun bind(fixture: BasketballStartedListItem) {
            itemView.setOnClickListener { listener.matchClicked(fixture.fixtureId) }
            // A periodCount of exactly 3 shows the halves grid. Any other count, such as 4 or 5,
            // shows the quarters grid.
            if (fixture.periodCount == 3) {
                // Both grid visibilities are set on every bind, because a recycled view keeps
                // whatever visibility its previous fixture left behind.
                itemView.layoutHalfGrid.visibility = View.VISIBLE
                itemView.layoutQuarterGrid.visibility = View.GONE
                setHalfScores(fixture)
            }
            else {
                itemView.layoutHalfGrid.visibility = View.GONE
                itemView.layoutQuarterGrid.visibility = View.VISIBLE
                setQuarterScores(fixture)
            }

            val anim = AlphaAnimation(1.0f, 0.0f)
            anim.duration = 1250
            anim.interpolator = LinearInterpolator()
            anim.repeatCount = Animation.INFINITE
            anim.repeatMode = Animation.REVERSE

            Glide.with(context).load(fixture.homeLogoUrl).into(itemView.imgHomeLogo)
            Glide.with(context).load(fixture.awayLogoUrl).into(itemView.imgAwayLogo)
            itemView.imgHomeLogo.layoutParams.width = fixture.dimensionMultiplier
            itemView.imgHomeLogo.layoutParams.height = fixture.dimensionMultiplier
            itemView.imgAwayLogo.layoutParams.width = fixture.dimensionMultiplier
            itemView.imgAwayLogo.layoutParams.height = fixture.dimensionMultiplier
            itemView.txtVenue.text = fixture.venueName
            itemView.txtHomeCompetitor.text = fixture.homeCompetitorName
            itemView.txtAwayCompetitor.text = fixture.awayCompetitorName
            itemView.txtHomeTotal.text = fixture.homeTotalScore
            itemView.txtAwayTotal.text = fixture.awayTotalScore
            itemView.txtQuarterStatus.text = fixture.quarterStatusText
        }

        /**
         * Fills all four quarter cells plus overtime for each side, along with the abbreviated
         * team names.
         */
        private fun setQuarterScores(fixture: BasketballStartedListItem) {
            itemView.txtHomeAbbreviatedName.text = fixture.homeCompetitorAbbreviatedName
            itemView.txtAwayAbbreviatedName.text = fixture.awayCompetitorAbbreviatedName
            itemView.txtHomeQOne.text = fixture.homeQOneScore
            itemView.txtAwayQOne.text = fixture.awayQOneScore
            itemView.txtHomeQTwo.text = fixture.homeQTwoScore
            itemView.txtAwayQTwo.text = fixture.awayQTwoScore
            itemView.txtHomeQThree.text = fixture.homeQThreeScore
            itemView.txtAwayQThree.text = fixture.awayQThreeScore
            itemView.txtHomeQFour.text = fixture.homeQFourScore
            itemView.txtAwayQFour.text = fixture.awayQFourScore
            itemView.txtHomeOT.text = fixture.homeOTScore
            itemView.txtAwayOT.text = fixture.awayOTScore
        }

        /**
         * The halves grid reuses the first- and second-quarter score fields as the two halves. The
         * third- and fourth-quarter fields are not shown here.
         */
        private fun setHalfScores(fixture: BasketballStartedListItem) {
            itemView.txtHalfHomeAbbreviatedName.text = fixture.homeCompetitorAbbreviatedName
            itemView.txtHalfAwayAbbreviatedName.text = fixture.awayCompetitorAbbreviatedName
            itemView.txtHomeHalfOne.text = fixture.homeQOneScore
            itemView.txtAwayHalfOne.text = fixture.awayQOneScore
            itemView.txtHomeHalfTwo.text = fixture.homeQTwoScore
            itemView.txtAwayHalfTwo.text = fixture.awayQTwoScore
            itemView.txtHalfHomeOT.text = fixture.homeOTScore
            itemView.txtHalfAwayOT.text = fixture.awayOTScore

        }
    }

    // Implemented by the screen hosting the list. It receives the fixtureId of the tapped row.
    interface OnBasketballMatchClickedListener {
        fun matchClicked(matchId: Long)
    }
}
