/*
 * Stores the user's chosen language and country codes through ShPref and combines them into locale
 * tags such as "pt_BR". getUserSelectedLocale joins the two stored values. getLocale falls back to
 * the device's first system locale when no language is stored. getCountryFlagResourceId maps the
 * combined tag to a flag drawable. changeLang builds a java.util.Locale from the stored values,
 * makes it the process default and returns a context whose configuration uses it, so the choice
 * only takes effect after storeUserLanguage and, optionally, storeUserCountry have been called.
 */
package android.aldevio.com.gpswoxclientv3.utils.helpers;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.aldevio.com.gpswoxclientv3.R;
import android.os.Build;
import android.util.Log;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;

import net.prirara.shpref.ShPref;

public class LanguageHelper {
    public final static String BRASILIAN_PORTOGUESE = "BR";

    private static final String TAG = LanguageHelper.class.getSimpleName();
    private final static String GENERAL_STORAGE = "GENERAL_STORAGE";
    /**
     * Preference keys for the chosen language and country; the readers default both to "" when
     * nothing has been stored.
     */
    private final static String KEY_USER_LANGUAGE = "KEY_USER_LANGUAGE";
    private final static String KEY_USER_COUNTRY = "KEY_USER_COUNTRY";

    /* returns the locale symbol
     * never return null; returns "" if the symbol does not exits
     * */
    private static String getUserSelectedLocale(Context context) {
        // The country is appended only when a language is stored: language "pt" with country "BR"
        // gives "pt_BR", "de" with no country gives "de", and a stored country with no language
        // still yields "".
        String locale = getUserLanguage(context);
        String country = getUserCountry(context);
        if (!locale.equals("")) {
            if (!country.equals("") && !country.equals("")) {
                locale = locale + "_" + country;
            }
        } else {
            locale = ""; //never return null
        }
        return locale;
    }

    /* returns the locale symbol
     * never return null; returns "" if the symbol does not exits
     * */
    public static String getDeviceLocale() {
        // Reads the system-wide configuration rather than the app's, so a locale applied by
        // changeLang does not affect this; for example, English (United States) gives "en_US".
        Locale deviceLocale = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
        String locale = deviceLocale.getLanguage();
        String country = deviceLocale.getCountry();
        if (!locale.equals("")) {
            if (!country.equals("") && !country.equals("")) {
                locale = locale + "_" + country;
            }
        } else {
            locale = ""; //never return null
        }
        return locale;
    }

    /* returns user's selected language; ie pt
     * never return null; returns "" if the symbol does not exits
     * */
    public static String getUserLanguage(Context context) {
        return ShPref.getString(KEY_USER_LANGUAGE, "");
    }

    public static void storeUserLanguage(Context context, String language) {
        ShPref.put(KEY_USER_LANGUAGE, language);
    }

    /* returns device's language; ie pt
     * returns "" if the symbol does not exit
     * never return null
     * */
    public static String getDeviceLanguage(Context context) {
        String language = "";
        // Same first system locale as getDeviceLocale, but only the language part is returned, so
        // en_US gives "en".
        Locale deviceLocale = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
        if (!deviceLocale.getLanguage().equals("")) {
            language = deviceLocale.getLanguage();
        }
        return language;
    }

    public static String getUserCountry(Context context) {
        return ShPref.getString(KEY_USER_COUNTRY,"");
    }

    public static void storeUserCountry(Context context, String country) {
        ShPref.put(KEY_USER_COUNTRY, country);
    }

