/*
 * Pairs an optional podium record with an optional set of its drivers.
 */
package com.taltalin.scores.data.motorsport.races.cache.podium

import com.taltalin.scores.data.motorsport.drivers.cache.driver.DriverWithConstructor

data class MotorsportPodium(

    var podiumEntity: MotorsportPodiumEntity?,

    val driver: Set<DriverWithConstructor>?
)
