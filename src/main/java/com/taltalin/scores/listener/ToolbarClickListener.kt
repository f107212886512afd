/*
 * Callback interface handing an Activity to whatever handles toolbar clicks.
 */
package com.taltalin.scores.listener

import android.app.Activity

interface ToolbarClickListener {
    fun toolbarClicked(activity: Activity)
}