    /* returns drawable id of the country icon
     * returns -1 if the user has not selected a locale
     * returns the UK flag for unknown locales
     * */
    public static int getCountryFlagResourceId(Context context) {
        // Matching is on the exact combined tag, so an unlisted pair such as "de_CH" falls to the
        // default United Kingdom flag. Bare language tags are matched only for de, fa, ar, es and
        // pt.
        String userSelectedLocale = getUserSelectedLocale(context);
        // Stays -1 only when no language is stored, because every non-empty tag reaches the
        // switch, whose default case always assigns a flag.
        int result = -1;
        if (!userSelectedLocale.equals("")) {
            switch (userSelectedLocale) {
                case "pt_BR":
                    result = R.drawable.ic_flag_nation_brazil;
                    break;
                case "de":
                case "de_DE":
                    result = R.drawable.ic_flag_nation_germany;
                    break;
                case "en_US":
                    result = R.drawable.ic_flag_nation_united_states;
                    break;
                case "fa":
                    result = R.drawable.ic_flag_nation_iran;
                    break;
                case "fr_FR":
                    result = R.drawable.ic_flag_nation_france;
                    break;
                case "ar":
                    result = R.drawable.ic_flag_nations_arabic;
                    break;
                case "az_AZ":
                    result = R.drawable.ic_flag_nation_azerbaijan;
                    break;
                case "de_AT":
                    result = R.drawable.ic_flag_nation_austria;
                    break;
                case "en_GB":
                    result = R.drawable.ic_flag_nation_united_kingdom;
                    break;
                case "en_NZ":
                    result = R.drawable.ic_flag_nation_new_zealand;
                    break;
                case "es_DO":
                    result = R.drawable.ic_flag_nation_dominica;
                    break;
                case "es_ES":
                case "es":
                    result = R.drawable.ic_flag_nation_spain;
                    break;
                case "es_MX":
                    result = R.drawable.ic_flag_nation_mexico;
                    break;
                case "es_US":
                    result = R.drawable.ic_flag_nation_united_states;
                    break;
                case "pt_PT":
                case "pt":
                    result = R.drawable.ic_flag_nation_portugal;
                    break;
                default:
                    result = R.drawable.ic_flag_nation_united_kingdom;
                    break;
            }
        }

        return result;
    }

    /* returns the user selected locale or device locale if user's selected locale is null
     * never return null
     * */
    public static String getLocale(Context context) {
        String userSelectedLocale = getUserSelectedLocale(context);
        // An empty result means no language is stored, so the device tag is used instead, e.g.
        // "en_US".
        if (userSelectedLocale.equals("")){
            userSelectedLocale = getDeviceLocale();
        }
        return userSelectedLocale;
    }

    /* returns "br" if the user's selected country is Brazil, otherwise the user's selected language
     * never return null
     * */
    public static String getLanguage(Context context) {
        // A stored country of "BR" returns "br" whatever language is stored; otherwise the stored
        // language is returned, which may be "".
        return getUserCountry(context).equals("BR") ? getUserCountry(context).toLowerCase() : getUserLanguage(context);

    }

    public static ContextWrapper changeLang(Context context) {
        Locale locale;
        // This configuration is changed below and then used to create a new context.
        Configuration config = context.getResources().getConfiguration();

        String userSelectedLocale = getUserSelectedLocale(context);
        // The Locale is built from the separately stored language and country, not by splitting
        // the combined tag.
        if (!userSelectedLocale.equals("")) {
            String language = getUserLanguage(context);
            String country = getUserCountry(context);
            if(!country.equals("") && !country.equals("")){
                Log.d(TAG, "updateLanguage: new Locale(language, country)");
                locale = new Locale(language, country);
            }else{
                Log.d(TAG, "updateLanguage: new Locale(language)");
                locale = new Locale(language);
            }

        } else {
            Log.d(TAG, "changeLang: userLocale || deviceLocale == null");
            // With no stored language, British English is used; the device locale is not consulted
            // here.
            locale = new Locale("en", "GB"); //default locale
        }
        // Changes the default for the whole process, so locale-sensitive formatting that uses
        // Locale.getDefault follows the choice too.
        Locale.setDefault(locale);

        // API 24 and later use setLocale; older versions assign the public locale field directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }
        // createConfigurationContext returns a new context whose resources resolve with this
        // locale, and the passed-in context keeps its own configuration.
        context = context.createConfigurationContext(config);
        return new ContextWrapper(context);
    }

    public static void saveUserSelectedLanguage(String language) {
        // Uses the key "language_key_pref", not KEY_USER_LANGUAGE, so getUserLanguage and
        // changeLang do not read what is stored here.
        ShPref.put("language_key_pref", language);
    }
}
