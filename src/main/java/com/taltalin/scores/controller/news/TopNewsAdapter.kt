/*
 * Shows featured news articles as square cards sized to 90% of the screen width, each with a
 * Glide-loaded image and a title. setData replaces the list and refreshes everything.
 * onBindViewHolder passes each article to its holder, which sizes the card, loads or clears the
 * image, and forwards taps to the listener.
 */
package com.taltalin.scores.controller.news

import android.app.Activity
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.taltalin.scores.R
import com.taltalin.scores.data.news.cache.article.ArticleEntity
import com.taltalin.scores.listener.OnNewsArticleSelectedListener
import com.taltalin.scores.utils.dateTime.DateTimeHelper

class TopNewsAdapter(private val listener: OnNewsArticleSelectedListener,
                     private val dateTimeHelper: DateTimeHelper,
                     private val activity: Activity) : RecyclerView.Adapter<TopNewsAdapter.FeaturedNewsViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private var data: ArrayList<ArticleEntity> = ArrayList()

    /**
     * Keeps the caller's list reference instead of copying it, then redraws every item because no
     * finer-grained change notification is sent.
     */
    fun setData(topNews: ArrayList<ArticleEntity>) {
        this.data = topNews
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedNewsViewHolder {
        val view: View = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.list_item_featured_news, parent, false)

        return FeaturedNewsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: FeaturedNewsViewHolder, position: Int) {
        holder.bind(data[position])
    }

    /**
     * Reads the current display's metrics through the activity on every call and returns 90% of
     * the pixel width, e.g. 1080 px gives 972.
     */
    private fun getRelationalScreenWidth(): Int {
        val displayMetrics = DisplayMetrics()
        activity.windowManager
                .defaultDisplay
                .getMetrics(displayMetrics)

        return (displayMetrics.widthPixels * .9).toInt()
    }

    // Square items: height equals the relational width
    private fun getRelationalScreenHeight(): Int {
        return (getRelationalScreenWidth() / 1.0).toInt()
    }

    inner class FeaturedNewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(data: ArticleEntity) {
            // Set again on each bind so that a recycled holder reports the article it now shows.
            itemView.setOnClickListener { listener.newsArticleSelected(data) }

            // Both sides come from the same width, so a 1080 px screen gives a 972 x 972 item
            // regardless of what the inflated layout declared.
            val layoutParams = ConstraintLayout.LayoutParams(getRelationalScreenWidth(), getRelationalScreenHeight())
            itemView.layoutParams = layoutParams

            if (data.imageUrl != null && data.imageUrl!!.isNotEmpty()) {
                // The stored URL is treated as a format template, and "large" fills its
                // placeholder.
                val imageUrl = String.format(data.imageUrl!!, "large")
                Glide.with(activity)
                        .load(imageUrl)
                        .into(itemView.findViewById<AppCompatImageView>(R.id.imgFeaturedNews))
            } else {
                val imageView = itemView.findViewById<AppCompatImageView>(R.id.imgFeaturedNews)
                // Cancels any load still pending from the holder's previous article so it cannot
                // land in this item, then blanks the image.
                Glide.with(activity).clear(imageView)
                imageView.setImageDrawable(null)
            }

            val title = itemView.findViewById<TextView>(R.id.txtFeaturedTitle)
            title.text = data.title
        }
    }
}
