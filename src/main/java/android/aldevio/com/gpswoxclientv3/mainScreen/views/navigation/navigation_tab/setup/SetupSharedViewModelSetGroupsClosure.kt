/*
 * Suspend lambda that serializes the groups to a JSON array string with Gson on the invoking
 * dispatcher, then switches to Dispatchers.Main only to store that string in
 * setupSaveObject.groups.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup

import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.Group

import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SetupSharedViewModelSetGroupsClosure(
    private val groups: List<Group>,
    private val viewModel: SetupSharedViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val jsonListStringArr = Gson().toJson(groups)
        withContext(Dispatchers.Main) {
            viewModel.setupSaveObject.groups = jsonListStringArr
        }
    }
}
