/*
 * Shows a motorsport race schedule in a RecyclerView, with one of four row layouts per item.
 * getItemViewType returns each item's own type. onCreateViewHolder maps 18, 19 and 20 to the
 * finished, next and live holders and sends every other value to the upcoming holder.
 * onBindViewHolder then casts the item to the class that holder expects. The next-race holder runs
 * a once-a-second countdown through the single timer field the adapter owns, so one countdown runs
 * at a time and cancelTimer stops it. Because rows are recycled, the finished and upcoming holders
 * reset the overlays and visibility an earlier item may have changed.
 */
package app.motorsport.schedule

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
import app.flags.CountryFlagProvider
import app.ids.ViewIds
import com.google.android.material.chip.ChipGroup
import com.santalu.diagonalimageview.DiagonalImageView
import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.MotorsportScheduleFinishedRaceListItem
import com.taltalin.scores.ui.customListItem.MotorsportScheduleLiveRaceItem
import com.taltalin.scores.ui.customListItem.MotorsportScheduleNextRaceListItem
import com.taltalin.scores.ui.customListItem.MotorsportScheduleUpcomingRaceListItem
import gg.b_2
import me.t_2
import v2.c_2
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The activity supplies every string resource and is passed to the flag provider and to c_2.t for
 * each flag it loads.
 */
