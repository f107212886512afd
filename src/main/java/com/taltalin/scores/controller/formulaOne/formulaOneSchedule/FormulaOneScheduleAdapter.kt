/*
 * Shows a motorsport race schedule in a RecyclerView, with four row layouts: next race, live race,
 * finished race and upcoming race. setData swaps in the list, getItemViewType reads each item's
 * type, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the item to
 * the class that holder expects before calling its bind. Header images load through Picasso, and
 * country flags through Glide using a resource from imageHelper. A single countdown timer is held
 * by the adapter and shared by every next-race holder, so each bind replaces it, and
 * destroyCountdownTimer is the only outside way to stop it.
 */
package com.taltalin.scores.controller.formulaOne.formulaOneSchedule

import android.app.Activity
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.MotorsportScheduleFinishedRaceListItem
import com.taltalin.scores.ui.customListItem.MotorsportScheduleLiveRaceItem
import com.taltalin.scores.ui.customListItem.MotorsportScheduleNextRaceListItem
import com.taltalin.scores.ui.customListItem.MotorsportScheduleUpcomingRaceListItem
import com.taltalin.scores.utils.image.ImageHelper
import com.squareup.picasso.Picasso

import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.list_item_in_progress_motorsport_race.view.*
import kotlinx.android.synthetic.main.list_item_motorsport_finished_race.view.*
import kotlinx.android.synthetic.main.list_item_motorsport_upcoming_race.view.*
import kotlinx.android.synthetic.main.list_item_next_motorsport_race.view.*

import org.joda.time.DateTime

/**
 * The activity supplies both the string resources and the Glide request scope for every row.
 */
