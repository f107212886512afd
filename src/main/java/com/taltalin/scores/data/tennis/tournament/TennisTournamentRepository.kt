package com.taltalin.scores.data.tennis.tournament

import com.taltalin.scores.data.tennis.tournament.api.TennisTournamentsRequester
import com.taltalin.scores.data.tennis.tournament.cache.categories.DbTennisTournamentCategoryService
import com.taltalin.scores.data.tennis.tournament.cache.categories.TennisCategoryEntity
import com.taltalin.scores.data.tennis.tournament.cache.tournament.DbTennisTournamentService
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Repository for interacting with tournaments.
 */
@Singleton
class TennisTournamentRepository @Inject constructor(
    @Named("network_scheduler") private val scheduler: Scheduler,
    private val dbTennisTournamentService: Provider<DbTennisTournamentService>,
    private val tournamentRequester: Provider<TennisTournamentsRequester>,
    private val dbTennisTournamentCategoryService: Provider<DbTennisTournamentCategoryService>
) {
    /**
     * Returns all the cached categories
     */
    private val cachedCategories
        get() = dbTennisTournamentCategoryService.get().getCategories().observeOn(scheduler)
            .subscribeOn(scheduler)

    /**
     * Fetches the available categories for the tennis sport.
     *
     * @return A source which upon subscribing makes the call to get all the categories. Upon
     * successful deserialization of the response body, the categories get cached in the
     * database and the cached categories are then emitted. It errors if the call to fetch the
     * categories fails
     */
    private val categoriesApi
        get() = tournamentRequester.get().getCategories()
            .flatMapMaybe { categories ->
                dbTennisTournamentCategoryService
                    .get()
                    .insertCategories(
                        TennisCategoryEntity.createTennisCategory(categories)
                    )
                    .flatMapMaybe { cachedCategories }
            }

    /**
     * Emits the cached categories, followed by the categories fetched from the api.
     */
    fun getCategories(): Flowable<List<TennisCategoryEntity>> =
        Maybe.concat(cachedCategories, categoriesApi)
}
