/*
 * Shows one expandable row per set, each holding a nested list of that set's games driven by
 * TennisGameAdapter. setPointByPointData swaps in the items and redraws all rows, and
 * onBindViewHolder fills each row from its item. Which rows are open is kept in expandedPositions
 * by adapter position and read on every bind, so recycled views show the right state.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.TennisPointByPointListItem
import kotlinx.android.synthetic.main.list_item_point_by_point_set.view.*

class TennisPointByPointAdapter (private val context: Context):
RecyclerView.Adapter<TennisPointByPointAdapter.PointByPointViewHolder>(){
    private var sets = ArrayList<TennisPointByPointListItem>()
    // Holds adapter positions of open rows, not items; a position appears at most once, because a
    // click adds it only when absent and removes it when present.
    private var expandedPositions = ArrayList<Int>()
    override fun onBindViewHolder(holder: PointByPointViewHolder, position: Int) {
        holder.bind(sets[position])
    }

    override fun getItemCount(): Int {
        return sets.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointByPointViewHolder {
        return PointByPointViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_point_by_point_set, parent, false)
        )
    }
    inner class PointByPointViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        fun bind(pointByPoint: TennisPointByPointListItem) {
            // Recycled holders keep the previous row's visibility, so the state is reapplied from
            // the list on each bind.
            when(expandedPositions.contains(adapterPosition)) {
                true -> expand()
                false -> collapse()
            }
            // Toggles the views and the list together; adapterPosition is read at click time, not
            // captured at bind time.
            itemView.setOnClickListener {
                if (expandedPositions.contains(adapterPosition)){
                    collapse()
                    expandedPositions.remove(adapterPosition)
                }else{
                    expand()
                    expandedPositions.add(adapterPosition)
                }
            }
            //point by point list item
            itemView.txtSetCount.text = pointByPoint.setCount.toString()
            itemView.txtSetText.text = pointByPoint.currentSetText

            //set point by point set content
            val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(context, 1)
            itemView.recyclerSets.layoutManager = layoutManager
            val adapter = TennisGameAdapter(pointByPoint.games, context)

            itemView.recyclerSets.setHasFixedSize(true)
            // Nested scrolling is off so the inner list does not scroll on its own inside the
            // outer list.
            itemView.recyclerSets.setNestedScrollingEnabled(false)
            itemView.recyclerSets.adapter = adapter
        }

        /**
         * A collapsed row shows the down arrow and hides the game list and divider; expand() does
         * the reverse.
         */
        private fun collapse(){

            //views
            itemView.imgExpanded.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_down
                )
            )
            itemView.recyclerSets.visibility = View.GONE
            itemView.setsDivider.visibility = View.GONE

        }
        private fun expand(){
            itemView.imgExpanded.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_up
                )
            )
            itemView.recyclerSets.visibility = View.VISIBLE
            itemView.setsDivider.visibility = View.VISIBLE
        }
    }
    // Keeps the passed list itself rather than a copy and redraws every row; expandedPositions is
    // left unchanged, so positions open before stay open for the new data.
    fun setPointByPointData(pointByPointData: ArrayList<TennisPointByPointListItem>){
        sets = pointByPointData
        notifyDataSetChanged()
    }
}
