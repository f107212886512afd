/*
 * Binds a list of numeric results to small form badges in a RecyclerView, with one row per entry.
 * The list is passed in once and kept by reference, so changes to it only show after the caller
 * notifies the adapter. Each row's holder reads both the result code and the list size, because
 * the marker for the latest result depends on the row's position.
 */
package com.taltalin.scores.controller.match.stats

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.taltalin.scores.R

import kotlinx.android.synthetic.main.list_item_form.view.*

class FormAdapter(private val activity: Activity, private val data: ArrayList<Long>) :
    RecyclerView.Adapter<FormAdapter.FormViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_form, parent, false)
        return FormViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: FormViewHolder, position: Int) {
        val o = data[position]
        holder.bind(o)
    }

    inner class FormViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(form: Long) {
            itemView.apply {
                // The marker shows only on the final row and only when there are at least two
                // results; with 5 entries row 4 shows it, and with 1 entry it stays hidden.
                recentView.visibility = if (data.size != 1 && adapterPosition == data.size - 1) View.VISIBLE else View.GONE

                // Codes other than 0, 1 or 2 match no branch, so the recycled row keeps the tint
                // and letter it last had.
                when (form) {
                    1L -> //draw
                    {
                        formView.setColorFilter(ContextCompat.getColor(activity, R.color.draw))
                        recentView.setColorFilter(ContextCompat.getColor(activity, R.color.draw))
                        txtForm.text = activity.getString(R.string.draw_initial)
                    }
                    0L -> //win
                    {
                        formView.setColorFilter(ContextCompat.getColor(activity, R.color.win))
                        recentView.setColorFilter(ContextCompat.getColor(activity, R.color.win))
                        txtForm.text = activity.getString(R.string.win_initial)
                    }
                    2L -> //lose
                    {
                        formView.setColorFilter(ContextCompat.getColor(activity, R.color.lose))
                        recentView.setColorFilter(ContextCompat.getColor(activity, R.color.lose))
                        txtForm.text = activity.getString(R.string.lose_initial)
                    }
                }
            }
        }
    }
}
