/*
 * Describes one app language as a language code, a country code, a display name, an Int image
 * reference and a selection flag. All five values are set through the single constructor.
 */
package android.aldevio.com.gpswoxclientv3.models

class AppLanguage {

    var languageCode: String?

    var contryCode: String?

    var languageFullName: String?

    var languageImage: Int

    /**
     * This stays mutable so selection can change later; the constructor always replaces the false
     * default.
     */
    var isSelected: Boolean = false

    constructor(
        languageCode: String?,
        contryCode: String?,
        languageFullName: String?,
        languageImage: Int,
        isSelected: Boolean
    ) {
        this.languageCode = languageCode
        this.contryCode = contryCode
        this.languageFullName = languageFullName
        this.languageImage = languageImage
        this.isSelected = isSelected
    }

}
