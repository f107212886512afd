/*
 * Turns cached constructor records into standing list items, each carrying Material chips that
 * show a driver's name and country flag. transformConstructors calls createConstructors, which
 * reads colour attributes from the activity theme and drops constructors that lack standings or
 * drivers. It then sorts the rest by the position in their first standing entry and builds one
 * item per constructor, using createConstructorChips for the driver chips. The list is built on
 * the calling thread and then wrapped in a Single that is delivered on the injected scheduler.
 */
package com.taltalin.scores.transformer.motorsport.constructor

import android.annotation.SuppressLint
import android.app.Activity
import android.util.TypedValue
import com.taltalin.scores.utils.image.ImageHelper
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.taltalin.scores.R
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.ConstructorInfo
import com.taltalin.scores.data.motorsport.drivers.cache.driver.MotorsportDriverEntity
import com.taltalin.scores.ui.customListItem.MotorsportConstructorStandingListItem
import timber.log.Timber
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

/**
 * The scheduler injected as network_scheduler is used for both subscribeOn and observeOn in
 * transformConstructors. imageHelper supplies the flag drawables for the chips.
 */
class MotorsportConstructorTransformerImpl @Inject constructor(
        @Named("network_scheduler") private val scheduler: Scheduler,
        private val imageHelper: ImageHelper
) : MotorsportConstructorTransformer {

    /**
     * Returns one chip per driver with a non-null name, in list order. A null list, or drivers
     * without names, add no chips. chipColor and primaryTextColor must be resource ids.
     */
    private fun createConstructorChips(
            constructorDrivers: List<MotorsportDriverEntity>?,
            context: Activity,
            chipColor: Int,
            primaryTextColor: Int
    ): ArrayList<Chip> {
        val chips = ArrayList<Chip>()
        constructorDrivers?.let {
            it.forEach{ driver ->
                driver.name?.let { name ->
                    val chip = Chip(context)
                    val chipText = driver.name.toString()
                    chip.iconStartPadding = 16f
                    chip.setChipBackgroundColorResource(chipColor)
                    // The text colour resource is resolved to a colour integer here, while the
                    // background call takes the resource id directly.
                    chip.setTextColor(ContextCompat.getColor(context,primaryTextColor))
                    chip.text = chipText
                    // The nationality is lowercased before the lookup, so "British" and "BRITISH"
                    // request the same flag. A null nationality leaves the chip without an icon.
                    val flag = driver.nationality?.let { nationality ->
                        imageHelper.getImageForCountry(
                                context,
                                nationality.toLowerCase()
                        )
                    }
                    chip.chipIcon = flag
                    chips.add(chip)
                }


            }
        }
        return chips
    }

    /**
     * Lint is suppressed because toUpperCase runs without an explicit locale.
     */
    @SuppressLint("DefaultLocale")
    private fun createConstructors(
            constructors: ArrayList<ConstructorInfo>,
            context: Activity
    ): Single<ArrayList<MotorsportConstructorStandingListItem>> {
        val items = ArrayList<MotorsportConstructorStandingListItem>()
        val typedValue = TypedValue()
        // One TypedValue is reused, so bgColor has to be read from data before the second
        // resolveAttribute overwrites it.
        context.theme.resolveAttribute(R.attr.backgroundColor, typedValue, true)
        val bgColor = typedValue.data
        context.theme.resolveAttribute(R.attr.chipColor, typedValue, true)
        val chipColor = typedValue.resourceId //only takes in resource id
        val typedValuePT = TypedValue()
        context.theme.resolveAttribute(R.attr.primaryTextColor, typedValuePT, true)
        val primaryTextColor = typedValuePT.resourceId //only takes in resource id


        if (constructors.isNotEmpty()) {
            //first remove the constructors that have no drivers or standings
            val constructorsToRemove = ArrayList<ConstructorInfo>()
            constructors.forEach {
                // Requiring both lists to be non-empty lets the code below read drivers[0] and the
                // first standing entry without running off the end.
                if (it.constructorStanding.isNullOrEmpty() || it.drivers.isNullOrEmpty()) {
                    constructorsToRemove.add(it)
                }
            }
            // Removing after the loop avoids changing the list while forEach walks it, and it
            // shrinks the caller's list. sortedBy then orders a copy by first-standing position:
            // positions 3, 1, 2 come out as 1, 2, 3, and a null position sorts first.
            constructors.removeAll(constructorsToRemove)

            //order them and create the list
            constructors.sortedBy { it.constructorStanding?.iterator()?.next()?.position }.forEach {
                if (it.constructorStanding != null) {
                    var color: String
                    // Only white is replaced, and the comparison is on the uppercased value, so
                    // "#fff" matches but "#FEFEFE" keeps its own colour. A background equal to
                    // 0xFFFAFAFA gets black, and any other background gets white.
                    if (it.constructor?.color?.toUpperCase() == "#FFFFFF" || it.constructor?.color?.toUpperCase() == "#FFF") {
                        // white constructor colours are swapped for one that contrasts with the theme background
                        color = if (bgColor == 0xFFFAFAFA.toInt()) {
                            "#000000"
                        } else {
                            "#FFFFFF"
                        }
                        items.add(MotorsportConstructorStandingListItem(
                                position = it.constructorStanding?.iterator()?.next()?.position ?: 0,
                                driverOneName = it.drivers?.get(0)?.name ?: "",
                                driverTwoName = it.drivers?.getOrNull(1)?.name ?: "",
                                teamName = it.constructor?.name ?: "",
                                points = it.constructorStanding?.iterator()?.next()?.points ?: 0,
                                color = color,
                                logo = it.constructorStanding?.iterator()?.next()?.logo
                                        ?: "",
                                nationality = it.constructorStanding?.iterator()?.next()?.nationality
                                        ?: "",
                                constructorChips = createConstructorChips(
                                        it.drivers,
                                        context,
                                        chipColor,
                                        primaryTextColor
                                ),
                                textColor = it.constructor?.textColor ?: "#000000"
                        ))
                    } else {

                        // A null constructor colour defaults to black.
                        color = it.constructor?.color ?: "#000000"
                        // This item is the same as in the white branch except for color.
                        // driverTwoName is empty for a one-driver team, and a missing position or
                        // points becomes 0.
                        items.add(MotorsportConstructorStandingListItem(
                                position = it.constructorStanding?.iterator()?.next()?.position ?: 0,
                                driverOneName = it.drivers?.get(0)?.name ?: "",
                                driverTwoName = it.drivers?.getOrNull(1)?.name ?: "",
                                teamName = it.constructor?.name ?: "",
                                points = it.constructorStanding?.iterator()?.next()?.points ?: 0,
                                color = color,
                                logo = it.constructorStanding?.iterator()?.next()?.logo
                                        ?: "",
                                nationality = it.constructorStanding?.iterator()?.next()?.nationality
                                        ?: "",
                                constructorChips = createConstructorChips(
                                        it.drivers,
                                        context,
                                        chipColor,
                                        primaryTextColor
                                ),
                                textColor = it.constructor?.textColor ?: "#000000"
                        ))
                    }

                }
            }
        }
        return Single.just(items)
    }

    /**
     * At runtime the list must be an ArrayList for the cast to succeed. Errors emitted by the
     * Single are logged through Timber and then replaced by an empty list.
     */
    override fun transformConstructors(
            constructors: List<ConstructorInfo>,
            activity: Activity
    ): Single<ArrayList<MotorsportConstructorStandingListItem>> =
            createConstructors(
                    constructors as ArrayList<ConstructorInfo>,
                    activity
            )
                    .doOnError { Timber.e(it, it.message) }
                    .onErrorResumeNext(Single.just(ArrayList<MotorsportConstructorStandingListItem>()))
                    .observeOn(scheduler)
                    .subscribeOn(scheduler)

}
