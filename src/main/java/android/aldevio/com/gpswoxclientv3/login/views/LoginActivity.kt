/*
 * Runs the login screen. onCreate clears the stored API hash, may show a notification disclosure,
 * reads the app flavor and https flag, and then either pins one configured server (branded) or
 * fills the server spinner. onStart attaches the LiveData observers and the spinner listener.
 * Signing in first normalizes selectedServer through getWithRightPrefix, which saves the base URL
 * and rebuilds Retrofit, and only then asks the view model to connect. The userInfo observer
 * handles the result: success stores the hash and permissions and opens the map, status -99
 * retries once over http, and anything else shows a message.
 */
package android.aldevio.com.gpswoxclientv3.login.views

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.base.MainApplication
import android.aldevio.com.gpswoxclientv3.databinding.ActivityLoginBinding
import android.aldevio.com.gpswoxclientv3.login.viewModels.LoginViewModel
import android.aldevio.com.gpswoxclientv3.mainScreen.views.MainMapActivity
import android.aldevio.com.gpswoxclientv3.models.AppLanguage
import android.aldevio.com.gpswoxclientv3.models.login.LoginResponse
import android.aldevio.com.gpswoxclientv3.models.login.Permissions
import android.aldevio.com.gpswoxclientv3.utils.adapters.LanguageSelectAdapter
import android.aldevio.com.gpswoxclientv3.utils.custom_props.BottomSheetListView
import android.aldevio.com.gpswoxclientv3.utils.getAppVersion
import android.aldevio.com.gpswoxclientv3.utils.helpers.DialogsHelper
import android.aldevio.com.gpswoxclientv3.utils.helpers.InputDialogListener
import android.aldevio.com.gpswoxclientv3.utils.helpers.IntentHelper
import android.aldevio.com.gpswoxclientv3.utils.helpers.OthersHelpers
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingHelper
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import net.prirara.shpref.ShPref
import timber.log.Timber

class LoginActivity : AppCompatActivity() {
    /**
     * Created lazily, so its first access in onCreate (reading appFlavor) creates the view model;
     * it is scoped to this activity.
     */
    private val mViewModel by lazy{ViewModelProviders.of(this)[LoginViewModel::class.java]}
    private lateinit var binding : ActivityLoginBinding
    /**
     * The displayed and actual server lists are parallel by position: the spinner shows
     * displayedServersList, and onItemSelected reads actualServerList at the same index. Both are
     * assigned only in enableServerSelect.
     */
    lateinit var displayedServersList : List<String>
    lateinit var actualServerList : List<String>
    /**
     * Holds the base URL currently in use. It is set from the spinner, the custom dialog, or a
     * normalized result, and it is read by sign-in and by the -99 retry.
     */
    private lateinit var selectedServer : String
    private lateinit var appFlavor : String
    /**
     * Prepended by getWithRightPrefix to any server that has no scheme, so it must be assigned
     * before that call. Both setup branches assign it.
     */
    lateinit var urlPrefix: String
    /**
     * Counts the http retries made after a -99 status. Nothing shown resets it, so each activity
     * instance retries at most once.
     */
    private var connectionAttempts : Int = 0
    /**
     * Feeds the language bottom sheet adapter; updateLocale indexes it by the clicked position.
     */
    lateinit var appLanguagesList : List<AppLanguage>

    /**
     * Declared as a property so the launcher is registered during construction, before the
     * activity starts, as registerForActivityResult requires. The callback only logs the outcome.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                Log.i(TAG, "onCreate: NOTIFICATION PERMISSION GRANTED")
            } else {
                Log.w(TAG, "NOTIFICATION PERMISSION NOT GRANTED")
            }
        }

    companion object {
        /**
         * Shared across instances; every onCreate overwrites it from the https_on string.
         */
        var httpsEnabled : Boolean = false
        val TAG = LoginActivity::class.java.simpleName
        /**
         * Evaluated once, when the companion is first initialized. updateLocale uses it to report
         * language changes.
         */
        val mInstance = MainApplication().mMainApplicationInstance()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Copies the project id resource into preferences so other code can read it by key.
        ShPref.put("fcm_project_id", getString(R.string.fcm_project_id).toString())

