/*
 * Pairs an optional fastest-lap record with the set of drivers tied to it.
 */
package com.taltalin.scores.data.motorsport.races.cache.fastestLap

import com.taltalin.scores.data.motorsport.drivers.cache.driver.DriverWithConstructor

data class MotorsportFastestLap(

    var fastestLapEntity: MotorsportFastestLapEntity?,

    val driver: Set<DriverWithConstructor>
)
