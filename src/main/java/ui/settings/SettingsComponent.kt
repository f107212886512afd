/*
 * Dagger Android injector interface, with builder, that supplies dependencies to SettingsFragment.
 */
package ui.settings

import dagger.android.AndroidInjector

interface SettingsComponent : AndroidInjector<SettingsFragment> {

    abstract class Builder : AndroidInjector.Builder<SettingsFragment>()


}
