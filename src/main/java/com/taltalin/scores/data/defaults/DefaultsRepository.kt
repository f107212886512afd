/*
 * Reads and writes the stored defaults row through DbDefaultsService, moving both subscription and
 * result delivery onto the injected network scheduler so callers never touch the database on their
 * own thread.
 */
package com.taltalin.scores.data.defaults

import com.taltalin.scores.data.defaults.cache.DbDefaultsService
import com.taltalin.scores.data.defaults.cache.DefaultsEntity
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single

@Singleton
class DefaultsRepository @Inject constructor(@Named("network_scheduler") private val scheduler: Scheduler,
                                             private val dbDefaultsService: Provider<DbDefaultsService>) {

    // Falls back to an empty defaults entity; work runs on the network scheduler
    fun getDefaults(): Maybe<DefaultsEntity> {
        // An empty table yields an entity with id 0 and selectedSportId 0, which is the same id
        // that createDefaults produces.
        return dbDefaultsService.get().getDefaults()
                .defaultIfEmpty(DefaultsEntity(0, 0))
                .observeOn(scheduler)
                .subscribeOn(scheduler)
    }

    /**
     * Passes on the boolean from insertDefailts, which is true when the written row id equals the
     * entity's id.
     */
    fun updateDefaults(defaultsEntity: DefaultsEntity): Single<Boolean> {
        return dbDefaultsService.get().insertDefailts(defaultsEntity)
                .observeOn(scheduler)
                .subscribeOn(scheduler)
    }
}
