/*
 * Declares a class with no members, constructor parameters or behaviour.
 */
package android.aldevio.com.gpswoxclientv3.models.devices.devices_update

class DeviceDeserializer
