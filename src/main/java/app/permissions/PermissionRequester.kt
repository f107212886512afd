/*
 * Permission operations that screens call with their Conductor controller, so the Android
 * implementation can be injected behind it.
 */
package app.permissions

import com.bluelinelabs.conductor.Controller

interface PermissionRequester {
    fun requestStoragePermission(controller: Controller): Boolean
    fun hasLocationPermission(controller: Controller): Boolean
    fun requestNotificationPermission(controller: Controller)
    fun requestLocationPermission(controller: Controller)
}
