/*
 * Wraps the app version DAO in RxJava types, turning Room's row ids and counts into Boolean
 * success flags.
 */
package com.taltalin.scores.data.settings.cache.appVersion

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Maybe
import io.reactivex.Single

@Singleton
class DbAppVersionService @Inject constructor(
        private val db: AppDatabase
) {

    /**
     * Emits false when the id is already stored, because the DAO then skips the insert and returns
     * -1.
     */
    fun insertAppVersion(appVersionEntity: AppVersionEntity): Single<Boolean> {
        // AppVersionDao_Impl inserts OR REPLACE, so a refreshed version overwrites the stored row.
        return Single.fromCallable { db.appVersionDao().insertAppVersion(appVersionEntity) }
                .map { it > 0L }
    }


    /**
     * Emits true only if a stored row with the entity's id changed; an empty table gives a count
     * of 0 and so false.
     */
    fun updateAppVersion(appVersionEntity: AppVersionEntity): Single<Boolean> {
        return Single.fromCallable { db.appVersionDao().updateAppVersion(appVersionEntity) }
                .map { it > 0 }
    }

    fun getAppVersion(): Maybe<AppVersionEntity> {
        return db.appVersionDao().getAppVersion()
    }


}
