package com.taltalin.scores.data.football.match.cache.favourite

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Maybe
import io.reactivex.Single

@Singleton
class DbFavouriteMatchService @Inject constructor(private val db: AppDatabase) {

    /**
     * returns true on success, false on failure
     */
    fun addFavourite(favouriteMatchEntity: FavouriteMatchEntity): Single<Boolean> {
        return Single
            .fromCallable { db.favouriteMatchDao().favouriteMatch(favouriteMatchEntity) }
            .map { it > 0 }
    }

    /**
     * returns true if match is a favourite, false if not
     */
    fun isMatchFavourite(matchId: Long): Single<Boolean> {
        return Single
            .fromCallable { db.favouriteMatchDao().isMatchFavourite(matchId) }
            .map { it > 0 }
    }

    /**
     * returns true on success, false on failure
     */
    fun removeFavourite(matchId: Long): Single<Boolean> {
        return Single
            .fromCallable { db.favouriteMatchDao().removeFavouriteMatch(matchId) }
            .map { it > 0 }
    }

    /**
     * Removes all out of date favourites
     *
     * Returns true if successful, false otherwise
     */
    fun removeOutOfDateFavourites(expiredTimestamp: Long): Single<Boolean> {
        return Single
            .fromCallable { db.favouriteMatchDao().deleteOutOfDateMatches(expiredTimestamp) }
            .map { it > 0 }
    }

    fun getFavouriteIds(): Maybe<List<Long>> {
        return db.favouriteMatchDao().getFavouriteIds()
    }
}
