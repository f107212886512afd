/*
 * Turns cached motorsport schedule races into list items for a schedule screen. Each race becomes
 * a finished, live, next or upcoming item, chosen by its podium data, the current clock and its
 * race status. The builders share the theme colors and date formatters, and finished items carry
 * Material chips for podium places and the fastest lap. transformSchedule wraps the result in a
 * Single on the injected scheduler, and on error it logs the error and emits an empty list
 * instead.
 */
package com.taltalin.scores.transformer.motorsport.schedule

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources
import android.text.format.DateFormat
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.taltalin.scores.utils.dateTime.DateTimeHelper
import com.google.android.material.chip.Chip
import com.taltalin.scores.R
import com.taltalin.scores.data.motorsport.races.cache.fastestLap.MotorsportFastestLap
import com.taltalin.scores.data.motorsport.races.cache.podium.MotorsportPodium
import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.MotorsportScheduleRace
import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.MotorsportScheduleRaceEntity
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.MotorsportScheduleFinishedRaceListItem
import com.taltalin.scores.ui.customListItem.MotorsportScheduleLiveRaceItem
import com.taltalin.scores.ui.customListItem.MotorsportScheduleNextRaceListItem
import com.taltalin.scores.ui.customListItem.MotorsportScheduleUpcomingRaceListItem
import io.reactivex.Scheduler
import io.reactivex.Single
import timber.log.Timber
import com.taltalin.scores.controller.formulaOne.formulaOneSchedule.PodiumPlace
import javax.inject.Inject
import javax.inject.Named

/**
 * The injected scheduler is used for both subscribeOn and observeOn, and DateTimeHelper formats
 * every epoch value shown in the items.
 */
