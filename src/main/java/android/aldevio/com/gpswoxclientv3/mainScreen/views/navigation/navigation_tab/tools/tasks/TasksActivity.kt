/*
 * Shows a list of tasks and lets the user add a task in a separate screen or filter the list by
 * title and invoice number. onCreate wires the buttons, the LiveData observers and the scroll
 * listener, binds the RecyclerView, and then requests the first tasks. The view model holds the
 * loading flag and the task list. Each list it emits is handed to the adapter and hides the
 * loader. Coming back from the add screen reloads the list through the filter call with empty
 * criteria.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.tasks

import android.app.AlertDialog
import android.content.Intent
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.ActivityTasksBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.tasks.addTask.AddTaskActivity
import android.aldevio.com.gpswoxclientv3.utils.adapters.TaskAdapter
import android.aldevio.com.gpswoxclientv3.utils.toast
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TasksActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTasksBinding
    private val sharedViewModel : TasksSharedViewModel by viewModels()
    private val adapter = TaskAdapter()

    companion object{
        // onActivityResult never checks this code, so any result that comes back triggers the
        // reload.
        const val ADD_EDIT_REQUEST = 34
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTasksBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setNavigation()
        setObservers()
        setListeners()
        initView()

        sharedViewModel.getAllTasks()
    }

    private fun setListeners() {
        // Loads more tasks once the scroll view reaches its bottom
        binding.nsvContainer.viewTreeObserver.addOnScrollChangedListener {
            // The last child is the scroll content, and diff is zero only when its bottom edge
            // lines up with the viewport bottom. For example, a bottom of 2000, a height of 800
            // and a scrollY of 1200 give 0.
            val view = binding.nsvContainer.getChildAt(binding.nsvContainer.childCount - 1)
            val diff = view.bottom - (binding.nsvContainer.height + binding.nsvContainer.scrollY)
            // Skipping the call while isLoading is true stops repeated scroll events from firing
            // overlapping requests.
            if (diff == 0 &&  !sharedViewModel.isLoading) {
                sharedViewModel.getAllTasks()
            }
        }
    }

    private fun initView(){
        binding.rvTasks.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvTasks.adapter = adapter
    }

    private fun setObservers() {
        sharedViewModel.observeErrorMessage().observe(this,{ errorMessage ->
            toast(errorMessage.toString())
        })

        sharedViewModel.observerAllTaskList().observe(this,{ list ->
            binding.pbLoader.visibility = View.GONE
            // submitList gives the adapter the list exactly as emitted.
            adapter.submitList(list)
        })
    }

    private fun setNavigation() {
        binding.fabExit.setOnClickListener {
            finish()
        }

        binding.fabAdd.setOnClickListener {
            openAddEditBottomSheet()
        }

        binding.fabFilter.setOnClickListener {
           // The root is null because the AlertDialog supplies the parent when it shows the view.
           val mDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_filter_select, null)

            val mBuilder: AlertDialog.Builder = AlertDialog.Builder(this)

            mBuilder.setView(mDialogView)
            val filter_title = mDialogView.findViewById<EditText>(R.id.etFilterTitle)
            val filter_invoice_number = mDialogView.findViewById<EditText>(R.id.etFilterInvoiceNumber)

            mBuilder.setCancelable(true)
                .setPositiveButton(
                    "Filter"
                ) { _, _ ->
                    sharedViewModel.getFilteredTasks(filter_title.text.toString(), filter_invoice_number.text.toString())
                }
                .setNegativeButton("Cancel") { dialog, _ ->
                    dialog.cancel()
                }

            mBuilder.create().show()
        }
    }

    private fun openAddEditBottomSheet() {
        val intent = Intent(this, AddTaskActivity::class.java)
        startActivityForResult(intent, ADD_EDIT_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This runs for every result, including a cancelled one, and reloads with both filters
        // empty.
        sharedViewModel.getFilteredTasks("","")
    }
}
