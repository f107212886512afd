/*
 * Shows substitution entries in a RecyclerView, one row per SubstitutionListItem. setData swaps in
 * a list and rebinds all rows. Each row goes through the holder's bind, which tints both shirt
 * circles by side. It then sets the card, goal and own-goal markers for the primary (on) and
 * secondary (off) player through shared helpers, and fills in shirt numbers, names, roles and the
 * minute. The activity is used only as the Context for loading drawables.
 */
package com.taltalin.scores.controller.match.lineup

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.SubstitutionListItem
import kotlinx.android.synthetic.main.list_item_substitution.view.*
import java.util.ArrayList

class SubstituteAdapter(private val activity: Activity) : RecyclerView.Adapter<SubstituteAdapter.SubstitutionViewHolder>() {
    /**
     * Starts empty, so getItemCount is 0 until setData is called.
     */
    private var data: ArrayList<SubstitutionListItem> = ArrayList()

    /**
     * Keeps the caller's list object itself, so later changes to that list appear only after
     * another notify.
     */
    fun setData(subs: ArrayList<SubstitutionListItem>) {
        this.data = subs
        // No diffing is done, so every visible row is rebound even if only one item changed.
        notifyDataSetChanged()
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubstitutionViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_substitution, parent, false)
        return SubstitutionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: SubstitutionViewHolder, position: Int) {
        holder.bind(data[position])
    }

    /**
     * Declared inner so bind and the helpers can reach the adapter's activity for drawables.
     */
    inner class SubstitutionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(sub: SubstitutionListItem) {

            val matchEvent = sub.substitution.matchEvent

            // The `!!` throws NullPointerException when matchEvent or its isHomeEvent is null, so
            // every item must carry a match event.
            val isHome = matchEvent?.isHomeEvent!!

            // Both circles get the same drawable because a single event flag decides the side for
            // both players.
            if (isHome) {
                itemView.shirtCircleSubOn.background = ContextCompat.getDrawable(activity, R.drawable.circle_border_home)
                itemView.shirtCircleSubOff.background = ContextCompat.getDrawable(activity, R.drawable.circle_border_home)
            } else {
                itemView.shirtCircleSubOn.background = ContextCompat.getDrawable(activity, R.drawable.circle_border_away)
                itemView.shirtCircleSubOff.background = ContextCompat.getDrawable(activity, R.drawable.circle_border_away)
            }

            /* Sub On card handling */
            val primaryYellowCarded = sub.primaryYellowCarded
            val primaryRedCarded = sub.primaryRedCarded
            val onCardView = itemView.imgOnCard

            // The primary flags drive the "on" card view, and the secondary flags below drive the
            // "off" view.
            handleCardViews(primaryYellowCarded, primaryRedCarded, onCardView)


            /* Sub Off card handling */
            val secondaryYellowCarded = sub.secondaryYellowCarded
            val secondaryRedCarded = sub.secondaryRedCarded
            val offCardView = itemView.imgOffCard

            handleCardViews(secondaryYellowCarded, secondaryRedCarded, offCardView)

            /* Sub On Goal handling */
            val primaryGoalCount = sub.primaryGoalCount
            val goalOnView = itemView.goalOnView
            val imgOnGoal = itemView.imgOnGoal
            val txtOnGoalCount = itemView.txtOnGoalCount

            handleGoalViews(primaryGoalCount, goalOnView, imgOnGoal, txtOnGoalCount)

            /* Sub Off Goal handling*/
            val secondaryGoalCount = sub.secondaryGoalCount
            val goalOffView = itemView.goalOffView
            val imgOffGoal = itemView.imgOffGoal
            val txtOffGoalCount = itemView.txtOffGoalCount

            handleGoalViews(secondaryGoalCount, goalOffView, imgOffGoal, txtOffGoalCount)

            /* Sub On Own Goal handling */
            val primaryOwnGoalCount = sub.primaryOwnGoalCount
            val onOwnGoalView = itemView.onOwnGoalView
            val imgOnOwnGoal = itemView.imgOnOwnGoal
            val txtOnOwnGoalCount = itemView.txtOnOwnGoalCount

            handleOwnGoalViews(primaryOwnGoalCount, onOwnGoalView, imgOnOwnGoal, txtOnOwnGoalCount)

            /* Sub Off Own Goal handling */
            val secondaryOwnGoalCount = sub.secondaryOwnGoalCount
            val offOwnGoalView = itemView.offOwnGoalView
            val imgOffOwnGoal = itemView.imgOffOwnGoal
            val txtOffOwnGoalCount = itemView.txtOffOwnGoalCount

            handleOwnGoalViews(secondaryOwnGoalCount, offOwnGoalView, imgOffOwnGoal, txtOffOwnGoalCount)

            // Only the first player of each collection is shown. An empty collection makes next()
            // throw, and a null collection leaves the number and name blank.
            itemView.txtShirtNumberSubOn.text = sub.substitution.playerPrimary?.iterator()?.next()?.shirtNumber?.toString()

            itemView.txtPlayerNameSubOn.text = sub.substitution.playerPrimary?.iterator()?.next()?.shortName

            itemView.txtPlayerPositionSubOn.text = sub.substitution.playerPrimary?.iterator()?.next()?.role

            itemView.txtShirtNumberSubOff.text = sub.substitution.playerSecondary?.iterator()?.next()?.shirtNumber?.toString()

            itemView.txtPlayerNameSubOff.text = sub.substitution.playerSecondary?.iterator()?.next()?.shortName

            itemView.txtPlayerPositionSubOff.text = sub.substitution.playerSecondary?.iterator()?.next()?.role

            // When matchEvent or minute is null, the template prints "null'". A minute of 90 shows
            // as "90'".
            itemView.txtEventMinute.text = "${sub.substitution.matchEvent?.minute?.toInt()}'"

        }

        /**
         * Red wins over yellow, so both flags true shows the red card. With neither flag set the
         * view is GONE and takes no space.
         */
        private fun handleCardViews(yellowCarded: Boolean, redCarded: Boolean, cardView: ImageView) {
            if (yellowCarded && !redCarded) {
                cardView.visibility = View.VISIBLE
                cardView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.yellow_card))
            } else if (redCarded) {
                cardView.visibility = View.VISIBLE
                cardView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.red_card))
            } else {
                cardView.visibility = View.GONE
            }
        }

        /**
         * A count of 2 shows "2". Zero or a negative count hides all three views with INVISIBLE,
         * which keeps their layout space. This differs from the own-goal helper, which collapses
         * its views.
         */
        private fun handleGoalViews(goalCount: Int, goalView: ImageView, goalImage: ImageView, goalTextView: TextView) {
            if (goalCount > 0) {
                goalTextView.text = "$goalCount"
                goalImage.visibility = View.VISIBLE
                goalTextView.visibility = View.VISIBLE
                goalView.visibility = View.VISIBLE
            } else {
                goalImage.visibility = View.INVISIBLE
                goalTextView.visibility = View.INVISIBLE
                goalView.visibility = View.INVISIBLE
            }
        }

        /**
         * Same rule as handleGoalViews, except that zero or a negative count uses GONE, so the
         * own-goal views collapse and free their space.
         */
        private fun handleOwnGoalViews(ownGoalCount: Int, ownGoalView: ImageView, ownGoalImage: ImageView, ownGoalTextView: TextView) {
            if (ownGoalCount > 0) {
                ownGoalTextView.text = "$ownGoalCount"
                ownGoalImage.visibility = View.VISIBLE
                ownGoalTextView.visibility = View.VISIBLE
                ownGoalView.visibility = View.VISIBLE
            } else {
                ownGoalImage.visibility = View.GONE
                ownGoalTextView.visibility = View.GONE
                ownGoalView.visibility = View.GONE
            }
        }
    }
}
