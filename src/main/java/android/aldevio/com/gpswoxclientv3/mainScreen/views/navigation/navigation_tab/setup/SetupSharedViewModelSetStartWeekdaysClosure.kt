/*
 * Suspend lambda that moves the week start day matching the view model's existing data to the
 * front of the given list, changing it in place, then publishes it on the main dispatcher; with no
 * existing data or no match, the order stays as received.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup

import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.WeekStartDay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SetupSharedViewModelSetStartWeekdaysClosure(
    private val startWeekdays: MutableList<WeekStartDay>,
    private val viewModel: SetupSharedViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val selectedStartWeekday = startWeekdays
            .find {
                val existingStartWeekday = viewModel.existingDataObject.value
                existingStartWeekday != null && it.id == existingStartWeekday.weekStartDay
            }

        // Move the currently selected weekday to the front of the list
        if (selectedStartWeekday != null) {
            // The key is Boolean, false sorts before true, and sortBy is stable, so ids [1, 2, 3]
            // with 3 selected become [3, 1, 2].
            startWeekdays.sortBy {
                it.id != selectedStartWeekday.id
            }
        }

        withContext(Dispatchers.Main) {
            viewModel.startWeekdaysList.value = startWeekdays
        }
    }
}
