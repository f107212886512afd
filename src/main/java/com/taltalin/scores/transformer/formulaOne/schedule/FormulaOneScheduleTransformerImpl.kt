/*
 * Builds the schedule screen's list items from cached races and sorts each race into one of four
 * kinds. A race with podium places is finished. A race within two hours of its start is live. The
 * first race that is neither is the next race, and the ones after it are upcoming.
 * transformSchedule wraps the eagerly built list in a Single on the injected scheduler and swaps
 * errors for an empty list. createScheduleItems carries an upcoming flag across its loop, so input
 * order decides which race becomes the next item. Podium and fastest-lap chips share the theme
 * colours that are resolved once per call.
 */
package com.taltalin.scores.transformer.formulaOne.schedule

import android.app.Activity
import android.text.format.DateFormat
import android.util.TypedValue

import androidx.core.content.ContextCompat

import com.google.android.material.chip.Chip
import com.taltalin.scores.R
import com.taltalin.scores.controller.formulaOne.formulaOneSchedule.PodiumPlace
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DriverWithConstructor
import com.taltalin.scores.data.motorsport.races.cache.fastestLap.MotorsportFastestLap
import com.taltalin.scores.data.motorsport.races.cache.podium.MotorsportPodium
import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.MotorsportScheduleRace
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.MotorsportScheduleFinishedRaceListItem
import com.taltalin.scores.ui.customListItem.MotorsportScheduleLiveRaceItem
import com.taltalin.scores.ui.customListItem.MotorsportScheduleNextRaceListItem
import com.taltalin.scores.ui.customListItem.MotorsportScheduleUpcomingRaceListItem
import com.taltalin.scores.utils.dateTime.DateTimeHelper

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Function

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Named

/**
 * Scoped to one screen; the scheduler and the date helper are its only state, and every call
 * builds its own list and chips.
 */
