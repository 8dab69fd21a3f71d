package android.aldevio.com.gpswoxclientv3.models.edit_device

/** The user's map choices; the app reads none of them. */
class AvailableMaps {
}
