/*
 * Holds one navigation entry, with a mutable selection flag.
 */
package com.taltalin.scores.controller.sports.adapter

import android.graphics.drawable.Drawable

data class NavMenuItem(val id: Int, val icon: Drawable?, val title: String, var selected: Boolean = false)
