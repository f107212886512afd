/*
 * Contract for requesting storage-write permission through a Conductor controller, reporting
 * whether it is already granted.
 */
package com.taltalin.scores.utils.permissions

import com.bluelinelabs.conductor.Controller

interface PermissionHelper {
    fun requestWriteStoragePermission(controller: Controller): Boolean
}
