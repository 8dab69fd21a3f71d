/*
 * Builds the login screen's local data: a fixed catalogue of app languages with the stored choice
 * flagged, plus fixed server and flavor values. getLanguagesList reads the stored language through
 * getSelectedLanguage, then refills a list held in the companion object. Because that list is
 * shared and returned directly, every instance and caller sees the same object, and each call
 * clears and refills it. The selection is matched by localized display name, not by language code.
 */
package android.aldevio.com.gpswoxclientv3.login.repository.local

import android.content.Context
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.models.AppLanguage

import net.prirara.shpref.ShPref

/**
 * The context resolves display names, so the names, and which entry counts as selected, follow the
 * current resource locale.
 */
class LocalLoginActivityData(val context: Context) {

    companion object{
        /**
         * Shared across all instances of this class. In the code shown, only getLanguagesList
         * writes to it, and it clears the list before refilling it.
         */
        val listOfLanguages: ArrayList<AppLanguage> = arrayListOf()
    }

    fun getLanguagesList() : List<AppLanguage>{
        // Clearing first keeps the list at exactly the 34 entries added below. Without it, a
        // second call would return 68 entries.
        listOfLanguages.clear()
        // The stored value is read once, so every comparison below uses the same value.
        val selectedLanguage = getSelectedLanguage()
        // Each entry gets a code, a region, a display name, a flag drawable and a selected flag.
        // The selected flag is true when the stored value equals this entry's localized name. For
        // example, a stored English name marks the en/GB entry.
        listOfLanguages.add(AppLanguage("ar", "AR", context.getString(R.string.arabic), R.drawable.ic_flag_nations_arabic, selectedLanguage == context.getString(R.string.arabic)))
        listOfLanguages.add(AppLanguage("am", "AM", context.getString(R.string.amharic), R.drawable.ic_flag_nation_ethiopian, selectedLanguage == context.getString(R.string.amharic)))
        listOfLanguages.add(AppLanguage("om", "OM", context.getString(R.string.afaan_oromo), R.drawable.ic_flag_nation_ethiopian, selectedLanguage == context.getString(R.string.afaan_oromo)))
        listOfLanguages.add(AppLanguage("az", "AZ", context.getString(R.string.azerbaijani), R.drawable.ic_flag_nation_azerbaijan, selectedLanguage == context.getString(R.string.azerbaijani)))
        listOfLanguages.add(AppLanguage("hr", "AZ", context.getString(R.string.croatian), R.drawable.ic_flag_nation_croatian, selectedLanguage == context.getString(R.string.croatian)))
        listOfLanguages.add(AppLanguage("zh", "ZH", context.getString(R.string.chinese), R.drawable.ic_flag_nation_chinese, selectedLanguage == context.getString(R.string.chinese)))
        listOfLanguages.add(AppLanguage("my", "MY", context.getString(R.string.burmese), R.drawable.ic_flag_nation_burmese, selectedLanguage == context.getString(R.string.burmese)))
        // When nothing is stored, getSelectedLanguage returns this entry's English name, so this
        // entry is flagged by default.
        listOfLanguages.add(AppLanguage("en", "GB", context.getString(R.string.english), R.drawable.ic_flag_nation_united_kingdom, selectedLanguage == context.getString(R.string.english)))
        // Several entries share a language code: en appears three times, es four times, and de and
        // pt twice each. The region or the display name tells them apart.
        listOfLanguages.add(AppLanguage("en", "US", context.getString(R.string.english_us), R.drawable.ic_flag_nation_united_states, selectedLanguage == context.getString(R.string.english_us)))
        listOfLanguages.add(AppLanguage("es", "US", context.getString(R.string.spanish_united_states), R.drawable.ic_flag_nation_united_states, selectedLanguage == context.getString(R.string.spanish_united_states)))
        listOfLanguages.add(AppLanguage("en", "NZ", context.getString(R.string.new_zealand), R.drawable.ic_flag_nation_new_zealand, selectedLanguage == context.getString(R.string.new_zealand)))
        listOfLanguages.add(AppLanguage("se", "SE", context.getString(R.string.norwegian), R.drawable.ic_flag_nation_norwegian, selectedLanguage == context.getString(R.string.norwegian)))
        listOfLanguages.add(AppLanguage("fr", "FR", context.getString(R.string.french), R.drawable.ic_flag_nation_france, selectedLanguage == context.getString(R.string.french)))
        listOfLanguages.add(AppLanguage("de", "DE", context.getString(R.string.german), R.drawable.ic_flag_nation_germany, selectedLanguage == context.getString(R.string.german)))
        listOfLanguages.add(AppLanguage("de", "AT", context.getString(R.string.german_austria), R.drawable.ic_flag_nation_austria, selectedLanguage == context.getString(R.string.german_austria)))
        listOfLanguages.add(AppLanguage("he", "IL", context.getString(R.string.iw), R.drawable.ic_flag_nation_israel, selectedLanguage == context.getString(R.string.iw)))
        listOfLanguages.add(AppLanguage("in", "In", context.getString(R.string.indonesian), R.drawable.ic_flag_nation_indonesian, selectedLanguage == context.getString(R.string.indonesian)))
        listOfLanguages.add(AppLanguage("it", "IT", context.getString(R.string.italian), R.drawable.ic_flag_nation_italy, selectedLanguage == context.getString(R.string.italian)))
        listOfLanguages.add(AppLanguage("ku", "KU", context.getString(R.string.kurdistan), R.drawable.ic_flag_nation_kurdish, selectedLanguage == context.getString(R.string.kurdistan)))
        listOfLanguages.add(AppLanguage("mn", "rMN", context.getString(R.string.mongolian), R.drawable.ic_flag_nation_mongolian, selectedLanguage == context.getString(R.string.mongolian)))
        // This is the only entry with an empty region.
        listOfLanguages.add(AppLanguage("fa", "", context.getString(R.string.persian), R.drawable.ic_flag_nation_iran, selectedLanguage == context.getString(R.string.persian)))
        listOfLanguages.add(AppLanguage("pt", "PT", context.getString(R.string.portuguese), R.drawable.ic_flag_nation_portugal, selectedLanguage == context.getString(R.string.portuguese)))
        listOfLanguages.add(AppLanguage("pt", "BR", context.getString(R.string.portuguese_brazil), R.drawable.ic_flag_nation_brazil, selectedLanguage == context.getString(R.string.portuguese_brazil)))
        listOfLanguages.add(AppLanguage("pl", "PL", context.getString(R.string.polish), R.drawable.ic_flag_nation_poland, selectedLanguage == context.getString(R.string.polish)))
        listOfLanguages.add(AppLanguage("ru", "RU", context.getString(R.string.russian), R.drawable.ic_flag_nation_russian, selectedLanguage == context.getString(R.string.russian)))
        listOfLanguages.add(AppLanguage("sr", "RS", context.getString(R.string.serbian), R.drawable.ic_flag_nation_serbian, selectedLanguage == context.getString(R.string.serbian)))
        listOfLanguages.add(AppLanguage("sl", "SL", context.getString(R.string.slovenian), R.drawable.ic_flag_nation_slovenia, selectedLanguage == context.getString(R.string.slovenian)))
        listOfLanguages.add(AppLanguage("es", "ES", context.getString(R.string.spanish), R.drawable.ic_flag_nation_spain, selectedLanguage == context.getString(R.string.spanish)))
        listOfLanguages.add(AppLanguage("es", "DO", context.getString(R.string.spanish_dominica), R.drawable.ic_flag_nation_dominica, selectedLanguage == context.getString(R.string.spanish_dominica)))
        listOfLanguages.add(AppLanguage("es", "MX", context.getString(R.string.spanish_mexico), R.drawable.ic_flag_nation_mexico, selectedLanguage == context.getString(R.string.spanish_mexico)))
        listOfLanguages.add(AppLanguage("si", "LK", context.getString(R.string.sinhala), R.drawable.ic_flag_nation_sri_lanka, selectedLanguage == context.getString(R.string.sinhala)))
        listOfLanguages.add(AppLanguage("ta", "TA", context.getString(R.string.tamil), R.drawable.ic_flag_nation_sri_lanka, selectedLanguage == context.getString(R.string.tamil)))
        listOfLanguages.add(AppLanguage("th", "TH", context.getString(R.string.thai), R.drawable.ic_flag_nation_thailand, selectedLanguage == context.getString(R.string.thai)))
        listOfLanguages.add(AppLanguage("tr", "TR", context.getString(R.string.turkish), R.drawable.ic_flag_nation_turkish, selectedLanguage == context.getString(R.string.turkish)))
        // Returns the shared companion list itself, so a reference kept by a caller changes on the
        // next call.
        return listOfLanguages

    }

    // Falls back to English when no language has been stored yet
    private fun getSelectedLanguage(): String {
        // The default is an empty string. getLanguagesList compares this value with display names,
        // so a match requires the name to be stored in that form.
        var toCheckSelectedLanguage =
            ShPref.getString("language_key_pref", "")
        if (toCheckSelectedLanguage == "") {
            toCheckSelectedLanguage = context.getString(R.string.english)
        }
        // The result is never empty. A non-empty stored value that matches no display name is
        // returned unchanged, and then no entry is flagged as selected.
        return toCheckSelectedLanguage

    }

    /**
     * A new single-element list is built on every call, so changing the returned list does not
     * affect later calls.
     */
    fun getShowingServerList() : List<String>{
        val customServers = ArrayList<String>()
        customServers.add("temp (branded)")
        return customServers
    }

    /**
     * Like getShowingServerList, this returns a fresh single-element list, so the two lists always
     * have the same length.
     */
    fun getActualServerList() : List<String>{
        val customHosts = ArrayList<String>()
        customHosts.add("custom")
        return customHosts
    }

    /**
     * Always returns the same constant string.
     */
    fun getAppFlavor() : String{
        return "branded"
    }
}
