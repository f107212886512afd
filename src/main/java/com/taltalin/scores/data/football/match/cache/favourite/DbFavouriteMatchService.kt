package com.taltalin.scores.data.football.match.cache.favourite

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import ze.h_2
import ze.u_2

@Singleton
class DbFavouriteMatchService @Inject constructor(private val db: AppDatabase) {

    /**
     * returns true on success, false on failure
     */
    fun addFavourite(favouriteMatchEntity: FavouriteMatchEntity): u_2<Boolean> {
        return u_2
            .m { db.favouriteMatchDao().favouriteMatch(favouriteMatchEntity) }
            .o { it > 0 }
    }

    /**
     * returns true if match is a favourite, false if not
     */
    fun isMatchFavourite(matchId: Long): u_2<Boolean> {
        return u_2
            .m { db.favouriteMatchDao().isMatchFavourite(matchId) }
            .o { it > 0 }
    }

    /**
     * returns true on success, false on failure
     */
    fun removeFavourite(matchId: Long): u_2<Boolean> {
        return u_2
            .m { db.favouriteMatchDao().removeFavouriteMatch(matchId) }
            .o { it > 0 }
    }

    /**
     * Removes all out of date favourites
     *
     * Returns true if successful, false otherwise
     */
    fun removeOutOfDateFavourites(expiredTimestamp: Long): u_2<Boolean> {
        return u_2
            .m { db.favouriteMatchDao().deleteOutOfDateMatches(expiredTimestamp) }
            .o { it > 0 }
    }

    fun getFavouriteIds(): h_2<List<Long>> {
        return db.favouriteMatchDao().getFavouriteIds()
    }
}
