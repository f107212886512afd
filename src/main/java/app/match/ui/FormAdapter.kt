/*
 * Draws a row of match-result tiles, one per Long in data, each tinted and lettered as a win, draw
 * or loss. onCreateViewHolder inflates list_item_form, and onBindViewHolder hands the value at
 * each position to FormViewHolder.bindForm, which sets the formView and recentView tint and the
 * txtForm letter. The inner holder shares the adapter's data list and reads its size to decide
 * whether recentView is shown.
 */
package app.match.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.taltalin.scores.R
import kotlinx.android.synthetic.main.list_item_form.view.*

class FormAdapter(private val activity: Activity, private val data:ArrayList<Long>) : RecyclerView.Adapter<FormAdapter.FormViewHolder>() {

    // attachToRoot is false because RecyclerView attaches the item view itself; attaching here
    // would add it to the parent twice.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_form, parent, false)
        return FormViewHolder(view)
    }

    override fun onBindViewHolder(holder: FormViewHolder, position: Int) {
        val currentForm = data[position]
        holder.bindForm(currentForm)
    }

    override fun getItemCount()= data.size

    inner class FormViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindForm(form:Long){
            // The marker is only shown on the last entry of a list with more than one form
            itemView.recentView.visibility = if(data.size == 1){
                // A list with a single form hides the marker, even though its only entry is also
                // the last one.
                View.GONE
            }else{
                if(j() == data.size-1){
                    View.VISIBLE
                }else{
                    View.GONE
                }
            }
            // The code maps 0L to win, 1L to draw and 2L to lose. Both formView and recentView get
            // the same tint, so the marker always matches its tile's color.
            when (form) {
                1L -> {
                    itemView.formView.setColorFilter(ContextCompat.getColor(activity, R.color.draw))
                    itemView.recentView.setColorFilter(ContextCompat.getColor(activity, R.color.draw))
                    itemView.txtForm.text = activity.getString(R.string.draw_initial)
                }
                0L -> {
                    itemView.formView.setColorFilter(ContextCompat.getColor(activity, R.color.win))
                    itemView.recentView.setColorFilter(ContextCompat.getColor(activity, R.color.win))
                    itemView.txtForm.text = activity.getString(R.string.win_initial)
                }
                2L -> {
                    itemView.formView.setColorFilter(ContextCompat.getColor(activity, R.color.lose))
                    itemView.recentView.setColorFilter(ContextCompat.getColor(activity, R.color.lose))
                    itemView.txtForm.text = activity.getString(R.string.lose_initial)
                }
            }
        }
    }
}
