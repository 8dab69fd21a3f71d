/*
 * Turns device fields and the saved language preference into values the UI can show. Icon colour
 * names become colour resource IDs, online states become resolved colour ints, and a fixed set of
 * app languages becomes AppLanguage entries. The language list asks getSelectedLanguage for the
 * stored choice once, then flags the entry whose localized display name equals it. The object
 * keeps no fields, so each call builds its result fresh, and only the functions that resolve
 * strings or colours need a Context.
 */
package android.aldevio.com.gpswoxclientv3.utils.helpers

import android.content.Context
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.models.AppLanguage
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import androidx.core.content.ContextCompat
import net.prirara.shpref.ShPref

object OthersHelpers {

    /**
     * Returns a colour resource ID, not a resolved colour, so the caller must resolve it with a
     * Context; getDeviceStatusColor below already returns the final ARGB int. The name is
     * lowercased before matching, so case does not matter, and a null or unknown icon_color falls
     * through to the same red as "red".
     */
    fun getDeviceArrowColor(dev: Device): Int {
        val color: Int
        // For example "Blue" becomes "blue" and yields material_blue600, while "purple" or null
        // yields material_red600.
        when (dev.icon_color?.lowercase()) {
            "black" -> color = R.color.material_black
            "blue" -> color = R.color.material_blue600
            "red" -> color = R.color.material_red600
            "yellow" -> color = R.color.material_yellow600
            "orange" -> color = R.color.material_orange600
            "green" -> color = R.color.material_green600
            else -> color = R.color.material_red600
        }
        return color
    }

    /**
     * Resolves the colour through ContextCompat here, so the result can be applied directly as a
     * colour value.
     */
    fun getDeviceStatusColor(context: Context, dev: Device): Int {
        val color: Int
        // Matching is exact and case-sensitive, with no lowercasing as in getDeviceArrowColor.
        // "engine" and "ack" share yellow500, and any unlisted value gets the theme's primary
        // colour.
        when (dev.online) {
            "engine" -> color =
                ContextCompat.getColor(context, R.color.material_yellow500)
            "online" -> color =
                ContextCompat.getColor(context, R.color.material_green500)
            "ack" -> color =
                ContextCompat.getColor(context, R.color.material_yellow500)
            "offline" -> color =
                ContextCompat.getColor(context, R.color.material_red500)
            else -> color =
                ContextCompat.getColor(context, R.color.primary)
        }
        return color
    }


