/*
 * An empty class with no fields, so an instance carries no data.
 */
package android.aldevio.com.gpswoxclientv3.models.edit_device

class MapControls {
}
