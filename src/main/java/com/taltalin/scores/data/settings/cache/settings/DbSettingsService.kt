package com.taltalin.scores.data.settings.cache.settings

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import ze.h_2
import ze.u_2

@Singleton
class DbSettingsService @Inject constructor(
        private val db: AppDatabase
) {

    fun insertSettings(settings: SettingsEntity): u_2<Boolean> {
        // With IGNORE an existing settings row is kept, including its hasSeenSetup flag, and this
        // emits false.
        return u_2.m { db.settingsDao.insertSettings(settings) }
                .o { it > 0L }
    }

    fun getSettings(): h_2<SettingsEntity?> {
        return db.settingsDao.getSettings()
    }


}
