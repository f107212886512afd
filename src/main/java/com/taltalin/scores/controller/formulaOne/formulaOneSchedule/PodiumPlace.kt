/*
 * Mutable record of one podium finisher: position, race time, name and color.
 */
package com.taltalin.scores.controller.formulaOne.formulaOneSchedule

data class PodiumPlace(
    var position: Int,
    var raceTime: String,
    var name: String,
    var color: String
)
