/*
 * Shows a list of summary strings, one row each, with text sized by a scale fixed when the adapter
 * is created. setSummaries swaps in the whole list and redraws every row.
 */
package app.inject.news

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import com.taltalin.scores.R

class NewsPointAdapter(private val fontSizeMultiplier: Float)
    : RecyclerView.Adapter<NewsPointAdapter.NewsPointViewHolder>() {

    private var summaries = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsPointViewHolder {
        return NewsPointViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_news_point, parent, false))
    }

    override fun getItemCount() = summaries.size

    override fun onBindViewHolder(holder: NewsPointViewHolder, position: Int) {
        holder.bind(summaries[position])
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to it show only after
     * another notify call.
     */
    fun setSummaries(summaries: ArrayList<String>) {
        this.summaries = summaries
        notifyDataSetChanged()
    }

    inner class NewsPointViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: String) {
            itemView.findViewById<TextView>(ViewIds.txtNewsPoint).text = data.trim()
            // Text size is in scaled pixels and equals 14 times the multiplier, for example 16.8
            // at a scale of 1.2.
            itemView.findViewById<TextView>(ViewIds.txtNewsPoint).textSize = 14f * fontSizeMultiplier
        }
    }
}
