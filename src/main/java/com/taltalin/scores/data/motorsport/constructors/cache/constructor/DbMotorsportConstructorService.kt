/*
 * Gives the rest of the app RxJava access to the constructor DAO. Deletion is deferred until
 * subscription and reported as a boolean, while reads and inserts pass the DAO's own Maybe and
 * Single straight through.
 */
package com.taltalin.scores.data.motorsport.constructors.cache.constructor

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Maybe
import io.reactivex.Single

@Singleton
class DbMotorsportConstructorService @Inject constructor(private val db: AppDatabase) {

    /**
     * Emits true when at least one row was deleted: three rows give true, zero rows give false.
     */
    fun removeConstructors(context: Int, category: Int): Single<Boolean> {
        return Single.fromCallable {
            db.motorsportConstructorDao().removeConstructors(context, category)
        }.map { deleted -> deleted > 0 }
    }

    fun getConstructorStandings(category: Int): Maybe<List<ConstructorInfo>> {
        return db.motorsportConstructorDao().getConstructorStandings(category)
    }

    /**
     * Emits the row id that Room assigned or replaced.
     */
    fun insertConstructor(
            constructor: MotorsportConstructorEntity
    ): Single<Long> {
        return db.motorsportConstructorDao()
                .insertFormulaOneConstructor(constructor)
    }
}
