package android.aldevio.com.gpswoxclientv3.utils.adapters

/**
 * The name of a checklist template type (1 = Default, 2 = Pre-start, 3 = Service, as in
 * R.array.template_type), or null for an unknown type.
 */
fun getCorrectItemType(type: Int): String? {
    return when (type) {
        1 -> "Default"
        2 -> "Pre-start"
        3 -> "Service"
        else -> null
    }
}
