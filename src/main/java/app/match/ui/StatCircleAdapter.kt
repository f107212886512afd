/*
 * Renders one row per StatListItem: a title, two counts, and home and away progress bars tinted
 * with team colors. Callers pass colors through updateStats, which stores four color strings and a
 * dark-mode flag in fields, then calls setItems to swap the list and redraw every row. bindStat
 * reads those fields on every bind, so rows drawn after setItems alone keep whatever colors were
 * stored last. Colors are parsed with Color.parseColor, and an empty homeColor skips all drawable
 * tinting.
 */
package app.match.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.taltalin.scores.R
import kotlinx.android.synthetic.main.list_item_stat_circle.view.*

class StatCircleAdapter(private val context: Context) :
    RecyclerView.Adapter<StatCircleAdapter.StatViewHolder>() {
    private var items = ArrayList<StatListItem>()
    // An empty string means no color has been stored yet. bindStat tests homeColor and both stripe
    // colors against empty to choose its branches.
    private var homeColor = ""
    private var homeStripeColor = ""
    private var awayColor = ""
    private var awayStripeColor = ""
    private var darkMode = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_stat_circle, parent, false)
        return StatViewHolder(view)
    }

    // The list is kept by reference, not copied, and every row is rebound because there is no
    // item-level diffing.
    fun setItems(actions: ArrayList<StatListItem>) {
        items = actions
        notifyDataSetChanged()
    }

    fun updateStats(
        actions: ArrayList<StatListItem>,
        homeTeamColor: String,
        homeStripeColor: String,
        awayTeamColor: String,
        awayStripeColor: String,
        isDarkMode: Boolean
    ) {
        homeColor = homeTeamColor
        this.homeStripeColor = homeStripeColor
        awayColor = awayTeamColor
        this.awayStripeColor = awayStripeColor
        darkMode = isDarkMode
        // The fields are assigned before this call because notifyDataSetChanged triggers rebinds
        // that read them.
        setItems(actions)
    }

    override fun onBindViewHolder(holder: StatViewHolder, position: Int) {
        val currentItem = items[position]
        holder.bindStat(currentItem)
    }

    override fun getItemCount() = items.size

    inner class StatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bindStat(data: StatListItem) {
            itemView.txtStatTitle.text = data.title
            if (darkMode) {
                itemView.txtHomeCount.setTextColor(Color.BLACK)
                itemView.txtAwayCount.setTextColor(Color.BLACK)
            } else {
                itemView.txtHomeCount.setTextColor(Color.WHITE)
                itemView.txtAwayCount.setTextColor(Color.WHITE)
            }
            // Only the row whose title equals the localized possession string, compared
            // case-sensitively, gets a percent sign; for example, homeValue 58 shows as "58%". A
            // null title never matches.
            if (data.title.equals(context.getString(R.string.possession), ignoreCase = false)) {
                itemView.txtHomeCount.text = "${data.homeValue}%"
                itemView.txtAwayCount.text = "${data.awayValue}%"
            } else {
                itemView.txtHomeCount.text = data.homeValue.toString()
                itemView.txtAwayCount.text = data.awayValue.toString()
            }
            // Both bars share max = home + away, so each fills in proportion to its side's share.
            // For example, home 6 and away 4 give max 10, a 60% home bar and a 40% away bar.
            val totalProgressValue = data.homeValue + data.awayValue
            itemView.progressHome.max = totalProgressValue
            itemView.progressHome.progress = data.homeValue
            itemView.progressAway.max = totalProgressValue
            itemView.progressAway.progress = data.awayValue
            // Until a non-empty homeColor is stored, backgrounds and bars are left as they are.
            // Inside this block awayColor is also parsed, so it must be a valid color string
            // whenever homeColor is set, because Color.parseColor throws IllegalArgumentException
            // otherwise.
            if (homeColor != "") {
                // mutate() gives this view its own drawable state, so setColor does not recolor
                // other rows that use R.drawable.circle.
                var shape = ContextCompat.getDrawable(itemView.context, R.drawable.circle)?.mutate() as GradientDrawable
                shape.setColor(Color.parseColor(homeColor))
                itemView.homeStatCircle.background = shape
                // A home stripe swaps the solid circle for a pair of half circles, with the main
                // color on the left and the stripe on the right.
                if (homeStripeColor.isNotEmpty()) {
                    // The home bar's fill takes the stripe color and its background layer the away
                    // color, so the unfilled remainder shows in the away color. The layer casts
                    // require progressHome's drawable to hold a ScaleDrawable under R.id.progress
                    // and a GradientDrawable under R.id.background.
                    var progress =
                        itemView.progressHome.progressDrawable as LayerDrawable
                    (progress.findDrawableByLayerId(R.id.progress) as ScaleDrawable).setColorFilter(
                        Color.parseColor(
                            homeStripeColor
                        ), PorterDuff.Mode.SRC_IN
                    )
                    (progress.findDrawableByLayerId(R.id.background) as GradientDrawable).setColor(
                        Color.parseColor(
                            awayColor
                        )
                    )
                    // INVISIBLE rather than GONE keeps the hidden view's space, so toggling
                    // between the circle and the half-circle pair does not shift the row.
                    itemView.doubleColorTeamLayoutHome.visibility = View.VISIBLE
                    itemView.homeStatCircle.visibility = View.INVISIBLE

                    shape = ContextCompat.getDrawable(itemView.context, R.drawable.half_circle_left)?.mutate() as GradientDrawable
                    shape.setColor(Color.parseColor(homeColor))
                    itemView.shirtLeftHome.background = shape

                    shape = ContextCompat.getDrawable(itemView.context, R.drawable.half_circle_right)?.mutate() as GradientDrawable
                    shape.setColor(Color.parseColor(homeStripeColor))
                    itemView.shirtRightHome.background = shape


                } else {
                    // Without a stripe, the home fill uses the main home color, and its background
                    // still uses the away color.
                    var progress =
                        itemView.progressHome.progressDrawable as LayerDrawable
                    (progress.findDrawableByLayerId(R.id.progress) as ScaleDrawable).setColorFilter(
                        Color.parseColor(
                            homeColor
                        ), PorterDuff.Mode.SRC_IN
                    )
                    (progress.findDrawableByLayerId(R.id.background) as GradientDrawable).setColor(
                        Color.parseColor(
                            awayColor
                        )
                    )
                    itemView.homeStatCircle.visibility = View.VISIBLE
                    itemView.doubleColorTeamLayoutHome.visibility = View.INVISIBLE
                }
                shape = ContextCompat.getDrawable(itemView.context, R.drawable.circle)?.mutate() as GradientDrawable
                shape.setColor(Color.parseColor(awayColor))
                itemView.awayStatCircle.background = shape
                // The away circle and away bar fill are set whatever the away stripe is. Here the
                // progress layer is cast to ClipDrawable, unlike the home bar's ScaleDrawable, so
                // each bar's layer list must hold the matching type or the cast throws.
                val progress =
                    itemView.progressAway.progressDrawable as LayerDrawable
                (progress.findDrawableByLayerId(R.id.progress) as ClipDrawable).setColorFilter(
                    Color.parseColor(awayColor),
                    PorterDuff.Mode.SRC_IN
                )

                // The away side mirrors home: with a stripe color, the half-circle pair replaces
                // the solid circle.
                if (awayStripeColor.isNotEmpty()) {
                    itemView.doubleColorTeamLayoutAway.visibility = View.VISIBLE
                    itemView.awayStatCircle.visibility = View.INVISIBLE

                    shape = ContextCompat.getDrawable(itemView.context, R.drawable.half_circle_left)?.mutate() as GradientDrawable
                    shape.setColor(Color.parseColor(awayColor))
                    itemView.shirtLeftAway.background = shape

                    shape = ContextCompat.getDrawable(itemView.context, R.drawable.half_circle_right)?.mutate() as GradientDrawable
                    shape.setColor(Color.parseColor(awayStripeColor))
                    itemView.shirtRightAway.background = shape
                } else {
                    itemView.awayStatCircle.visibility = View.VISIBLE
                    itemView.doubleColorTeamLayoutAway.visibility = View.INVISIBLE
                }
            }
        }
    }
}
