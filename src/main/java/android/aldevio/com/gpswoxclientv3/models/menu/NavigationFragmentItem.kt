package android.aldevio.com.gpswoxclientv3.models.menu

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** A page of the navigation pager: its fragment and the string resource of its title. */
data class NavigationFragmentItem(
    val id: Int,
    val fragment: Fragment,
    @StringRes val fragmentTitle: Int
)
