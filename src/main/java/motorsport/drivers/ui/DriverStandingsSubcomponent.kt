/*
 * Dagger injector for DriverStandingsFragment, with an abstract builder extending
 * AndroidInjector.Builder.
 */
package motorsport.drivers.ui

import dagger.android.AndroidInjector

interface DriverStandingsSubcomponent : AndroidInjector<DriverStandingsFragment> {
    abstract class Builder : AndroidInjector.Builder<DriverStandingsFragment>()
}
