/*
 * Declares an empty class with no members or behaviour.
 */
package android.aldevio.com.gpswoxclientv3.models.devices

class DeviceCreation