class FormulaOneScheduleAdapter(private val activity: Activity,val imageHelper: ImageHelper) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list the rows are drawn from; setData stores the caller's list itself, so any later
     * change the caller makes to that list is seen here too.
     */
    private var data: ArrayList<CustomListItem> = arrayListOf()
    /**
     * Only the most recently bound next-race row owns a running timer. A null value means no
     * next-race row has been bound yet.
     */
    private var raceStartCountdownTimer: CountDownTimer? = null

    /**
     * notifyDataSetChanged rebinds every row, so item types may change freely between calls. An
     * empty list shows no rows.
     */
    fun setData(listItems: ArrayList<CustomListItem>) {
        data = listItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Any type other than next, live or finished falls through to the upcoming layout.
        // onBindViewHolder then casts such an item to MotorsportScheduleUpcomingRaceListItem, so
        // the item must really be of that class.
        when (viewType) {
            CustomListItem.TYPE_MOTORSPORT_RACE_NEXT -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_next_motorsport_race, parent, false)
                viewHolder = FormulaEScheduleNextRaceViewHolder(view)
            }
            CustomListItem.TYPE_MOTORSPORT_RACE_LIVE -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_in_progress_motorsport_race, parent, false)
                viewHolder = FormulaEScheduleRaceInProgressViewHolder(view)
            }
            CustomListItem.TYPE_MOTORSPORT_RACE_FINISHED -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_motorsport_finished_race, parent, false)
                viewHolder = FormulaEScheduleFinishedRaceViewHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_motorsport_upcoming_race, parent, false)
                viewHolder = FormulaEScheduleUpcomingRaceViewHolder(view)
            }
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The view type is the item's own type field, so an item's type value and its class have to
     * agree for the casts in onBindViewHolder to hold.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch is chosen by holder class, not by position, and each cast assumes the item at
        // this position produced that holder's view type.
        when (holder) {
            is FormulaEScheduleUpcomingRaceViewHolder -> {
                val scheduleRace = data[position] as MotorsportScheduleUpcomingRaceListItem
                holder.bind(scheduleRace)
            }
            is FormulaEScheduleNextRaceViewHolder -> {
                val scheduleRace = data[position] as MotorsportScheduleNextRaceListItem
                holder.bind(scheduleRace)
            }
            is FormulaEScheduleRaceInProgressViewHolder -> {
                val scheduleRace = data[position] as MotorsportScheduleLiveRaceItem
                holder.bind(scheduleRace)
            }
            is FormulaEScheduleFinishedRaceViewHolder -> {
                val scheduleRace = data[position] as MotorsportScheduleFinishedRaceListItem
                holder.bind(scheduleRace)
            }
        }
    }

    /**
     * Returns the milliseconds from now until kickoff, which is an epoch time in milliseconds. For
     * example, a start 90,000 ms from now gives 90000, and a start already past gives a negative
     * value.
     */
    fun getTimeDifference(kickoff: Long): Long {
        val currentEpochTime = DateTime()
        val raceStartTime = DateTime(kickoff)
        return raceStartTime.millis - currentEpochTime.millis
    }

    inner class FormulaEScheduleUpcomingRaceViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(scheduleRace: MotorsportScheduleUpcomingRaceListItem) {
            this.itemView.apply {
                txtRaceDateUpcomingMotorsport.text = scheduleRace.displayDate
                txtCountryNameUpcomingMotorsport.text = scheduleRace.countryName
                txtCircuitNameUpcomingMotorsport.text = scheduleRace.circuit
                // The circuit image view is hidden at the start of every bind and shown again only
                // when a circuit map URL is present, so a recycled row never keeps an earlier
                // row's visibility.
                raceFlagUpcomingMotorsport.visibility = View.GONE
                // The round number is the row position plus one, so rounds follow list order.
                // Position 0 shows round 1.
                txtRaceTimeUpcomingMotorsport.text =
                    String.format(activity.getString(R.string.round_placeholder),
                        adapterPosition + 1)

                // Images load only when a URL or code is present. With an empty value, the
                // recycled view is cleared.
                if (scheduleRace.headerImage.isNotEmpty()) {
                    Picasso.get().load(scheduleRace.headerImage).noFade()
                        .fit().into(this.upcomingHeaderImage)
                } else {
                    Picasso.get().cancelRequest(this.upcomingHeaderImage)
                    this.upcomingHeaderImage.setImageDrawable(null)
                }

                if (scheduleRace.circuitMap.isNotEmpty()) {
                    raceFlagUpcomingMotorsport.visibility = View.VISIBLE
                    Picasso.get().load(scheduleRace.circuitMap).noFade()
                        .fit().into(this.raceFlagUpcomingMotorsport)
                } else {
                    Picasso.get().cancelRequest(this.raceFlagUpcomingMotorsport)
                    this.raceFlagUpcomingMotorsport.setImageDrawable(null)
                }

                // The country code is lowercased in the default locale before the flag resource is
                // looked up. Clearing the view in the else branch stops a recycled row from
                // showing an earlier flag.
                if (scheduleRace.countryCode.isNotEmpty()) {
                    Glide.with(activity)
                        .load(imageHelper.getImageForCountryCode(activity,scheduleRace.countryCode.toLowerCase(Locale.getDefault())))
                        .into(this.upcomingMotorsportFlag)
                } else {
                    Glide.with(activity).clear(this.upcomingMotorsportFlag)
                }
            }
        }
    }

    /**
     * Cancels the shared countdown. It does nothing if no next-race row was ever bound.
     */
    fun destroyCountdownTimer(){
        raceStartCountdownTimer?.cancel()
    }

    inner class FormulaEScheduleNextRaceViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(scheduleRace: MotorsportScheduleNextRaceListItem) {
            // The previous timer is cancelled before it is replaced. Without this, an older timer
            // would keep ticking and writing into the row it was started for.
            raceStartCountdownTimer?.cancel()
            raceStartCountdownTimer =
                object : CountDownTimer(getTimeDifference(scheduleRace.raceEpoch), 1000) {
                    override fun onTick(milliseconds: Long) {
                        // The remaining time is split into whole days, hours and minutes. For
                        // example, 93,784,000 ms gives 1 day, which leaves 7,384,000 ms; that
                        // gives 2 hours, which leaves 184,000 ms; that gives 3 minutes.
                        val days = TimeUnit.MILLISECONDS.toDays(milliseconds)
                        val afterDays = milliseconds - TimeUnit.DAYS.toMillis(days)
                        val hours = TimeUnit.MILLISECONDS.toHours(afterDays)
                        val afterHours = afterDays - TimeUnit.HOURS.toMillis(hours)

                        val minutes = TimeUnit.MILLISECONDS.toMinutes(afterHours)

                        val afterMinutes = afterHours - TimeUnit.MINUTES.toMillis(minutes)
                        // Only days, hours and minutes are written. The views belong to this
                        // holder's itemView, so they update whichever race that row is showing at
                        // the time.
                        itemView.txtDaysLabel.text = days.toString()
                        itemView.txtHoursLabel.text = hours.toString()
                        itemView.txtLabelMinutes.text = minutes.toString()

                    }

                    // When the countdown ends, the labels keep the values from the last tick.
                    override fun onFinish() {
                    }
                }.start()
            this.itemView.apply {
                txtRoundNextMotorsport.text =
                    String.format(activity.getString(R.string.round_placeholder),
                        adapterPosition + 1)
                txtRaceDateNextMotorsport.text = scheduleRace.raceStartTime
                txtCountryNameNextMotorsport.text = scheduleRace.countryName
                txtCircuitNameNextMotorsport.text = scheduleRace.circuit
                txtPlaceholderDays.text = activity.getString(R.string.days_shorthand)
                txtPlaceholderHours.text = activity.getString(R.string.hours)
                txtPlaceholderMinutes.text = activity.getString(R.string.minutes_shorthand)
                // The countdown box gets a fixed background color on every bind.
                countdownHolder.setBackgroundColor(Color.parseColor("#FF1F00"))
                if (scheduleRace.headerImage.isNotEmpty()) {
                    Picasso.get().load(scheduleRace.headerImage).noFade()
                        .fit().into(this.raceImageMotorsport)
                }
                if (scheduleRace.countryCode.isNotEmpty()) {
                    Glide.with(activity)
                        .load(imageHelper.getImageForCountryCode(activity,scheduleRace.countryCode.toLowerCase(Locale.getDefault())))
                        .into(this.nextRaceCountryFlag)
                }

            }
        }
    }

    inner class FormulaEScheduleRaceInProgressViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(scheduleRace: MotorsportScheduleLiveRaceItem) {
            this.itemView.apply {
                txtRoundNextMotorsportInProgress.text =
                    String.format(activity.getString(R.string.round_placeholder),
                        adapterPosition + 1)
                txtRaceDateNextMotorsportInProgress.text = scheduleRace.displayDate
                txtCountryNameNextMotorsportInProgress.text = scheduleRace.countryName
                txtCircuitNameNextMotorsportInProgress.text = scheduleRace.circuit
                if (scheduleRace.headerImage.isNotEmpty()) {
                    Picasso.get().load(scheduleRace.headerImage).noFade()
                        .fit().into(this.raceImageMotorsportInProgress)
                }
                if (scheduleRace.countryCode.isNotEmpty()) {
                    Glide.with(activity)
                        .load(imageHelper.getImageForCountryCode(activity,scheduleRace.countryCode.toLowerCase(Locale.getDefault())))
                        .into(this.nextRaceCountryFlagInProgress)
                }
            }
        }
    }

    inner class FormulaEScheduleFinishedRaceViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(scheduleRace: MotorsportScheduleFinishedRaceListItem) {
            this.itemView.apply {
                // Round and circuit are joined into one line, using a placeholder with two
                // arguments: the round from position plus one, and the circuit name.
                txtCircuitNameFinishedMotorsport.text = String.format(
                    activity.getString(R.string.round_abrv_placeholder),
                    adapterPosition + 1,
                    scheduleRace.circuit
                )
                txtRaceDateFinishdMotorsport.text = scheduleRace.displayDate
                // The country name is uppercased in the default locale.
                txtRoundFinishedMotorsport.text =
                    scheduleRace.countryName.toUpperCase(Locale.getDefault())
                if (scheduleRace.headerImage.isNotEmpty()) {
                    Picasso.get().load(scheduleRace.headerImage).noFade()
                        .fit().into(this.finishedHeaderImage)
                }

                if (scheduleRace.countryCode.isNotEmpty()) {
                    Glide.with(activity)
                        .load(imageHelper.getImageForCountryCode(activity,scheduleRace.countryCode.toLowerCase(Locale.getDefault())))
                        .into(this.finishedMotorsportFlag)
                }

                // Show the header of a finished race in greyscale
                val matrix = ColorMatrix()
                // A saturation of 0 strips all color. The filter is applied on every bind, even
                // when no header image loads.
                matrix.setSaturation(0f)

                val filter = ColorMatrixColorFilter(matrix)
                this.finishedHeaderImage.colorFilter = filter



                // The group is emptied first so that chips from an earlier race do not stay on a
                // recycled row.
                val finishedChipGroup = this.finishedMotorsportChipGroup
                if (finishedChipGroup.childCount > 0) {
                    finishedChipGroup.removeAllViews()
                }
                // After removeAllViews the child count is zero, so the chips are added on every
                // bind.
                if (finishedChipGroup.childCount == 0) {
                    // An Android view can have only one parent, and adding a view that already has
                    // one throws. So each chip is first removed from whatever group still holds
                    // it, such as the row that showed it before.
                    scheduleRace.podiumChips.forEach { chip ->
                        if (chip.parent == null) {
                            finishedChipGroup.addView(chip)
                        } else {
                            (chip.parent as ViewGroup).removeView(chip)
                            finishedChipGroup.addView(chip)
                        }
                    }
                }
            }
        }
    }

}
