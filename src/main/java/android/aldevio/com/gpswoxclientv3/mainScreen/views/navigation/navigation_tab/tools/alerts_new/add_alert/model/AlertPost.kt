/*
 * Holds the values of an alert being built for posting: its name, type, target device ids, zone
 * choices, and on/off switches with input text for each notification channel. Every field has a
 * default, so an instance can start empty and be filled step by step.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model

import com.google.common.collect.ImmutableMap

/**
 * Most switches and inputs default to null rather than false or empty text. typeData defaults to
 * an empty Guava ImmutableMap, which cannot be changed in place, so new entries need a new map
 * assigned to it.
 */
data class AlertPost(
    var name: String =  "",
    var types: Type = Type(),
    var devices: List<Int> = listOf(),
    val type: String? = null,
    var typeData: ImmutableMap<String, Any>? = ImmutableMap.of(),
    var multipleSelectName: String? = null,
    var multipleSelectValues: List<Int>? = listOf(),
    var zone: Int = 0,
    var zoneEnabled: Boolean? = null,
    var zones: List<Int> = listOf(),

    var schedule : Boolean? = null,
    var silentActive : Boolean? = null,
    var silentInput : String? = null,
    var soundNotification : Boolean? = null,
    var soundNotificationInput : String? = null,
    var autoHideActive : Boolean? = null,
    var pushActive : Boolean? = null,

    var emailActive : Boolean? = null,
    var emailInput : String? = null,

    var smsActive : Boolean? = null,
    var smsInput : String? = null,

    var webhookActive : Boolean? = null,
    var webhookInput : String? = null,

    var sharingEmailActive : Boolean? = null,
    var sharingEmailInput : String? = null,

    var sharingSmsActive : Boolean? = null,
    var sharingSmsInput : String? = null,

    var commandActive: Boolean? = null,
    var commandType: String? = null
)
