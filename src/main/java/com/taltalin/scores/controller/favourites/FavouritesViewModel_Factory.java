/*
 * Supplies FavouritesViewModel objects that need no arguments; create always returns the one
 * shared factory, while get and both static builders make a fresh view model on every call.
 */
package com.taltalin.scores.controller.favourites;

import dagger.internal.Factory;

public final class FavouritesViewModel_Factory implements Factory<FavouritesViewModel> {
  private static final FavouritesViewModel_Factory INSTANCE = new FavouritesViewModel_Factory();

  @Override
  public FavouritesViewModel get() {
    return provideInstance();
  }

  public static FavouritesViewModel provideInstance() {
    return new FavouritesViewModel();
  }

  public static FavouritesViewModel_Factory create() {
    return INSTANCE;
  }

  public static FavouritesViewModel newFavouritesViewModel() {
    return new FavouritesViewModel();
  }
}
