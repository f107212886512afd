/*
 * Immutable title and value pair for a key statistic, compared by both fields.
 */
package com.taltalin.scores.ui.customListItem

data class KeyStatListItem (
    val keyStatTitle: String,
    val keyStatValue: String

) { }
