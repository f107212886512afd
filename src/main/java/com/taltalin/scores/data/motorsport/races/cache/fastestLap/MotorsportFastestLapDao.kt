/*
 * Declares one insert for a fastest-lap entity, answered with a Long.
 */
package com.taltalin.scores.data.motorsport.races.cache.fastestLap

interface MotorsportFastestLapDao {

    fun insertFastestLap(fastestLap: MotorsportFastestLapEntity): Long
}