class MotorsportScheduleTransformerImpl @Inject constructor(
    @Named("network_scheduler")
    private val scheduler: Scheduler,
    private val dateTimeHelper: DateTimeHelper
) : MotorsportScheduleTransformer {


    /**
     * Requires a non-null scheduleRaceEntity and raceTimestamp, or the !! throws;
     * transformSchedule turns that into an empty list. Both dates passed to formatRaceDate are the
     * race timestamp, so the date shows as a single day such as "12 MAR".
     */
    private fun createFinishedRace(
        race: MotorsportScheduleRace,
        activity: Activity
    ): MotorsportScheduleFinishedRaceListItem {
        val typedValue: TypedValue = TypedValue()
        val theme: Resources.Theme = activity.theme

        // The same TypedValue is reused for both lookups, so each resourceId must be read before
        // the next resolveAttribute call overwrites it.
        theme.resolveAttribute(R.attr.chipColor, typedValue, true)
        val chipColor = typedValue.resourceId

        theme.resolveAttribute(R.attr.primaryTextColor, typedValue, true)
        val primaryTextColor = typedValue.resourceId

        val podiumChips = createPodiumChips(
            createPodiumPlaces(race.podiumPlaces),
            activity, chipColor, primaryTextColor
        )

        // fastestLap is a Set, so only its first element in iteration order is checked and shown.
        if (race.fastestLap?.isNotEmpty() == true) {
            if (race.fastestLap.iterator().next().driver.isNotEmpty()) {
                podiumChips.add(
                    getFastestLapChip(
                        race.fastestLap,
                        activity,
                        chipColor,
                        primaryTextColor
                    )
                )
            }
        }

        return MotorsportScheduleFinishedRaceListItem(
            name = race.scheduleRaceEntity?.name ?: "",
            circuit = race.scheduleRaceEntity?.circuit ?: "",
            circuitMap = race.scheduleRaceEntity?.circuitMap ?: "",
            countryName = race.scheduleRaceEntity?.countryName ?: "",
            displayDate = formatRaceDate(
                race.scheduleRaceEntity!!.raceTimestamp!!,
                race.scheduleRaceEntity.raceTimestamp!!
            ),
            expanded = false,
            podiumChips = podiumChips,
            headerImage = race.scheduleRaceEntity.headerImage ?: "",
            countryCode = race.scheduleRaceEntity.countryCode ?: "",
            raceStatus = race.scheduleRaceEntity.raceStatus ?: 0,
            raceStatusText = getRaceStatusText(race.scheduleRaceEntity.raceStatus ?: 0, activity)
        )
    }

    /**
     * Both displayDate and raceStartTime show the race start time with its day, because a live
     * race has no date range to show.
     */
    private fun createLiveRace(
        raceEntity: MotorsportScheduleRaceEntity?,
        activity: Activity,
        raceStartTimeInMillis: Long
    ): MotorsportScheduleLiveRaceItem {
        return MotorsportScheduleLiveRaceItem(
            name = raceEntity?.name ?: "",
            liveRace = true,
            circuit = raceEntity?.circuit ?: "",
            circuitMap = raceEntity?.circuitMap ?: "",
            headerImage = raceEntity?.headerImage ?: "",
            countryName = raceEntity?.countryName ?: "",
            countryCode = raceEntity?.countryCode ?: "",
            displayDate = formatRaceStartTimeMotorsport(raceEntity!!.raceTimestamp!!, activity),
            raceStartTime = formatRaceStartTimeMotorsport(raceEntity.raceTimestamp!!, activity),
            raceEpoch = raceStartTimeInMillis,
            raceStatus = raceEntity.raceStatus ?: 0,
            raceStatusText = getRaceStatusText(
                raceEntity.raceStatus ?: 0,
                activity
            )
        )
    }

    /**
     * displayDate runs from eventTimestamp to raceTimestamp, for example "10 - 12 MAR", while
     * raceStartTime shows the exact start of the race itself.
     */
    private fun createNextRace(
        raceEntity: MotorsportScheduleRaceEntity?,
        activity: Activity,
        raceStartTimeInMillis: Long
    ): MotorsportScheduleNextRaceListItem {
        return MotorsportScheduleNextRaceListItem(
            name = raceEntity?.name ?: "",
            liveRace = false,
            circuit = raceEntity?.circuit ?: "",
            circuitMap = raceEntity?.circuitMap ?: "",
            headerImage = raceEntity?.headerImage ?: "",
            countryName = raceEntity?.countryName ?: "",
            countryCode = raceEntity?.countryCode ?: "",
            displayDate = formatRaceDate(raceEntity!!.eventTimestamp!!, raceEntity.raceTimestamp!!),
            raceStartTime = formatRaceStartTimeMotorsport(raceEntity.raceTimestamp!!, activity),
            raceEpoch = raceStartTimeInMillis,
            raceStatus = raceEntity.raceStatus ?: 0,
            raceStatusText = getRaceStatusText(
                raceEntity.raceStatus ?: 0,
                activity
            )
        )
    }

    /**
     * Makes one chip per place, in the given order. The list is returned as a mutable ArrayList so
     * that createFinishedRace can append the fastest-lap chip.
     */
    private fun createPodiumChips(
        podiumPlaces: ArrayList<PodiumPlace>,
        context: Activity,
        chipColor: Int,
        primaryTextColor: Int
    ): ArrayList<Chip> {
        val podiumChips = ArrayList<Chip>()

        podiumPlaces.forEach {
            podiumChips.add(
                Chip(context).apply {
                    iconStartPadding = 16f
                    setChipBackgroundColorResource(chipColor)
                    setTextColor(ContextCompat.getColor(context, primaryTextColor))
                    // For example, position 1, name "Max Example" and time "1:32:03" give "1. M.
                    // Example 1:32:03".
                    text = "${it.position}. ${getShortName(it.name)} ${it.raceTime}"
                }
            )
        }

        return podiumChips
    }

    /**
     * Skips entries that have no podiumEntity or no drivers. Each kept entry uses its first driver
     * and the color of that driver's first constructor, with "" when there is none. A null input
     * gives an empty list.
     */
    private fun createPodiumPlaces(podiumPlaces: List<MotorsportPodium>?): ArrayList<PodiumPlace> {
        val places = java.util.ArrayList<PodiumPlace>()
        podiumPlaces?.forEach {
            if (it.podiumEntity != null && it.driver?.isNotEmpty() == true) {
                val name = it.driver!!.iterator().next().driver?.name ?: ""
                var constructorColor = ""
                it.driver!!.iterator().next().constructor?.firstOrNull()?.color?.let { color ->
                    constructorColor = color
                }
                places.add(
                    PodiumPlace(
                        position = it.podiumEntity!!.position,
                        raceTime = it.podiumEntity!!.raceTime,
                        name = name,
                        color = constructorColor
                    )
                )
            }
        }
        return places
    }

    /**
     * Classifies races in list order, so the order of the input decides which race becomes the
     * next race.
     */
    private fun createScheduleItems(
        races: List<MotorsportScheduleRace>,
        activity: Activity
    ): Single<ArrayList<CustomListItem>> {
        val customListItems = ArrayList<CustomListItem>()

        if (races.isNotEmpty()) {
            // Only the first race that is neither finished nor live becomes the next race, the rest are upcoming
            var isNextRaceCreated = false

            races.forEach {
                // raceTimestamp is in seconds and is scaled to milliseconds here; a null entity or
                // timestamp throws.
                val raceStartTimeInMillis = it.scheduleRaceEntity?.raceTimestamp!! * 1_000
                // A race counts as live for two hours after its start
                val raceEndTimeInMillis = it.scheduleRaceEntity?.raceTimestamp!! * 1_000 + 2 * 3_600_000L
                val currentTimeMillis = System.currentTimeMillis()

                // A race with podium places is always shown as finished, whatever the clock says.
                if (it.podiumPlaces?.isNotEmpty() == true) {
                    customListItems.add(createFinishedRace(it, activity))
                } else if (currentTimeMillis > raceStartTimeInMillis && currentTimeMillis < raceEndTimeInMillis) {
                    customListItems.add(createLiveRace(it.scheduleRaceEntity, activity, raceStartTimeInMillis))
                    // A live race takes the place of the next race, so every later race that is
                    // neither finished nor live becomes upcoming.
                    isNextRaceCreated = true
                }
                    else {
                        if (!isNextRaceCreated) {
                            // Before the next race is found, a race with a non-zero status
                            // (cancelled, postponed or red flag) is shown as a finished item with
                            // no podium chips. The search then moves on to the following race.
                            if ((it.scheduleRaceEntity?.raceStatus ?: 0L) == 0L) {
                                customListItems.add(createNextRace(it.scheduleRaceEntity, activity, raceStartTimeInMillis))
                                isNextRaceCreated = true
                            } else {
                                customListItems.add(createFinishedRace(it, activity))
                            }
                        } else {
                            // Once a next or live race exists, the rest fall here whatever their
                            // raceStatus is; the upcoming item shows that status through
                            // raceStatusText.
                            customListItems.add(createUpcomingRace(it.scheduleRaceEntity, activity))
                        }
                }
            }
        }
        // An empty input gives an empty list.
        return Single.just(customListItems)
    }

    /**
     * displayDate is the race start time, and cancelled defaults to false.
     */
    private fun createUpcomingRace(
        raceEntity: MotorsportScheduleRaceEntity?,
        activity: Activity
    ): MotorsportScheduleUpcomingRaceListItem {
        // headerImage falls back to "" when null, like the other items.
        return MotorsportScheduleUpcomingRaceListItem(
            name = raceEntity?.name ?: "",
            circuit = raceEntity?.circuit ?: "",
            circuitMap = raceEntity?.circuitMap ?: "",
            countryName = raceEntity?.countryName ?: "",
            countryCode = raceEntity?.countryCode ?: "",
            displayDate = formatRaceStartTimeMotorsport(raceEntity!!.raceTimestamp!!, activity),
            headerImage = raceEntity.headerImage ?: "",
            cancelled = raceEntity.cancelled ?: false,
            raceStatus = raceEntity.raceStatus ?: 0,
            raceStatusText = getRaceStatusText(
                raceEntity.raceStatus ?: 0,
                activity
            )
        )
    }

    /**
     * Equal dates give "12 MAR". Different dates give "10 - 12 MAR". Only the end date carries a
     * month, so 30 March to 1 April shows as "30 - 01 APR".
     */
    @SuppressLint("DefaultLocale")
    private fun formatRaceDate(startRaceDate: Long, endRaceDate: Long): String {
        return if (startRaceDate == endRaceDate) {
            dateTimeHelper.parseEpochDate(startRaceDate, "dd MMM").toUpperCase()
        } else {
            (dateTimeHelper.parseEpochDate(startRaceDate, "dd") + " - " + dateTimeHelper.parseEpochDate(
                endRaceDate,
                "dd MMM"
            )).toUpperCase()
        }
    }

    /**
     * Follows the device 24-hour setting, for example "14:00 - 12 MAR" or "02:00 PM - 12 MAR".
     * Upper-casing also capitalises the AM/PM marker and the month.
     */
    @SuppressLint("DefaultLocale")
    private fun formatRaceStartTimeMotorsport(raceTimestamp: Long, activity: Activity): String {

        return (if (DateFormat.is24HourFormat(activity)) dateTimeHelper.parseEpochDate(
            raceTimestamp,
            "HH:mm - dd MMM"
        )
        else dateTimeHelper.parseEpochDate(raceTimestamp, "hh:mm a - dd MMM")).toUpperCase()
    }

    /**
     * Reads the first fastest-lap entry and its first driver, whose name is shortened like the
     * podium names. The timer icon is tinted with the same text color as the label.
     */
    private fun getFastestLapChip(
        fastestLap: Set<MotorsportFastestLap>?,
        activity: Activity,
        chipColor: Int,
        primaryTextColor: Int
    ): Chip {
        val driverName = fastestLap?.iterator()?.next()?.driver?.iterator()?.next()?.driver?.name ?: ""
        val fastestLapString = "${getShortName(driverName)} ${fastestLap?.iterator()?.next()?.fastestLapEntity?.lapTime}"

        return Chip(activity).apply {
            iconStartPadding = 16f
            setChipIconTintResource(primaryTextColor)
            setChipBackgroundColorResource(chipColor)
            setTextColor(ContextCompat.getColor(activity, primaryTextColor))
            text = fastestLapString
            chipIcon = ContextCompat.getDrawable(activity, R.drawable.ic_timer)
        }
    }

    /**
     * Status 0 and any other unlisted value give "", so normal races show no status text.
     */
    private fun getRaceStatusText(
        raceStatus: Long,
        activity: Activity
    ): String =
        when (raceStatus) {
            1L -> activity.getString(R.string.race_cancelled)
            2L -> activity.getString(R.string.postponed_race)
            3L -> activity.getString(R.string.race_red_flag)
            else -> ""
        }

    /**
     * Splits at the first space only. "Max Example" becomes "M. Example", "Anna Maria Test"
     * becomes "A. Maria Test", and a single word is returned unchanged.
     */
    private fun getShortName(name: String): String {
        val split = name.split(" ".toRegex(), limit = 2)
        var shortName = name
        if (split.size >= 2) {
            shortName = "${split[0].trim()[0]}. ${if (split.size > 1) split[1].trim() else ""}"
        }
        return shortName
    }

    override fun transformSchedule(
        scheduleRaces: List<MotorsportScheduleRace>,
        category: Int,
        activity: Activity
    ): Single<ArrayList<CustomListItem>> =
        (try {
            // Runs at once when transformSchedule is called. Any exception thrown while building
            // is caught here and turned into Single.error.
            createScheduleItems(scheduleRaces, activity)
        } catch (e: Exception) {
            Single.error<ArrayList<CustomListItem>>(e)
        })
            .subscribeOn(scheduler)
            .observeOn(scheduler)
            .doOnError { Timber.e(it, it.message) }
            .onErrorResumeNext { Single.just(arrayListOf()) }
}
