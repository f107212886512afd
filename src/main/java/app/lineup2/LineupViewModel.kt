/*
 * Keeps the state a lineup screen reads: three relays for the home lineup, the away lineup and
 * substitutions, and four holders for the two teams' kit and stripe colours. LineupPresenter
 * pushes list data into the relays returned by the observe methods. updateKitColors derives all
 * four colours from one Match and writes each one through n in a single pass.
 */
package app.lineup2

import android.graphics.Color
import androidx.lifecycle.r_2
import app.base.BaseViewModel
import com.taltalin.scores.data.football.match.cache.Match
import com.taltalin.scores.ui.customListItem.LineupFormationListItem
import com.taltalin.scores.ui.customListItem.SubstitutionListItem
import ef.f_2
import javax.inject.Inject
import la.b_2
import ze.l_2

class LineupViewModel
@Inject constructor():BaseViewModel(){

    private val substitutionsRelay = b_2.e<ArrayList<SubstitutionListItem>>()
    private val homeLineupRelay = b_2.e<ArrayList<LineupFormationListItem>>()
    private val awayLineupRelay = b_2.e<ArrayList<LineupFormationListItem>>()
    private var homeColor = r_2<String>()
    private var homeStripeColor = r_2<String>()
    private var awayColor = r_2<String>()
    private var awayStripeColor = r_2<String>()

    fun observeHomeLineup(): f_2<ArrayList<LineupFormationListItem>> {

    getErrorRelay().c(-1)

    return homeLineupRelay
    }

    fun observeAwayLineup(): f_2<ArrayList<LineupFormationListItem>> {

        getErrorRelay().c(-1)

        return awayLineupRelay
    }

    fun observeSubstitutions(): f_2<ArrayList<SubstitutionListItem>> {

        getErrorRelay().c(-1)

        return substitutionsRelay
    }

    fun getHomeLineupRelay(): l_2<ArrayList<LineupFormationListItem>> {

        return homeLineupRelay
    }

    fun getAwayLineupRelay(): l_2<ArrayList<LineupFormationListItem>> {

        return awayLineupRelay
    }

    fun getSubstitutionsRelay(): l_2<ArrayList<SubstitutionListItem>> {

        return substitutionsRelay
    }

    fun getAwayColor(): r_2<String> {
        return awayColor
    }

    fun getAwayStripeColor(): r_2<String> {
        return awayStripeColor
    }

    fun getHomeColor(): r_2<String> {
        return homeColor
    }

    fun getHomeStripeColor(): r_2<String> {
        return homeStripeColor
    }

    // Returns awayKitColor unchanged unless both strings are seven characters long and equal. In
    // that case the HSV value is scaled by 0.8 and the colour is rebuilt with Integer.toHexString,
    // which keeps the alpha byte: "#FF0000" becomes "#ffcc0000", nine characters in lower case.
    fun resolveAwayColor(homeKitColor: String?, awayKitColor: String?): String? {
        var candidateRGBColor = awayKitColor
        if (homeKitColor != null && homeKitColor.length == 7 && awayKitColor != null && awayKitColor.length == 7) {
            val hexHome = homeKitColor
            val hexAway = awayKitColor
            if (hexHome == hexAway) {
                // darken the away colour
                val hsvColor = FloatArray(3)
                Color.colorToHSV(Color.parseColor(hexAway), hsvColor)
                hsvColor[2] *= 0.8f // value component
                val color = Color.HSVToColor(hsvColor)
                candidateRGBColor = "#" + Integer.toHexString(color)
            }
        }
        return candidateRGBColor
    }

    // True when the first hex digit of each channel is F, so every channel is at least 0xF0:
    // "#F5F0FA" counts as white, "#E0FFFF" does not. A string that is not exactly seven characters
    // long is never white.
    private fun isWhiteKit(hexColor: String?): Boolean {

        if (hexColor != null && hexColor.length == 7) {
            return (Character.toUpperCase(hexColor[1]) == 'F' &&
                    Character.toUpperCase(hexColor[3]) == 'F' &&
                    Character.toUpperCase(hexColor[5]) == 'F')
        }

        return false
    }

    fun updateKitColors(match: Match) {
        var hcc: String? = null
        var hsc: String? = null
        var acc: String? = null
        var asc: String? = null

        // Only the first entry of each team collection is read, and each colour is upper-cased so
        // the "FFFFFF" checks below match regardless of case.
        match.homeTeam?.iterator()?.next()?.kitColor?.let {
            hcc = it.toUpperCase()
        }
        match.homeTeam?.iterator()?.next()?.kitStripeColor?.let {
            hsc = it.toUpperCase()
        }
        match.awayTeam?.iterator()?.next()?.kitColor?.let {
            acc = it.toUpperCase()
        }
        match.awayTeam?.iterator()?.next()?.kitStripeColor?.let {
            asc = it.toUpperCase()
        }

        // Any colour that contains FFFFFF or passes isWhiteKit becomes the grey #D3D3D3, which is
        // the string hw and aw look for.
        if ((hcc != null && hcc!!.contains("FFFFFF")) || isWhiteKit(hcc)) {
            hcc = "#D3D3D3"
        }

        if ((hsc != null && hsc!!.contains("FFFFFF")) || isWhiteKit(hsc)) {
            hsc = "#D3D3D3"
        }

        if ((acc != null && acc!!.contains("FFFFFF")) || isWhiteKit(acc)) {
            acc = "#D3D3D3"
        }

        if ((asc != null && asc!!.contains("FFFFFF")) || isWhiteKit(asc)) {
            asc = "#D3D3D3"
        }

        // require new colors if home and away have white kits
        val hw = (hcc != null && hcc!!.contains("#D3D3D3")) && (hsc != null && hsc!!.contains("#D3D3D3"))
        // hw and aw are taken before the same-colour step, so a darkened away colour cannot stop
        // the override below when all four colours were grey.
        val aw = (acc != null && acc!!.contains("#D3D3D3")) && (asc != null && asc!!.contains("#D3D3D3"))

        // resolve colors for same color home and away kits
        if (hcc == hsc && acc == asc && hcc == acc) {
            // for same colored Home kit
            val candidate = resolveAwayColor(hsc, acc)
            // This branch runs only when all four colours are equal, all null included, which
            // gives a null candidate. With four "#FF0000" colours, both away values become
            // "#ffcc0000" while home keeps "#FF0000".
            asc = if (acc == asc)
                candidate
            else
                asc
            acc = candidate
        }

        // When both teams are fully grey, each gets a fixed colour for kit and stripe alike,
        // replacing whatever the same-colour step produced.
        if (hw && aw) {
            acc = "#273579"
            asc = acc
            hcc = "#00a8fa"
            hsc = hcc
        }

        homeColor.n(hcc)
        homeStripeColor.n(hsc)
        awayColor.n(acc)
        awayStripeColor.n(asc)


    }
}
