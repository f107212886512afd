/*
 * Declares a Dagger Android injector for SportsController, with its abstract builder.
 */
package app.launch

import dagger.android.AndroidInjector

interface ControllerSubcomponent : AndroidInjector<SportsController> {

    abstract class Builder : AndroidInjector.Builder<SportsController>()
}
