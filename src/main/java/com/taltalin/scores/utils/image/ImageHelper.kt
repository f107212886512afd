package com.taltalin.scores.utils.image

import android.app.Activity
import android.graphics.drawable.Drawable

/**
 * Both lookups return a nullable Drawable, so callers must handle a missing image.
 */
interface ImageHelper {

    /**
     * Get image for the country as a drawable
     */
    fun getImageForCountry(activity: Activity, country: String): Drawable?

    /**
     * Get image for country whose has as a code e.g. UK has GBR
     */
    fun getImageForCountryCode(activity: Activity, countryCode: String): Drawable?
}
