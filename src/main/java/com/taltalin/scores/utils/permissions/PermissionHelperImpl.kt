/*
 * Checks the write-storage permission against the injected context and, if it is missing, asks the
 * given controller to request both read and write storage access under one shared request code.
 * The user's answer reaches the controller's own permission callback later, so a false return
 * means only that a request was started.
 */
package com.taltalin.scores.utils.permissions

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.bluelinelabs.conductor.Controller
import com.taltalin.scores.di.ActivityScope
import com.taltalin.scores.utils.Constants
import javax.inject.Inject

@ActivityScope
class PermissionHelperImpl @Inject constructor(private val context: Context) : PermissionHelper {

    /**
     * Returns true at once when already granted; otherwise starts the request and returns false,
     * so callers should wait for the callback rather than proceed.
     */
    override fun requestWriteStoragePermission(controller: Controller): Boolean {
        if (!checkWriteStoragePermission()) {
            val allPermissions = arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
            controller.requestPermissions(allPermissions, Constants.permission_codes.WRITE_EXTERNAL_STORAGE)
            return false
        }
        return true
    }

    private fun checkWriteStoragePermission(): Boolean {
        // Only the write permission is checked, although the request above also asks for read.
        return ActivityCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }
}
