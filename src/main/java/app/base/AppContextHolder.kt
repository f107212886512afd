/*
 * Keeps the Application and returns it whenever a Context is requested.
 */
package app.base

import android.app.Application
import android.content.Context

class AppContextHolder(private val application: Application) {

    fun getContext(): Context {
        return application
    }
}
