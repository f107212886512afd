/*
 * Wraps the defaults DAO for the repository: inserts run lazily inside a Single and report success
 * as a boolean, while reads pass through unchanged as a Maybe.
 */
package com.taltalin.scores.data.defaults.cache

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Maybe
import io.reactivex.Single

@Singleton
class DbDefaultsService @Inject constructor(private val db: AppDatabase) {

    // True when the inserted row id matches the entity's id
    fun insertDefailts(defaultsEntity: DefaultsEntity): Single<Boolean> {
        // fromCallable delays the blocking insert until subscription, so it runs on whatever
        // scheduler the caller subscribes on.
        return Single.fromCallable { db.defaultsDao().insertDefaults(defaultsEntity) }.map{ id ->  id == defaultsEntity.id}
    }

    fun getDefaults(): Maybe<DefaultsEntity> {
        return db.defaultsDao().getDefaults()
    }
}
