/*
 * An immutable pairing of an Int id with an Int action type; equality compares both.
 */
package android.aldevio.com.gpswoxclientv3.models

data class NavigationItemsId(

    val id: Int,

    val buttonActionType: Int

)
