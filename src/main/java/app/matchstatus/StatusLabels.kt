/*
 * Ended keys cover postponed, canceled, suspended and interrupted matches as well as finished
 * ones, while live keys include the numbered sets.
 */
package app.matchstatus

/**
 * Status labels grouped by match state
 */
object StatusLabels {

    val liveLabels = arrayOf("live", "1st_set", "2nd_set", "3rd_set", "4th_set", "5th_set")
    val notStartedLabels = arrayOf("not_started", "match_about_to_start", "delayed")
    val endedLabels = arrayOf("ended", "walkover", "retired", "closed", "canceled", "postponed", "abandoned", "interrupted", "suspended")

}
