/*
 * Feeds a RecyclerView with two kinds of news row, a plain row and a larger featured row, from a
 * list of CustomListItem. Each item's type selects the layout and view holder in
 * onCreateViewHolder, and onBindViewHolder casts the item to the matching list-item class before
 * binding its article and categories. Both holders fill in the title, subtitle, first category,
 * author and publish time in the device's 12- or 24-hour style, load an image with Picasso, and
 * pass taps to the listener with the article. The adapter shows no rows until setData is called.
 */
package com.taltalin.scores.controller.news

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.taltalin.scores.R
import com.taltalin.scores.data.news.cache.article.ArticleEntity
import com.taltalin.scores.listener.OnNewsArticleSelectedListener
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.FeaturedNewsListItem
import com.taltalin.scores.ui.customListItem.NewsListItem
import com.taltalin.scores.utils.dateTime.DateTimeHelper
import com.squareup.picasso.Picasso

import java.util.Locale

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

class NewsAdapter(
    private val listener: OnNewsArticleSelectedListener,
    private val context: Context,
    private val dateTimeHelper: DateTimeHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the caller's list itself rather than a copy, so later changes the caller makes to that
     * list show up at the next bind.
     */
    private var data = arrayListOf<CustomListItem>()

    fun setData(newsArticles: ArrayList<CustomListItem>) {
        data = newsArticles
        // Every row is redrawn because no per-item difference is computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is NewsViewHolder -> {
                // The cast relies on getItemViewType, so a position bound to NewsViewHolder must
                // hold a NewsListItem or this throws ClassCastException.
                val item = data[position] as NewsListItem
                holder.bind(item.article, item.categories)
            }
            holder is FeaturedNewsViewHolder -> {
                val item = data[position] as FeaturedNewsListItem
                holder.bind(item.article, item.categories)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        // viewType is the value getItemViewType returned for the position, which is the item's own
        // type field.
        when (viewType) {
            CustomListItem.TYPE_FEATURED_NEWS -> {
                holder = FeaturedNewsViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.list_item_featured_news,
                        parent,
                        false
                    )
                )
            }

            CustomListItem.TYPE_NEWS -> {

                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_news, parent, false)

                holder = NewsViewHolder(view)
            }

            else -> {

                // Any type other than the two known ones falls back to the plain news row, so its
                // item must still be a NewsListItem when bound.
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_news, parent, false)

                holder = NewsViewHolder(view)
            }
        }

        return holder
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    inner class NewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(data: ArticleEntity, categories: ArrayList<String>) {
            // The listener is set again on every bind so that a recycled row reports the article
            // it now shows.
            itemView.setOnClickListener {
                listener.newsArticleSelected(data)
            }

            itemView.findViewById<TextView>(R.id.txtHeadline).text = data.title
            itemView.findViewById<TextView>(R.id.txtNewsSubHeader).text = data.subtitle
            // Set Category
            if (categories.isNotEmpty()) {
                // Only the first category is shown, and GONE removes the label's space when there
                // are none.
                itemView.findViewById<TextView>(R.id.txtNewsCategory).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.txtNewsCategory).text = categories[0]
            } else {
                itemView.findViewById<TextView>(R.id.txtNewsCategory).visibility = View.GONE
            }
            // Set Time
            val dateTime = if (DateFormat.is24HourFormat(context)) {
                // The pattern follows the device's 12- or 24-hour setting, and a missing timestamp
                // is passed as 0.
                dateTimeHelper.parseEpochDate(
                    data.publishedTimestamp ?: 0L,
                    "MMM dd, HH:mm"
                )
            } else {
                dateTimeHelper.parseEpochDate(
                    data.publishedTimestamp ?: 0L,
                    "MMM dd, hh:mm a"
                )
            }
            // The author and the formatted time fill the placeholders of the news_author_date
            // string resource.
            itemView.findViewById<TextView>(R.id.txtNewsAuthorAndTime).text = String.format(
                Locale.getDefault(),
                context.getString(R.string.news_author_date),
                data.author,
                dateTime
            )
            // Set News Item Image
            if (data.imageUrl.isNullOrEmpty().not()) {
                // The stored URL is a format template, and "small" fills its placeholder before
                // the thumbnail is center-cropped to 124 by 70 with a corner radius of 8.
                val imageUrl = String.format(data.imageUrl!!, "small")
                Picasso.get().load(imageUrl)
                    .centerCrop()
                    .resize(124, 70)
                    .transform(
                        RoundedCornersTransformation(8, 0)
                    )
                    .into(itemView.findViewById<AppCompatImageView>(R.id.imgNewsItem))

            } else {
                val imageView = itemView.findViewById<AppCompatImageView>(R.id.imgNewsItem)
                // The request is cancelled first so that a load started for this view's previous
                // article cannot land after the image is cleared.
                Picasso.get().cancelRequest(imageView)
                imageView.setImageDrawable(null)
            }
        }
    }

    inner class FeaturedNewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(data: ArticleEntity, categories: ArrayList<String>) {
            itemView.setOnClickListener {
                listener.newsArticleSelected(data)
            }

            // Set Featured Big Image
            if (data.imageUrl.isNullOrEmpty().not()) {
                // Uses the "large" variant of the same URL template and loads it without resizing
                // or cropping.
                val imageUrl = String.format(data.imageUrl!!, "large")
                Picasso.get().load(imageUrl)
                    .into(itemView.findViewById<AppCompatImageView>(R.id.imgFeaturedNews))

            } else {
                val imageView = itemView.findViewById<AppCompatImageView>(R.id.imgFeaturedNews)
                // Same cancel-then-clear order as the plain row, for the same reason.
                Picasso.get().cancelRequest(imageView)
                imageView.setImageDrawable(null)
            }
            // Set Author and time
            val dateTime = if (DateFormat.is24HourFormat(context)) {
                // The 12- or 24-hour choice and the 0 fallback match the plain row.
                dateTimeHelper.parseEpochDate(
                    data.publishedTimestamp ?: 0L,
                    "MMM dd, HH:mm"
                )
            } else {
                dateTimeHelper.parseEpochDate(
                    data.publishedTimestamp ?: 0L,
                    "MMM dd, hh:mm a"
                )
            }
            itemView.findViewById<TextView>(R.id.txtAuthorAndTime).text = String.format(
                Locale.getDefault(),
                context.getString(R.string.news_author_date),
                data.author,
                dateTime
            )
            // Set Titles Messages
            itemView.findViewById<TextView>(R.id.txtSubHeader).text = data.subtitle
            itemView.findViewById<TextView>(R.id.txtFeaturedTitle).text = data.title
            // Set Category
            if (categories.isNotEmpty()) {
                // As in the plain row, only the first category appears, and the label collapses
                // when the list is empty.
                itemView.findViewById<TextView>(R.id.txtCategory).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.txtCategory).text = categories[0]
            } else {
                itemView.findViewById<TextView>(R.id.txtCategory).visibility = View.GONE
            }

        }
    }

}
