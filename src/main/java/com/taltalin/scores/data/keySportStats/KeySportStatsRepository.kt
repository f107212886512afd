/*
 * Exposes the key stat insert to callers, running it on the named network scheduler and logging
 * failures.
 */
package com.taltalin.scores.data.keySportStats

import io.reactivex.Scheduler
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class KeySportStatsRepository @Inject constructor(
        @Named("network_scheduler") private val scheduler: Scheduler,
        private val dbKeySportStatsService: Provider<DbKeySportStatsService>
) {

    /**
     * A fresh DbKeySportStatsService is taken from the Provider on each call. The error is logged
     * and still passed on to the subscriber. subscribeOn runs the insert on the scheduler, and
     * observeOn delivers the result there as well.
     */
    fun insertKeySportStats(keyMatchStats: ArrayList<KeySportStatsEntity>): Single<Boolean> =
            dbKeySportStatsService.get().insertKeySportStats(keyMatchStats)
                    .doOnError { e -> Timber.e(e, e.message) }
                    .observeOn(scheduler)
                    .subscribeOn(scheduler)
}
