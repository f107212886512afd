package com.taltalin.scores.data.defaults.cache

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import ze.h_2
import ze.u_2

@Singleton
class DbDefaultsService @Inject constructor(private val db: AppDatabase) {

    // True when the inserted row id matches the entity's id
    fun insertDefailts(defaultsEntity: DefaultsEntity): u_2<Boolean> {
        // The id is a Long primary key, so the returned rowid equals it after a normal write.
        return u_2.m { db.defaultsDao.insertDefaults(defaultsEntity) }.o{ id ->  id == defaultsEntity.id}
    }

    /**
     * Empty until defaults are first saved.
     */
    fun getDefaults(): h_2<DefaultsEntity> {
        return db.defaultsDao.getDefaults()
    }
}
