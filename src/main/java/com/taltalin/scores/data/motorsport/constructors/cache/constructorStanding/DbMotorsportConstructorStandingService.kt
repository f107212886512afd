/*
 * Exposes a singleton wrapper that inserts one constructor standing row through the database's
 * constructor standing DAO and returns the DAO's Maybe.
 */
package com.taltalin.scores.data.motorsport.constructors.cache.constructorStanding

import com.taltalin.scores.database.AppDatabase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DbMotorsportConstructorStandingService @Inject constructor(
        private val db: AppDatabase) {

    fun insertStanding(standing: MotorsportConstructorStandingEntity) = db.motorsportConstructorStandingDao()
            .insertConstructorStandings(standing)
}
