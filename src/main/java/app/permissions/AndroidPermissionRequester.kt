/*
 * Checks and requests Android runtime permissions for Conductor controllers, using the injected
 * Context to test current grants and the given controller to launch the system request dialog.
 * Each request method first checks the grant state and asks only when needed. Request codes 0, 1
 * and 2 keep storage, notification and location requests apart, so the controller's permission
 * result callback can tell them apart. The user's answer is not handled here.
 */
package app.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.logging.Logger
import com.bluelinelabs.conductor.Controller
import javax.inject.Inject

class AndroidPermissionRequester @Inject constructor(private val context: Context) :
    PermissionRequester {

    /**
     * Returns true only when write storage is already granted. Otherwise it starts a request for
     * read and write storage and returns false, so the caller must wait for the result instead of
     * going ahead.
     */
    override fun requestStoragePermission(controller: Controller): Boolean {
        // hasStoragePermission checks only WRITE_EXTERNAL_STORAGE, so holding only read access
        // still starts the request.
        return if(!hasStoragePermission()) {
            controller.requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                0
            )
            false
        } else {
            true
        }
    }

    override fun requestNotificationPermission(controller: Controller) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); on older
        // versions nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!isPermissionGranted(Manifest.permission.POST_NOTIFICATIONS)) {
                try {
                    controller.requestPermissions(
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        1
                    )
                } catch (e: Exception) {
                    // Any exception from launching the request is logged and not rethrown, so the
                    // caller gets no signal.
                    Logger.error("error notification permission")
                }
            }
        }
    }

    override fun requestLocationPermission(controller: Controller) {
        // Asks only when neither coarse nor fine location is held; holding either one counts as
        // enough, which matches hasLocationPermission.
        if (!isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION) &&
            !isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            try {
                controller.requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ),
                    2
                )
            } catch (e: Exception) {
                Logger.error("error location permission")
            }
        }
    }

    override fun hasLocationPermission(controller: Controller): Boolean {
        return isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun hasStoragePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Any result other than PERMISSION_GRANTED, such as PERMISSION_DENIED, yields false.
     */
    private fun isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

}
