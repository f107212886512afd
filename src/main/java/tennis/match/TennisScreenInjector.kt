/*
 * Lets Dagger inject TennisMatchController through an AndroidInjector, which is built by the
 * nested abstract Builder.
 */
package tennis.match

import dagger.android.AndroidInjector

/**
 * Injector for [TennisMatchController].
 */
interface TennisScreenInjector : AndroidInjector<TennisMatchController> {

    abstract class Builder : AndroidInjector.Builder<TennisMatchController>()
}
