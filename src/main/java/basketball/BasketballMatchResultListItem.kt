/*
 * One scoreline row: a period title plus home, away and total scores already formatted as text.
 */
package basketball

data class BasketballMatchResultListItem(
    val title : String,
    val homeScore : String,
    val awayScore : String,
    val totalScore : String
)
