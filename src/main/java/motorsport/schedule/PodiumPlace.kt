/*
 * Mutable data holder for a podium entry: position, race time, name and color.
 */
package motorsport.schedule

data class PodiumPlace(var position: Int, var raceTime: String, var name: String, var color: String)
