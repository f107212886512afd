/*
 * Turns constructor records into sorted standing list items. The public method builds the whole
 * list at once through the private builder, then attaches logging, an empty-list fallback for
 * emitted errors, and the injected scheduler. The builder resolves two theme colours once, drops
 * constructors lacking standings or drivers, orders the rest by standing position, and maps each
 * to an item whose driver chips come from the chip helper.
 */
package com.taltalin.scores.transformer.formulaOne.constructor

import android.app.Activity
import android.util.TypedValue

import androidx.core.content.ContextCompat

import com.google.android.material.chip.Chip
import com.taltalin.scores.R
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.ConstructorInfo
import com.taltalin.scores.data.motorsport.drivers.cache.driver.MotorsportDriverEntity
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.customListItem.MotorsportConstructorStandingListItem

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

@ScreenScope
class FormulaOneConstructorTransformerImpl @Inject constructor(
    @param:Named("network_scheduler") private val scheduler: Scheduler
) :
    FormulaOneConstructorTransformer {

    override fun transformConstructors(
        constructors: List<ConstructorInfo>,
        activity: Activity
    ): Single<ArrayList<MotorsportConstructorStandingListItem>> {
        // The cast requires callers to pass an ArrayList, and that same list is later shortened by
        // removal. createConstructors runs right here on the calling thread, so the scheduler only
        // governs where the ready result is emitted.
        return createConstructors(constructors as ArrayList<ConstructorInfo>, activity)
            .doOnError { Timber.e(it, it.message) }
            .onErrorResumeNext(Single.just(ArrayList()))
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }

    /**
     * Builds the standings synchronously and wraps the finished list in Single.just.
     */
    private fun createConstructors(
        constructors: ArrayList<ConstructorInfo>,
        context: Activity
    ): Single<ArrayList<MotorsportConstructorStandingListItem>> {
        val standingList: ArrayList<MotorsportConstructorStandingListItem> = arrayListOf()
        // The resource ids of the themed chip colour and primary text colour are resolved once
        // here and reused for every chip.
        val chipBackground = TypedValue()
        context.theme.resolveAttribute(R.attr.chipColor, chipBackground, true)
        val chipBackgroundColor = chipBackground.resourceId

        val textColorPrimary = TypedValue()
        context.theme.resolveAttribute(R.attr.primaryTextColor, textColorPrimary, true)
        val primaryTextColor = textColorPrimary.resourceId

        // An empty input skips all work and yields an empty list.
        if (constructors.isNotEmpty()) {
            val emptyConstructors = ArrayList<ConstructorInfo>()

            // Constructors without standings or drivers are dropped from the list
            constructors.forEach {
                if (it.constructorStanding.isNullOrEmpty() || it.drivers.isNullOrEmpty()) {
                    emptyConstructors.add(it)
                }
            }
            // Removal happens after the loop, because removing from the list inside forEach would
            // throw ConcurrentModificationException.
            constructors.removeAll(emptyConstructors)
            // Sorts ascending by the position of each constructor's first standing entry;
            // compareValues puts null positions first, so positions 3, null, 1 become null, 1, 3.
            val sortedConstructors =
                constructors.sortedWith { first, second ->
                    compareValues(
                        first.constructorStanding?.iterator()?.next()?.position,
                        second.constructorStanding?.iterator()?.next()?.position
                    )
                }

            sortedConstructors.forEach {
                // Every remaining constructor passed the filter with a non-empty standing, so this
                // check and the !! with iterator().next() below cannot fail.
                if (it.constructorStanding != null) {
                    // Missing fields fall back to defaults: position and points 0, names, logo and
                    // nationality empty, colour black.
                    val position = it.constructorStanding!!.iterator().next().position ?: 0
                    // The drivers list is known to be non-empty here, so index 0 exists; a second
                    // driver is optional and gives an empty name when absent.
                    val firstDriverName = it.drivers?.get(0)?.name ?: ""
                    val secondDriverName = it.drivers?.getOrNull(1)?.name ?: ""
                    val constructorName = it.constructor?.name ?: ""
                    val points = it.constructorStanding!!.iterator().next().points ?: 0
                    val color = it.constructor?.color ?: "#000000"
                    val logo = it.constructorStanding!!.iterator().next().logo ?: ""
                    val nationality = it.constructorStanding!!.iterator().next().nationality ?: ""
                    // Only drivers with a non-null name get a chip, so there may be fewer chips
                    // than drivers.
                    val chips = createConstructorChips(
                        it.drivers,
                        context,
                        chipBackgroundColor,
                        primaryTextColor
                    )
                    standingList.add(
                        MotorsportConstructorStandingListItem(
                            position = position,
                            firstDriverName = firstDriverName,
                            secondDriverName = secondDriverName,
                            constructorName = constructorName,
                            points = points,
                            color = color,
                            logo = logo,
                            nationality = nationality,
                            constructorDrivers = chips
                        )
                    )
                }
            }
        }

        return Single.just(standingList)
    }

    /**
     * Creates one themed Chip with a helmet icon for each named driver, bound to the given
     * Activity; a null list yields no chips.
     */
    private fun createConstructorChips(
        constructorDrivers: List<MotorsportDriverEntity>?,
        context: Activity,
        chipBackgroundColor: Int,
        primaryTextColor: Int
    ): ArrayList<Chip> {
        val chips = ArrayList<Chip>()
        constructorDrivers?.forEach {
            if (it.name != null) {
                val chip = Chip(context)
                val name = it.name.toString()
                chip.iconStartPadding = 16f
                chip.setChipIconTintResource(primaryTextColor)
                chip.setChipBackgroundColorResource(chipBackgroundColor)
                // The text colour needs the resource id turned into a colour int, while icon tint
                // and background take the id directly.
                chip.setTextColor(ContextCompat.getColor(context, primaryTextColor))
                chip.text = name

                chip.chipIcon = ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_helmet
                )
                chips.add(chip)
            }
        }
        return chips
    }
}
