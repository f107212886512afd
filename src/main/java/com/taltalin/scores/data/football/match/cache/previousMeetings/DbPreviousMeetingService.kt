/*
 * Returns an RxJava Single that, on subscription, hands the previous-meeting rows to the Room DAO
 * and emits true when the DAO returns as many row ids as rows were given.
 */
package com.taltalin.scores.data.football.match.cache.previousMeetings

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Single

@Singleton
class DbPreviousMeetingService @Inject constructor(private val db: AppDatabase) {

    fun insertPreviousMeetings(previousMeetings: List<PreviousMeetingEntity>): Single<Boolean> {
        return Single.fromCallable {
            db.previousMeetingsDao().insertPreviousMeetings(previousMeetings)
        }.map { previousMeetingsInserted ->
            previousMeetingsInserted.size == previousMeetings.size
        }
    }
}
