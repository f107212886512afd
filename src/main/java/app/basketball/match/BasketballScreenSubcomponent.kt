/*
 * Declares the Dagger Android injector for BasketballMatchController and its builder type.
 */
package app.basketball.match

import dagger.android.AndroidInjector

interface BasketballScreenSubcomponent : AndroidInjector<BasketballMatchController> {
    abstract class Builder : AndroidInjector.Builder<BasketballMatchController>()
}
