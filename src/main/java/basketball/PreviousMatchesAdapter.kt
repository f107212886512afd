/*
 * Shows a team's recent basketball matches in a RecyclerView, one row per
 * BasketballPreviousMatchesListItem. setMatches replaces the list and redraws every row, and
 * onBindViewHolder passes the item at the row's index to its holder. The holder passes the
 * opponent's logoUrl and image view to v2.c_2 with the constructor's activity. It then writes the
 * opponent's abbreviation, the score and the outcome text, and tints the form image with
 * resultColor.
 */
package basketball

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import com.taltalin.scores.R

class PreviousMatchesAdapter(private val activity: Activity)
    :RecyclerView.Adapter<PreviousMatchesAdapter.PreviousMatchViewHolder>(){

    /**
     * Empty until setMatches runs, so getItemCount is 0 at first.
     */
    private var matches : ArrayList<BasketballPreviousMatchesListItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviousMatchViewHolder {
        val inflater = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_previous_match, parent, false)
        return PreviousMatchViewHolder(inflater)
    }


    fun setMatches(results : ArrayList<BasketballPreviousMatchesListItem>){

        this.matches = results
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return matches.size
    }

    override fun onBindViewHolder(holder: PreviousMatchViewHolder, i: Int) {
        val match = matches[i]
        holder.bind(match)
    }


    inner class PreviousMatchViewHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView){

        /**
         * The away label is built by string concatenation rather than from a string resource, and
         * this suppression silences the lint warning about that.
         */
        @SuppressLint("SetTextI18n")
        fun bind(match: BasketballPreviousMatchesListItem){

            v2.c_2
                .t(activity)
                .s(match.opponent.logoUrl)
                .x0(itemView.findViewById<AppCompatImageView>(ViewIds.previousMatchOpponentImage))

            // Away games get an "@ " prefix, so an opponent abbreviated ABC reads "@ ABC"; home
            // games show the bare abbreviation.
            if (match.atHome) {
                itemView.findViewById<TextView>(ViewIds.txtPreviousMatchOpponentShortname).text = match.opponent.abbreviatedName
            }else{
                itemView.findViewById<TextView>(ViewIds.txtPreviousMatchOpponentShortname).text = "@ " + match.opponent.abbreviatedName
            }

            itemView.findViewById<TextView>(ViewIds.txtPreviousMatchScore).text = match.score
            // resultColor must be an actual colour value, not a colour resource id, because
            // setColorFilter reads the int as an ARGB colour.
            itemView.findViewById<AppCompatImageView>(ViewIds.formView).setColorFilter(match.resultColor)
            itemView.findViewById<TextView>(ViewIds.txtPreviousMatchOutcome).text = match.resultOutcome
        }
    }
}
