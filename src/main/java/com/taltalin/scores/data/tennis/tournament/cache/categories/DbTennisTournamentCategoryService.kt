package com.taltalin.scores.data.tennis.tournament.cache.categories

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Single
import io.reactivex.Maybe

@Singleton
class DbTennisTournamentCategoryService @Inject constructor(private val db: AppDatabase) {

    /**
     * Existing ids keep their stored rows because the DAO ignores conflicts; the flag compares
     * returned row ids with the input count.
     */
    fun insertCategories(categories: List<TennisCategoryEntity>): Single<Boolean> {
        return Single.fromCallable { db.tennisCategoryDao().insertTennisCategories(categories) }
                .map { it.size == categories.size }
    }

    fun getCategories(): Maybe<List<TennisCategoryEntity>> {
        return db.tennisCategoryDao().categories
    }

}
