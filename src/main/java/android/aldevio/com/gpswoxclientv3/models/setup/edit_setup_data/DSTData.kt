package android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data

import android.aldevio.com.gpswoxclientv3.models.setup.sms_template.UserDst

/** The daylight saving time choices of the setup screen and the user's current one. */
class DSTData {
    val dstTypes: MutableList<DstType> = mutableListOf()
    val dstCountries: MutableList<DstCountry> = mutableListOf()
    var userDst: UserDst? = null
}
