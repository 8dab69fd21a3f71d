/*
 * Add or edit screen for one service of a device. onCreate first moves the intent extras into
 * ServicesAddEditViewModel, then inflates the layout, sets bottom navigation visibility from a
 * stored checklist template, and wires the buttons and bottom navigation. The screen then reacts
 * to the view model: a save success or close signal finishes it, errors show as toasts, and
 * saveIconStatus hides or shows the save button.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.addEdit

import android.content.Intent
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.ActivityServiceAddEditBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.setVisible
import android.aldevio.com.gpswoxclientv3.models.login.ChecklistTemplate
import android.aldevio.com.gpswoxclientv3.models.services.Data
import android.aldevio.com.gpswoxclientv3.utils.toast
import android.os.Bundle

import androidx.activity.viewModels
import androidx.navigation.Navigation
import androidx.navigation.ui.setupWithNavController

import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import net.prirara.shpref.ShPref

@AndroidEntryPoint
class ServiceAddEditActivity : Hilt_ServiceAddEditActivity() {

    private lateinit var binding: ActivityServiceAddEditBinding
    /**
     * Lazy because the nav host exists only after setContentView in onCreate.
     */
    private val navController by lazy { Navigation.findNavController(this, R.id.navHost) }
    private val viewModel : ServicesAddEditViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Get extras to check is it activity for add or edit (edit need data)
        checkExtras()

        binding = ActivityServiceAddEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //Check flags
        checkFlags()

        //Navigation
        setupNavigation()

        //Observers
        setObservers()
    }

    private fun setObservers() {
        viewModel.observeSuccessSave().observe(this) {
            finish()
        }
        viewModel.observeErrorMessage().observe(this) {
            toast(it)
        }

        viewModel.saveIconStatus.observe(this) {
            if (it)
                binding.fabSave.hide()
            else
                binding.fabSave.show()
        }
    }

    private fun checkExtras() {

        //if add/edit - service data
        val data = intent.extras?.getString("service_data")
        // A missing service_data extra means add mode; otherwise its JSON becomes the Data being
        // edited.
        val item = data?.let { Gson().fromJson(it, Data::class.java) }
        if (item != null)
        {
            viewModel.setExistingServiceData(item)
        } else
            viewModel.setChecklistNull() //if add - set data null

        //Check device id - need it for some requests
        val id = intent.extras
        // finish() does not end onCreate, so the layout and listeners are still set up;
        // Bundle.getInt gives 0 if extras exist without device_id_key.
        if (id != null)
        {
            viewModel.setDeviceId(id.getInt("device_id_key"))
        } else
            finish() //if no id extra find = no action without device

    }

    /**
     * Bottom navigation is shown when no checklist template is stored, or when the stored one has
     * view set to true; otherwise it keeps its visibility from the layout.
     */
    private fun checkFlags() {
        //Get view flag for navbar - set visible for service
        val res = ShPref.getString("key_checklist_template", "")
        //if this values is blank - need show
        if (!res.isNullOrBlank())
        {
            val item = Gson().fromJson(res, ChecklistTemplate::class.java)
          if (item.view)
              binding.bottomNavigation.setVisible()
        } else
            binding.bottomNavigation.setVisible()
    }


    private fun setupNavigation() {
        /**
         * Click listeners actions
         */
        binding.fabExit.setOnClickListener {
            destroyScreen()
        }
        binding.fabSave.setOnClickListener {
            // Only validation starts here; the activity finishes when the view model reports a
            // successful save.
            viewModel.validateBeforeSend()
        }

        //Set bottom navigation
        binding.bottomNavigation.setupWithNavController(navController)
    }

    /**
     * When a service id exists but the existing data has id 0, that service is deleted before
     * closing; for example, serviceId 12 with item id 0 asks to delete 12 and waits for close. Any
     * other case finishes at once.
     */
    private fun destroyScreen() {

            val id = viewModel.serviceId
            if (id != 0)
            {
                val item = viewModel.observeExistingData().value
                if (item != null && item.id == 0)
                    viewModel.deleteServiceAfterFallbackClose(id)
                else
                    finish()
            }
            else
                finish()

        viewModel.close.observe(this) {
            finish()
        }
    }

    /**
     * Back presses take the same cleanup path as the exit button.
     */
    override fun onBackPressed() {
        destroyScreen()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

}
