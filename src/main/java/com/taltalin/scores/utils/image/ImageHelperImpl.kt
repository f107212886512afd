/*
 * Maps a league's country name or a country code to a flag Drawable for display on a screen. Each
 * of the two lookups lowercases its input and walks an if/else-if chain of fixed strings, and the
 * first branch that matches picks the drawable resource. Inputs that match no branch fall through
 * to the globe drawable, so the caller always gets a non-null result unless the resource lookup
 * itself returns null. The class keeps no state between calls, so the methods can be called in any
 * order and any number of times.
 */
package com.taltalin.scores.utils.image

import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.taltalin.scores.R
import com.taltalin.scores.di.ScreenScope
import javax.inject.Inject

/**
 * Injected through its empty constructor and bound to the ImageHelper interface. The ScreenScope
 * annotation ties its lifetime to that scope, and because the class has no fields every result
 * depends only on the arguments passed.
 */
@ScreenScope
class ImageHelperImpl @Inject constructor() :
    ImageHelper {

    /**
     * Resolves a full country or region name to its flag. The match ignores case but is otherwise
     * exact: there is no trimming and no partial matching. For example, "ARGENTINA" becomes
     * "argentina" and matches the first branch, giving ic_ar, while "Argentina " with a trailing
     * space matches nothing and gets the globe.
     */
    override fun getImageForCountry(activity: Activity, country: String): Drawable {

        // Both sides are lowercased before comparing, so each literal can be written in any case
        // and the result is the same. The input is lowercased again in every branch it reaches, so
        // a name near the end of the chain is converted many times before it matches.
        val drawable = if (country.toLowerCase() == "Argentina".toLowerCase())
            // ContextCompat.getDrawable returns a nullable Drawable, and the !! turns a null
            // result into a NullPointerException instead of returning null. Every branch here and
            // in the other method uses the same pattern, which is why the declared return type can
            // be non-null.
            ContextCompat.getDrawable(activity, R.drawable.ic_ar)!!
        else if (country.toLowerCase() == "Australia".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_australia)!!
        else if (country.toLowerCase() == "Austria".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_at)!!
        else if (country.toLowerCase() == "Azerbaijan".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_azerbaijan)!!
        else if (country.toLowerCase() == "Bahrain".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_bahrain)!!
        else if (country.toLowerCase() == "Belgium".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_belgium)!!
        else if (country.toLowerCase() == "Brazil".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_brazil)!!
        else if (country.toLowerCase() == "Bulgaria".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_bulgaria)!!
        else if (country.toLowerCase() == "Canada".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_canada)!!
        else if (country.toLowerCase() == "Chile".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_chile)!!
        else if (country.toLowerCase() == "China".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_the_peoples_republic_of_china)!!
        else if (country.toLowerCase() == "Colombia".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_colombia)!!
        else if (country.toLowerCase() == "Croatia".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_croatia)!!
        else if (country.toLowerCase() == "Cyprus".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_cyprus)!!
        else if (country.toLowerCase() == "Czech Republic".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_the_czech_republic)!!
        else if (country.toLowerCase() == "Denmark".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_denmark)!!
        else if (country.toLowerCase() == "Ecuador".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_ecudor)!!
        else if (country.toLowerCase() == "England".toLowerCase())
            // "England" has its own drawable, ic_gb_eng, separate from the one used for "Great
            // Britain" and "United Kingdom", so the three names do not all render the same flag.
            ContextCompat.getDrawable(activity, R.drawable.ic_gb_eng)!!
        else if (country.toLowerCase() == "Finland".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_finland)!!
        else if (country.toLowerCase() == "France".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_france)!!
        else if (country.toLowerCase() == "Germany".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_germany)!!
        else if (country.toLowerCase() == "Greece".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_greece)!!
        else if (country.toLowerCase() == "Great Britain".toLowerCase())
            // "Great Britain" and "United Kingdom" both resolve to ic_flag_of_great_britain, so
            // they show the same image.
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_great_britain)!!
        else if (country.toLowerCase() == "Hungary".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_hungary)!!
        else if (country.toLowerCase() == "India".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_india)!!
        else if (country.toLowerCase() == "Indonesia".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_indonesia)!!
        else if (country.toLowerCase() == "International".toLowerCase())
            // "International" and "International Clubs" both resolve to ic_globe_flag, the same
            // drawable as the fallback. Matching them therefore looks the same on screen as
            // matching nothing, and removing these branches would not change the output.
            ContextCompat.getDrawable(activity, R.drawable.ic_globe_flag)!!
        else if (country.toLowerCase() == "International Clubs".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_globe_flag)!!
        else if (country.toLowerCase() == "Ireland".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_ireland)!!
        else if (country.toLowerCase() == "Italy".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_italy)!!
        else if (country.toLowerCase() == "Japan".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_japan)!!
        else if (country.toLowerCase() == "Kenya".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_kenya_flag)!!
        else if (country.toLowerCase() == "Mexico".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_mexico)!!
        else if (country.toLowerCase() == "Monaco".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_monaco)!!
        else if (country.toLowerCase() == "Morocco".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_morocco)!!
        else if (country.toLowerCase() == "Netherlands".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_the_netherlands)!!
        else if (country.toLowerCase() == "nigeria premier league: group a".toLowerCase())
            // This literal is a full league label, not a country name, and it only matches when
            // the whole input equals it, ignoring case. "Nigeria" on its own does not match it and
            // falls through to the globe.
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_nigeria)!!
        else if (country.toLowerCase() == "Norway".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_norway)!!
        else if (country.toLowerCase() == "Paraguay".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_paraguay)!!
        else if (country.toLowerCase() == "Peru".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_peru)!!
        else if (country.toLowerCase() == "Poland".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_poland)!!
        else if (country.toLowerCase() == "Portugal".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_portugal)!!
        else if (country.toLowerCase() == "Romania".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_romania)!!
        else if (country.toLowerCase() == "Russia".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_russia)!!
        else if (country.toLowerCase() == "Saudi Arabia".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_saudi_arabia)!!
        else if (country.toLowerCase() == "Singapore".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_singapore)!!
        else if (country.toLowerCase() == "Scotland".toLowerCase())
            // "Scotland" gets its own drawable, separate from the Great Britain one.
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_scotland)!!
        else if (country.toLowerCase() == "Serbia".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_serbia)!!
        else if (country.toLowerCase() == "Slovakia".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_slovakia)!!
        else if (country.toLowerCase() == "Slovenia".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_slovenia)!!
        else if (country.toLowerCase() == "Spain".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_spain)!!
        else if (country.toLowerCase() == "Sweden".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_sweden)!!
        else if (country.toLowerCase() == "Switzerland".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_switzerland)!!
        else if (country.toLowerCase() == "Tanzania".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_tanzania)!!
        else if (country.toLowerCase() == "Thailand".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_thailand)!!
        else if (country.toLowerCase() == "Turkey".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_turkey)!!
        else if (country.toLowerCase() == "USA".toLowerCase())
            // The name lookup accepts the abbreviation "USA" in place of a full country name, so a
            // caller passing "usa" or "USA" gets ic_usa.
            ContextCompat.getDrawable(activity, R.drawable.ic_usa)!!
        else if (country.toLowerCase() == "Uganda".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_uganda)!!
        else if (country.toLowerCase() == "Ukraine".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_ukraine)!!
        else if (country.toLowerCase() == "United Arab Emirates".toLowerCase())
            ContextCompat.getDrawable(
                activity,
                R.drawable.ic_flag_of_the_united_arab_emirates
            )!!
        else if (country.toLowerCase() == "United Kingdom".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_great_britain)!!
        else if (country.toLowerCase() == "Uruguay".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_uruguay)!!
        else if (country.toLowerCase() == "Vietnam".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_vietnam)!!

        else
            ContextCompat.getDrawable(activity, R.drawable.ic_globe_flag)!!

        // Holds whichever drawable the first matching branch chose. An empty string, a
        // misspelling, surrounding whitespace, or a name missing from the chain all end at the
        // final else and return ic_globe_flag.
        return drawable
    }

    /**
     * Resolves a short country code to its flag using the same case-insensitive, exact-match
     * chain. The set of codes differs from the set of names: for example "KR" is handled only
     * here, while "AR" has no branch, so getImageForCountryCode(activity, "AR") returns the globe
     * even though getImageForCountry(activity, "Argentina") returns ic_ar.
     */
    override fun getImageForCountryCode(activity: Activity, countryCode: String): Drawable {

        // Branches are tested top to bottom and the first match wins, so reordering them only
        // matters where two branches could match the same input. A lowercase input such as "au"
        // matches exactly like "AU".
        val drawable = if (countryCode.toLowerCase() == "AU".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_australia)!!
        else if (countryCode.toLowerCase() == "AT".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_at)!!
        else if (countryCode.toLowerCase() == "AZ".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_azerbaijan)!!
        else if (countryCode.toLowerCase() == "BH".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_bahrain)!!
        else if (countryCode.toLowerCase() == "BE".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_belgium)!!
        else if (countryCode.toLowerCase() == "BR".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_brazil)!!
        else if (countryCode.toLowerCase() == "CA".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_canada)!!
        else if (countryCode.toLowerCase() == "CL".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_chile)!!
        else if (countryCode.toLowerCase() == "CN".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_the_peoples_republic_of_china)!!
        else if (countryCode.toLowerCase() == "GB".toLowerCase())
            // "GB" maps to the same Great Britain drawable used by the name lookup for both "Great
            // Britain" and "United Kingdom".
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_great_britain)!!
        else if (countryCode.toLowerCase() == "FR".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_france)!!
        else if (countryCode.toLowerCase() == "DE".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_germany)!!
        else if (countryCode.toLowerCase() == "GB".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_great_britain)!!
        else if (countryCode.toLowerCase() == "HU".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_hungary)!!
        else if (countryCode.toLowerCase() == "ID".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_indonesia)!!
        else if (countryCode.toLowerCase() == "IT".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_italy)!!
        else if (countryCode.toLowerCase() == "JP".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_japan)!!
        else if (countryCode.toLowerCase() == "MX".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_mexico)!!
        else if (countryCode.toLowerCase() == "MC".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_monaco)!!
        else if (countryCode.toLowerCase() == "MA".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_morocco)!!
        else if (countryCode.toLowerCase() == "NL".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_the_netherlands)!!
        else if (countryCode.toLowerCase() == "RU".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_russia)!!
        else if (countryCode.toLowerCase() == "SA".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_saudi_arabia)!!
        else if (countryCode.toLowerCase() == "SG".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_singapore)!!
        else if (countryCode.toLowerCase() == "ES".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_spain)!!
        else if (countryCode.toLowerCase() == "TH".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_thailand)!!
        else if (countryCode.toLowerCase() == "USA".toLowerCase())
            // The three-letter "USA" and the two-letter "US" both lead to ic_usa, so either form
            // of the code gives the same flag.
            ContextCompat.getDrawable(activity, R.drawable.ic_usa)!!
        else if (countryCode.toLowerCase() == "US".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_usa)!!
        else if (countryCode.toLowerCase() == "AE".toLowerCase())
            // Same resource lookup as the other branches, split across lines only for length; a
            // null result still throws through the !!.
            ContextCompat.getDrawable(
                activity,
                R.drawable.ic_flag_of_the_united_arab_emirates
            )!!
        else if (countryCode.toLowerCase() == "VN".toLowerCase())
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_vietnam)!!
        else if (countryCode.toLowerCase() == "KR".toLowerCase())
            // South Korea appears only in the code lookup. A caller holding the name "South Korea"
            // instead of "KR" gets the globe from getImageForCountry.
            ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_south_korea)!!

        else
            ContextCompat.getDrawable(activity, R.drawable.ic_globe_flag)!!

        // As in the name lookup, any code without a branch, including an empty string or a code
        // with surrounding spaces, reaches the final else and returns ic_globe_flag rather than
        // null.
        return drawable
    }

}
