package com.taltalin.scores.data.settings.cache.appVersion

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import ze.h_2
import ze.u_2

@Singleton
class DbAppVersionService @Inject constructor(
        private val db: AppDatabase
) {

    fun insertAppVersion(appVersionEntity: AppVersionEntity): u_2<Boolean> {
        // Room returns -1 when IGNORE skips the insert, so false means a row with this id already
        // exists.
        return u_2.m { db.appVersionDao.insertAppVersion(appVersionEntity) }
                .o { it > 0L }
    }


    fun updateAppVersion(appVersionEntity: AppVersionEntity): u_2<Boolean> {
        // False when zero rows matched, for example before the default row was inserted.
        return u_2.m { db.appVersionDao.updateAppVersion(appVersionEntity) }
                .o { it > 0 }
    }

    fun getAppVersion(): h_2<AppVersionEntity> {
        return db.appVersionDao.getAppVersion()
    }


}
