/*
 * Mutable holder for one podium entry: position, race time, name and color.
 */
package com.taltalin.scores.controller.formulaE.formulaESchedule

data class PodiumPlace(var position: Int, var raceTime: String, var name: String, var color: String)
