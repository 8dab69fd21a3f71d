package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.viewmodels

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.models.NavigationItemsId
import android.aldevio.com.gpswoxclientv3.models.login.ChecklistTemplate
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import net.prirara.shpref.ShPref

class NavigationRepository {

    fun navigationButtons(): MutableLiveData<List<NavigationItemsId>> {
        val navButtonsList: MutableLiveData<List<NavigationItemsId>> = MutableLiveData()
        val tempList = ArrayList<NavigationItemsId>()

        val checkSettings = ShPref.getString("key_device_name", "")
        // The "add new device" entry is only shown when the stored settings allow editing
        if (checkSettings.isNullOrBlank().not()) {
            if (Gson().fromJson(checkSettings, ChecklistTemplate::class.java).edit) {
                tempList.add(NavigationItemsId(R.string.addNewDevice,1))
            }
        }
        tempList.add(NavigationItemsId(R.string.history,2))
        tempList.add(NavigationItemsId(R.string.tools,3))
        tempList.add(NavigationItemsId(R.string.setup,4))
        tempList.add(NavigationItemsId(R.string.support,5))
        tempList.add(NavigationItemsId(R.string.logout,6))
        navButtonsList.value = tempList
        return navButtonsList
    }
}
