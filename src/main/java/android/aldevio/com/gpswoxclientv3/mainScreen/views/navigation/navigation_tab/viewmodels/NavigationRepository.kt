/*
 * Builds the ordered list of navigation-menu entries, pairing each string resource with an action
 * type, and returns it wrapped in LiveData. A stored JSON settings string decides whether an extra
 * first entry is included, and the other five always follow in a fixed order.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.viewmodels

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.models.NavigationItemsId
import android.aldevio.com.gpswoxclientv3.models.NavigationButtonsActionsTypes.NAV_BTN_TYPE_NEW_OBJECT
import android.aldevio.com.gpswoxclientv3.models.NavigationButtonsActionsTypes.NAV_BTN_TYPE_HISTORY
import android.aldevio.com.gpswoxclientv3.models.NavigationButtonsActionsTypes.NAV_BTN_TYPE_TOOLS
import android.aldevio.com.gpswoxclientv3.models.NavigationButtonsActionsTypes.NAV_BTN_TYPE_SETUP
import android.aldevio.com.gpswoxclientv3.models.NavigationButtonsActionsTypes.NAV_BTN_TYPE_SUPPORT
import android.aldevio.com.gpswoxclientv3.models.NavigationButtonsActionsTypes.NAV_BTN_TYPE_SIGN_OUT
import android.aldevio.com.gpswoxclientv3.models.login.ChecklistTemplate
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import net.prirara.shpref.ShPref

class NavigationRepository {

    /**
     * Each call creates a new LiveData that already holds the list, so observers get it at once.
     * Setting value directly means this must run on the main thread.
     */
    fun navigationButtons(): MutableLiveData<List<NavigationItemsId>> {
        val navButtonsList: MutableLiveData<List<NavigationItemsId>> = MutableLiveData()
        val tempList = ArrayList<NavigationItemsId>()

        // If the stored value is missing or blank, parsing is skipped and the add-device entry is
        // left out.
        val checkSettings = ShPref.getString("key_device_name", "")
        // The "add new device" entry is only shown when the stored settings allow editing
        if (checkSettings.isNullOrBlank().not()) {
            // This parse is not guarded, so malformed JSON makes Gson throw out of this method.
            // When edit is true the list has six entries with this one first, and otherwise it has
            // five.
            if (Gson().fromJson(checkSettings, ChecklistTemplate::class.java).edit) {
                tempList.add(NavigationItemsId(R.string.addNewDevice,NAV_BTN_TYPE_NEW_OBJECT))
            }
        }
        // These entries are added in every case, in this order, after the optional one.
        tempList.add(NavigationItemsId(R.string.history,NAV_BTN_TYPE_HISTORY))
        tempList.add(NavigationItemsId(R.string.tools,NAV_BTN_TYPE_TOOLS))
        tempList.add(NavigationItemsId(R.string.setup,NAV_BTN_TYPE_SETUP))
        tempList.add(NavigationItemsId(R.string.support,NAV_BTN_TYPE_SUPPORT))
        tempList.add(NavigationItemsId(R.string.logout,NAV_BTN_TYPE_SIGN_OUT))
        navButtonsList.value = tempList
        return navButtonsList
    }
}
