/*
 * Fills bench rows of a RecyclerView from a list of Lineup entries, showing each entry's first
 * player name, shirt number and role beside a shirt icon in the team colors. Both colors are fixed
 * for the whole adapter, so every row takes the same branch: a non-empty stripeColor gives two
 * colored half circles, otherwise one circle.
 */
package app.lineup2

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import com.taltalin.scores.R
import com.taltalin.scores.data.football.match.cache.Lineup

/**
 * Color.parseColor reads teamColor for every row and stripeColor only when it is non-empty, so
 * both must be strings that parseColor accepts.
 */
class BenchAdapter(val lineups: ArrayList<Lineup>, val teamColor: String, val stripeColor: String) :
    RecyclerView.Adapter<BenchAdapter.BenchViewHolder>() {
    override fun onBindViewHolder(holder: BenchViewHolder, position: Int) {
        holder.bind(lineups[position])
    }

    override fun getItemCount(): Int {
        return lineups.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenchViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_bench, parent, false)
        return BenchViewHolder(view)
    }

    inner class BenchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(bench: Lineup) {
            // Each text reads the first element of player through iterator().next(); a null player
            // leaves the text null, while an empty collection makes next() throw
            // NoSuchElementException.
            itemView.findViewById<TextView>(ViewIds.txtPlayerName).text =
                bench.player?.iterator()?.next()?.shortName
            itemView.findViewById<TextView>(ViewIds.txtShirtNumber).text =
                bench.player?.iterator()?.next()?.shirtNumber?.toString()
            itemView.findViewById<TextView>(ViewIds.playerPosition).text =
                bench.player?.iterator()?.next()?.role
            
            
            // A stripe color means a two-tone shirt built from two half circles
            if (this@BenchAdapter.stripeColor.length>0) {
                this.itemView.findViewById<LinearLayout>(ViewIds.stripeLinearLayout).visibility =
                    View.VISIBLE
                // Since stripeColor never changes per adapter, recycled rows never switch
                // branches, so the else branch doesn't restore these visibilities.
                this.itemView.findViewById<View>(ViewIds.shirtCircle).visibility = View.INVISIBLE

                // mutate() gives this row its own drawable state, so setColor does not recolor
                // other views loaded from the same resource.
                val backgroundDrawableLeft =
                    ContextCompat.getDrawable(itemView.context, R.drawable.half_circle_left)?.mutate() as GradientDrawable
                val backgroundDrawableRight =
                    ContextCompat.getDrawable(itemView.context, R.drawable.half_circle_right)?.mutate() as GradientDrawable
                backgroundDrawableLeft.setColor(Color.parseColor(teamColor))
                backgroundDrawableRight.setColor(Color.parseColor(stripeColor))

                this.itemView.findViewById<AppCompatImageView>(ViewIds.shirtLeft).background =
                    backgroundDrawableLeft
                this.itemView.findViewById<AppCompatImageView>(ViewIds.shirtRight).background =
                    backgroundDrawableRight

            } else {
                // Same mutate() step as the striped branch, with one circle filled with teamColor.
                val backgroundDrawable =
                    ContextCompat.getDrawable(itemView.context, R.drawable.circle)?.mutate() as GradientDrawable
                backgroundDrawable.setColor(Color.parseColor(teamColor))
                this.itemView.findViewById<View>(ViewIds.shirtCircle).background =
                    backgroundDrawable
            }
        }
    }
}
