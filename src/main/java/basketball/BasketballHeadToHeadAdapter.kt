/*
 * Shows head-to-head basketball results in a RecyclerView, one row per
 * BasketballHeadToHeadListItem. Callers pass a whole list through setResults, which replaces the
 * stored list and redraws every row. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder passes the item at that position to the holder. The holder fills in both team
 * abbreviations and scores, and passes each team's logoUrl and image view to v2.c_2 together with
 * the activity given to the constructor.
 */
package basketball

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import com.taltalin.scores.R

class BasketballHeadToHeadAdapter(private val activity : Activity)
    : RecyclerView.Adapter<BasketballHeadToHeadAdapter.BasketballHeadToHeadViewHolder>(){

    /**
     * Starts empty, so getItemCount returns 0 until setResults is called.
     */
    private var results :ArrayList<BasketballHeadToHeadListItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketballHeadToHeadViewHolder {

        val inflater = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_baskeball_head_to_head, parent, false)
        return BasketballHeadToHeadViewHolder(inflater)
    }

    fun setResults(results: ArrayList<BasketballHeadToHeadListItem>){

        // Stores the caller's list object itself, so changes the caller makes to it later only
        // show after another notify call.
        this.results = results
        // Redraws all rows, because the adapter keeps no finer record of what changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return results.size
    }

    override fun onBindViewHolder(holder: BasketballHeadToHeadViewHolder, position: Int) {
        val match = results[position]
        holder.bind(match)
    }

    /**
     * It is an inner class so that bind can reach the adapter's activity.
     */
    inner class BasketballHeadToHeadViewHolder(itemView : View)
        : RecyclerView.ViewHolder(itemView){


        fun bind(match : BasketballHeadToHeadListItem){

            itemView.findViewById<TextView>(ViewIds.txtHomeTeamBasketballHeadToHead).text = match.homeTeam.abbreviatedName
            itemView.findViewById<TextView>(ViewIds.txtAwayTeamBasketballHeadToHead).text = match.awayTeam.abbreviatedName

            v2.c_2
                .t(activity)
                .s(match.homeTeam.logoUrl)
                .x0(itemView.findViewById<AppCompatImageView>(ViewIds.homeHeadToHeadImage))


            v2.c_2
                .t(activity)
                .s(match.awayTeam.logoUrl)
                .x0(itemView.findViewById<AppCompatImageView>(ViewIds.awayHeadToHeadImage))

            // Scores are Ints, so they are turned into text first: the Int overload of setText
            // would treat them as string resource ids.
            itemView.findViewById<TextView>(ViewIds.headToHeadScoreHome).text = match.homeScore.toString()
            itemView.findViewById<TextView>(ViewIds.headToHeadScoreAway).text = match.awayScore.toString()

        }
    }
}