@ScreenScope
class FormulaOneScheduleTransformerImpl @Inject constructor(
    @Named("network_scheduler")
    private val scheduler: Scheduler,
    private val dateTimeHelper: DateTimeHelper
) : FormulaOneScheduleTransformer {

    /**
     * Chips are created with the given activity, so this must be called with a live activity whose
     * theme defines chipColor and primaryTextColor.
     */
    override fun transformSchedule(
        scheduleRaces: List<MotorsportScheduleRace>,
        category: Int,
        activity: Activity
    ): Single<ArrayList<CustomListItem>> {
        // createScheduleItems has already built the whole list before this chain exists, so the
        // scheduler only governs when the ready list is delivered. An exception thrown while
        // building the list reaches the caller directly, while errors inside the Single are logged
        // and replaced by an empty list.
        return createScheduleItems(scheduleRaces, category, activity)
            .subscribeOn(scheduler)
            .observeOn(scheduler)
            .doOnError { Timber.e(it, it.message) }
            .onErrorResumeNext(Function<Throwable, Single<ArrayList<CustomListItem>>> { Single.just(ArrayList()) })
    }

    /**
     * Output keeps the input order with exactly one item per race, so the classification depends
     * on the races arriving in the order the screen should show them.
     */
    private fun createScheduleItems(
        scheduleRaces: List<MotorsportScheduleRace>,
        category: Int,
        context: Activity
    ): Single<ArrayList<CustomListItem>> {
        val output = ArrayList<CustomListItem>()
        // An empty schedule skips theme lookup entirely and yields an empty list.
        if (scheduleRaces.isNotEmpty()) {
            // Stays false until the first live or next-race item is emitted; after that, every
            // later race without a podium becomes a plain upcoming item.
            var upcoming = false
            // resolveAttribute fills the TypedValue, and its resourceId is the colour resource
            // that the chips later pass to the set…Resource and ContextCompat calls.
            val chipColor = TypedValue().run {
                context.theme.resolveAttribute(R.attr.chipColor, this, true)
                resourceId
            }
            val primaryTextColor = TypedValue().run {
                context.theme.resolveAttribute(R.attr.primaryTextColor, this, true)
                resourceId
            }
            // Timestamps are in seconds and are scaled to milliseconds; raceTimestamp 1,000 gives
            // startTime 1,000,000 and endTime 8,200,000. A null entity or timestamp throws here.
            scheduleRaces.forEach { scheduleRace ->
                val startTime = scheduleRace.scheduleRaceEntity?.raceTimestamp!! * 1000
                // A race counts as live for two hours after its start
                val endTime =
                    (scheduleRace.scheduleRaceEntity?.raceTimestamp!! * 1000) + 2 * 60 * 60 * 1000
                // Sampled per race, so races compared later in one pass see a slightly later
                // clock.
                val currentTime = System.currentTimeMillis()

                // Podium data wins over timing, so a race with results is shown as finished even
                // if the clock still falls in its live window.
                if (!scheduleRace.podiumPlaces.isNullOrEmpty()) {
                    // Runs before getWinner, so it sees the list before empty-driver entries are
                    // removed; it filters those entries out itself.
                    val positions = createPodiumPlaces(scheduleRace.podiumPlaces)
                    val chips = createPodiumChips(positions, context, chipColor, primaryTextColor)
                    // The cast requires the cached podium list to be an ArrayList, because
                    // getWinner removes entries from that same list in place.
                    val winner = getWinner(scheduleRace.podiumPlaces as ArrayList<MotorsportPodium>)
                    // The fastest-lap chip goes after the podium chips, and only when the first
                    // fastest-lap entry names at least one driver.
                    if (scheduleRace.fastestLap != null &&
                        scheduleRace.fastestLap!!.isNotEmpty() &&
                        scheduleRace.fastestLap!!.iterator().next().driver.isNotEmpty()
                    )
                        chips.add(
                            getFastestLapChip(
                                scheduleRace.fastestLap,
                                context, chipColor, primaryTextColor
                            )
                        )
                    // Missing text fields become empty strings, and a winner without a constructor
                    // colour falls back to white.
                    scheduleRace.run {
                        output.add(
                            MotorsportScheduleFinishedRaceListItem(
                                this.scheduleRaceEntity?.name ?: "",
                                this.scheduleRaceEntity?.circuit ?: "",
                                this.scheduleRaceEntity?.circuitMap ?: "",
                                this.scheduleRaceEntity?.countryName ?: "",
                                formatRaceDate(
                                    this.scheduleRaceEntity?.eventTimestamp!!,
                                    this.scheduleRaceEntity?.raceTimestamp!!
                                ),
                                false,
                                winner?.iterator()?.next()?.driver?.shortName ?: "",
                                getShortName(
                                    winner?.iterator()?.next()?.driver?.name ?: ""
                                ),
                                winner?.iterator()?.next()?.constructor?.iterator()?.next()?.color
                                    ?: "#FFFFFF",
                                chips,
                                this.scheduleRaceEntity?.headerImage ?: "",
                                this.scheduleRaceEntity?.countryCode ?: ""
                            )
                        )
                    }
                } else if (startTime < currentTime && currentTime < endTime) {
                    // A live race also sets the flag, so no next-race item follows it and the
                    // remaining races are shown as upcoming.
                    upcoming = true
                    scheduleRace.run {
                        output.add(
                            MotorsportScheduleLiveRaceItem(
                                this.scheduleRaceEntity?.name ?: "",
                                true,
                                this.scheduleRaceEntity?.circuit ?: "",
                                this.scheduleRaceEntity?.circuitMap ?: "",
                                this.scheduleRaceEntity?.headerImage ?: "",
                                this.scheduleRaceEntity?.countryName ?: "",
                                this.scheduleRaceEntity?.countryCode ?: "",
                                formatRaceStartTimeMotorsport(
                                    this.scheduleRaceEntity?.raceTimestamp!!, context
                                ),
                                formatRaceStartTimeMotorsport(
                                    this.scheduleRaceEntity?.raceTimestamp!!, context
                                ),
                                startTime
                            )
                        )
                    }

                } else {
                    if (upcoming)
                        scheduleRace.run {
                            output.add(
                                MotorsportScheduleUpcomingRaceListItem(
                                    this.scheduleRaceEntity?.name ?: "",
                                    this.scheduleRaceEntity?.circuit ?: "",
                                    this.scheduleRaceEntity?.circuitMap ?: "",
                                    this.scheduleRaceEntity?.countryName ?: "",
                                    this.scheduleRaceEntity?.countryCode ?: "",
                                    formatRaceStartTimeMotorsport(
                                        this.scheduleRaceEntity?.raceTimestamp!!, context
                                    ),
                                    this.scheduleRaceEntity?.headerImage ?: ""
                                )
                            )
                        }
                    else {
                        // Only the first race that is neither finished nor live gets here.
                        upcoming = true
                        output.add(
                            scheduleRace.run {
                                MotorsportScheduleNextRaceListItem(
                                    this.scheduleRaceEntity?.name ?: "",
                                    false,
                                    this.scheduleRaceEntity?.circuit ?: "",
                                    this.scheduleRaceEntity?.circuitMap ?: "",
                                    this.scheduleRaceEntity?.headerImage ?: "",
                                    this.scheduleRaceEntity?.countryName ?: "",
                                    this.scheduleRaceEntity?.countryCode ?: "",
                                    formatRaceDate(
                                        this.scheduleRaceEntity?.eventTimestamp!!,
                                        this.scheduleRaceEntity?.raceTimestamp!!
                                    ),
                                    formatRaceStartTimeMotorsport(
                                        this.scheduleRaceEntity?.raceTimestamp!!, context
                                    ),
                                    startTime
                                )
                            }
                        )
                    }
                }
            }
        }

        return Single.just(output)
    }

    /**
     * Equal timestamps give one day, for example "05 MAR". Different ones give a range taking its
     * month from the end, for example "03 - 05 MAR".
     */
    private fun formatRaceDate(start: Long, end: Long): String {
        return if (start == end) {
            dateTimeHelper.parseEpochDate(start, "dd MMM")
                .toUpperCase()
        } else {
            "${dateTimeHelper.parseEpochDate(start, "dd")} - ${dateTimeHelper.parseEpochDate(
                end,
                "dd MMM"
            )}".toUpperCase()
        }
    }

    /**
     * The device's 24-hour setting picks the pattern, giving for example "MAR 05, 2023 - 14:00" or
     * "MAR 05, 2023 - 02:00 PM".
     */
    private fun formatRaceStartTime(raceTimestamp: Long, context: Activity) = if (
        DateFormat.is24HourFormat(context)
    )
        dateTimeHelper.parseEpochDate(raceTimestamp, "MMM dd, yyyy - HH:mm").toUpperCase()
    else
        dateTimeHelper.parseEpochDate(raceTimestamp, "MMM dd, yyyy - hh:mm a").toUpperCase()

    /**
     * Same choice of pattern with the time first, for example "14:00 - 05 MAR" or "02:00 PM - 05
     * MAR".
     */
    private fun formatRaceStartTimeMotorsport(raceTimestamp: Long, context: Activity) = if (
        DateFormat.is24HourFormat(context)
    )
        dateTimeHelper.parseEpochDate(raceTimestamp, "HH:mm - dd MMM")
            .toUpperCase()
    else
        dateTimeHelper.parseEpochDate(raceTimestamp, "hh:mm a - dd MMM")
            .toUpperCase()

    /**
     * Mutates the given list by dropping entries whose driver set is empty; entries with a null
     * driver set stay in. It then returns the driver set of the lowest position. sortedBy places
     * null positions first, and the result can be null when that entry has no drivers.
     */
    private fun getWinner(podiumPlaces: ArrayList<MotorsportPodium>?): Set<DriverWithConstructor>? {
        val toBeRemoved = ArrayList<MotorsportPodium>()
        podiumPlaces?.forEach {
            if (it.driver?.isEmpty() == true)
                toBeRemoved.add(it)
        }
        podiumPlaces?.removeAll(toBeRemoved)
        return if (podiumPlaces.isNullOrEmpty()) null
        else podiumPlaces.sortedBy { it.podiumEntity?.position }[0].driver
    }

    private fun getFastestLapChip(
        fastestLap: Set<MotorsportFastestLap>?,
        activity: Activity,
        chipColor: Int,
        primaryTextColor: Int
    ): Chip {
        val chip = Chip(activity)
        // Text is the short name of the first driver of the first fastest-lap entry, followed by
        // its lap time. A missing name leaves only the lap time after the space.
        val data = "${fastestLap?.iterator()?.next()?.driver?.iterator()?.next()?.driver?.name
            ?.run {
                getShortName(this)
            } ?: ""} ${fastestLap?.iterator()?.next()?.fastestLapEntity?.lapTime}"
        chip.run {
            // The timer icon is tinted with the same colour resource as the text, so it follows
            // the theme.
            setChipIconTintResource(primaryTextColor)
            iconStartPadding = 16f
            setChipBackgroundColorResource(chipColor)
            setTextColor(ContextCompat.getColor(activity, primaryTextColor))
            text = data
            chipIcon = ContextCompat.getDrawable(activity, R.drawable.ic_timer)
        }

        return chip
    }

    /**
     * Entries without a podium entity or with no drivers are skipped, and the rest keep their
     * order. Only the first driver and that driver's first constructor colour are used, with empty
     * strings as fallbacks.
     */
    private fun createPodiumPlaces(podiumPlaces: List<MotorsportPodium>?): ArrayList<PodiumPlace> {
        val output = ArrayList<PodiumPlace>()
        podiumPlaces?.forEach {
            if (it.podiumEntity != null && it.driver?.isNotEmpty() == true) {
                val position = it.podiumEntity!!.position
                val raceTime = it.podiumEntity!!.raceTime
                val name = it.driver!!.iterator().next().driver?.name ?: ""
                val color = it.driver!!.iterator().next().constructor?.iterator()
                    ?.next()?.color ?: ""
                output.add(PodiumPlace(position, raceTime, name, color))
            }
        }

        return output
    }

    /**
     * Each chip reads like "1. A. Driver 1:32:03", and its order follows createPodiumPlaces, not
     * the position numbers.
     */
    private fun createPodiumChips(
        podiumPlaces: ArrayList<PodiumPlace>,
        context: Activity,
        chipColor: Int,
        primaryTextColor: Int
    ): ArrayList<Chip> {
        val output = ArrayList<Chip>()
        podiumPlaces.forEach {
            output.add(
                Chip(context).also { chip ->
                    chip.run {
                        iconStartPadding = 16f
                        setChipBackgroundColorResource(chipColor)
                        setTextColor(ContextCompat.getColor(context, primaryTextColor))
                        text = "${it.position}. ${getShortName(it.name)} ${it.raceTime}"
                    }
                }
            )
        }

        return output
    }

    private fun getShortName(name: String): String {
        var fullName = name

        // The limit of 2 splits only at the first space, so "Anna Maria Driver" gives "A. Maria
        // Driver", while a single word or an empty string comes back unchanged.
        val parts = " ".toRegex().split(name, 2)

        if (parts.size >= 2) {
            val firstName = parts[0].trim()
            val secondName = if (parts.size == 1) null else parts[1].trim()
            if (secondName != null) fullName = "${firstName[0]}. $secondName"
        }

        return fullName
    }

}
