/*
 * Carries one match event row; its titles, minute, timeline value and icon may each be null.
 */
package com.taltalin.scores.ui.customListItem

import android.graphics.drawable.Drawable

/**
 * Generated equality also compares the Drawable icon using that object's own equals.
 */
data class MatchEventListItem(
        val eventId: Long,
        val titleOne: String?,
        val titleTwo: String?,
        val minute: Double?,
        val timelineValue: String?,
        val homeTeamEvent: Boolean,
        val matchEventIcon: Drawable?)
