/*
 * Email notification setting read by Gson from the keys active and input, each nullable and null
 * by default.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model

import com.google.gson.annotations.SerializedName

data class Email (

	@SerializedName("active")
	val active : Boolean? = null,
	@SerializedName("input")
	val input : String? = null
)
