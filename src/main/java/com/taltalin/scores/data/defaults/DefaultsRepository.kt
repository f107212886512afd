package com.taltalin.scores.data.defaults

import com.taltalin.scores.data.defaults.cache.DbDefaultsService
import com.taltalin.scores.data.defaults.cache.DefaultsEntity
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import ze.h_2
import ze.t_2
import ze.u_2

/**
 * The database service comes through a Provider and is resolved on each call, not at construction.
 */
@Singleton
class DefaultsRepository @Inject constructor(@Named("network_scheduler") private val scheduler: t_2,
                                             private val dbDefaultsService: Provider<DbDefaultsService>) {

    // Falls back to an empty defaults entity; work runs on the network scheduler
    fun getDefaults(): h_2<DefaultsEntity> {
        return dbDefaultsService.get().getDefaults()
                .f(DefaultsEntity(0, 0))
                .m(scheduler)
                .u(scheduler)
    }

    /**
     * Result is true only when the written row keeps the entity's id.
     */
    fun updateDefaults(defaultsEntity: DefaultsEntity): u_2<Boolean> {
        return dbDefaultsService.get().insertDefailts(defaultsEntity)
                .p(scheduler)
                .v(scheduler)
    }
}
