/*
 * Shows a bottom sheet dialog built from the add/edit task layout. Its view model comes from the
 * hosting activity and is only created when first read.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.tasks.addTask

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.tasks.TasksSharedViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AddEditTaskFragment : BottomSheetDialogFragment() {

    companion object {

        /**
         * Passes no arguments bundle, so the fragment starts with no task data.
         */
        fun newInstance(): AddEditTaskFragment {
            return AddEditTaskFragment()
        }


    }

    private lateinit var rootView: View
    /**
     * Scoped to the activity, so fragments of that activity share one instance. It throws if first
     * read while detached.
     */
    private val sharedViewModel by lazy {
        ViewModelProviders.of(activity!!).get(TasksSharedViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passes false because the dialog attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_add_edit_task, container, false)




        return rootView
    }

}
