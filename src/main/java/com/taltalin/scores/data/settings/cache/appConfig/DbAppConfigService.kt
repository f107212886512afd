package com.taltalin.scores.data.settings.cache.appConfig

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import ze.h_2
import ze.u_2

@Singleton
class DbAppConfigService @Inject
constructor(private val db: AppDatabase) {

    // True when Room returns a positive row id for the insert.
    fun insertAppConfig(appConfigEntity: AppConfigEntity) : u_2<Boolean>{
        return u_2.m { db.appConfigDao().insertAppConfig(appConfigEntity) }
                .o{ it > 0 }
    }

    // True only if a row changed. It is false when row 1 does not exist yet.
    fun updateAppConfig(appVersionEntity: AppConfigEntity) :u_2<Boolean>{
        return u_2.m { db.appConfigDao().updateAppConfig(appVersionEntity) }
                .o{ it > 0 }
    }

    fun getAppConfig() : h_2<AppConfigEntity>{
        return db.appConfigDao()
                .getAppConfig()
    }
}
