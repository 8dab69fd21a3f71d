/*
 * Builds navigation directions from the add/edit service screen to its checklist screen, carrying
 * no arguments.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.addEdit.fragments

import android.aldevio.com.gpswoxclientv3.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion function as the only entry point.
 */
class AddEditServiceFragmentDirections private constructor() {
    companion object {
        /**
         * Wraps the graph's action id, so the navigation arguments are empty.
         */
        fun actionAddEditServiceFragmentToAddEditServiceChecklistFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addEditServiceFragment_to_addEditServiceChecklistFragment)
    }
}
