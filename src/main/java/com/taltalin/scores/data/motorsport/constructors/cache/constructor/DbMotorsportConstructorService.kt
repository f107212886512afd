package com.taltalin.scores.data.motorsport.constructors.cache.constructor

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import ze.h_2
import ze.u_2

@Singleton
class DbMotorsportConstructorService @Inject constructor(private val db: AppDatabase) {

    /**
     * The DAO delete runs only when subscribed. It emits true if at least one row was removed, and
     * false when nothing matched.
     */
    fun removeConstructors(context: Int, category: Int): u_2<Boolean> {
        return u_2.m {
            db.getMotorsportConstructorDao().removeConstructors(context, category)
        }.o { deleted -> deleted > 0 }
    }

    fun getConstructorStandings(category: Int): h_2<List<ConstructorInfo>> {
        return db.getMotorsportConstructorDao().getConstructorStandings(category)
    }

    /**
     * On a key conflict the existing row is replaced. The Long is the row id of the inserted row.
     */
    fun insertConstructor(
            constructor: MotorsportConstructorEntity
    ): u_2<Long> {
        return db.getMotorsportConstructorDao()
                .insertFormulaOneConstructor(constructor)
    }
}
