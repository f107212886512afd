/*
 * Feeds a horizontal-style list of key match statistics, each shown as a card whose size comes
 * from the hosting activity's screen width. The activity supplies the display metrics, setKeyStats
 * swaps in a new list and redraws everything, and each bind fills a card's title and value texts.
 */
package app.adapter

import android.app.Activity
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.KeyStatListItem

class KeyStatsAdapter(val activity: Activity) : RecyclerView.Adapter<KeyStatsAdapter.KeyStatViewHolder>() {

    private var data: ArrayList<KeyStatListItem> = arrayListOf()

    /**
     * Recomputed on every read from the current display, so it follows rotation; 80% of screen
     * width, e.g. 1080 px gives 864.
     */
    private val cardWidth: Int
        get() {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            return (displayMetrics.widthPixels * 0.8).toInt()
        }

    /**
     * Keeps a fixed 2.2:1 aspect ratio; 864 / 2.2 = 392.7, truncated to 392.
     */
    private val cardHeight: Int
        get() = (cardWidth / 2.2).toInt()

    /**
     * Keeps the caller's list itself rather than a copy, and refreshes all rows since no per-item
     * change is tracked.
     */
    fun setKeyStats(keyStats: ArrayList<KeyStatListItem>){
        this.data = keyStats
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = KeyStatViewHolder(
            LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_key_match_stats, parent, false))

    override fun onBindViewHolder(holder: KeyStatViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount() = data.size

    inner class KeyStatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        fun bind(keyStat: KeyStatListItem){
           // Set on every bind so recycled cards also get the current size.
           itemView.layoutParams = ConstraintLayout.LayoutParams(cardWidth, cardHeight)
           itemView.findViewById<TextView>(ViewIds.txtKeyStatTitle).text = keyStat.keyStatTitle
           itemView.findViewById<TextView>(ViewIds.txtKeyStat).text = keyStat.keyStatValue

        }
    }
}
