/*
 * Wraps AppConfigDao calls in Rx types, turning write results into success flags.
 */
package com.taltalin.scores.data.settings.cache.appConfig

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Maybe
import io.reactivex.Single

@Singleton
class DbAppConfigService @Inject
constructor(private val db: AppDatabase) {

    fun insertAppConfig(appConfigEntity: AppConfigEntity) : Single<Boolean>{
        // Runs the insert only on subscription; the returned row id maps to true when it is above
        // 0.
        return Single.fromCallable { db.appConfigDao().insertAppConfig(appConfigEntity) }
                .map { it > 0 }
    }

    fun updateAppConfig(appVersionEntity: AppConfigEntity) :Single<Boolean>{
        // The update yields the count of changed rows, so false means no row had that id.
        return Single.fromCallable { db.appConfigDao().updateAppConfig(appVersionEntity) }
                .map { it > 0 }
    }

    fun getAppConfig() : Maybe<AppConfigEntity>{
        return db.appConfigDao()
                .getAppConfig()
    }
}
