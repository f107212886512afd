/*
 * A RecyclerView adapter that shows a motorsport race schedule, using one of four row layouts per
 * item. getItemViewType passes each item's type to onCreateViewHolder, which inflates the matching
 * layout. onBindViewHolder then casts the item to the class its holder expects and calls that
 * holder's bind. Header images and circuit maps load through Picasso, and country flags load
 * through Glide via imageHelper. The next-race holder runs the countdown timer kept in
 * raceStartCountdownTimer, and destroyCountdownTimer cancels it.
 */
package com.taltalin.scores.controller.formulaE.formulaESchedule

import android.app.Activity
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.chip.ChipGroup
import com.santalu.diagonalimageview.DiagonalImageView
import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.MotorsportScheduleFinishedRaceListItem
import com.taltalin.scores.ui.customListItem.MotorsportScheduleLiveRaceItem
import com.taltalin.scores.ui.customListItem.MotorsportScheduleNextRaceListItem
import com.taltalin.scores.ui.customListItem.MotorsportScheduleUpcomingRaceListItem
import com.taltalin.scores.utils.image.ImageHelper
import com.squareup.picasso.Picasso

import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

/**
 * activity provides the format strings and the Glide context, and imageHelper turns country codes
 * into flag images.
 */
class FormulaEScheduleAdapter(private val activity: Activity, val imageHelper: ImageHelper) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the caller's list itself, not a copy, so any change the caller makes to that list
     * shows up here.
     */
    private var data: ArrayList<CustomListItem> = arrayListOf()
    /**
     * One timer is shared by all next-race holders, and each bind cancels the one before it, so at
     * most one countdown is running at a time.
     */
    private var raceStartCountdownTimer: CountDownTimer? = null

    /**
     * notifyDataSetChanged rebinds every visible row, so a visible next-race row cancels its
     * countdown and starts a new one.
     */
    fun setData(listItems: ArrayList<CustomListItem>) {
        data = listItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types other than finished, next or live, including the upcoming type, all get the
        // upcoming layout and holder.
        return when (viewType) {
            CustomListItem.TYPE_MOTORSPORT_RACE_FINISHED -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_motorsport_finished_race, parent, false)
                FormulaEScheduleFinishedRaceViewHolder(view)
            }
            CustomListItem.TYPE_MOTORSPORT_RACE_NEXT -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_next_motorsport_race, parent, false)
                FormulaEScheduleNextRaceViewHolder(view)
            }
            CustomListItem.TYPE_MOTORSPORT_RACE_LIVE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_in_progress_motorsport_race, parent, false)
                FormulaEScheduleRaceInProgressViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_motorsport_upcoming_race, parent, false)
                FormulaEScheduleUpcomingRaceViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * An item whose type matches none of the three named constants must be a
     * MotorsportScheduleUpcomingRaceListItem, or the cast in onBindViewHolder throws
     * ClassCastException.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class was picked from the item's type in onCreateViewHolder, so each branch
        // expects the item class that goes with that type.
        when (holder) {
            is FormulaEScheduleFinishedRaceViewHolder -> {
                val item = data[position] as MotorsportScheduleFinishedRaceListItem
                holder.bind(item)
            }
            is FormulaEScheduleNextRaceViewHolder -> {
                val item = data[position] as MotorsportScheduleNextRaceListItem
                holder.bind(item)
            }
            is FormulaEScheduleUpcomingRaceViewHolder -> {
                val item = data[position] as MotorsportScheduleUpcomingRaceListItem
                holder.bind(item)
            }
            is FormulaEScheduleRaceInProgressViewHolder -> {
                val item = data[position] as MotorsportScheduleLiveRaceItem
                holder.bind(item)
            }
        }
    }

    /**
     * Takes kickoff as epoch milliseconds and returns the milliseconds left until then. For
     * example, a kickoff 90 seconds away gives 90000, and a time already past gives a negative
     * number.
     */
    fun getTimeDifference(kickoff: Long): Long {
        val currentTime = DateTime()
        val matchKickoffTime = DateTime(kickoff)
        return matchKickoffTime.millis - currentTime.millis
    }

    inner class FormulaEScheduleRaceInProgressViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        fun bind(scheduleRace: MotorsportScheduleLiveRaceItem) {
            // The round number is the row position plus one, so the third row shows round 3.
            itemView.findViewById<TextView>(R.id.txtRoundNextMotorsportInProgress).text = String.format(activity.getString(R.string.round_placeholder), adapterPosition + 1)
            itemView.findViewById<TextView>(R.id.txtRaceDateNextMotorsportInProgress).text = scheduleRace.displayDate
            itemView.findViewById<TextView>(R.id.txtCountryNameNextMotorsportInProgress).text = scheduleRace.countryName
            itemView.findViewById<TextView>(R.id.txtCircuitNameNextMotorsportInProgress).text = scheduleRace.circuit
            if (!scheduleRace.headerImage.isNullOrEmpty()) {
                Picasso.get()
                        .load(scheduleRace.headerImage)
                        .noFade()
                        .fit()
                        .into(itemView.findViewById<AppCompatImageView>(R.id.raceImageMotorsportInProgress))
            }
            if (scheduleRace.countryCode.isNotEmpty()) {
                // The country code is lower-cased with the default locale before imageHelper maps
                // it to a flag.
                Glide.with(activity)
                        .load(imageHelper.getImageForCountryCode(activity, scheduleRace.countryCode.toLowerCase(Locale.getDefault())))
                        .into(itemView.findViewById<AppCompatImageView>(R.id.nextRaceCountryFlagInProgress))
            }
        }

    }

    inner class FormulaEScheduleNextRaceViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        fun bind(scheduleRace: MotorsportScheduleNextRaceListItem) {
            // Cancelling here first stops a countdown started by an earlier bind from ticking
            // alongside the new one.
            raceStartCountdownTimer?.cancel()
            // Counts down to the race start once per second, showing days, hours and minutes left
            raceStartCountdownTimer = object : CountDownTimer(getTimeDifference(scheduleRace.raceEpoch), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Splits the remaining time into whole units, taking each one off before the
                    // next. For example, 93784000 ms gives 1 day, then 7384000 ms left gives 2
                    // hours, then 184000 ms gives 3 minutes, and the 4 seconds left over are not
                    // shown.
                    var diff = millisUntilFinished
                    val days = TimeUnit.MILLISECONDS.toDays(diff)
                    diff -= TimeUnit.DAYS.toMillis(days)

                    val hours = TimeUnit.MILLISECONDS.toHours(diff)
                    diff -= TimeUnit.HOURS.toMillis(hours)

                    val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
                    diff -= TimeUnit.MINUTES.toMillis(minutes)

                    itemView.findViewById<TextView>(R.id.txtDaysLabel).text = days.toString()
                    itemView.findViewById<TextView>(R.id.txtHoursLabel).text = hours.toString()
                    itemView.findViewById<TextView>(R.id.txtLabelMinutes).text = minutes.toString()
                }

                // Nothing happens at zero, so the labels keep the values from the last tick.
                override fun onFinish() {}
            }.start()
            // These labels do not change while the timer runs, so they are set once per bind.
            itemView.findViewById<TextView>(R.id.txtRoundNextMotorsport).text = String.format(activity.getString(R.string.round_placeholder), adapterPosition + 1)
            itemView.findViewById<TextView>(R.id.txtRaceDateNextMotorsport).text = scheduleRace.raceStartTime
            itemView.findViewById<TextView>(R.id.txtCountryNameNextMotorsport).text = scheduleRace.countryName
            itemView.findViewById<TextView>(R.id.txtCircuitNameNextMotorsport).text = scheduleRace.circuit
            itemView.findViewById<TextView>(R.id.txtPlaceholderDays).text = activity.getString(R.string.days_shorthand)
            itemView.findViewById<TextView>(R.id.txtPlaceholderHours).text = activity.getString(R.string.hours)
            itemView.findViewById<TextView>(R.id.txtPlaceholderMinutes).text = activity.getString(R.string.minutes_shorthand)
            if (!scheduleRace.headerImage.isNullOrEmpty()) {
                Picasso.get()
                        .load(scheduleRace.headerImage)
                        .noFade()
                        .fit()
                        .into(itemView.findViewById<AppCompatImageView>(R.id.raceImageMotorsport))
            }
            if (scheduleRace.countryCode.isNotEmpty()) {
                Glide.with(activity)
                        .load(imageHelper.getImageForCountryCode(activity, scheduleRace.countryCode.toLowerCase(Locale.getDefault())))
                        .into(itemView.findViewById<AppCompatImageView>(R.id.nextRaceCountryFlag))
            }
        }
    }

    inner class FormulaEScheduleFinishedRaceViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        fun bind(scheduleRace: MotorsportScheduleFinishedRaceListItem) {
            // Fills the round-abbreviation format with the row position plus one and the circuit
            // name.
            itemView.findViewById<TextView>(R.id.txtCircuitNameFinishedMotorsport).text = String.format(activity.getString(R.string.round_abrv_placeholder), adapterPosition + 1, scheduleRace.circuit)
            itemView.findViewById<TextView>(R.id.txtRaceDateFinishdMotorsport).text = scheduleRace.displayDate
            // The country name goes into this view in upper case, using the default locale.
            itemView.findViewById<TextView>(R.id.txtRoundFinishedMotorsport).text = scheduleRace.countryName.toUpperCase(Locale.getDefault())
            if (!scheduleRace.headerImage.isNullOrEmpty()) {
                Picasso.get()
                        .load(scheduleRace.headerImage)
                        .noFade()
                        .fit()
                        .into(itemView.findViewById<AppCompatImageView>(R.id.finishedHeaderImage))
            }
            if (scheduleRace.countryCode.isNotEmpty()) {
                Glide.with(activity)
                        .load(imageHelper.getImageForCountryCode(activity, scheduleRace.countryCode.toLowerCase(Locale.getDefault())))
                        .into(itemView.findViewById<AppCompatImageView>(R.id.finishedMotorsportFlag))
            }
            // Finished races show their header image in greyscale
            val matrix = ColorMatrix()
            // A saturation of 0 removes all colour, so the header is drawn in greyscale, and the
            // filter is set again on every bind.
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            itemView.findViewById<AppCompatImageView>(R.id.finishedHeaderImage).colorFilter = filter
            // Removes the chips from this row's previous bind so a recycled row does not show
            // another race's podium.
            if (itemView.findViewById<ChipGroup>(R.id.finishedMotorsportChipGroup).childCount > 0) {
                itemView.findViewById<ChipGroup>(R.id.finishedMotorsportChipGroup).removeAllViews()
            }

            if (itemView.findViewById<ChipGroup>(R.id.finishedMotorsportChipGroup).childCount == 0) {
                for (podiumChip in scheduleRace.podiumChips) {
                    // A View can have only one parent, and addView throws IllegalStateException if
                    // the chip still has one. The item keeps its chips across binds, so a chip may
                    // still sit in another row's group and is detached from there first.
                    if (podiumChip.parent == null) {
                        itemView.findViewById<ChipGroup>(R.id.finishedMotorsportChipGroup).addView(podiumChip)
                    } else {
                        (podiumChip.parent as ViewGroup).removeView(podiumChip)
                        itemView.findViewById<ChipGroup>( R.id.finishedMotorsportChipGroup).addView(podiumChip)
                    }
                }
            }
        }
    }

    inner class FormulaEScheduleUpcomingRaceViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        fun bind(scheduleRace: MotorsportScheduleUpcomingRaceListItem) {
            itemView.findViewById<TextView>(R.id.txtRaceDateUpcomingMotorsport).text = scheduleRace.displayDate
            itemView.findViewById<TextView>(R.id.txtCountryNameUpcomingMotorsport).text = scheduleRace.countryName
            itemView.findViewById<TextView>(R.id.txtCircuitNameUpcomingMotorsport).text = scheduleRace.circuit
            // The circuit-map view starts hidden on every bind and is shown again only when
            // circuitMap has a value.
            itemView.findViewById<AppCompatImageView>(R.id.raceFlagUpcomingMotorsport).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.txtRaceTimeUpcomingMotorsport).text = String.format(activity.getString(R.string.round_placeholder), adapterPosition + 1)
            if (!scheduleRace.headerImage.isNullOrEmpty()) {
                Picasso.get()
                        .load(scheduleRace.headerImage)
                        .noFade()
                        .fit()
                        .into(itemView.findViewById<DiagonalImageView>(R.id.upcomingHeaderImage))
            } else {
                // With no header, this cancels any Picasso load still pending on the view and
                // clears its drawable. A recycled row then shows no image from an earlier race,
                // and no late load lands in it.
                Picasso.get().cancelRequest(itemView.findViewById<DiagonalImageView>(R.id.upcomingHeaderImage))
                itemView.findViewById<DiagonalImageView>(R.id.upcomingHeaderImage).setImageDrawable(null)
            }
            if (!scheduleRace.circuitMap.isNullOrEmpty()) {
                itemView.findViewById<AppCompatImageView>(R.id.raceFlagUpcomingMotorsport).visibility = View.VISIBLE
                Picasso.get()
                        .load(scheduleRace.circuitMap)
                        .noFade()
                        .fit()
                        .into(itemView.findViewById<AppCompatImageView>(R.id.raceFlagUpcomingMotorsport))
            } else {
                // Same cleanup for the circuit map: the pending load is cancelled and the image is
                // emptied while the view stays hidden.
                Picasso.get().cancelRequest(itemView.findViewById<AppCompatImageView>(R.id.raceFlagUpcomingMotorsport))
                itemView.findViewById<AppCompatImageView>(R.id.raceFlagUpcomingMotorsport).setImageDrawable(null)
            }
            if (scheduleRace.countryCode.isNotEmpty()) {
                Glide.with(activity)
                        .load(imageHelper.getImageForCountryCode(activity, scheduleRace.countryCode.toLowerCase(Locale.getDefault())))
                        .into(itemView.findViewById<AppCompatImageView>(R.id.upcomingMotorsportFlag))
            } else {
                // Clears any Glide load and image on the flag view when there is no country code,
                // so a recycled row does not keep another race's flag.
                Glide.with(activity).clear(itemView.findViewById<AppCompatImageView>(R.id.upcomingMotorsportFlag))
            }
        }
    }

    /**
     * Cancels the shared countdown. Until this is called, the timer keeps ticking and writing to
     * the labels of the row it was started from, until the race start time is reached.
     */
    fun destroyCountdownTimer() {
        raceStartCountdownTimer?.cancel()
    }

}
