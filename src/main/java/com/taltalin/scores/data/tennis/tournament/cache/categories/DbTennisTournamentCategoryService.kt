package com.taltalin.scores.data.tennis.tournament.cache.categories

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Single
import io.reactivex.Maybe

@Singleton
class DbTennisTournamentCategoryService @Inject constructor(private val db: AppDatabase) {

    /**
     * TennisCategoryDao_Impl inserts OR REPLACE, so a refetched category overwrites its stored
     * row; the flag compares returned row ids with the input count.
     */
    fun insertCategories(categories: List<TennisCategoryEntity>): Single<Boolean> {
        return Single.fromCallable { db.tennisCategoryDao().insertTennisCategories(categories) }
                .map { it.size == categories.size }
    }

    fun getCategories(): Maybe<List<TennisCategoryEntity>> {
        return db.tennisCategoryDao().categories
    }

}
