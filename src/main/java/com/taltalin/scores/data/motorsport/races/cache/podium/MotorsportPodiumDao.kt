/*
 * Declares one insert for a podium entity, answered with a Long.
 */
package com.taltalin.scores.data.motorsport.races.cache.podium

interface MotorsportPodiumDao {

    fun insertPodiums(podium: MotorsportPodiumEntity): Long
}
