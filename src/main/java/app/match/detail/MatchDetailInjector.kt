/*
 * Dagger Android injector and builder that supply MatchDetailsController's dependencies.
 */
package app.match.detail

import dagger.android.AndroidInjector

interface MatchDetailInjector: AndroidInjector<MatchDetailsController> {
    abstract class Builder: AndroidInjector.Builder<MatchDetailsController>()
}
