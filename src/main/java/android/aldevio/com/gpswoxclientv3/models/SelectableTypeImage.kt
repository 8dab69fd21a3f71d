/*
 * Adds a mutable isSelected flag to TypeImage and forwards the other four constructor arguments to
 * its constructor.
 */
package android.aldevio.com.gpswoxclientv3.models

class SelectableTypeImage : TypeImage {

    var isSelected: Boolean = false

    constructor(nameAsInt: Int, name: String, imageId: Int, type: Int, isSelected: Boolean) : super(nameAsInt, name, imageId, type) {
        this.isSelected = isSelected
    }

}
