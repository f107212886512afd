/*
 * Inserts one tennis venue row through Room and reports success as a boolean Single.
 */
package com.taltalin.scores.data.tennis.match.cache.venue

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Single

@Singleton
class DbTennisVenueService @Inject constructor(private val db: AppDatabase) {

    /**
     * Runs only on subscription and emits true when the returned row id is positive.
     */
    fun insertVenue(venueEntity: TennisVenueEntity): Single<Boolean> {
        return Single.fromCallable {
            db.tennisVenueDao().insertVenue(venueEntity)
        }
            .map { res -> res > 0L }
    }
}
