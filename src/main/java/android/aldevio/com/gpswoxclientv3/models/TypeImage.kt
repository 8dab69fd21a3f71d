/*
 * An open base class with mutable nameAsInt, name, imageId and type, all required by its only
 * constructor; SelectableTypeImage extends it.
 */
package android.aldevio.com.gpswoxclientv3.models

open class TypeImage {

    var nameAsInt: Int

    var name: String

    var imageId: Int

    var type: Int

    constructor(nameAsInt: Int, name: String, imageId: Int, type: Int) {
        this.nameAsInt = nameAsInt
        this.name = name
        this.imageId = imageId
        this.type  = type
    }

}
