/*
 * Immutable stat row holding a value string, an icon Drawable and a tint flag.
 */
package com.taltalin.scores.ui.customListItem

import android.graphics.drawable.Drawable

data class TelleTorStatListItem (
    val telleTorStatValue: String,
    val keyStatIcon: Drawable,
    val shouldTint: Boolean
        ){}
