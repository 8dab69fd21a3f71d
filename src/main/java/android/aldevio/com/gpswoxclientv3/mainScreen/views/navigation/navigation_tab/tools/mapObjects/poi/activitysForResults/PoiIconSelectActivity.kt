/*
 * Lets the user pick a POI icon from a grid and returns it to the launcher as an activity result.
 * On start it reads the current icon id from the intent, fetches the icon list, marks the icon
 * with that id and shows the list in a four-column grid. Tapping an icon stores it as JSON under
 * KEY_ICON in the launching intent and finishes with RESULT_OK. Closing or going back finishes
 * with RESULT_CANCELED.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapObjects.poi.activitysForResults

import android.content.Intent
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.ActivityPoiIconSelectBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapObjects.poi.PoiAddEditFragment
import android.aldevio.com.gpswoxclientv3.models.poi.icons.GetPoiIconsResponse
import android.aldevio.com.gpswoxclientv3.utils.adapters.Decorators.GridSpacingItemDecoration
import android.aldevio.com.gpswoxclientv3.utils.adapters.PoiIconSelectAdapter
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingHelper
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingManager
import android.aldevio.com.gpswoxclientv3.utils.toast
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class PoiIconSelectActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPoiIconSelectBinding
    private lateinit var adapter: PoiIconSelectAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPoiIconSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.fabClosePoiIconSelect.setOnClickListener { onBackPressed() }
        prepareRecyclerView()
        // With no extra the id is 0, so an icon is marked only if its id is "0".
        fetchIcons(intent.getIntExtra(PoiAddEditFragment.KEY_ICON, 0))
    }

    override fun onBackPressed() {
        // An empty Intent is returned, so no icon data reaches the caller on cancel.
        setResult(RESULT_CANCELED, Intent())
        finish()
    }

    private fun prepareRecyclerView() {
        adapter = PoiIconSelectAdapter { icon ->
            intent.putExtra(PoiAddEditFragment.KEY_ICON, Gson().toJson(icon))
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.rvIconSelect.layoutManager = GridLayoutManager(this, 4)
        // The decoration's first argument matches the layout manager's span count of 4.
        binding.rvIconSelect.addItemDecoration(GridSpacingItemDecoration(4, 50, true))
        binding.rvIconSelect.adapter = adapter
    }

    // The icon the POI has now is marked as selected
    private fun fetchIcons(selectedIconId: Int) {
        NetworkingManager.invoke()
            .getAllIcons()
            .enqueue(object : Callback<GetPoiIconsResponse> {
                override fun onFailure(call: Call<GetPoiIconsResponse>, error: Throwable) {
                    // The loader is hidden on failure as well as on a response.
                    binding.pbLoader.visibility = View.GONE
                    toast(error.localizedMessage ?: getString(R.string.errorHappened))
                }

                override fun onResponse(call: Call<GetPoiIconsResponse>, response: Response<GetPoiIconsResponse>) {
                    binding.pbLoader.visibility = View.GONE
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        // Icon ids are strings, so the int is converted before comparing:
                        // selectedIconId 7 marks the icon whose id is "7". The flags are set
                        // before submitList hands the list to the adapter.
                        body.items.forEach { it.shouldBeSelected = it.id == selectedIconId.toString() }
                        adapter.submitList(body.items)
                    } else if (response.errorBody() != null) {
                        toast(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                    } else {
                        toast(getString(R.string.errorHappened))
                    }
                }
            })
    }
}
