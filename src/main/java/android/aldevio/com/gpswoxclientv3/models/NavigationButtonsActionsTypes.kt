/*
 * Int codes 1 through 6 that name navigation button actions; as const val, uses inline the literal
 * numbers.
 */
package android.aldevio.com.gpswoxclientv3.models

object NavigationButtonsActionsTypes {

    const val NAV_BTN_TYPE_NEW_OBJECT = 1

    const val NAV_BTN_TYPE_HISTORY = 2

    const val NAV_BTN_TYPE_TOOLS = 3

    const val NAV_BTN_TYPE_SETUP = 4

    const val NAV_BTN_TYPE_SUPPORT = 5

    const val NAV_BTN_TYPE_SIGN_OUT = 6

}
