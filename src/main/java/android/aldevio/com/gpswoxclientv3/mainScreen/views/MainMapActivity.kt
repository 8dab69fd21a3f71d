/*
 * Runs the main map screen: a drawer layout with a start-side navigation pager and an end-side
 * notifications panel, and a bottom sheet that shows device info or device events chosen from a
 * bottom navigation bar. onCreate inflates the bindings, then wires listeners, drawers and
 * observers, and finally checks the messaging token. Fragments reach the activity through
 * MainFragmentsSharedViewModel LiveData carrying drawer-close requests, FAB clicks, the navigation
 * target and bottom-bar visibility. The device updater in that view model is started in onResume
 * and cancelled in onPause. Back presses unwind drawers, then the sheet, then the bottom bar,
 * before finishing.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.ActivityMainMapBinding
import android.aldevio.com.gpswoxclientv3.databinding.AppBarMainMapBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceEvents.DeviceEventsFragment
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.DeviceInfoFragment
import android.aldevio.com.gpswoxclientv3.mainScreen.views.map.MapTypeFragment
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.notifications.ui.NotificationsFragment
import android.aldevio.com.gpswoxclientv3.mainScreen.viewsModels.MainFragmentsSharedViewModel
import android.aldevio.com.gpswoxclientv3.mainScreen.viewsModels.MainScreenViewModel
import android.aldevio.com.gpswoxclientv3.utils.adapters.ViewPagerAdapter
import android.aldevio.com.gpswoxclientv3.utils.networking.FreeRequestCallers
import android.aldevio.com.gpswoxclientv3.utils.viewpager_transformers.AccordionTransformer
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import net.prirara.shpref.ShPref

@AndroidEntryPoint
class MainMapActivity : Hilt_MainMapActivity() {
    private val TAG = "MainMapActivity"

    /**
     * Supplies the list of fragments and titles that build the navigation pager.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(MainScreenViewModel::class.java)
    }

    /**
     * Scoped to this activity, so any fragment that requests it from this activity receives the
     * same instance.
     */
    private val sharedViewModel by lazy {
        ViewModelProviders.of(this).get(MainFragmentsSharedViewModel::class.java)
    }

    /**
     * Resolved on first use and reads appBarBinding, so nothing may touch it before appBarBinding
     * is assigned in onCreate, or the lateinit access throws.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> by lazy {
        BottomSheetBehavior.from(appBarBinding.flContainer)
    }

    private lateinit var appBarBinding :AppBarMainMapBinding
    private lateinit var binding :ActivityMainMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainMapBinding.inflate(layoutInflater)
        // Binds to the already inflated root instead of inflating again, so both bindings point
        // into one view tree.
        appBarBinding = AppBarMainMapBinding.bind(binding.root)
        setContentView(binding.root)
        // These calls use bottomSheetBehavior and the bindings, so they must follow the binding
        // assignments above.
        setupNavigation()
        setDrawersAndNavControls()
        setupObservers()
        checkFcmTokenStatus()
    }

    override fun onResume() {
        super.onResume()
        // Device updates run only while the screen is in the foreground.
        sharedViewModel.startDevicesUpdater()
    }

    override fun onPause() {
        super.onPause()
        sharedViewModel.cancelDevicesUpdater()
    }

    /**
     * Unwinds in a fixed order: start drawer, end drawer, expanded sheet, visible bottom bar
     * (hidden and selection cleared), and only then leaves the screen.
     */
    override fun onBackPressed() {
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawer(GravityCompat.START)
        } else if (binding.drawer.isDrawerOpen(GravityCompat.END)) {
            binding.drawer.closeDrawer(GravityCompat.END)
        } else {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                closeBottomSheet()
            } else {
                when (appBarBinding.bottomNavigation.visibility) {
                    View.VISIBLE -> {
                        Log.i(TAG,"bottom_navigation: VISIBLE")
                        hideBottomNav()
                        sharedViewModel.showBottomNavigation(false)
                        sharedViewModel.setSelectedDevice(null)
                    }
                    // INVISIBLE and GONE both end the activity.
                    View.INVISIBLE -> {
                        Log.i(TAG,"bottom_navigation: INVISIBLE")
                        finish()
                        super.onBackPressed()
                    }
                    else -> {

                        finish()
                        super.onBackPressed()
                    }
                }
            }
        }
    }

    private fun hideBottomNav() {
        appBarBinding.bottomNavigation.visibility = View.INVISIBLE
    }


    private fun setupObservers() {
        // A non-null selected event closes the notifications drawer if it is open.
        sharedViewModel.selectedEvent.observe(this) {
            if (it != null && binding.drawer.isDrawerOpen(GravityCompat.END)) {
                binding.drawer.closeDrawer(GravityCompat.END)
            }
        }

        // Treated as a one-shot flag: it is reset to false after the jump to page index 3, the
        // fourth pager page in getNavFragments order, so a later delivery does not jump again.
        sharedViewModel.shouldNavigateToDevices.observe(this) {
            if (it) {
                binding.vpNavigation.setCurrentItem(3, true)
                sharedViewModel.setShouldNavigateToDevices(false)
            }
        }

        // True closes whichever drawer is open, checking the start drawer first; false does
        // nothing.
        sharedViewModel.observeDrawersStatus().observe(this){
            binding.apply {
                if(it){
                    if (drawer.isDrawerOpen(GravityCompat.START)) {
                        drawer.closeDrawer(GravityCompat.START)
                    }else if (drawer.isDrawerOpen(GravityCompat.END)) {
                        drawer.closeDrawer(GravityCompat.END)
                    }
                }
            }


        }

        sharedViewModel.observeNavigationFabsClicks()
            .observe(this) {
                // Null is mapped to 0, which matches no branch, so nothing happens. The drawer
                // FABs toggle their drawer open or closed.
                when (it ?: 0) {
                    R.id.fabNavigationDrawer -> closeNavigationDrawer()
                    R.id.fabNotificationsDrawer -> closeNotificationsDrawer()
                    R.id.fabMapType -> {
                        val fragment = MapTypeFragment.newInstance()
                        fragment.show(this.supportFragmentManager, "map_type_dialog_fragment")
                    }
                }
            }

        // Every emission collapses the sheet first. True shows the bar and animates translationY
        // back to 0; false hides it.
        sharedViewModel.observeBottomNavigationStatus().observe(this) {
            Log.e("mainAct", "device selected")
            closeBottomSheet()
            if (it) {
                appBarBinding.bottomNavigation.visibility = View.VISIBLE
                appBarBinding.bottomNavigation.animate()
                    .translationY(0f).setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                            super.onAnimationEnd(animation, false)
                        }
                    })
            } else {
                hideBottomNav()
            }

        }
    }


    private fun setupNavigation() {
        binding.fabExitNotifications.setOnClickListener {
            closeNotificationsDrawer()
        }
        setBottomBehaviorListener()
        // Returning true keeps the tapped item selected. Info and events replace the sheet content
        // and then expand it; map collapses the sheet.
        appBarBinding.bottomNavigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.mapFragment -> closeBottomSheet()
                R.id.deviceInfoFragment -> {
                    setFragment(DeviceInfoFragment.newInstance())
                    peekBottomSheet()
                }
                R.id.deviceEventsFragment -> {
                    setFragment(DeviceEventsFragment.newInstance())
                    peekBottomSheet()
                }
            }
            true
        }
    }

    private fun setBottomBehaviorListener() {

        bottomSheetBehavior.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any collapse, whether dragged or from closeBottomSheet, resets the selection to
                // the map item. That fires the selection listener again, and its map branch only
                // collapses the sheet once more.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                    appBarBinding.bottomNavigation.selectedItemId = R.id.mapFragment
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }


    private fun setFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
        transaction.replace(R.id.flContainer, fragment)
        // Allowing state loss lets the replacement run even after state is saved, though it may
        // then be missing when the activity is restored.
        transaction.commitAllowingStateLoss()
    }

    private fun peekBottomSheet() {
        // Expands only from the collapsed state; a sheet that is dragging or settling keeps its
        // state.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun closeBottomSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }


    private fun setDrawersAndNavControls() {
        setupNavigationViewPager()
        setupNotificationsDrawer()
    }

    private fun closeNotificationsDrawer() {
        // Toggles: closes the end drawer if it is open, otherwise opens it.
        if (binding.drawer.isDrawerOpen(GravityCompat.END)) {
            binding.drawer.closeDrawer(GravityCompat.END)
        } else {
            binding.drawer.openDrawer(GravityCompat.END)
        }
    }

    private fun closeNavigationDrawer() {
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawer(GravityCompat.START)
        } else {
            binding.drawer.openDrawer(GravityCompat.START)
        }
    }

    private fun setupNotificationsDrawer() {
        // After recreation the fragment manager restores the existing NotificationsFragment, so
        // this guard prevents a second instance being added.
        if (supportFragmentManager.findFragmentById(R.id.flNotificationsContainer) != null) return
        supportFragmentManager.beginTransaction()
            .add(
                R.id.flNotificationsContainer,
                NotificationsFragment.newInstance()
            ).commitAllowingStateLoss()
    }

    private fun setupNavigationViewPager() {
        // Pages and tab titles follow the order returned by getNavFragments, which fixes the index
        // used for the devices jump.
        val adapter = ViewPagerAdapter(supportFragmentManager)
        for (fragmentObj in mViewModel.getNavFragments()) {
            adapter.addFragment(
                fragmentObj.fragment,
                getString(fragmentObj.fragmentTitle)
            )
        }
        binding.vpNavigation.adapter = adapter
        binding.vpNavigation.setPageTransformer(false,AccordionTransformer())
        val tabLayout = binding.tabLayout
        tabLayout.setupWithViewPager(binding.vpNavigation)
    }



    private fun checkFcmTokenStatus() {
        // Asynchronous: a failed fetch is ignored, and a non-null token is sent only when it
        // differs from the value stored under fcm_token_key.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            // Get the FCM registration token
            val token = task.result
            if (token != null) {
                if (ShPref.getString("fcm_token_key", "") != token)
                    updateToken(token)
            }
        }
    }


    private fun updateToken(token: String) {
        // The !! throws a NullPointerException if getString returns null.
        val servertoken: String? = ShPref.getString("fcm_project_id", "")
        FreeRequestCallers.updateTokenServerRequest(token, servertoken!!)
    }
}
