package com.taltalin.scores.data.keySportStats

import rg.Logger
import ze.Scheduler
import ze.Single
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
     * The service is looked up through its Provider on each call, and the network scheduler is
     * applied to the Boolean it returns.
     */
    fun insertKeySportStats(keyMatchStats: ArrayList<KeySportStatsEntity>): Single<Boolean> =
            dbKeySportStatsService.get().insertKeySportStats(keyMatchStats)
                    .g { e -> Logger.c(e, e.message) }
                    .p(scheduler)
                    .v(scheduler)
}
