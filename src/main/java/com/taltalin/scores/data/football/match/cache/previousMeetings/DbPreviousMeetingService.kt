package com.taltalin.scores.data.football.match.cache.previousMeetings

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import ze.u_2

@Singleton
class DbPreviousMeetingService @Inject constructor(private val db: AppDatabase) {

    /**
     * True when the DAO hands back one row id for every meeting passed in.
     */
    fun insertPreviousMeetings(previousMeetings: List<PreviousMeetingEntity>): u_2<Boolean> {
        return u_2.m {
            db.previousMeetingsDao.insertPreviousMeetings(previousMeetings)
        }.o { previousMeetingsInserted ->
            previousMeetingsInserted.size == previousMeetings.size
        }
    }
}