class MotorsportScheduleAdapter(private val activity: Activity, val imageHelper: CountryFlagProvider
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setItems assigns the caller's list itself, not a copy, and positions index straight into it.
     */
    private var items: ArrayList<CustomListItem> = ArrayList()
    /**
     * All next-race rows share this field. It is null until the first NextRaceViewHolder bind, and
     * each such bind cancels the old countdown and replaces it.
     */
    private var timer: CountDownTimer? = null

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        // The cast must match the holder, so each item's type has to agree with its class. For
        // example, type 18 needs a MotorsportScheduleFinishedRaceListItem, and any other class
        // throws a ClassCastException here.
        when(viewHolder){
            is FinishedRaceViewHolder -> viewHolder.bind(items[pos] as MotorsportScheduleFinishedRaceListItem)
            is NextRaceViewHolder -> viewHolder.bind(items[pos] as MotorsportScheduleNextRaceListItem)
            is LiveRaceViewHolder -> viewHolder.bind(items[pos] as MotorsportScheduleLiveRaceItem)
            is UpcomingRaceViewHolder -> viewHolder.bind(items[pos] as MotorsportScheduleUpcomingRaceListItem)
        }

    }

    fun setItems(listItems: ArrayList<CustomListItem>){
        items = listItems
        // This rebinds every row, so a bound next-race row cancels and restarts its countdown.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 18, 19 or 20 falls back to the upcoming layout, so type 7, for
        // example, inflates list_item_motorsport_upcoming_race.
        return when(viewType){
            19 -> NextRaceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_next_motorsport_race, parent, false))
            18 -> FinishedRaceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_motorsport_finished_race, parent, false))
            20 -> LiveRaceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_in_progress_motorsport_race, parent, false))
            else -> UpcomingRaceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_motorsport_upcoming_race, parent, false))

        }
    }

    /**
     * This does nothing if no next-race row has been bound yet.
     */
    fun cancelTimer() {
        timer?.cancel()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The item's own type picks the layout in onCreateViewHolder and the cast in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    /**
     * This subtracts e() of a b_2 made without arguments from e() of one made from kickoff. The
     * result is the countdown length in milliseconds, and a value of zero or less makes the
     * CountDownTimer call onFinish at once without ticking.
     */
    fun timeUntil(kickoff: Long): Long{
        val now = b_2()
        val kickoffTime = b_2(kickoff)
        return kickoffTime.e() - now.e()
    }

    inner class NextRaceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(scheduleRace: MotorsportScheduleNextRaceListItem) {
            // Cancelling first stops the earlier countdown, which would otherwise keep writing
            // every second into the views it was started for.
            timer?.cancel()
            // The timer ticks every 1000 ms until the race epoch. onFinish is empty, so the labels
            // keep the values from the last tick.
            timer = object: CountDownTimer(timeUntil(scheduleRace.raceEpoch), 1000){
                override fun onFinish() {
                }

                override fun onTick(ms: Long) {
                  //Calculate our different time slots

                    val days = TimeUnit.MILLISECONDS.toDays(ms)
                    // Each unit takes what the larger units leave. For ms = 90,061,000, days is 1
                    // and 3,661,000 remain, then hours is 1 and 61,000 remain, then minutes is 1.
                    val remainingAfterDays = ms - TimeUnit.DAYS.toMillis(days)


                    val hours = TimeUnit.MILLISECONDS.toHours(remainingAfterDays)
                    val remainingAfterHours = remainingAfterDays - TimeUnit.HOURS.toMillis(hours)


                    val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingAfterHours)
                    val remainingAfterMinutes = remainingAfterHours - TimeUnit.MINUTES.toMillis(minutes)

                    // The three labels are looked up again on every tick rather than kept.
                    itemView.findViewById<TextView>(ViewIds.txtDaysLabel).setText("$days")
                    itemView.findViewById<TextView>(ViewIds.txtHoursLabel).setText("$hours")
                    itemView.findViewById<TextView>(ViewIds.txtLabelMinutes).setText("$minutes")



                }

            }.apply { start() }


            with(itemView){
                // The round number comes from the list position, so the item at position 2 shows
                // round 3.
                findViewById<TextView>(ViewIds.txtRoundNextMotorsport).setText(
                    activity.getString(R.string.round_placeholder).format(adapterPosition+1))
                findViewById<TextView>(ViewIds.txtRaceDateNextMotorsport).setText(scheduleRace.raceStartTime)
                findViewById<TextView>(ViewIds.txtCountryNameNextMotorsport).setText(scheduleRace.countryName)
                findViewById<TextView>(ViewIds.txtCircuitNameNextMotorsport).setText(scheduleRace.circuit)
                findViewById<TextView>(ViewIds.txtPlaceholderDays).setText(activity.getString(R.string.days_shorthand))
                findViewById<TextView>(ViewIds.txtPlaceholderHours).setText(activity.getString(R.string.hours))
                findViewById<TextView>(ViewIds.txtPlaceholderMinutes).setText(activity.getString(R.string.minutes_shorthand))

                //Load the next image and set it as the image for the view
                if(scheduleRace.headerImage.isNotEmpty()){
                    t_2
                        .g()
                        .j(scheduleRace.headerImage).g().c()
                        .e(findViewById<AppCompatImageView>(ViewIds.raceImageMotorsport))
                }

                //Load the flag image for the country
                if(scheduleRace.countryCode.isNotEmpty()){
                    // The country code is lowercased with the default locale before the flag is
                    // looked up, so GB becomes gb.
                    c_2
                        .t(activity)
                        .r(imageHelper.loadCountryFlag(activity, scheduleRace.countryCode.lowercase(
                            Locale.getDefault())))
                        .x0(findViewById<AppCompatImageView>(ViewIds.nextRaceCountryFlag))

                }

            }

        }
    }

    /**
     * This holder greys the header, rebuilds the podium chips and turns the cancelled overlay on
     * or off.
     */
    inner class FinishedRaceViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(scheduleRace: MotorsportScheduleFinishedRaceListItem){
            with(itemView){
                // round_abrv_placeholder gets the round number first and the circuit second, so
                // position 0 gives round 1 followed by the circuit name.
                findViewById<TextView>(ViewIds.txtCircuitNameFinishedMotorsport)
                    .setText(activity.getString(R.string.round_abrv_placeholder)
                        .format(adapterPosition+1, scheduleRace.circuit)
                    )

                findViewById<TextView>(ViewIds.txtRaceDateFinishdMotorsport).setText(scheduleRace.displayDate)
                // The upper-cased country name goes into the view named for the round.
                findViewById<TextView>(ViewIds.txtRoundFinishedMotorsport).setText(
                    scheduleRace.countryName.toUpperCase(Locale.getDefault())
                )

                //Lets load the color app image for the header ONLY IF the url isn't empty
                if(scheduleRace.headerImage.isNotEmpty()){


                    //Load the image

                    t_2
                        .g()
                        .j(scheduleRace.headerImage).g().c()
                        .e(findViewById<AppCompatImageView>(ViewIds.finishedHeaderImage))

                }



                //Load the country flag ONLY IF the country code isn't empty
                if(scheduleRace.countryCode.isNotEmpty()){
                    //Load the image
                    c_2
                        .t(activity).r(imageHelper.loadCountryFlag(activity, scheduleRace.countryCode.lowercase(
                            Locale.getDefault())))
                        .x0(findViewById<AppCompatImageView>(ViewIds.finishedMotorsportFlag))

                }

                // A saturation of 0 turns the header grey. The filter is set whether or not a
                // header image was loaded.
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)

                findViewById<AppCompatImageView>(ViewIds.finishedHeaderImage)
                    .setColorFilter(ColorMatrixColorFilter(matrix))

                //Lets load in all of the chips we'll need for the podiums
                val chipGroup = findViewById<ChipGroup>(ViewIds.finishedMotorsportChipGroup)
                // This clears the chips left from whichever item this recycled row showed before.
                if(chipGroup.childCount>0){
                    chipGroup.removeAllViews()
                }


                if(chipGroup.childCount == 0){
                    // The item holds the chip views themselves, so a chip may still sit in another
                    // group, such as a row that showed this item earlier. It is detached first
                    // because a View that already has a parent cannot be added to a second one.
                    scheduleRace.podiumChips.forEach {
                        if(it.parent == null){
                            chipGroup.addView(it)
                        }else{
                            (it.parent as ViewGroup).removeView(it)
                            chipGroup.addView(it)
                        }

                    }

                }

                // Any non-zero status shows the cancelled layer with the item's status text. Zero
                // hides both views and clears the text, so a recycled row loses an overlay set for
                // an earlier item.
                if(scheduleRace.raceStatus != 0L){
                    findViewById<View>(ViewIds.cancelledFinishedViewLayer)
                        .visibility = View.VISIBLE

                    findViewById<TextView>(ViewIds.txtMotorsportFinishedCancelled)
                        .apply {
                            visibility = View.VISIBLE
                            text = scheduleRace.raceStatusText
                        }


                }else{
                    findViewById<View>(ViewIds.cancelledFinishedViewLayer)
                        .visibility = View.GONE

                    findViewById<TextView>(ViewIds.txtMotorsportFinishedCancelled)
                        .apply {
                            visibility = View.GONE
                            text = ""
                        }
                }


            }

        }


    }

    /**
     * This holder fills the round, date, country and circuit and loads the header and flag. Unlike
     * the next-race row, it starts no countdown.
     */
    inner class LiveRaceViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(scheduleRace: MotorsportScheduleLiveRaceItem){
            with(itemView){
                findViewById<TextView>(ViewIds.txtRoundNextMotorsportInProgress).setText(
                    activity.getString(R.string.round_placeholder).format(adapterPosition+1))

                findViewById<TextView>(ViewIds.txtRaceDateNextMotorsportInProgress).setText(scheduleRace.displayDate)

                findViewById<TextView>(ViewIds.txtCountryNameNextMotorsportInProgress).setText(scheduleRace.countryName)
                findViewById<TextView>(ViewIds.txtCircuitNameNextMotorsportInProgress).setText(scheduleRace.circuit)

                //Lets load the color app image for the header ONLY IF the url isn't empty
                if(scheduleRace.headerImage.isNotEmpty()){


                    //Load the image

                        t_2
                            .g()
                            .j(scheduleRace.headerImage).g().c()
                            .e(findViewById<AppCompatImageView>(ViewIds.raceImageMotorsportInProgress))

                }

                //Load the country flag ONLY IF the country code isn't empty
                if(scheduleRace.countryCode.isNotEmpty()){
                    //Load the image
                    c_2
                        .t(activity).r(imageHelper.loadCountryFlag(activity, scheduleRace.countryCode.lowercase(
                            Locale.getDefault())))
                        .x0(findViewById<AppCompatImageView>(ViewIds.nextRaceCountryFlagInProgress))

                }
            }
        }
    }


    /**
     * Of the four rows, only this one can show a circuit map.
     */
    inner class UpcomingRaceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(scheduleRace: MotorsportScheduleUpcomingRaceListItem) {
            //Bind to the view
            with(itemView){
                findViewById<TextView>(ViewIds.txtRaceDateUpcomingMotorsport).setText(scheduleRace.displayDate)
                findViewById<TextView>(ViewIds.txtCountryNameUpcomingMotorsport).setText(scheduleRace.countryName)
                findViewById<TextView>(ViewIds.txtCircuitNameUpcomingMotorsport).setText(scheduleRace.circuit)

                // The view is hidden first, so a recycled row shows it only when this item has a
                // circuit map. Despite its flag name, this view shows the circuit map.
                findViewById<AppCompatImageView>(ViewIds.raceFlagUpcomingMotorsport).visibility = View.GONE
                // The view named for race time shows the round number, for example round 4 at
                // position 3.
                findViewById<TextView>(ViewIds.txtRaceTimeUpcomingMotorsport).setText(
                    activity.getString(R.string.round_placeholder).format(adapterPosition+1))

                //Lets load the color app image for the header ONLY IF the url isn't empty
                if(scheduleRace.headerImage.isNotEmpty()){


                    //Load the image

                    t_2
                        .g()
                        .j(scheduleRace.headerImage).g().c()
                        .e(findViewById<DiagonalImageView>(ViewIds.upcomingHeaderImage))

                }

                //If we have a circuit map then let's load that as well
                if(scheduleRace.circuitMap.isNotEmpty()){
                    findViewById<AppCompatImageView>(ViewIds.raceFlagUpcomingMotorsport).visibility = View.VISIBLE
                    t_2.g().j(scheduleRace.circuitMap).g().c()
                        .e(findViewById<AppCompatImageView>(ViewIds.raceFlagUpcomingMotorsport))
                }

                //Load the country flag ONLY IF the country code isn't empty
                if(scheduleRace.countryCode.isNotEmpty()){
                    //Load the image
                    c_2
                        .t(activity).r(imageHelper.loadCountryFlag(activity, scheduleRace.countryCode.lowercase(
                            Locale.getDefault())))
                        .x0(findViewById<AppCompatImageView>(ViewIds.upcomingMotorsportFlag))

                }

                // The rule matches the finished row: a non-zero status shows the cancelled layer
                // and text, and zero hides them and clears the text.
                if(scheduleRace.raceStatus != 0L){
                    findViewById<View>(ViewIds.cancelledViewLayer)
                        .visibility = View.VISIBLE

                    findViewById<TextView>(ViewIds.txtMotorsportUpcomingCancelled)
                        .apply {
                            visibility = View.VISIBLE
                            text = scheduleRace.raceStatusText
                        }


                }else{
                    findViewById<View>(ViewIds.cancelledViewLayer)
                        .visibility = View.GONE

                    findViewById<TextView>(ViewIds.txtMotorsportUpcomingCancelled)
                        .apply {
                            visibility = View.GONE
                            text = ""
                        }
                }
            }
        }
    }
}
