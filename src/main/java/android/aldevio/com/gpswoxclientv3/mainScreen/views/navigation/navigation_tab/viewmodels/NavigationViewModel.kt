/*
 * Gives the UI the navigation menu items by returning the LiveData from
 * NavigationRepository.navigationButtons, using one repository created per view model.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.viewmodels

import android.app.Application
import android.aldevio.com.gpswoxclientv3.models.NavigationItemsId
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class NavigationViewModel(
    app: Application
) : AndroidViewModel(app) {

    private val navigationRepository = NavigationRepository()

    fun observeMenuItems(): MutableLiveData<List<NavigationItemsId>> {
        return navigationRepository.navigationButtons()
    }
}
