/*
 * Shows a league table in a RecyclerView built from a mixed list of header, section, key and
 * standing-row items. Each item's type picks a layout in onCreateViewHolder. The class of the
 * holder made there then picks the cast and bind call in onBindViewHolder, so an item's type and
 * its class must agree. Standing rows dim every team except two chosen ones when both ids are
 * given. Each standing row also draws a position badge, tinted by the row's result colour or by
 * theme colours.
 */
package leaguetable2

import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import com.taltalin.scores.R
import com.taltalin.scores.data.football.tournament.cache.leagueRanking.LeagueRankingsEntity
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.HeaderListItem
import com.taltalin.scores.ui.customListItem.LeagueTableKeyListItem
import com.taltalin.scores.ui.customListItem.LeagueTableListItem

/**
 * The activity supplies the theme attributes and drawables that the row holder reads. teamOneId
 * and teamTwoId name the two teams left undimmed.
 */
class LeagueTableAdapter(
    private val activity: Activity,
    private val teamOneId: Long?,
    private val teamTwoId: Long?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class LeagueTableRowHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Sets every view of the row on each call, including both overlay states, because holders
         * are reused and nothing from an earlier row may stay.
         */
        fun bindRow(leagueTableRow: LeagueRankingsEntity, leagueTableResultColour: Int) {
            if (teamOneId != null && teamTwoId != null) {
                itemView.findViewById<View>(ViewIds.backgroundOverlay).visibility =
                    View.VISIBLE
                // Example: with ids 12 and 40, a row with teamId 12 or 40 has its overlay hidden,
                // while a row with teamId 5 keeps it shown. The Long ids are compared after toInt.
                if (leagueTableRow.teamId != teamOneId.toInt() && leagueTableRow.teamId != teamTwoId.toInt()) {
                    itemView.findViewById<View>(ViewIds.backgroundOverlay).visibility =
                        View.VISIBLE
                } else {
                    itemView.findViewById<View>(ViewIds.backgroundOverlay).visibility =
                        View.GONE
                }
            } else {
                // With one or both ids null, no row is dimmed.
                itemView.findViewById<View>(ViewIds.backgroundOverlay).visibility =
                    View.GONE
            }

            itemView.findViewById<TextView>(ViewIds.txtTeamName).text =
                leagueTableRow.teamName
            itemView.findViewById<TextView>(ViewIds.txtPlayed).text =
                leagueTableRow.played.toString()
            itemView.findViewById<TextView>(ViewIds.txtLeaguePosition).text =
                leagueTableRow.rank.toString()
            itemView.findViewById<TextView>(ViewIds.txtWins).text = leagueTableRow.won.toString()
            itemView.findViewById<TextView>(ViewIds.txtDraws).text =
                leagueTableRow.drawn.toString()
            itemView.findViewById<TextView>(ViewIds.txtLosses).text =
                leagueTableRow.lost.toString()
            itemView.findViewById<TextView>(ViewIds.txtGoalDifference).text =
                leagueTableRow.goalDifference.toString()
            itemView.findViewById<TextView>(ViewIds.txtPoints).text =
                leagueTableRow.points.toString()


            // A colour of 0 means no result colour: use the theme's colours instead
            if (leagueTableResultColour == 0) {
                // resolveAttribute with resolveRefs true follows references, and the resolved data
                // is then used directly as a colour int.
                val typedValue1 = TypedValue()
                activity.theme.resolveAttribute(R.attr.backgroundColor, typedValue1, true)
                val colorBackground = typedValue1.data

                val typedValue2 = TypedValue()
                activity.theme.resolveAttribute(R.attr.primaryTextColor, typedValue2, true)
                val colorText = typedValue2.data

                // The circle drawable is tinted with the theme background colour by MULTIPLY, and
                // the rank text takes the primary text colour.
                val shapeDrawable =
                    ContextCompat.getDrawable(activity, R.drawable.circle_standing_background)!!

                shapeDrawable.colorFilter =
                    PorterDuffColorFilter(colorBackground, PorterDuff.Mode.MULTIPLY)
                itemView.findViewById<View>(ViewIds.viewPromotion)
                    .background = shapeDrawable
                itemView.findViewById<TextView>(ViewIds.txtLeaguePosition)
                    .setTextColor(colorText)
            } else {
                // Any nonzero colour tints the badge circle by MULTIPLY and draws the rank in
                // white.
                val shapeDrawable =
                    ContextCompat.getDrawable(activity, R.drawable.circle_standing_background)!!
                shapeDrawable.colorFilter =
                    PorterDuffColorFilter(
                        leagueTableResultColour,
                        PorterDuff.Mode.MULTIPLY
                    )
                itemView.findViewById<View>(ViewIds.viewPromotion)
                    .background = shapeDrawable
                itemView.findViewById<TextView>(ViewIds.txtLeaguePosition)
                    .setTextColor(Color.parseColor("#FFFFFF"))

            }
        }
    }

    inner class LeagueTableSectionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binds nothing, so the section row shows only what its layout holds.
         */
        fun bind() {

        }
    }

    inner class LeagueTableKeyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * SRC_IN paints the image in keyColour while keeping its alpha, so the key icon keeps its
         * shape.
         */
        fun bindKey(keyColour: Int, keyTitle: String) {
            itemView.findViewById<AppCompatImageView>(ViewIds.imgKeyColour)
                .setColorFilter(keyColour, PorterDuff.Mode.SRC_IN)
            itemView.findViewById<TextView>(ViewIds.txtKeyTitle)
                .text = keyTitle

        }
    }

    inner class HeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * txtEndHeader is hidden for a null subHeaderText and shown again for a later item that
         * has one, because holders are reused.
         */
        fun bindHeader(headerText: String, subHeaderText: String?) {
            itemView.findViewById<TextView>(ViewIds.txtHeader)
                .text = headerText
            if (subHeaderText != null) {
                itemView.findViewById<TextView>(ViewIds.txtEndHeader)
                    .visibility = View.VISIBLE
                itemView.findViewById<TextView>(ViewIds.txtEndHeader)
                    .text = subHeaderText
            } else {
                itemView.findViewById<TextView>(ViewIds.txtEndHeader)
                    .visibility = View.GONE

            }
        }
    }

    /**
     * Starts empty, so the list shows no rows until setItems is called.
     */
    private var items: ArrayList<CustomListItem> = ArrayList()
    /**
     * Keeps the passed list as the adapter's data and redraws every row, since no per-item change
     * is worked out.
     */
    fun setItems(listItems: ArrayList<CustomListItem>) {
        items = listItems
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LeagueTableRowHolder -> {
                // The cast assumes that every item which gets a row holder is a
                // LeagueTableListItem. Any type other than 0, 7 and 9 gets a row holder, so an
                // item of another class with such a type throws here.
                val item = items[position] as LeagueTableListItem
                val leagueTableRow = item.leagueTableRow
                val leagueTableResultColour = item.leagueTableResultColour
                // Rows without a result colour fall back to 4
                holder.bindRow(leagueTableRow, leagueTableResultColour ?: 4)
            }
            is HeaderHolder -> {
                val item = items[position] as HeaderListItem
                val headerText = item.headerText
                val subHeaderText = item.subHeaderText
                // A null header text is shown as an empty string.
                holder.bindHeader(if (headerText != null) headerText else "", subHeaderText)
            }
            is LeagueTableKeyHolder -> {
                val item = items[position] as LeagueTableKeyListItem
                val leagueTableKeyColour = item.leagueTableKeyColour
                val leagueTableKeyName = item.leagueTableKeyName
                holder.bindKey(leagueTableKeyColour, leagueTableKeyName)
            }
            is LeagueTableSectionHolder -> holder.bind()
        }

    }

    /**
     * Type 8 and any type not listed both inflate the standing row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> {
                val inflatedView =
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_header, parent, false)
                HeaderHolder(inflatedView)
            }
            7 -> {
                val inflatedView =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.list_item_league_table_header,
                        parent,
                        false
                    )
                LeagueTableSectionHolder(inflatedView)
            }
            9 -> {
                val inflatedView =
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_league_table_key, parent, false)
                LeagueTableKeyHolder(inflatedView)
            }
            8 -> {
                val inflatedView =
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_league_table, parent, false)
                LeagueTableRowHolder(inflatedView)
            }
            else -> {
                val inflatedView =
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_league_table, parent, false)
                LeagueTableRowHolder(inflatedView)
            }
        }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The value returned here is the viewType that RecyclerView later passes to
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }
}
