/*
 * Pairs a command parameter name with the value to send.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.gprsCommands

data class ParameterToSend(val parameter: String, val value: String)
