/*
 * Dagger subcomponent in ScreenScope that injects FavouritesController, built through the
 * AndroidInjector.Builder subclass declared below.
 */
package com.taltalin.scores.controller.favourites

import com.taltalin.scores.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
@ScreenScope
interface FavouritesComponent : AndroidInjector<FavouritesController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FavouritesController>()
}
