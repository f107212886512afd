/*
 * Lists an article's summary points as text rows in a RecyclerView, one string per row, with each
 * string trimmed before display.
 */
package com.taltalin.scores.controller.newsArticle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taltalin.scores.R

class ArticleSummaryAdapter : RecyclerView.Adapter<ArticleSummaryAdapter.ArticleSummaryViewHolder>() {

    private var data: ArrayList<String> = ArrayList()

    /**
     * Swaps in the caller's list and redraws all rows; an empty list shows no rows.
     */
    fun setData(summaries: ArrayList<String>) {
        this.data = summaries
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleSummaryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_news_point, parent, false)
        return ArticleSummaryViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ArticleSummaryViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class ArticleSummaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(data: String) {
            val txtNewsPoint = itemView.findViewById<TextView>(R.id.txtNewsPoint)
            // trim() drops leading and trailing whitespace, e.g. "  Goal scored \n" displays as
            // "Goal scored".
            txtNewsPoint.text = data.trim()
        }
    }
}
