package android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data

/** The SMS gateway settings of the user and the choices the setup screen offers for them. */
class SmsGatewayData {
    var smsGateway: Int = 0
    var smsGatewayUrl: String? = ""
    var smsGatewayAppDate: String = ""
    var smsGatewayParams: SmsGatewayParams = SmsGatewayParams()
    var smsQueueCount: Int = 0
    val requestMethodSelect: MutableList<RequestMethodSelect> = mutableListOf()
    val encodingSelect: MutableList<EncodingSelect> = mutableListOf()
    val authenticationSelect: MutableList<AuthenticationSelect> = mutableListOf()
}
