/*
 * Fills a RecyclerView with a race schedule, turning each CustomListItem into one of four row
 * layouts chosen by the item's type number. getItemViewType reads that number, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder casts the item to the class its holder
 * expects and passes it to that holder's bind, which sets texts and starts image loads. Each row's
 * round number is its adapter position plus one, so it follows list order. A single countdown
 * timer field is shared by the whole adapter: every next-race bind replaces it, and cancelTimer
 * stops whichever timer is current.
 */
package motorsport.schedule

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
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
import com.google.android.material.chip.ChipGroup
import com.santalu.diagonalimageview.DiagonalImageView
import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.MotorsportScheduleFinishedRaceListItem
import com.taltalin.scores.ui.customListItem.MotorsportScheduleLiveRaceItem
import com.taltalin.scores.ui.customListItem.MotorsportScheduleNextRaceListItem
import com.taltalin.scores.ui.customListItem.MotorsportScheduleUpcomingRaceListItem
import datetime.Clock
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit
import me.ImageLoader
import v2.ImageRequests

/**
 * activity supplies strings and the context for flag requests; imageHelper turns a lower-cased
 * country code into the source that ImageRequests loads.
 */
class MotorsportScheduleAdapter(private val activity: Activity, val imageHelper: CountryFlagProvider) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by setListItems. Each item's type must agree with the class
     * onBindViewHolder casts it to: 18 needs a finished item, 19 a next item, 20 a live item, and
     * any other number an upcoming item, or the cast throws ClassCastException.
     */
    private var listItems = ArrayList<CustomListItem>()
    /**
     * Holds the most recently started countdown; at most one runs at a time because
     * NextRaceViewHolder.bind cancels the old one before creating another.
     */
    private var timer: CountDownTimer? = null

    /**
     * Get the number of milliseconds remaining until the kickoff date & time from the current time
     */
    fun millisUntilKickoff(kickoff: Long): Long {
        // The result is the kickoff clock's millis minus the current clock's millis, so a kickoff
        // 5,000 ms ahead gives 5000 and one already past gives a negative number.
        val c = Clock()
        return Clock(kickoff).getMillis() - c.getMillis()
    }

    /**
     * Sets the listItems list anew with incoming data entity
     * @param listItems list of list items
     */
    fun setListItems(listItems: ArrayList<CustomListItem>) {
        // The caller's list reference is kept as is, so any later change the caller makes to it is
        // shown only after another notify call.
        this.listItems = listItems
        // Full refresh: every visible row is bound again, which also restarts the countdown if the
        // next-race row is on screen.
        notifyDataSetChanged()
    }

    /**
     * Cancel the countdown timer
     */
    fun cancelTimer() {
        // Does nothing when no next-race row has been bound yet; the field still refers to the
        // timer after cancelling.
        timer?.cancel()
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class decides the cast, so the item at this position must be of the type
        // that created the holder.
        when (holder) {
            is FinishedRaceViewHolder -> holder.bind(listItems[position] as MotorsportScheduleFinishedRaceListItem)
            is NextRaceViewHolder -> holder.bind(listItems[position] as MotorsportScheduleNextRaceListItem)
            is LiveRaceViewHolder -> holder.bind(listItems[position] as MotorsportScheduleLiveRaceItem)
            is UpcomingRaceViewHolder -> holder.bind(listItems[position] as MotorsportScheduleUpcomingRaceListItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 18, 19 and 20 select the finished, next and live layouts; every other number, unknown
        // ones included, falls through to the upcoming layout.
        return when (viewType) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            18 ->
                FinishedRaceViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_motorsport_finished_race, parent, false)
                )
            19 ->
                NextRaceViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_next_motorsport_race, parent, false)
                )
            20 ->
                LiveRaceViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_in_progress_motorsport_race, parent, false)
                )
            else ->
                UpcomingRaceViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_motorsport_upcoming_race, parent, false)
                )
        }
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // The item's own type number links it to a layout in onCreateViewHolder.
        return listItems[position].type
    }

    /**
     * Views are looked up again on every bind; the header and cancelled overlay are reset in both
     * branches so a recycled row does not keep the previous race's state.
     */
    inner class UpcomingRaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(scheduleRace: MotorsportScheduleUpcomingRaceListItem) {
            itemView.findViewById<TextView>(R.id.txtRaceDateUpcomingMotorsport).text =
                scheduleRace.displayDate
            itemView.findViewById<TextView>(R.id.txtCountryNameUpcomingMotorsport).text =
                scheduleRace.countryName
            itemView.findViewById<TextView>(R.id.txtCircuitNameUpcomingMotorsport).text =
                scheduleRace.circuit

            val flag = itemView.findViewById<AppCompatImageView>(R.id.raceFlagUpcomingMotorsport)
            // The view with the race flag id holds the circuit map: it is hidden here and shown
            // again only when a map URL is present.
            flag.visibility = View.GONE

            // Round from position: the third row fills the round placeholder with 3.
            itemView.findViewById<TextView>(R.id.txtRaceTimeUpcomingMotorsport).text =
                String.format(
                    activity.getString(R.string.round_placeholder),
                    adapterPosition + 1
                )

            /** Load in header image **/
            if (scheduleRace.headerImage.isNotEmpty()) {
                ImageLoader.get().load(scheduleRace.headerImage).fit().centerCrop()
                    .into(itemView.findViewById<DiagonalImageView>(R.id.upcomingHeaderImage))
            } else {
                // Clearing the drawable keeps a recycled row from showing the previous race's
                // header.
                itemView.findViewById<DiagonalImageView>(R.id.upcomingHeaderImage).setImageDrawable(null)
            }
            // An empty circuit map URL skips the load, so the view keeps whatever it already showed.
            if (scheduleRace.circuitMap.isNotEmpty()) {
                flag.visibility = View.VISIBLE
                ImageLoader.get().load(scheduleRace.circuitMap).fit().centerCrop()
                    .into(flag)
            }
            if (scheduleRace.countryCode.isNotEmpty()) {
                // The country code is lower-cased with the device locale before the flag source is
                // looked up.
                ImageRequests.with(activity)
                    .load(imageHelper.loadCountryFlag(activity, scheduleRace.countryCode.toLowerCase(Locale.getDefault())))
                    .into(itemView.findViewById<AppCompatImageView>(R.id.upcomingMotorsportFlag))
            }

            // Any nonzero raceStatus shows the overlay and the status text; zero hides both and
            // blanks the text, so each branch sets all three properties.
            if (scheduleRace.raceStatus != 0L) {
                itemView.findViewById<View>(R.id.cancelledViewLayer).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.txtMotorsportUpcomingCancelled).visibility =
                    View.VISIBLE
                itemView.findViewById<TextView>(R.id.txtMotorsportUpcomingCancelled).text =
                    scheduleRace.raceStatusText

            } else {
                itemView.findViewById<View>(R.id.cancelledViewLayer).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.txtMotorsportUpcomingCancelled).visibility =
                    View.GONE
                itemView.findViewById<TextView>(R.id.txtMotorsportUpcomingCancelled).text = ""
            }
        }

    }

    /**
     * Unlike the upcoming row, an empty header URL or country code leaves the image views as they
     * were, so a recycled row can keep an earlier image.
     */
    inner class LiveRaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(scheduleRace: MotorsportScheduleLiveRaceItem) {
            itemView.findViewById<TextView>(R.id.txtRoundNextMotorsportInProgress).text =
                String.format(
                    activity.getString(R.string.round_placeholder),
                    adapterPosition + 1
                )
            itemView.findViewById<TextView>(R.id.txtRaceDateNextMotorsportInProgress).text =
                scheduleRace.displayDate
            itemView.findViewById<TextView>(R.id.txtCountryNameNextMotorsportInProgress).text =
                scheduleRace.countryName
            itemView.findViewById<TextView>(R.id.txtCircuitNameNextMotorsportInProgress).text =
                scheduleRace.circuit


            if (scheduleRace.headerImage.isNotEmpty()) {
                ImageLoader.get().load(scheduleRace.headerImage).fit().centerCrop()
                    .into(itemView.findViewById<AppCompatImageView>(R.id.raceImageMotorsportInProgress))
            }
            if (scheduleRace.countryCode.isNotEmpty()) {
                ImageRequests.with(activity)
                    .load(imageHelper.loadCountryFlag(activity, scheduleRace.countryCode.toLowerCase(Locale.getDefault())))
                    .into(itemView.findViewById<AppCompatImageView>(R.id.nextRaceCountryFlagInProgress))
            }
        }

    }

    inner class FinishedRaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(scheduleRace: MotorsportScheduleFinishedRaceListItem) {
            // The placeholder takes round and circuit together, e.g. the first row with circuit X
            // is formatted with 1 and X.
            itemView.findViewById<TextView>(R.id.txtCircuitNameFinishedMotorsport).text =
                String.format(
                    activity.getString(R.string.round_abrv_placeholder),
                    adapterPosition + 1,
                    scheduleRace.circuit
                )
            itemView.findViewById<TextView>(R.id.txtRaceDateFinishdMotorsport).text =
                scheduleRace.displayDate
            // The view with the round id receives the country name upper-cased with the device
            // locale.
            itemView.findViewById<TextView>(R.id.txtRoundFinishedMotorsport).text =
                scheduleRace.countryName.toUpperCase(Locale.getDefault())

            /** Load in header image **/
            if (scheduleRace.headerImage.isNotEmpty()) {
                ImageLoader.get().load(scheduleRace.headerImage).fit().centerCrop()
                    .into(itemView.findViewById<AppCompatImageView>(R.id.finishedHeaderImage))
            }
            if (scheduleRace.countryCode.isNotEmpty()) {
                ImageRequests.with(activity)
                    .load(imageHelper.loadCountryFlag(activity, scheduleRace.countryCode.toLowerCase(Locale.getDefault())))
                    .into(itemView.findViewById<AppCompatImageView>(R.id.finishedMotorsportFlag))
            }

            // Saturation 0 removes all colour, turning the header image grey.
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)

            val imageViewFinished = itemView.findViewById<AppCompatImageView>(R.id.finishedHeaderImage)
            val filter = ColorMatrixColorFilter(matrix)
            // The grey filter is set on every bind, whether or not a header URL was given.
            imageViewFinished.colorFilter = filter

            /** set podium chips for race results**/
            val chipGroup = itemView.findViewById<ChipGroup>(R.id.finishedMotorsportChipGroup)

            // Chips left from the race this row showed before are removed first.
            if (chipGroup.childCount > 0) {
                chipGroup.removeAllViews()
            }
            // After the removal above the group is empty, so this check always passes.
            if (chipGroup.childCount == 0) {
                scheduleRace.podiumChips.forEach {
                    // A view can have only one parent, so a chip still attached elsewhere, for
                    // instance to a row it was bound to earlier, is detached first; adding it
                    // while attached would throw IllegalStateException.
                    if (it.parent == null) {
                        chipGroup.addView(it)
                    } else {
                        (it.parent as ViewGroup).removeView(it)
                        chipGroup.addView(it)
                    }
                }

            }

            // Same rule as the upcoming row: nonzero raceStatus shows the overlay and its text,
            // zero hides both and clears the text.
            if (scheduleRace.raceStatus != 0L) {
                itemView.findViewById<android.view.View>(R.id.cancelledFinishedViewLayer).visibility =
                    android.view.View.VISIBLE
                itemView.findViewById<TextView>(R.id.txtMotorsportFinishedCancelled).visibility =
                    android.view.View.VISIBLE
                itemView.findViewById<TextView>(R.id.txtMotorsportFinishedCancelled).text =
                    scheduleRace.raceStatusText

            } else {
                itemView.findViewById<android.view.View>(R.id.cancelledFinishedViewLayer).visibility =
                    android.view.View.GONE
                itemView.findViewById<TextView>(R.id.txtMotorsportFinishedCancelled).visibility =
                    android.view.View.GONE
                itemView.findViewById<TextView>(R.id.txtMotorsportFinishedCancelled).text = ""
            }
        }

    }

    /**
     * Binding this row starts the adapter's shared countdown to the race's kickoff.
     */
    inner class NextRaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(scheduleRace: MotorsportScheduleNextRaceListItem) {
            // Stops the timer from any earlier bind, possibly of another row, before the shared
            // field is replaced.
            timer?.cancel()

            // Ticks every 1000 ms until kickoff; with a kickoff already past the duration is zero
            // or negative, and CountDownTimer then calls onFinish at once without ticking, leaving
            // the labels as they were.
            timer = object : CountDownTimer(millisUntilKickoff(scheduleRace.raceEpoch), 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Worked example: 93,784,000 ms is 1 day, leaving 7,384,000 ms, which is 2
                    // hours, leaving 184,000 ms, which is 3 minutes; the remaining seconds are not
                    // shown.
                    val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                    val remainderAfterDays = millisUntilFinished - TimeUnit.DAYS.toMillis(days)
                    val hours =
                        TimeUnit.MILLISECONDS.toHours(remainderAfterDays)

                    val minutes = TimeUnit.MILLISECONDS.toMinutes(
                        remainderAfterDays - TimeUnit.HOURS.toMillis(
                            hours
                        )
                    )
                    TimeUnit.MINUTES.toMillis(minutes)
                    // Each tick overwrites all three numbers in this holder's itemView.
                    itemView.findViewById<TextView>(R.id.txtDaysLabel).text = days.toString()
                    itemView.findViewById<TextView>(R.id.txtHoursLabel).text = hours.toString()
                    itemView.findViewById<TextView>(R.id.txtLabelMinutes).text = minutes.toString()

                }

                override fun onFinish() {
                }

            }
            // The non-null assertion holds because timer was assigned just above.
            timer!!.start()

            itemView.findViewById<TextView>(R.id.txtRoundNextMotorsport).text =
                String.format(
                    activity.getString(R.string.round_placeholder),
                    adapterPosition + 1
                )
            // This row shows raceStartTime where the other rows show displayDate.
            itemView.findViewById<TextView>(R.id.txtRaceDateNextMotorsport).text =
                scheduleRace.raceStartTime
            itemView.findViewById<TextView>(R.id.txtCountryNameNextMotorsport).text =
                scheduleRace.countryName
            itemView.findViewById<TextView>(R.id.txtCircuitNameNextMotorsport).text =
                scheduleRace.circuit
            // The unit labels and the countdown background colour are set again on every bind.
            itemView.findViewById<TextView>(R.id.txtPlaceholderDays).text = activity.getString(R.string.days_shorthand)
            itemView.findViewById<TextView>(R.id.txtPlaceholderHours).text = activity.getString(R.string.hours)
            itemView.findViewById<TextView>(R.id.txtPlaceholderMinutes).text = activity.getString(R.string.minutes_shorthand)
            itemView.findViewById<View>(R.id.countdownHolder).setBackgroundColor(Color.parseColor("#FF1F00"))

            /** Load in header image **/
            if (scheduleRace.headerImage.isNotEmpty()) {
                // An empty header URL or country code skips the load, so the views keep what they
                // showed before.
                ImageLoader.get().load(scheduleRace.headerImage).fit().centerCrop()
                    .into(itemView.findViewById<AppCompatImageView>(R.id.raceImageMotorsport))
            }
            if (scheduleRace.countryCode.isNotEmpty()) {
                ImageRequests.with(activity)
                    .load(imageHelper.loadCountryFlag(activity, scheduleRace.countryCode.toLowerCase(Locale.getDefault())))
                    .into(itemView.findViewById<AppCompatImageView>(R.id.nextRaceCountryFlag))
            }


        }
    }
}
