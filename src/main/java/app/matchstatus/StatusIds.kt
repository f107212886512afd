/*
 * Numeric match status codes grouped into LongArrays. setStatusText tests membership in these
 * arrays and StatusGroups concatenates them, so a code placed in two arrays would match whichever
 * setStatusText branch comes first.
 */
package app.matchstatus

// Public constants for Match Statuses
object StatusIds {

    val scheduledIds = longArrayOf(0)

    val liveFirstHalfIds = longArrayOf(1,6)

    val periodBreakIds = longArrayOf(30,31)

    val liveSecondHalfIds = longArrayOf(2,7)

    val extraTimeIds = longArrayOf(3,32,41)

    val extraBreakIds = longArrayOf(33)

    val overtimeIds = longArrayOf(4,42)

    val halfTimeIds = longArrayOf(5,34,50,51)

    val finishedIds = longArrayOf(100)

    val cancelledIds = longArrayOf(110)

    val abandonedIds = longArrayOf(120)

    val pausedIds = longArrayOf(60)

    val interruptedIds = longArrayOf(70)

    val postponedIds = longArrayOf(90)

    val unknownIds = longArrayOf(99)
}
