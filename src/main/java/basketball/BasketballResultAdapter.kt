/*
 * Lists the period-by-period scores of a basketball match in a RecyclerView. setResults swaps in a
 * new list and redraws every row. Each row is inflated from list_item_basketball_result, and its
 * holder copies the period title and the home, away and total score strings into four text views.
 */
package basketball

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import com.taltalin.scores.R

class BasketballResultAdapter : RecyclerView.Adapter<BasketballResultAdapter.BasketballResultViewHolder>(){

    /**
     * Empty until setResults is called, so the list shows no rows at first.
     */
    private var results : ArrayList<BasketballMatchResultListItem> = ArrayList()

    fun setResults(results : ArrayList<BasketballMatchResultListItem>){

        this.results = results

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketballResultViewHolder {

        val inflater = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_basketball_result, parent, false)
        return BasketballResultViewHolder(inflater)
    }

    override fun getItemCount(): Int {
        return results.size
    }

    override fun onBindViewHolder(holder: BasketballResultViewHolder, position: Int) {
        // position always lies between 0 and results.size minus 1, because getItemCount reports
        // that size to the RecyclerView.
        val data = results[position]
        holder.bind(data)

    }

    inner class BasketballResultViewHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView){


        fun bind(data : BasketballMatchResultListItem){

            itemView.findViewById<TextView>(ViewIds.txtHomeScore).text = data.homeScore
            itemView.findViewById<TextView>(ViewIds.txtAwayScore).text = data.awayScore
            itemView.findViewById<TextView>(ViewIds.txtTotalScore).text = data.totalScore
            itemView.findViewById<TextView>(ViewIds.txtPeriodTitle).text = data.title
        }

    }


}
