package app.flags

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import java.util.Locale
import com.taltalin.scores.R
import javax.inject.Inject

/**
 * Implements CountryFlagProvider with two lookups: a fixed table from short codes to bundled
 * drawables, and a search over drawable resource names built from a country name. It keeps no
 * state, so one injected instance can serve any caller. Both methods use the Activity only as the
 * Context for resource lookup.
 */
class CountryFlagProvider2 @Inject constructor() :
    CountryFlagProvider {


    /**
     * The lint suppression covers the argument-free toLowerCase() calls, which use the device's
     * default locale. The literals they are compared against are plain ASCII letters.
     */
    @SuppressLint("DefaultLocale")
    override fun loadCountryFlag(activity: Activity, countryCode: String): Drawable {



        // Lowercases the input and compares it against each code in turn, taking the first match,
        // so matching ignores case: "gb", "Gb" and "GB" all pick the same drawable. The input must
        // be the bare code, because " GB" or "GBR" falls through to else.
        val value =  when {
            countryCode.toLowerCase() == "AU".toLowerCase() -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_australia)
            }
            countryCode.toLowerCase() == "AT".toLowerCase() -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_at)
            }
            countryCode.toLowerCase() == "AZ".toLowerCase() -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_azerbaijan)
            }
            countryCode.toLowerCase() == "BH".toLowerCase() -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_bahrain)
            }
            countryCode.toLowerCase() == "BE".toLowerCase() -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_belgium)
            }
            countryCode.toLowerCase() == "BR".toLowerCase() -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_brazil)
            }
            countryCode.toLowerCase() == "CA".toLowerCase() -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_canada)
            }
            countryCode.toLowerCase() == "CL".toLowerCase() -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_chile)
            }
            // Branch bodies are just getDrawable calls on fixed resource ids, so adding a country
            // means adding one branch above else with its code and drawable.
            countryCode.toLowerCase() == "CN".toLowerCase() -> {
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.ic_flag_of_the_peoples_republic_of_china
                )
            }
            countryCode.toLowerCase() == "GB".toLowerCase() -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_great_britain)
            }
            countryCode.toLowerCase() == "FR".toLowerCase() -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_france)
            }
            countryCode.toLowerCase() == "DE".toLowerCase() -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_germany)
            }
            countryCode.toLowerCase() == "GB".toLowerCase() -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_great_britain)
            }
            countryCode.toLowerCase() == "HU".toLowerCase() -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_hungary)
            }
            countryCode.toLowerCase() == "ID".toLowerCase() -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_indonesia)
            }
            countryCode.toLowerCase() == "IT".toLowerCase() -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_italy)
            }
            countryCode.toLowerCase() == "JP".toLowerCase() -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_japan)
            }
            countryCode.toLowerCase() == "MX".toLowerCase() -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_mexico)
            }
            countryCode.toLowerCase() == "MC".toLowerCase() -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_monaco)
            }
            countryCode.toLowerCase() == "MA".toLowerCase() -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_morocco)
            }
            countryCode.toLowerCase() == "NL".toLowerCase() -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_the_netherlands)
            }
            countryCode.toLowerCase() == "RU".toLowerCase() -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_russia)
            }
            countryCode.toLowerCase() == "SA".toLowerCase() -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_saudi_arabia)
            }
            countryCode.toLowerCase() == "SG".toLowerCase() -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_singapore)
            }
            countryCode.toLowerCase() == "ES".toLowerCase() -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_spain)
            }
            countryCode.toLowerCase() == "TH".toLowerCase() -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_thailand)
            }
            // Both "USA" and "US" map to the same drawable, so for this one country either the
            // three-letter or the two-letter form is accepted. Every other entry accepts only its
            // two-letter code.
            countryCode.toLowerCase() == "USA".toLowerCase() -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_usa)
            }
            countryCode.toLowerCase() == "US".toLowerCase() -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_usa)
            }
            countryCode.toLowerCase() == "AE".toLowerCase() -> {
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.ic_flag_of_the_united_arab_emirates
                )
            }
            countryCode.toLowerCase() == "VN".toLowerCase() -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_vietnam)
            }
            countryCode.toLowerCase() == "KR".toLowerCase() -> {
                ContextCompat.getDrawable(activity, R.drawable.ic_flag_of_south_korea)
            }
            else -> {
                // Any code not listed, including an empty string, gets the generic globe drawable
                // rather than null.
                ContextCompat.getDrawable(activity, R.drawable.ic_globe_flag)
            }
        }

        // ContextCompat.getDrawable returns a nullable Drawable, and the assertion turns a missing
        // resource into a NullPointerException here. That keeps the non-null return type callers
        // rely on.
        return value!!


    }

    
    /**
     * Turns a country name into candidate resource names and probes them in a fixed order,
     * returning the first drawable that exists. For example, "United Kingdom" becomes
     * "united_kingdom" and is tried as ic_flag_of_, flag_, flag_of_, ic_flag_ and ic_ plus that
     * text. After that, the first word "united" is tried with the ic_flag_of_, flag_, ic_flag_ and
     * ic_ prefixes.
     */
    @SuppressLint("DefaultLocale")
    override  fun loadCountryFlagIcon(activity: Activity, country: String): Drawable {
        // We try to load the flag using various file names
        var drawableId = country.toLowerCase(Locale.ROOT).replace(" ", "_").let {
            // getIdentifier returns 0 when no drawable of that name exists in the app's package,
            // and every check below treats 0 as "not found". Locale.ROOT keeps the lowercasing the
            // same whatever the device language.
            activity.resources.getIdentifier(
                "ic_flag_of_$it",
                "drawable",
                activity.packageName
            )
        }
        // A hit returns at once, so later, looser names are tried only when this more specific
        // name is missing.
        if (drawableId != 0) {
            return ContextCompat.getDrawable(activity, drawableId)!!
        }

        // Each later block runs only while drawableId is still 0. Because every success returns
        // immediately, the order of these blocks decides which name wins when several resources
        // exist.
        if (drawableId == 0) {
            drawableId = country.toLowerCase(Locale.ROOT).replace(" ", "_").let {
                activity.resources.getIdentifier(
                    "flag_$it",
                    "drawable",
                    activity.packageName
                )
            }
            if (drawableId != 0) {
                return ContextCompat.getDrawable(activity, drawableId)!!
            }
        }
        if (drawableId == 0) {
            drawableId = country.toLowerCase(Locale.ROOT).replace(" ", "_").let {
                activity.resources.getIdentifier(
                    "flag_of_$it",
                    "drawable",
                    activity.packageName
                )
            }
            if (drawableId != 0) {
                return ContextCompat.getDrawable(activity, drawableId)!!
            }
        }
        // The ic_flag_ prefix is tried after flag_of_, so a resource named flag_of_x takes
        // priority over one named ic_flag_x.
        if (drawableId == 0) {
            drawableId = country.toLowerCase(Locale.ROOT).replace(" ", "_").let {
                activity.resources.getIdentifier(
                    "ic_flag_$it",
                    "drawable",
                    activity.packageName
                )
            }
            if (drawableId != 0) {
                return ContextCompat.getDrawable(activity, drawableId)!!
            }
        }

        // The bare ic_ prefix is the last full-name guess because it is the loosest: any drawable
        // named ic_ plus the name matches, flag or not.
        if (drawableId == 0) {
            drawableId = country.toLowerCase(Locale.ROOT).replace(" ", "_").let {
                activity.resources.getIdentifier(
                    "ic_$it",
                    "drawable",
                    activity.packageName
                )
            }
            if (drawableId != 0) {
                return ContextCompat.getDrawable(activity, drawableId)!!
            }
        }

        // Fall back to the first word of the country name
        val countrySplit = country.toLowerCase(Locale.ROOT).substringBefore(" ")

        // These four tries use countrySplit, the text before the first space. For a one-word name
        // it equals the full name, so the lookups repeat earlier misses. For "South Korea" they
        // probe names built from "south" alone.
        if (drawableId == 0) {
            drawableId = country.toLowerCase().replace(" ", "_").let {
                activity.resources.getIdentifier(
                    "ic_flag_of_$countrySplit",
                    "drawable",
                    activity.packageName
                )
            }
            if (drawableId != 0) {
                return ContextCompat.getDrawable(activity, drawableId)!!

            }
        }

        // Unlike the full-name pass, the first-word pass does not try the flag_of_ prefix.
        if (drawableId == 0) {
            drawableId = country.toLowerCase().replace(" ", "_").let {
                activity.resources.getIdentifier(
                    "flag_$countrySplit",
                    "drawable",
                    activity.packageName
                )
            }
            if (drawableId != 0) {
                return ContextCompat.getDrawable(activity, drawableId)!!
            }
        }

        if (drawableId == 0) {
            drawableId = country.toLowerCase().replace(" ", "_").let {
                activity.resources.getIdentifier(
                    "ic_flag_$countrySplit",
                    "drawable",
                    activity.packageName
                )
            }
            if (drawableId != 0) {
                return ContextCompat.getDrawable(activity, drawableId)!!
            }
        }



        // This is the loosest guess of all, a bare ic_ prefix on the first word. A multi-word name
        // whose first word matches any such drawable gets that drawable.
        if (drawableId == 0) {
            drawableId = country.toLowerCase().replace(" ", "_").let {
                activity.resources.getIdentifier(
                    "ic_$countrySplit",
                    "drawable",
                    activity.packageName
                )
            }
            if (drawableId != 0) {

                return ContextCompat.getDrawable(activity, drawableId)!!
            }
        }

        // Every earlier success has already returned, so control reaches here only after all nine
        // names were missing.
        if (drawableId != 0) {

            return ContextCompat.getDrawable(activity, drawableId)!!
        } else {
            // When no candidate exists, the globe drawable is returned, the same fallback
            // loadCountryFlag uses. An unknown name therefore never yields null, as long as the
            // globe resource itself is present.
            return ContextCompat.getDrawable(activity, R.drawable.ic_globe_flag)!!
        }
    }


}
