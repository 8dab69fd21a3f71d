/*
 * Android view model for the main screen that exposes the navigation fragment items held by a
 * repository created from the application.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.viewsModels

import android.app.Application
import android.aldevio.com.gpswoxclientv3.mainScreen.repositorys.MainScreenRepository
import android.aldevio.com.gpswoxclientv3.models.menu.NavigationFragmentItem
import androidx.lifecycle.AndroidViewModel

class MainScreenViewModel(app: Application) : AndroidViewModel(app) {

    private val mainScreenRepository = MainScreenRepository(app)

    fun getNavFragments(): List<NavigationFragmentItem> {
        // Returns the repository's list directly on each call, with no caching or copying here.
        return mainScreenRepository.navFragmentsMap
    }
}
