/*
 * Builds starting, live and ended code sets by concatenating StatusIds arrays. allIds joins only
 * the scheduled and live codes, leaving out paused and ended ones.
 */
package app.matchstatus

object StatusGroups {
    val startingIds = StatusIds.run {
        return@run scheduledIds + pausedIds
    }

    val liveIds = StatusIds.run {
        return@run liveFirstHalfIds + periodBreakIds + liveSecondHalfIds + extraTimeIds + extraBreakIds + overtimeIds + halfTimeIds
    }

    val endedIds = StatusIds.run {
        return@run finishedIds + cancelledIds + abandonedIds + unknownIds + postponedIds + interruptedIds
    }

    val allIds = StatusIds.scheduledIds + liveIds
}
