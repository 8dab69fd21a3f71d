/*
 * Hosts a three-page setup screen whose bottom navigation bar and ViewPager are kept in step, with
 * save and exit buttons acting on a shared view model. onCreate inflates the binding, wires the
 * buttons and pages, then subscribes to the view model's error and success streams. Pages come
 * from the view model, and their order must line up with the menu ids. Saving posts the view
 * model's current setupSaveObject, and a later success event shows a toast and leaves the screen.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.ActivitySetupBinding
import android.aldevio.com.gpswoxclientv3.utils.adapters.ViewPagerAdapter
import android.aldevio.com.gpswoxclientv3.utils.toast
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SetupActivity : Hilt_SetupActivity() {

    private lateinit var binding: ActivitySetupBinding
    /**
     * Activity-scoped instance that holds the object to save and exposes the error and success
     * streams observed in setupObservers.
     */
    val sharedViewModel: SetupSharedViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupNavigation()
        setupObservers()
    }

    private fun setupNavigation() {
        binding.fabExit.setOnClickListener { onBackPressed() }

        binding.fabSave.setOnClickListener { checkIfRequiredFieldsExistAndSave() }

        setupFragments()
    }

    /**
     * Only posts the current setupSaveObject; the outcome arrives through the observers, not as a
     * return value.
     */
    private fun checkIfRequiredFieldsExistAndSave() {
        val setupSaveObject = sharedViewModel.setupSaveObject
        sharedViewModel.postNewObject(setupSaveObject)
    }

    private fun setupFragments() {
        // Menu ids in page order, so index i must name the same page as ViewPager position i; both
        // listeners below translate through these positions.
        val items = mutableListOf(
            R.id.main,
            R.id.objects,
            R.id.sms
        )

        // Pages are added in the map's iteration order, so the second entry becomes position 1 and
        // is paired with R.id.objects.
        val navFragments = sharedViewModel.getNavFragments()
        val adapter = ViewPagerAdapter(supportFragmentManager)
        for (navFragment in navFragments)
            adapter.addFragment(navFragment.value, navFragment.key)
        binding.vpSetup.adapter = adapter

        binding.bnSetup.selectedItemId = items[0]
        // Returning true marks the tapped item as selected; an id not listed leaves the page
        // unchanged.
        binding.bnSetup.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.main -> {
                    binding.vpSetup.currentItem = 0
                }
                R.id.objects -> {
                    binding.vpSetup.currentItem = 1
                }
                R.id.sms -> {
                    binding.vpSetup.currentItem = 2
                }
            }
            true
        }

        binding.vpSetup.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the bar in step after a swipe; setting selectedItemId also goes through
                // the item-selected listener, which sets the same page again.
                binding.bnSetup.selectedItemId = items[position]
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun setupObservers() {
        sharedViewModel.observeErrorMessage()
            .observe(this) { onGlobalErrorHappened(it ?: getString(R.string.errorHappened)) }

        sharedViewModel.observeSeuccessStatus()
            .observe(this) {
                onGlobalSuccess("Saved")
                onBackPressed()
            }
    }

    private fun onGlobalSuccess(message: String) {
        toast(message)
    }

    private fun onGlobalErrorHappened(message: String) {
        toast(message)
    }
}
