/*
 * Exposes the settings row through RxJava, deferring each insert until the returned Single is
 * subscribed and reading through the DAO's Maybe.
 */
package com.taltalin.scores.data.settings.cache.settings

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Maybe
import io.reactivex.Single

@Singleton
class DbSettingsService @Inject constructor(
        private val db: AppDatabase
) {

    /**
     * Emits false when a settings row with the same id already exists, since the DAO then ignores
     * the insert.
     */
    fun insertSettings(settings: SettingsEntity): Single<Boolean> {
        // SettingsDao_Impl inserts OR REPLACE, so this also updates the stored row (updateSettings).
        return Single.fromCallable { db.settingsDao().insertSettings(settings) }
                .map { it > 0L }
    }

    fun getSettings(): Maybe<SettingsEntity> {
        return db.settingsDao().getSettings()
    }


}
