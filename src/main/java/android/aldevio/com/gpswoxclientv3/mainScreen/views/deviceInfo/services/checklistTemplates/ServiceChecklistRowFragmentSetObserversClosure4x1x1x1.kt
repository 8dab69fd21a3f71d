/*
 * Predicate that matches a row only when its id equals the id of the row it was built with.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.checklistTemplates

import android.aldevio.com.gpswoxclientv3.models.services.checklist.Row

class ServiceChecklistRowFragmentSetObserversClosure4x1x1x1(private val deletedImageRow: Row) : (Row) -> Boolean {
    override fun invoke(row: Row): Boolean {
        return row.id == deletedImageRow.id
    }
}
