/*
 * Shows a pager of icon-picking fragments and returns the user's choice to the caller. Intent
 * extras preselect a value in the view model, and the view model supplies the pages. The bottom
 * navigation and the pager follow each other through index ↔ item mappings. Whenever the view
 * model emits a chosen icon or arrow info, the activity writes it into its own launching intent,
 * sets RESULT_OK and finishes.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.icon_select

import android.content.Intent
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.ActivityIconSelectBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.icon_select.viewmodels.IconSelectViewModel
import android.aldevio.com.gpswoxclientv3.models.edit_device.ArrowsColorsModel
import android.aldevio.com.gpswoxclientv3.utils.adapters.ViewPagerAdapter
import android.aldevio.com.gpswoxclientv3.utils.viewpager_transformers.AccordionTransformer
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class IconSelectActivity: AppCompatActivity() {

    private lateinit var binding: ActivityIconSelectBinding
    private val viewModel: IconSelectViewModel by viewModels()

    /**
     * Keys into the map emitted by observeSelectedIconId: KEY_ID is returned as icon_result_data
     * and KEY_TYPE as icon_result_type.
     */
    companion object {
        const val KEY_ID = 13
        const val KEY_TYPE = 11
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIconSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        checkIntentExtras(intent)
        setObservers()

        binding.fabExit.setOnClickListener { onBackPressed() }
    }

    /**
     * The fab also ends here, so leaving without a pick always yields RESULT_CANCELED with an
     * empty intent.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED, Intent())
        finish()
    }

    // Preselects either a plain icon id or an arrow color set passed as JSON
    private fun checkIntentExtras(intent: Intent?) {
        when {
            // An icon id of 0 counts as absent, because 0 is also the default that getIntExtra
            // returns.
            intent != null && intent.getIntExtra("icon_id_extra", 0) != 0 -> {
                viewModel.setSelectedIconId(intent.getIntExtra("icon_id_extra", 0))
            }
            // The check against "" is also true when the extra is missing, since null != "", so
            // this branch is reached for any intent without an icon id.
            intent?.getStringExtra("arrow_json_extra") != "" -> {
                try {
                    val arrowInfo = Gson().fromJson(
                        intent?.getStringExtra("arrow_json_extra"), ArrowsColorsModel::class.java
                    )
                    // A null parse result is skipped, and a malformed string is caught below and
                    // only logged, so the view model keeps no preselection.
                    arrowInfo?.let { viewModel.setArrowInfo(it) }
                } catch (e: Exception) {
                    Log.e("arrowData", "Error while fromJson arrowInfo, info: $e")
                }
            }
        }
    }

    private fun setObservers() {
        viewModel.getNavFragments().observe(this, { navFragments ->
            setupNavigation(navFragments = navFragments)
        })
        viewModel.observeSelectedIconId().observe(this, {
            it?.let { hashMap ->
                intent.putExtra("icon_result_data", hashMap[KEY_ID]?.toInt() as Serializable?)
                intent.putExtra("icon_result_type", hashMap[KEY_TYPE])
                setResult(RESULT_OK, intent)
                // The selection is cleared before finishing, and the ?.let guard above turns any
                // null emission into a no-op.
                viewModel.setSelectedIconIdForResult(null)
                finish()
            }
        })
        viewModel.observeArrowInfo().observe(this, { arrowInfo ->
            intent.putExtra("icon_result_data", Gson().toJson(arrowInfo))
            setResult(RESULT_OK, intent)
            viewModel.setSelectedIconIdForResult(null)
            finish()
        })
    }

    private fun setupNavigation(navFragments: HashMap<String, Fragment>) {
        // Index i must match pager page i; for example, page 1 highlights R.id.rotating.
        val listOfBottomNavItems = arrayListOf(
            R.id.arrow, R.id.rotating, R.id.icon
        )
        val adapter = ViewPagerAdapter(supportFragmentManager)
        // Pages are added in the map's iteration order, which the fixed 0/1/2 mapping below relies
        // on.
        navFragments.forEach { (title, fragment) ->
            adapter.addFragment(fragment, title)
        }

        binding.vpIconsSelect.adapter = adapter
        binding.vpIconsSelect.setPageTransformer(false, AccordionTransformer())
        // This is set before the listener is attached, so it does not move the pager.
        binding.bnvIcons.selectedItemId = R.id.arrow

        binding.bnvIcons.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.arrow -> binding.vpIconsSelect.currentItem = 0
                R.id.rotating -> binding.vpIconsSelect.currentItem = 1
                R.id.icon -> binding.vpIconsSelect.currentItem = 2
            }
            return@setOnNavigationItemSelectedListener true
        }

        binding.vpIconsSelect.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) { }

            override fun onPageSelected(position: Int) {
                Log.e("pageChange", "pagePosition $position")
                binding.bnvIcons.selectedItemId = listOfBottomNavItems[position]
            }

            override fun onPageScrollStateChanged(state: Int) { }

        })
    }
}
