/*
 * Dagger Android injector for DriversFragment, built through its abstract Builder.
 */
package motorsport.drivers

import dagger.android.AndroidInjector

interface DriverFragmentSubcomponent : AndroidInjector<DriversFragment> {
    abstract class Builder : AndroidInjector.Builder<DriversFragment>()
}
