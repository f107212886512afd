/*
 * Wraps the match-event DAO insert in a deferred RxJava Single that reports whether the write
 * succeeded.
 */
package com.taltalin.scores.data.football.match.cache.matchEvent

import com.taltalin.scores.database.AppDatabase
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DbMatchEventService @Inject constructor(
    private val db : AppDatabase
) {

    /**
     * True only when the DAO returns one row id per event, so an empty list also yields true.
     */
    fun insertMatchEvents(matchEvents : List<MatchEventEntity>) : Single<Boolean> =
        Single.fromCallable { db.matchEventDao().insertMatchEvents(matchEvents) }
                .map { it.size == matchEvents.size }
}
