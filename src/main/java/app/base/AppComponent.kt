/*
 * Singleton-scoped injector interface whose only method takes the application delegate.
 */
package app.base

import com.taltalin.scores.base.AppDelegate

import javax.inject.Singleton

@Singleton
interface AppComponent {

    fun inject(myApplication: AppDelegate)
}
