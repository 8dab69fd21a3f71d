/*
 * Orders rows by activity, largest first, because the arguments to compareValues are swapped; a
 * null activity would sort last.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.checklistTemplates

import android.aldevio.com.gpswoxclientv3.models.services.checklist.Row

class ServiceChecklistRowFragmentSetObserversInvokeInlinedSortedByDescendingClosure1x1 : Comparator<Row> {
    override fun compare(row1: Row, row2: Row): Int {
        return compareValues(row2.activity, row1.activity)
    }
}
