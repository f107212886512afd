/*
 * Shows one team's formation as equal-height RecyclerView rows, each with a shirt badge, shirt
 * number, short name and icons for goals, own goals, cards and substitution. setLineup supplies
 * the list, while the colours, formation size and pitch size are fixed per adapter, so every row
 * gets the same badge style and height. The icon updates set visibility in every branch, so a
 * recycled row keeps no earlier goals, cards or substitution mark.
 */
package app.lineup2

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.LineupFormationListItem
import app.permission.a_2
import app.ids.ViewIds

/**
 * An empty stripeColor keeps the solid circle badge, and any other value switches to two half
 * circles. Both colours go through Color.parseColor, which throws on a string it cannot parse.
 */
class LineupAdapter(private val activity: Activity, private val formationSize: Int, private val pitchSize: Int, private val teamColor: String, private val stripeColor: String) : RecyclerView.Adapter<LineupAdapter.PlayerViewHolder>() {

    // item height: half the pitch divided over formationSize + 1 rows
    private val rowsSize: Int
        get() = (pitchSize/2)/(formationSize+1)

    /**
     * Holds the very list object passed to setLineup; it starts empty, so the adapter shows no
     * rows before the first call.
     */
    private var lineup: ArrayList<LineupFormationListItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineupAdapter.PlayerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_item_lineup_player, parent, false)
        return PlayerViewHolder(view)
    }

    override fun onBindViewHolder(holder: LineupAdapter.PlayerViewHolder, position: Int) {
        val item = lineup[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return lineup.size
    }

    /**
     * No diffing is done: the list is swapped and notifyDataSetChanged rebinds every visible row.
     */
    fun setLineup(items: ArrayList<LineupFormationListItem>){
        this.lineup = items
        notifyDataSetChanged()
    }

    inner class PlayerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        fun bind(data: LineupFormationListItem){

            // mutate() gives this view its own drawable state, so setColor does not recolour other
            // views built from the same resource; a null result from a_2.f makes the cast throw.
            var drawable: GradientDrawable = a_2.f(itemView.context, R.drawable.circle)?.mutate() as GradientDrawable
            drawable.setColor(Color.parseColor(teamColor))
            itemView.findViewById<AppCompatImageView>(ViewIds.shirtCircle).setBackground(drawable)

            // The solid circle is made INVISIBLE rather than GONE, so it still holds its space
            // beneath the two-colour layout; with an empty stripeColor the two-colour layout keeps
            // whatever visibility the inflated layout gives it.
            if (stripeColor.isNotEmpty()){
                itemView.findViewById<LinearLayout>(ViewIds.doubleColorTeamLayout).setVisibility(View.VISIBLE)
                itemView.findViewById<AppCompatImageView>(ViewIds.shirtCircle).setVisibility(View.INVISIBLE)

                var drawable: GradientDrawable = a_2.f(itemView.context, R.drawable.half_circle_left)?.mutate() as GradientDrawable
                drawable.setColor(Color.parseColor(teamColor))
                itemView.findViewById<AppCompatImageView>(ViewIds.shirtLeft).setBackground(drawable)

                var drawable2: GradientDrawable = a_2.f(itemView.context, R.drawable.half_circle_right)?.mutate() as GradientDrawable
                drawable2.setColor(Color.parseColor(stripeColor))
                itemView.findViewById<AppCompatImageView>(ViewIds.shirtRight).setBackground(drawable2)
            }

            // rowsSize uses integer division: with pitchSize 1000 and formationSize 4, each row is
            // 500 / 5 = 100 pixels tall. These params replace the row's own on every bind.
            val params: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,rowsSize)
            updateGoals(data.goalCount)
            updateOwnGoals(data.ownGoalCount)
            updateCards(data.yellowCarded,data.redCarded)
            updateSubstitution(data.substituted)
            itemView.layoutParams = params
            // Only the first player is shown. If player is null the texts are left blank, and an
            // empty collection makes next() throw.
            itemView.findViewById<TextView>(ViewIds.txtShirtNumber).setText(data.lineup.player?.iterator()?.next()?.shirtNumber?.toString())
            itemView.findViewById<TextView>(ViewIds.txtPlayerName).setText(data.lineup.player?.iterator()?.next()?.shortName)

        }

        /**
         * The goal icon shows from one goal, but the number only from two, so a single goal is the
         * bare icon; at zero both are INVISIBLE and keep their space.
         */
        fun updateGoals(goalCount: Int) {
            if (goalCount > 0) {
                itemView.findViewById<TextView>(ViewIds.tvGoalCount).setText(goalCount.toString())
                if (goalCount<=1){
                    itemView.findViewById<TextView>(ViewIds.tvGoalCount).setVisibility(View.INVISIBLE)
                }else{
                    itemView.findViewById<TextView>(ViewIds.tvGoalCount).setVisibility(View.VISIBLE)
                }
                itemView.findViewById<AppCompatImageView>(ViewIds.imgGoal).setVisibility(View.VISIBLE)
            } else {
                itemView.findViewById<AppCompatImageView>(ViewIds.imgGoal).setVisibility(View.INVISIBLE)
                itemView.findViewById<TextView>(ViewIds.tvGoalCount).setVisibility(View.INVISIBLE)
            }
        }

        /**
         * Same rule as updateGoals, except that at zero both views are GONE and take no space in
         * the row.
         */
        fun updateOwnGoals(ownGoalCount: Int) {
            if (ownGoalCount > 0) {
                itemView.findViewById<TextView>(ViewIds.tvOwnGoalCount).setText(ownGoalCount.toString())
                if (ownGoalCount<=1){
                    itemView.findViewById<TextView>(ViewIds.tvOwnGoalCount).setVisibility(View.INVISIBLE)
                }else{
                    itemView.findViewById<TextView>(ViewIds.tvOwnGoalCount).setVisibility(View.VISIBLE)
                }
                itemView.findViewById<AppCompatImageView>(ViewIds.imgOwnGoal).setVisibility(View.VISIBLE)
            } else {
                itemView.findViewById<AppCompatImageView>(ViewIds.imgOwnGoal).setVisibility(View.GONE)
                itemView.findViewById<TextView>(ViewIds.tvOwnGoalCount).setVisibility(View.GONE)
            }
        }

        /**
         * Red wins over yellow: the yellow card shows only when redCarded is false, and with
         * neither flag set the card view is GONE.
         */
        fun updateCards(yellowCarded: Boolean, redCarded: Boolean) {
            if (yellowCarded && !redCarded){
                itemView.findViewById<AppCompatImageView>(ViewIds.imgCard).setVisibility(View.VISIBLE)
                itemView.findViewById<AppCompatImageView>(ViewIds.imgCard).setImageDrawable(a_2.f(activity, R.drawable.yellow_card))
            }else if(redCarded){
                itemView.findViewById<AppCompatImageView>(ViewIds.imgCard).setVisibility(View.VISIBLE)
                itemView.findViewById<AppCompatImageView>(ViewIds.imgCard).setImageDrawable(a_2.f(activity, R.drawable.red_card))
            }else{
                itemView.findViewById<AppCompatImageView>(ViewIds.imgCard).setVisibility(View.GONE)
            }
        }

        fun updateSubstitution(substituted: Boolean) {
            if (substituted) {
                itemView.findViewById<AppCompatImageView>(ViewIds.imgSub).setVisibility(View.VISIBLE)
            } else {
                itemView.findViewById<AppCompatImageView>(ViewIds.imgSub).setVisibility(View.GONE)
            }
        }

    }
}