    /**
     * Each call builds a new list of every language in the fixed order added below, which is not
     * sorted by code. The selected flag on each entry comes from comparing the stored preference
     * with that entry's display string as resolved by the given Context. A value saved under
     * different resource text therefore matches no entry, and the list can come back with nothing
     * marked selected.
     */
    fun getLanguagesList(context: Context): List<AppLanguage> {
        val languageList: MutableList<AppLanguage> = mutableListOf()
        languageList.clear()
        // Read once, before any entries are built, so every comparison below uses the same stored
        // value.
        val selectedLanguage = getSelectedLanguage(context)

        // Each entry passes, in order, a language code, a second code, the localized display name,
        // a flag drawable and whether it is the saved selection.
        languageList.add(
            AppLanguage(
                "ar",
                "AR",
                context.getString(R.string.arabic),
                R.drawable.ic_flag_nations_arabic,
                selectedLanguage == context.getString(R.string.arabic)
            )
        )
        // Amharic and the next entry, Afaan Oromo, use the same Ethiopian flag, so only their
        // display names tell them apart.
        languageList.add(
            AppLanguage(
                "am",
                "AM",
                context.getString(R.string.amharic),
                R.drawable.ic_flag_nation_ethiopian,
                selectedLanguage == context.getString(R.string.amharic)
            )
        )
        languageList.add(
            AppLanguage(
                "om",
                "OM",
                context.getString(R.string.afaan_oromo),
                R.drawable.ic_flag_nation_ethiopian,
                selectedLanguage == context.getString(R.string.afaan_oromo)
            )
        )
        languageList.add(
            AppLanguage(
                "az",
                "AZ",
                context.getString(R.string.azerbaijani),
                R.drawable.ic_flag_nation_azerbaijan,
                selectedLanguage == context.getString(R.string.azerbaijani)
            )
        )
        languageList.add(
            AppLanguage(
                "hr",
                "AZ",
                context.getString(R.string.croatian),
                R.drawable.ic_flag_nation_croatian,
                selectedLanguage == context.getString(R.string.croatian)
            )
        )
        languageList.add(
            AppLanguage(
                "cs",
                "CS",
                context.getString(R.string.czech),
                R.drawable.ic_flag_nation_czech,
                selectedLanguage == context.getString(R.string.czech)
            )
        )


        languageList.add(
            AppLanguage(
                "zh",
                "ZH",
                context.getString(R.string.chinese),
                R.drawable.ic_flag_nation_chinese,
                selectedLanguage == context.getString(R.string.chinese)
            )
        )

        languageList.add(
            AppLanguage(
                "my",
                "MY",
                context.getString(R.string.burmese),
                R.drawable.ic_flag_nation_burmese,
                selectedLanguage == context.getString(R.string.burmese)
            )
        )
        // When no language has been saved, getSelectedLanguage returns R.string.english, so this
        // entry is the one flagged as selected.
        languageList.add(
            AppLanguage(
                "en",
                "GB",
                context.getString(R.string.english),
                R.drawable.ic_flag_nation_united_kingdom,
                selectedLanguage == context.getString(R.string.english)
            )
        )
        // Shares the "en" code with the entries for GB and NZ; the selected flag tells them apart
        // only by their distinct display strings.
        languageList.add(
            AppLanguage(
                "en",
                "US",
                context.getString(R.string.english_us),
                R.drawable.ic_flag_nation_united_states,
                selectedLanguage == context.getString(R.string.english_us)
            )
        )
        languageList.add(
            AppLanguage(
                "da",
                "DA",
                context.getString(R.string.danish),
                R.drawable.ic_flag_nation_denmark,
                selectedLanguage == context.getString(R.string.danish)
            )
        )
        languageList.add(
            AppLanguage(
                "el",
                "EL",
                context.getString(R.string.greek),
                R.drawable.ic_flag_greece,
                selectedLanguage == context.getString(R.string.greek)
            )
        )


        // Uses the same United States flag as the English (US) entry above, with a different
        // language code.
        languageList.add(
            AppLanguage(
                "es",
                "US",
                context.getString(R.string.spanish_united_states),
                R.drawable.ic_flag_nation_united_states,
                selectedLanguage == context.getString(R.string.spanish_united_states)
            )
        )
        languageList.add(
            AppLanguage(
                "en",
                "NZ",
                context.getString(R.string.new_zealand),
                R.drawable.ic_flag_nation_new_zealand,
                selectedLanguage == context.getString(R.string.new_zealand)
            )
        )
        languageList.add(
            AppLanguage(
                "se",
                "SE",
                context.getString(R.string.norwegian),
                R.drawable.ic_flag_nation_norwegian,
                selectedLanguage == context.getString(R.string.norwegian)
            )
        )
        languageList.add(
            AppLanguage(
                "fr",
                "FR",
                context.getString(R.string.french),
                R.drawable.ic_flag_nation_france,
                selectedLanguage == context.getString(R.string.french)
            )
        )
        languageList.add(
            AppLanguage(
                "de",
                "DE",
                context.getString(R.string.german),
                R.drawable.ic_flag_nation_germany,
                selectedLanguage == context.getString(R.string.german)
            )
        )
        // German appears twice, for DE and for AT, with separate flags and display names.
        languageList.add(
            AppLanguage(
                "de",
                "AT",
                context.getString(R.string.german_austria),
                R.drawable.ic_flag_nation_austria,
                selectedLanguage == context.getString(R.string.german_austria)
            )
        )
        languageList.add(
            AppLanguage(
                "he",
                "IL",
                context.getString(R.string.iw),
                R.drawable.ic_flag_nation_israel,
                selectedLanguage == context.getString(R.string.iw)
            )
        )

        languageList.add(
            AppLanguage(
                "in",
                "In",
                context.getString(R.string.indonesian),
                R.drawable.ic_flag_nation_indonesian,
                selectedLanguage == context.getString(R.string.indonesian)
            )
        )
        languageList.add(
            AppLanguage(
                "it",
                "IT",
                context.getString(R.string.italian),
                R.drawable.ic_flag_nation_italy,
                selectedLanguage == context.getString(R.string.italian)
            )
        )
        languageList.add(
            AppLanguage(
                "ku",
                "KU",
                context.getString(R.string.kurdistan),
                R.drawable.ic_flag_nation_kurdish,
                selectedLanguage == context.getString(R.string.kurdistan)
            )
        )

        languageList.add(
            AppLanguage(
                "lt",
                "LT",
                context.getString(R.string.lithuanian),
                R.drawable.ic_flag_nation_lithuania,
                selectedLanguage == context.getString(R.string.lithuanian)
            )
        )
        languageList.add(
            AppLanguage(
                "lv",
                "LV",
                context.getString(R.string.latvian),
                R.drawable.ic_flag_nation_latvian,
                selectedLanguage == context.getString(R.string.latvian)
            )
        )
        languageList.add(
            AppLanguage(
                "mn",
                "rMN", context.getString(R.string.mongolian),
                R.drawable.ic_flag_nation_mongolian,
                selectedLanguage == context.getString(R.string.mongolian)
            )
        )

        languageList.add(
            AppLanguage(
                "fa",
                "", context.getString(R.string.persian),
                R.drawable.ic_flag_nation_iran,
                selectedLanguage == context.getString(R.string.persian)
            )
        )


        languageList.add(
            AppLanguage(
                "pt",
                "PT",
                context.getString(R.string.portuguese),
                R.drawable.ic_flag_nation_portugal,
                selectedLanguage == context.getString(R.string.portuguese)
            )
        )
        languageList.add(
            AppLanguage(
                "pt",
                "BR",
                context.getString(R.string.portuguese_brazil),
                R.drawable.ic_flag_nation_brazil,
                selectedLanguage == context.getString(R.string.portuguese_brazil)
            )
        )
        languageList.add(
            AppLanguage(
                "pl",
                "PL",
                context.getString(R.string.polish),
                R.drawable.ic_flag_nation_poland,
                selectedLanguage == context.getString(R.string.polish)
            )
        )
        languageList.add(
            AppLanguage(
                "ru",
                "RU",
                context.getString(R.string.russian),
                R.drawable.ic_flag_nation_russian,
                selectedLanguage == context.getString(R.string.russian)
            )
        )
        languageList.add(
            AppLanguage(
                "sr",
                "RS",
                context.getString(R.string.serbian),
                R.drawable.ic_flag_nation_serbian,
                selectedLanguage == context.getString(R.string.serbian)
            )
        )
        languageList.add(
            AppLanguage(
                "sk",
                "SK",
                context.getString(R.string.slovak),
                R.drawable.ic_flag_nation_slovakia,
                selectedLanguage == context.getString(R.string.slovak)
            )
        )
        languageList.add(
            AppLanguage(
                "sl",
                "SL",
                context.getString(R.string.slovenian),
                R.drawable.ic_flag_nation_slovenia,
                selectedLanguage == context.getString(R.string.slovenian)
            )
        )
        // Spanish has four entries in all: this one, the Dominica and Mexico entries below, and
        // the United States entry above.
        languageList.add(
            AppLanguage(
                "es",
                "ES",
                context.getString(R.string.spanish),
                R.drawable.ic_flag_nation_spain,
                selectedLanguage == context.getString(R.string.spanish)
            )
        )
        languageList.add(
            AppLanguage(
                "es",
                "DO",
                context.getString(R.string.spanish_dominica),
                R.drawable.ic_flag_nation_dominica,
                selectedLanguage == context.getString(R.string.spanish_dominica)
            )
        )
        languageList.add(
            AppLanguage(
                "es",
                "MX",
                context.getString(R.string.spanish_mexico),
                R.drawable.ic_flag_nation_mexico,
                selectedLanguage == context.getString(R.string.spanish_mexico)
            )
        )

        // Sinhala and Tamil both use the Sri Lanka flag.
        languageList.add(
            AppLanguage(
                "si",
                "LK",
                context.getString(R.string.sinhala),
                R.drawable.ic_flag_nation_sri_lanka,
                selectedLanguage == context.getString(R.string.sinhala)
            )
        )
        languageList.add(
            AppLanguage(
                "ta",
                "TA",
                context.getString(R.string.tamil),
                R.drawable.ic_flag_nation_sri_lanka,
                selectedLanguage == context.getString(R.string.tamil)
            )
        )
        languageList.add(
            AppLanguage(
                "th",
                "TH",
                context.getString(R.string.thai),
                R.drawable.ic_flag_nation_thailand,
                selectedLanguage == context.getString(R.string.thai)
            )
        )
        languageList.add(
            AppLanguage(
                "tr",
                "TR",
                context.getString(R.string.turkish),
                R.drawable.ic_flag_nation_turkish,
                selectedLanguage == context.getString(R.string.turkish)
            )
        )
        // The MutableList is returned typed as List, and since every call builds a new instance,
        // callers do not share it.
        return languageList
    }


    /**
     * Reads the string stored under "language_key_pref" through ShPref, passing "" as the
     * fallback. The result is a display name, not a language code, which is why getLanguagesList
     * compares it with getString results.
     */
    private fun getSelectedLanguage(context: Context): String {
        var selectedLanguage: String? =
            ShPref.getString("language_key_pref", "")
        // An empty stored value means nothing was chosen, so the localized English name is used
        // and the English (GB) entry is flagged.
        if (selectedLanguage == "") selectedLanguage = context.getString(R.string.english)
        // A null from ShPref is not replaced by the check above, and it ends at this non-null
        // assertion.
        return selectedLanguage!!
    }



    /**
     * The text is built from literals only and reads nothing from the installed package, so it
     * changes only when these strings are edited.
     */
    fun getAppInfo(): String {
        return "Version Name: 10.0.50 " +
                "Version Code: 1050 " +
                "Package Name: com.example.fleetapp " +
                "Version: MVVM"

    }
}
