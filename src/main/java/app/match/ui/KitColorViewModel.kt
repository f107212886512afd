/*
 * Turns the first home and away team kit and stripe colours of a match into four display colours,
 * each stored in its own holder field that the getters return. loadKitColors upper-cases the
 * inputs and replaces black (only in dark mode) and white with a light grey. It then darkens the
 * away colours when the away kit equals the home stripe. When all four colours ended up grey, it
 * uses fixed blue defaults instead. The helpers only inspect seven-character strings of the form
 * #RRGGBB.
 */
package app.match.ui

import android.graphics.Color

import androidx.lifecycle.r_2

import com.taltalin.scores.data.football.match.cache.Match

import javax.inject.Inject

import app.base.BaseViewModel

class KitColorViewModel @Inject constructor() : BaseViewModel() {
    private val homeKitColor: r_2<String> = r_2()
    private val homeStripeColor: r_2<String> = r_2()
    private val awayKitColor: r_2<String> = r_2()
    private val awayStripeColor: r_2<String> = r_2()

    /**
     * Darkens only when both are seven characters long and identical; otherwise returns awayKit
     * unchanged, including null. Example: #FF0000 becomes HSV (0, 1, 1), and scaling value to 0.8
     * gives 0xFFCC0000, which is returned as #ffcc0000 because the alpha byte is kept and the hex
     * is lower case.
     */
    private fun adjustClashColor(homeKit: String?, awayKit: String?): String? {
        if (homeKit?.length == 7 && awayKit?.length == 7 && homeKit == awayKit) {
            val hsv = FloatArray(3)
            Color.colorToHSV(Color.parseColor(awayKit), hsv)
            hsv[2] *= 0.8f // value component
            return "#" + Integer.toHexString(Color.HSVToColor(hsv))
        }
        return awayKit
    }

    /**
     * Checks only the high digit of each channel, so #0A0B0C counts as black just like #000000;
     * any other length gives false.
     */
    private fun isBlackColor(awayKitColor: String?): Boolean {
        if (awayKitColor?.length == 7 && awayKitColor[1].toUpperCase() == '0' && awayKitColor[3].toUpperCase() == '0' && awayKitColor[5].toUpperCase() == '0') return true
        return false
    }

    /**
     * Checks only the high digit of each channel, so #F0F0F0 counts as white as well.
     */
    private fun isWhiteColor(awayKitColor: String?): Boolean {
        if (awayKitColor?.length == 7 && awayKitColor[1].toUpperCase() == 'F' && awayKitColor[3].toUpperCase() == 'F' && awayKitColor[5].toUpperCase() == 'F') return true
        return false
    }

    fun loadKitColors(match: Match, isInDarkMode: Boolean) {
        // Each team is read through its first element, and next() on an empty collection throws.
        // Upper-casing lets the FFFFFF and 000000 checks match lower-case hex too.
        var hKitColor = match.homeTeam?.iterator()?.next()?.kitColor?.toUpperCase()
        var hKitStripeColor = match.homeTeam?.iterator()?.next()?.kitStripeColor?.toUpperCase()
        var aKitColor = match.awayTeam?.iterator()?.next()?.kitColor?.toUpperCase()
        var aKitStripeColor = match.awayTeam?.iterator()?.next()?.kitStripeColor?.toUpperCase()


        if (isInDarkMode) {
            // Black is replaced only in dark mode, while the white replacement below runs in both
            // modes.
            if (hKitColor?.contains("000000") == true || isBlackColor(hKitColor)) hKitColor = "#D3D3D3"
            if (hKitStripeColor?.contains("000000") == true || isBlackColor(hKitStripeColor)) hKitStripeColor = "#D3D3D3"
            if (aKitColor?.contains("000000") == true || isBlackColor(aKitColor)) aKitColor = "#D3D3D3"
            if (aKitStripeColor?.contains("000000") == true || isBlackColor(aKitStripeColor)) aKitStripeColor = "#D3D3D3"
        }

        if (hKitColor?.contains("FFFFFF") == true || isWhiteColor(hKitColor)) hKitColor = "#D3D3D3"
        if (hKitStripeColor?.contains("FFFFFF") == true || isWhiteColor(hKitStripeColor)) hKitStripeColor = "#D3D3D3"
        if (aKitColor?.contains("FFFFFF") == true || isWhiteColor(aKitColor)) aKitColor = "#D3D3D3"
        if (aKitStripeColor?.contains("FFFFFF") == true || isWhiteColor(aKitStripeColor)) aKitStripeColor = "#D3D3D3"

        // Evaluated before the clash step, so it reflects only the grey replacements; it is true
        // only when all four colours are non-null and grey.
        val isBlackKitColor = hKitColor?.contains("#D3D3D3") == true && hKitStripeColor?.contains("#D3D3D3") == true && aKitColor?.contains("#D3D3D3") == true && aKitStripeColor?.contains("#D3D3D3") == true

        // darken the away colours when the away kit matches the home stripe
        if (hKitStripeColor == aKitColor) {
            val adjustedColor = adjustClashColor(hKitStripeColor, aKitColor)
            // The stripe follows the kit only when it matched the old away kit, so a single-colour
            // away kit stays single-colour.
            if (aKitColor == aKitStripeColor) aKitStripeColor = adjustedColor
            aKitColor = adjustedColor
        }

        val homeDefaultDarkModeGradientColor = "#00a8fa"
        val homeDefaultDarkModeSolidColor = "#273579"

        // every colour was replaced by grey: use the default colours instead
        if (isBlackKitColor) {
            hKitColor = homeDefaultDarkModeGradientColor
            hKitStripeColor = homeDefaultDarkModeGradientColor
            aKitColor = homeDefaultDarkModeSolidColor
            aKitStripeColor = homeDefaultDarkModeSolidColor
        }

        // The results are passed to n on each holder, including null where a team or colour was
        // missing.
        homeKitColor.n(hKitColor)
        homeStripeColor.n(hKitStripeColor)
        awayKitColor.n(aKitColor)
        awayStripeColor.n(aKitStripeColor)
    }

    fun getHomeKitColor(): r_2<String> {
        return homeKitColor
    }

    fun getHomeStripeColor(): r_2<String> {
        return homeStripeColor
    }

    fun getAwayKitColor(): r_2<String> {
        return awayKitColor
    }

    fun getAwayStripeColor(): r_2<String> {
        return awayStripeColor
    }
}
