/*
 * Contract for loading optional drawables, given an Activity and a country string.
 */
package app.flags

import android.app.Activity
import android.graphics.drawable.Drawable

interface CountryFlagProvider {
    /**
     * Both methods may return null, so callers must handle that.
     */
    fun loadCountryFlag(activity: Activity, countryCode: String): Drawable?
    fun loadCountryFlagIcon(activity: Activity, country: String): Drawable?
}
