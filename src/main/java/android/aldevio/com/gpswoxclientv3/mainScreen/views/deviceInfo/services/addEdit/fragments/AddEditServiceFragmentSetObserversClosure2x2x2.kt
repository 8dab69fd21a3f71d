/*
 * Handles a pick from the expiration-by list by storing the chosen item's value, showing its text,
 * then switching the fragment to the matching layout.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.addEdit.fragments

import android.aldevio.com.gpswoxclientv3.models.services.ExpirationByItem

internal class AddEditServiceFragmentSetObserversClosure2x2x2(
    private val fragment: AddEditServiceFragment,
    private val list: List<ExpirationByItem>
) : (Int, String) -> Unit {

    /**
     * selectedIndex must fall within list, or indexing throws IndexOutOfBoundsException.
     */
    override fun invoke(selectedIndex: Int, selectedText: String) {
        fragment.unitsOfExpirationByValue = list[selectedIndex].value
        fragment.setExpirationBy(selectedText)
        fragment.showNeededLayout(list[selectedIndex])
    }
}
