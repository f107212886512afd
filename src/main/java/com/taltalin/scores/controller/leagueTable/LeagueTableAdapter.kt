/*
 * Renders a league table as a mixed list of section headers, a column header row, one row per
 * ranked team and colour key entries. Each CustomListItem's type picks the view type, and
 * onCreateViewHolder inflates the layout for that type. onBindViewHolder then casts the item to
 * the subclass that holder expects and fills its views. Types that match no branch inflate the
 * team row layout.
 */
package com.taltalin.scores.controller.leagueTable

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.taltalin.scores.R
import com.taltalin.scores.data.football.tournament.cache.leagueRanking.LeagueRankingsEntity
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.HeaderListItem
import com.taltalin.scores.ui.customListItem.LeagueTableKeyListItem
import com.taltalin.scores.ui.customListItem.LeagueTableListItem
import java.util.ArrayList

class LeagueTableAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data = ArrayList<CustomListItem>()

    /**
     * Keeps the caller's list reference instead of copying it, so later changes to listItems show
     * through. notifyDataSetChanged rebinds every visible row.
     */
    fun setData(listItems: ArrayList<CustomListItem>) {
        data = listItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            CustomListItem.TYPE_LEAGUE_TABLE_ROW -> LeagueTableRowHolder(
                inflater.inflate(
                    R.layout.list_item_league_table,
                    parent,
                    false
                )
            )
            CustomListItem.TYPE_HEADER -> HeaderHolder(inflater.inflate(R.layout.list_item_header, parent, false))
            CustomListItem.TYPE_LEAGUE_TABLE_KEY -> LeagueTableKeyViewHolder(
                inflater.inflate(
                    R.layout.list_item_league_table_key,
                    parent,
                    false
                )
            )
            CustomListItem.TYPE_LEAGUE_TABLE_HEADER -> LeagueTableHeaderHolder(
                inflater.inflate(
                    R.layout.list_item_league_table_header,
                    parent,
                    false
                )
            )
            else -> LeagueTableRowHolder(
                inflater.inflate(
                    R.layout.list_item_league_table,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The returned type drives the when in onCreateViewHolder, so each holder stays paired with
     * one layout and one item subclass.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LeagueTableRowHolder) {
            // Relies on items of the row type being LeagueTableListItem instances; any other class
            // throws ClassCastException here.
            val item = data[position] as LeagueTableListItem
            val leagueTableRow = item.leagueTableRow
            val leagueTableResultColour = item.leagueTableResultColour
            // A null colour becomes 4, which setBackgroundColor receives unchanged.
            holder.bind(leagueTableRow, leagueTableResultColour ?: 4)
        } else if (holder is HeaderHolder) {
            val item = data[position] as HeaderListItem
            val headerText = item.headerText
            // A null header becomes an empty string. The sub-header stays nullable because
            // HeaderHolder uses null to hide the trailing text.
            holder.bind(headerText ?: "", item.subHeaderText)
        } else if (holder is LeagueTableKeyViewHolder) {
            val item = data[position] as LeagueTableKeyListItem
            holder.bind(item.leagueTableKeyColour, item.leagueTableKeyName)
        } else if (holder is LeagueTableHeaderHolder) {
            holder.bind()
        }
    }

    inner class LeagueTableRowHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(leagueTableRow: LeagueRankingsEntity, leagueTableResultColour: Int) {
            itemView.findViewById<TextView>(R.id.txtTeamName)
                .text = leagueTableRow.teamName
            itemView.findViewById<TextView>(R.id.txtPlayed)
                .text = leagueTableRow.played.toString()
            itemView.findViewById<TextView>(R.id.txtLeaguePosition)
                .text = leagueTableRow.rank.toString()
            itemView.findViewById<TextView>(R.id.txtWins)
                .text = leagueTableRow.won.toString()
            itemView.findViewById<TextView>(R.id.txtDraws)
                .text = leagueTableRow.drawn.toString()
            itemView.findViewById<TextView>(R.id.txtLosses)
                .text = leagueTableRow.lost.toString()
            itemView.findViewById<TextView>(R.id.txtGoalDifference)
                .text = leagueTableRow.goalDifference.toString()
            itemView.findViewById<TextView>(R.id.txtPoints)
                .text = leagueTableRow.points.toString()
            // The value is used as a colour int, not a resource id, and fills the background of
            // the promotion strip.
            itemView.findViewById<View>(R.id.viewPromotion)
                .setBackgroundColor(leagueTableResultColour)
        }
    }

    inner class LeagueTableKeyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(keyColour: Int, keyTitle: String) {
            // SRC_IN tints only the icon's opaque pixels with keyColour, so the icon keeps its
            // shape.
            itemView.findViewById<AppCompatImageView>(R.id.imgKeyColour)
                .setColorFilter(keyColour, PorterDuff.Mode.SRC_IN)
            itemView.findViewById<TextView>(R.id.txtKeyTitle).text = keyTitle
        }
    }

    inner class HeaderHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(headerText: String, subHeaderText: String?) {
            itemView.findViewById<TextView>(R.id.txtHeader)
                .text = headerText

            // Both branches set visibility because holders are recycled. Without the GONE branch,
            // a sub-header from an earlier item could stay visible.
            if (subHeaderText != null) {
                itemView.findViewById<TextView>(R.id.txtEndHeader)
                    .visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.txtEndHeader).text = subHeaderText
            } else {
                itemView.findViewById<TextView>(R.id.txtEndHeader).visibility = View.GONE
            }
        }
    }

    inner class LeagueTableHeaderHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * No data is bound here, so the row shows only what its inflated layout contains.
         */
        fun bind() {
        }
    }
}
