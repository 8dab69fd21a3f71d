/*
 * Shows the navigation tab: a vertical list of menu buttons built from the view model's menu
 * items, with the stored user email as a header. On view creation the adapter is built first, then
 * the header is filled, then the observer is attached, so the adapter exists before any list is
 * submitted. A tapped button's action type opens a screen, starts a support email, or signs out.
 * Signing out clears stored preferences, Firebase installation data, the messaging token and
 * posted notifications, then restarts at the login screen.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.NavigationFragmentBinding
import android.aldevio.com.gpswoxclientv3.login.views.LoginActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.AddEditObjectActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.select.HistorySelectActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.SetupActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.ToolsActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.viewmodels.NavigationViewModel
import android.aldevio.com.gpswoxclientv3.models.NavigationButton
import android.aldevio.com.gpswoxclientv3.models.NavigationButtonsActionsTypes.NAV_BTN_TYPE_NEW_OBJECT
import android.aldevio.com.gpswoxclientv3.models.NavigationButtonsActionsTypes.NAV_BTN_TYPE_HISTORY
import android.aldevio.com.gpswoxclientv3.models.NavigationButtonsActionsTypes.NAV_BTN_TYPE_TOOLS
import android.aldevio.com.gpswoxclientv3.models.NavigationButtonsActionsTypes.NAV_BTN_TYPE_SETUP
import android.aldevio.com.gpswoxclientv3.models.NavigationButtonsActionsTypes.NAV_BTN_TYPE_SUPPORT
import android.aldevio.com.gpswoxclientv3.models.NavigationButtonsActionsTypes.NAV_BTN_TYPE_SIGN_OUT
import android.aldevio.com.gpswoxclientv3.utils.adapters.NavButtonsAdapter
import android.aldevio.com.gpswoxclientv3.utils.helpers.IntentHelper
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import net.prirara.shpref.ShPref

class NavigationFragment : Fragment(R.layout.navigation_fragment) {

    private val viewModel: NavigationViewModel by viewModels()
    private var _binding: NavigationFragmentBinding? = null
    /**
     * Only valid between onViewCreated and onDestroyView; reading it outside that window throws
     * because the backing field is null.
     */
    private val binding get() = _binding!!
    internal lateinit var adapter: NavButtonsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = NavigationFragmentBinding.bind(view)
        // Must run before setObservers, because it calls setupAdapter, which initialises the
        // lateinit adapter that the observer submits to.
        prepareRecyclerView()
        prepareViewInfo()
        setObservers()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    private fun setObservers() {
        val finalList = mutableListOf<NavigationButton>()
        viewModel.observeMenuItems().observe(viewLifecycleOwner) { itemList ->

            itemList.forEach { item ->
                val navigationButton =
                    NavigationButton(buttonTitle = getString(item.id),
                        buttonActionType = item.buttonActionType)
                finalList.add(navigationButton)
            }

            adapter.submitList(finalList)
        }
    }

    private fun prepareViewInfo() {
        // Falls back to the welcome string when no email is stored, as after sign-out clears the
        // preferences.
        binding.tvUsername.text =
            ShPref.getString("user_email", getString(R.string.welcome))
    }

    private fun setupAdapter() {
        adapter = NavButtonsAdapter { currentButton: Int ->
            when (currentButton) {
                NAV_BTN_TYPE_NEW_OBJECT -> startActivity(Intent(requireContext(), AddEditObjectActivity::class.java))
                NAV_BTN_TYPE_HISTORY -> startActivity(Intent(requireContext(), HistorySelectActivity::class.java))
                NAV_BTN_TYPE_TOOLS -> startActivity(Intent(requireContext(), ToolsActivity::class.java))
                NAV_BTN_TYPE_SETUP -> startActivity(Intent(requireContext(), SetupActivity::class.java))
                // The body is the support prefix text followed by the app name and the word app,
                // sent to the single support address.
                NAV_BTN_TYPE_SUPPORT -> IntentHelper()
                    .openEmailIntent(
                        requireContext(),
                        subject = getString(R.string.getSupport),
                        message = getString(R.string.support_prefix_text) + getString(R.string.app_name) + " app",
                        emailRecipients = arrayOf(getString(R.string.support_email))
                    )

                NAV_BTN_TYPE_SIGN_OUT -> {
                    // Runs before the Firebase cleanup and navigation, so stored values such as
                    // the user email are gone when the login screen starts.
                    ShPref.clear()
                    clearFirebaseInstance()
                    clearAllNotifications(requireContext())
                    navigateToLoginScreen()
                }
            }
        }
    }

    private fun clearAllNotifications(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    private fun clearFirebaseInstance() {
        // Delete the Firebase instance and its associated data
        FirebaseInstallations.getInstance().delete().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.d(TAG, "Firebase instance ID reset successfully.")
            } else {
                Log.e(TAG, "Failed to reset Firebase instance ID.")
            }
        }

        // Delete the FCM token
        FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.d(TAG, "FCM token deleted successfully.")
            } else {
                Log.e(TAG, "Failed to delete FCM token.")
            }
        }
    }

    private fun navigateToLoginScreen() {
        val intent = Intent(activity, LoginActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes the existing activities, so Back cannot return
        // to the signed-in screens.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        // The activity is null if the fragment is already detached, in which case nothing is
        // finished.
        activity?.finish()
    }

    private fun prepareRecyclerView() {
        setupAdapter()
        binding.rcMenuButtons.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
           // The qualified reference is needed because, inside run, a bare adapter resolves to the
           // RecyclerView's own property.
           adapter = this@NavigationFragment.adapter
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle state to be built.
         */
        fun newInstance(): NavigationFragment {
            return NavigationFragment()
        }
        private const val TAG = "NavigationFragment"
    }



}
