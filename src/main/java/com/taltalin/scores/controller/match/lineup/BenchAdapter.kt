/*
 * Shows a fixed list of bench Lineup entries as rows of list_item_bench, one row per entry in the
 * order given. Each row shows the first player's short name, shirt number and role. It also picks
 * the home or away shirt-circle border from the entry's lineup flag. The list is given once at
 * construction and this adapter never replaces it.
 */
package com.taltalin.scores.controller.match.lineup

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.taltalin.scores.R
import com.taltalin.scores.data.football.match.cache.Lineup

import kotlinx.android.synthetic.main.list_item_bench.view.*

class BenchAdapter(private val activity: Activity,private val data: ArrayList<Lineup>) :
    RecyclerView.Adapter<BenchAdapter.BenchViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenchViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BenchViewHolder(inflater.inflate(R.layout.list_item_bench, parent, false))
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: BenchViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class BenchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(bench: Lineup) {
            // Only the first element of the player collection is shown; a null collection leaves
            // the text null.
            itemView.txtPlayerName.text = bench.player?.iterator()?.next()?.shortName
            itemView.txtShirtNumber.text = bench.player?.iterator()?.next()?.shirtNumber?.toString()
            itemView.playerPosition.text = bench.player?.iterator()?.next()?.role

            // Requires lineup and its isHomeLineup to be non-null, since the !! throws otherwise.
            if(bench.lineup?.isHomeLineup!!){
                itemView.shirtCircle.background = ContextCompat.getDrawable(activity,R.drawable.circle_border_home)
            }
            else{
                itemView.shirtCircle.background = ContextCompat.getDrawable(activity,R.drawable.circle_border_away)
            }
        }
    }

}