        /* Clear any stored user api hash */
        ShPref.put("user_hash_key_api", "")
        NetworkingManager.invoke()

        displayNotificationProminentDisclosure()

        // Read before the branch below, which depends on it.
        appFlavor = mViewModel.appFlavor

        /* https is enabled when the https_on string is "on" or "1" */
        httpsEnabled = getString(R.string.https_on) == "on" || getString(R.string.https_on) == "1"

        appLanguagesList = mViewModel.simpleCountryList

        // Branded builds use the single server from R.string.ip, move the sign-in button and hide
        // server selection. All other builds get the spinner.
        if (appFlavor == "branded") {
            changeConstrainSet()
            disableButtonsAndServerSelect()
        } else {
            enableServerSelect()
        }

        features()
    }


    private fun features(){
    }
    /**
     * Turns the manual, demo and support text views into register, forgot-password and FAQ links.
     * Each link fires an ACTION_VIEW intent for a fixed web address. It also recolors the language
     * label to match.
     */
    private fun showProviderLinks() {
        binding.tvManual.visibility = View.VISIBLE
        binding.tvManual.setText(R.string.register)
        binding.tvManual.setTextColor(Color.parseColor("#054787"))
        binding.tvManual.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("http://signup.provider.example")
            it.context.startActivity(intent)

        }

        binding.tvDemoButton.visibility = View.VISIBLE
        binding.tvDemoButton.setText(R.string.text_forgot_password)
        binding.tvDemoButton.setTextColor(Color.parseColor("#054787"))
        binding.tvDemoButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("http://reset.provider.example")
            it.context.startActivity(intent)
        }

        binding.tvSupportButton.visibility = View.VISIBLE
        binding.tvSupportButton.setText(R.string.text_faq)
        binding.tvSupportButton.setTextColor(Color.parseColor("#054787"))
        binding.tvSupportButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("http://faq.provider.example")
            it.context.startActivity(intent)
        }

        binding.tvLanguage.setTextColor(Color.parseColor("#054787"))

    }

    /*
    * Iterate through the list and compare the languageCode of each AppLanguage
    * with the target languageCode, ignoring case.
    * Returns the index of the first match, or -1 if none is found.
    *
    * */
    fun findLanguagePosition(languageCode: String, languageList: List<AppLanguage>): Int {
        // The return inside forEachIndexed is a non-local return from the inline lambda, so it
        // ends findLanguagePosition at the first match. An entry whose languageCode is null never
        // matches. Example: "PT" against an entry "pt" returns that entry's index.
        languageList.forEachIndexed { index, appLanguage ->
            if (appLanguage.languageCode?.lowercase() == languageCode.lowercase()) {
                return index
            }
        }
        return -1
    }


    /**
     * Maps the resource language code, looks up its position in the helper's list, and only logs
     * the position when it is found.
     */
    private fun changeLanguage() {
        val deviceLanguage = getString(R.string.app_language).lowercase()
        val appLanguages = OthersHelpers.getLanguagesList(this)

        val languagePosition = findLanguagePosition(mapLanguageCode(deviceLanguage), appLanguages)

        if (languagePosition > -1) {
            Log.d("LoginActivity", "Language position in list: $languagePosition")
        }
    }

    /**
     * Translates codes so they line up with the list's codes, for example "pt" becomes "br" and
     * "iw" becomes "he". Any other code passes through unchanged.
     */
    private fun mapLanguageCode(languageCode: String): String {
        return when (languageCode) {
            "pt" -> "br"
            "mx" -> "es"
            "iw" -> "he"
            else -> languageCode
        }
    }
    private fun changeConstrainSet() {
        // Re-anchors the sign-in button's top, start and end to the buttons container. The params
        // must be assigned back to layoutParams for the new constraints to apply.
        val params = binding.btnSignIn.layoutParams as ConstraintLayout.LayoutParams
        params.topToBottom = R.id.linearLayout_buttons_container  // Reference to linearLayout
        params.startToStart = R.id.linearLayout_buttons_container
        params.endToEnd = R.id.linearLayout_buttons_container
        binding.btnSignIn.layoutParams = params
    }

    private fun displayNotificationProminentDisclosure() {
        // The disclosure dialog appears only while the notification permission is not granted. The
        // positive button moves on to the system request, and the negative button does nothing.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            MaterialDialog(this)
                .title(R.string.notifications)
                .message(R.string.notification_prominent_text)
                .icon(R.drawable.ic_notifications_primary)
                .positiveButton{
                    checkNotificationPermissionStatus()
                }.negativeButton{
                }
                .show()
        }
    }

    private fun checkNotificationPermissionStatus() {
        // Both the rationale and the non-rationale branches launch the same request. The answer
        // arrives in requestPermissionLauncher's callback.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Log.i(TAG, "checkNotificationPermissionStatus: PERMISSION GRANTED")
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            // Directly ask for the permission
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            // Directly ask for the permission
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onStart() {
        super.onStart()
        // Both observers are bound to this activity's lifecycle, so updates stop when it is
        // destroyed.
        observeUserLoginResponse()
        setViewObservers()
        binding.serverSelectSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A "custom" entry, in any case, opens the URL dialog instead. In that case
                // selectedServer changes only if the dialog receives valid input.
                if (actualServerList[position].lowercase() == "custom") {
                    showCustomServerDialog()
                }else{
                    // Offers the raw list entry to the preference below before making it the
                    // current server.
                    setIfServerNotSelected(actualServerList[position])
                    selectedServer = actualServerList[position]
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing
            }
        }
    }

    /**
     * Writes the given value under "language_key_pref" only while "base_app_url" is absent or
     * empty. Once saveAndRecreateServer has stored a URL, further calls do nothing.
     */
    private fun setIfServerNotSelected(languageCodePref: String) {
        /* Only when no server has been chosen yet */
        if (ShPref.getString("base_app_url", "") == ""){
            ShPref.put("language_key_pref", languageCodePref)
        }
    }

    fun onLanguageClick(v : View){
        openLanguageSelectBottomDialog()
    }


    fun onManualClick(v : View){
        val helper = IntentHelper()
        helper.openLink(this, getString(R.string.manual_link))
    }

    fun onDemoClick(v : View){
        // The fixed demo address is normalized, saved, and Retrofit is rebuilt before connecting.
        // The demo credentials go straight to connectUser and are not stored in the view model.
        selectedServer = getWithRightPrefix("https://demo.server.example/")
        mViewModel.connectUser("demo@server.example", "DEMO_PASSWORD")
    }

    fun onSupportClick(v : View){
        val helper = IntentHelper()
        helper.openEmailIntent(
            this,
            getString(R.string.getSupport),
            getString(R.string.support_prefix_text) + getString(R.string.app_name) + " app",
            arrayOf<String>(getString(R.string.support_email))
        )
    }

    fun onSignInClick(v : View){
        // Normalization runs before validation, so the server URL is saved and Retrofit is rebuilt
        // even if the password check fails.
        selectedServer = getWithRightPrefix(selectedServer)
        if (fieldsValidationStatus()) {
            val email = binding.etUsername.text.trim().toString()
            val password = binding.etPassword.text.toString()
            // The credentials are stored in the view model so the -99 retry can send them again.
            // Only the username is trimmed.
            mViewModel.setUserEmail(email)
            mViewModel.setUserPassword(password)
            mViewModel.connectUser(email, password)
        }

    }

    /**
     * An empty password is the only failure. The username is not checked here. The log records the
     * password's length, never its content.
     */
    private fun fieldsValidationStatus() : Boolean{
        val email = binding.etUsername.text.trim().toString()
        val password = binding.etPassword.text.toString()
        
        Timber.tag("LoginActivity").d("Validating fields - Email: $email, Password length: ${password.length}")

        if (password.isEmpty()) {
            Timber.tag("LoginActivity").e("Password field is empty")
            notifyUserAboutIssue(getString(R.string.invalid_password))
            return false
        }

        Timber.tag("LoginActivity").d("Fields validation passed")
        return true
    }


    /* ********************************************************************************************** */
    /* *********************************** VIEW && DATA OBSERVERS *********************************** */
    /* ********************************************************************************************** */
    /* Setting values from the view model into username and password */
    private fun setViewObservers() {
        // Empty values are skipped so that observed blanks never overwrite what the user typed.
        mViewModel.userEmail.observe(this){
            if (it.isNotEmpty()) {
                binding.etUsername.setText(it)
            }
        }
        mViewModel.userPassword.observe(this){
            if (it.isNotEmpty()) {
                binding.etPassword.setText(it)
            }
        }
    }

    private fun observeUserLoginResponse(){
        mViewModel.userInfo.observe(this){ loginResponse ->

            if (loginResponse.status == 1) {
                // A non-empty hash counts as success. Otherwise the status is relabeled -401 so
                // notifyUserAboutConnectionProblem shows the API key message.
                if(loginResponse.user_api_hash.toString() != ""){
                    loginUserToMainContent(loginResponse.user_api_hash)
                    // This runs after openMainMapActivity has called finish(). finish() does not
                    // stop the current code, so the permissions are still stored.
                    savePermissions(loginResponse.permissions)
                } else {
                loginResponse.status = -401
                notifyUserAboutConnectionProblem(loginResponse)
                }
            }else if (loginResponse.status == -99) {
                /* First failure: retry once, keeping https connections on https */
                if (connectionAttempts == 0 && !selectedServer.startsWith("https://")) {
                    selectedServer = changePrefixToHttp(selectedServer)
                    mViewModel.connectUser(mViewModel.userEmail.value!!, mViewModel.userPassword.value!!)
                    connectionAttempts++
                } else {
                    notifyUserAboutConnectionProblem(loginResponse)
                }
            } else {
                // For any status other than 1 or -99, the server's own message is shown.
                Toast.makeText(this, loginResponse.message.toString(), Toast.LENGTH_LONG).show()
            }
        }



    }

    private fun savePermissions(permissions: Permissions) {
        // Each permissions field is serialized to JSON with Gson and stored under its own key, so
        // anything reading these keys must parse JSON.
        ShPref.put(
            "key_device_name",
            Gson().toJson(permissions.devices)
        )

        ShPref.put("key_device_imei", Gson().toJson(permissions.deviceimei))

        ShPref.put(
            "key_device_expiration_date",
            Gson().toJson(permissions.deviceexpirationDate)
        )

        ShPref.put(
            "key_checklist_template",
            Gson().toJson(permissions.checklistTemplate)
        )

        ShPref.put("key_checklist_qr_code",  Gson().toJson(permissions.checklistQrCode))
    }

    private fun loginUserToMainContent(user_api_hash : String?){
        val userApiHash = user_api_hash
        // Stores the hash and the remember-me checkbox state before leaving for the map screen.
        ShPref.put("user_hash_key_api", userApiHash!!)
        ShPref.put("user_remember_me_status", binding.cbRememberMe.isChecked)
        openMainMapActivity()
    }

    /* ********************************************************************************************** */
    /* *************************************** INTENT MANAGER *************************************** */
    /* ********************************************************************************************** */
    /* Open main map activity */
    private fun openMainMapActivity(){
        val mainMapActivity = Intent(this@LoginActivity, MainMapActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the existing task, so pressing back from the
        // map does not return to this screen. finish() also closes this activity.
        mainMapActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        mainMapActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(mainMapActivity)
        finish()
    }

    /* ********************************************************************************************** */
    /* ************************************ OTHERS FUNCTIONS **************************************** */
    /* ********************************************************************************************** */
    /* Save the server url and recreate retrofit */
    private fun saveAndRecreateServer(selectedServerFinal : String){
        // The URL is written to preferences first, and Retrofit is rebuilt after that.
        ShPref.put("base_app_url", selectedServerFinal)
        NetworkingManager.createRetrofit()
    }

    /* Function to notify user that something is wrong with the connection */
    private fun notifyUserAboutConnectionProblem(loginResponse : LoginResponse?) {
        // A null response gives "Connection Failure". Statuses -99 and -401 get specific texts,
        // and any other status gives "Failure".
        var reason = ""
        if (loginResponse == null) {
            reason = "Connection Failure"
        }else{
            when {
                loginResponse.status == -99 -> {
                    reason = "Connection Failure, check your internet connection"
                }
                loginResponse.status == -401 -> {
                    reason = "Error while getting API KEY"
                }
                else -> {
                    reason = "Failure"
                }
            }
        }

        Toast.makeText(this@LoginActivity, reason, Toast.LENGTH_SHORT).show()
    }

    /* Function to notify user about an input issue */
    private fun notifyUserAboutIssue(problemString : String) {

        Toast.makeText(this@LoginActivity, problemString, Toast.LENGTH_LONG).show()
    }

    /* Change the server prefix from https to http */
    private fun changePrefixToHttp(selectedServer: String): String {
        var serverUrl = selectedServer
        if (serverUrl.contains("https")){
            serverUrl = serverUrl.replace("https", "http")
        }
        saveAndRecreateServer(serverUrl)
        return serverUrl
    }

    /* Change the server prefix based on switch https/http */
    private fun getWithRightPrefix(selectedServer: String): String {
        var serverUrl = selectedServer
        if (!serverUrl.startsWith("http://") && !serverUrl.startsWith("https://")) {
            serverUrl = "$urlPrefix$serverUrl"
        }
        if (!serverUrl.endsWith("/")) {
            serverUrl += "/"
        }
        if (!serverUrl.contains("/api/")) {
            serverUrl += "api/"
        }
        saveAndRecreateServer(serverUrl)
        return serverUrl
    }

    /**
     * Applies the same three normalization steps as getWithRightPrefix, with the same side
     * effects.
     */
    private fun getWithRightPrefixDebugVariant(selectedServer: String): String {
        var serverUrl = selectedServer

        // Ensure the URL starts with the default prefix
        if (!serverUrl.startsWith("http://") && !serverUrl.startsWith("https://")) {
            serverUrl = "$urlPrefix$serverUrl"
        }
        // Ensure the URL ends with a "/"
        if (!serverUrl.endsWith("/")) {
            serverUrl += "/"
        }

        // Ensure the URL contains "/api/"
        if (!serverUrl.contains("/api/")) {
            serverUrl += "api/"
        }

        // Save and recreate the server with the properly formatted URL
        saveAndRecreateServer(serverUrl)
        return serverUrl
    }

    private fun enableServerSelect() {
        /* Getting data for servers spinner from the view model */
        displayedServersList = mViewModel.displayedServerList
        actualServerList = mViewModel.actualServerList

        /* Need to add prefix of https or http based on initial flag */
        urlPrefix = NetworkingHelper.getCorrectUrlPrefix(httpsEnabled)

        /* Create adapter for spinner select */
        val serverAdapter: ArrayAdapter<String> =
            ArrayAdapter<String>(this, R.layout.spinner_item, displayedServersList)
        binding.serverSelectSpinner.setAdapter(serverAdapter)
        // The first actual entry is the default before any selection, so the list must not be
        // empty.
        selectedServer = actualServerList[0]
        /* Lets display detected app version */
        displayAppVersion()

    }

    private fun disableButtonsAndServerSelect() {
        urlPrefix = NetworkingHelper.getCorrectUrlPrefix(httpsEnabled)
        // The branded server comes from R.string.ip and is normalized, saved and loaded into
        // Retrofit right away.
        selectedServer = getWithRightPrefix(getString(R.string.ip))

        binding.tvDemoButton.visibility = View.GONE
        binding.tvManual.visibility = View.GONE
        binding.tvDemoButton.visibility = View.GONE
        binding.llServerSelectContainer.visibility = View.GONE
        binding.textViewPoweredBy.visibility = View.GONE
        binding.textViewAldevio.visibility = View.GONE

        // displayAppVersion makes the two version views visible again, so only the demo, manual
        // and server-select views stay hidden.
        displayAppVersion()
    }
    private fun displayAppVersion(){
        /* Show the app version number, or an empty text if unknown */
        val appVersion = getAppVersion(this)
        // Falls back to an empty string when either the version info or its number is null.
        val versionName : Any = appVersion?.versionNumber ?: ""
        binding.textViewAldevio.visibility = View.VISIBLE
        binding.textViewPoweredBy.visibility = View.VISIBLE
        binding.textViewPoweredBy.text = "V:"
        binding.textViewAldevio.text = versionName.toString()
    }

    private fun openLanguageSelectBottomDialog() {
        val languageDialog = BottomSheetDialog(this)
        // Inflated without a parent; the BottomSheetDialog supplies the container through
        // setContentView.
        val sheetView = layoutInflater.inflate(R.layout.dialog_languages_select, null)
        sheetView.findViewById<BottomSheetListView>(R.id.lvLanguage).apply {
            adapter = LanguageSelectAdapter(layoutInflater, appLanguagesList)
            setOnItemClickListener { _, _, position, _ ->
                if (!appLanguagesList[position].isSelected) {
                    updateLocale(position , languageDialog)
                }
            }
        }
        languageDialog.setContentView(sheetView)
        languageDialog.show()

    }

    private fun updateLocale(position : Int, languageDialog: BottomSheetDialog ){
        // Notifies the application instance first, then sets the app-wide locale through
        // AppCompatDelegate, which recreates running activities so they pick up the new strings.
        mInstance.onLanguageChanged(appLanguagesList!![position])
        val appLocale = LocaleListCompat.forLanguageTags(appLanguagesList!![position].languageCode)
        AppCompatDelegate.setApplicationLocales(appLocale)
        languageDialog.dismiss()
    }

    private fun showCustomServerDialog() {
        // The input field is prefilled with the current selectedServer. Valid input is stored as
        // typed; prefix and /api/ are added later, when sign-in calls getWithRightPrefix. Invalid
        // input keeps the dialog open and shows a toast, and cancel changes nothing.
        DialogsHelper.showInputDialog(
            this,
            getString(R.string.custom),
            getString(R.string.inputCustom),
            getString(R.string.continuestr),
            getString(R.string.cancel),
            selectedServer,
            object : InputDialogListener {
                override fun onPositiveButtonClick(dialog : Dialog , inputText: String) {
                    if (isUrlValid(inputText)) {
                        selectedServer = inputText
                        dialog.dismiss()
                    } else {
                        Toast.makeText(this@LoginActivity, "Url is not valid!", Toast.LENGTH_SHORT).show()
                    }
                }
                override fun onNegativeButtonClick(dialog : Dialog) {

                }
            }
        )
    }
    private fun isValidEmail(email: CharSequence?): Boolean {
        if (email.isNullOrEmpty()) {
            return false
        }
        return email.matches("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$".toRegex())
    }

    fun urlValid(url: String): Boolean {
        return url.matches("^(https?:\\/\\/)?(www\\.)?([a-zA-Z0-9]+(-?[a-zA-Z0-9])*\\.)+[\\w]{2,}(\\/\\S*)?$".toRegex())
    }

    fun isUrlValid(url: String): Boolean {
        // Matches the whole string against the platform's WEB_URL pattern; a partial match is not
        // enough.
        return Patterns.WEB_URL.matcher(url).matches()
    }

    private fun appLanguages(languageList: List<AppLanguage>): List<AppLanguage> {
        // Returns the given list unchanged.
        return languageList
    }
}
