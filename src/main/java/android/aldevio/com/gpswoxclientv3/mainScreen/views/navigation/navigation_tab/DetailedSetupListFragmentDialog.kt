/*
 * Shows a full-screen dialog that lists one string per item from one of five data sets held in a
 * shared view model, chosen by an integer type passed through newInstance. onCreateView reads that
 * type and sets up the recycler view. onActivityCreated then sets the title, observes the matching
 * LiveData and feeds mapped titles to DialogTitlesAdapter. After that, scrolling to the bottom
 * asks the view model for the next page for types 2 to 5.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.FragmentDialogDetailedSetupListBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.SetupSharedViewModel
import android.aldevio.com.gpswoxclientv3.utils.toast
import android.aldevio.com.gpswoxclientv3.utils.adapters.DialogTitlesAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DetailedSetupListFragmentDialog : Hilt_DetailedSetupListFragmentDialog(R.layout.fragment_dialog_detailed_setup_list_) {

    private var _binding: FragmentDialogDetailedSetupListBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so it is only valid while the
     * view exists.
     */
    private val binding get() = _binding!!

    private var isArgumentsValid = false
    /**
     * Stays -1 when there are no arguments, which sends onActivityCreated to its else branch.
     */
    private var selectedType = -1
    /**
     * Created once per fragment instance, so it outlives each view and is attached again in
     * initRecyclerView.
     */
    private val rcAdapter = DialogTitlesAdapter()
    /**
     * Scoped to the host activity, so the lists and the isLoading flag are the same instance other
     * screens use.
     */
    private val sharedViewModel: SetupSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dialog?.window?.attributes?.apply {
            windowAnimations = R.style.DialogAnimations
        }
        // Without arguments the dialog is dismissed, but the view is still inflated and returned
        // below.
        if (arguments != null) {
            selectedType = requireArguments().getInt(ARG_TYPE)
            isArgumentsValid = true
        } else {
            dismiss()
        }
        _binding = FragmentDialogDetailedSetupListBinding.inflate(inflater,container,false)
        initRecyclerView()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initRecyclerView() {
        binding.rcDialogRc.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = rcAdapter
        }
    }

    private fun setGlobalListeners() {
        binding.fabCloseDialog.setOnClickListener{
            dismiss()
        }
        binding.nsvDialogRoot.viewTreeObserver.addOnScrollChangedListener {
            // The last child is the scrolled content. With a bottom of 2000, a height of 800 and a
            // scrollY of 1200, diff is 0, meaning the end is reached.
            val view = binding.nsvDialogRoot.getChildAt(binding.nsvDialogRoot.childCount - 1)

            val diff: Int = view.bottom - (binding.nsvDialogRoot.height + binding.nsvDialogRoot.scrollY)

            // Scrolled to the bottom: load the next page of the shown list
            if (diff == 0 && !sharedViewModel.isLoading) {
                // Type 1 (groups) has no branch, so that list never requests more pages.
                when (selectedType) {
                    2 -> sharedViewModel.getNextUserDriversPage()
                    3 -> sharedViewModel.getNextEventsPage()
                    4 -> sharedViewModel.getNextGprsTemplatesPage()
                    5 -> sharedViewModel.getNextSmsTemplatesPage()
                }
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialogStyle
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // Runs in onStart because the dialog window exists by then, which makes the layout
            // fill the screen.
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each observer uses viewLifecycleOwner, so updates stop when the view is destroyed and a
        // new view does not get duplicate observers.
        when (selectedType) {
            1 -> {
                setTitle(getString(R.string.objectGroups))
                sharedViewModel.observeGroupsData().observe(viewLifecycleOwner) {
                    rcAdapter.submitList(it.map { data -> data.title })
                }
            }
            2 -> {
                setTitle(getString(R.string.drivers))
                sharedViewModel.observeUserDriversData().observe(viewLifecycleOwner) {
                    rcAdapter.submitList(it.map { data -> data.name })
                }
            }
            3 -> {
                setTitle(getString(R.string.events))
                sharedViewModel.observeCustomEventsList().observe(viewLifecycleOwner) {
                    rcAdapter.submitList(it.map { data -> data.protocol })
                }
            }
            4 -> {
                setTitle(getString(R.string.gprsTemplates))
                sharedViewModel.observeGprsTemplesList().observe(viewLifecycleOwner) {
                    rcAdapter.submitList(it.map { data -> data.title })
                }
            }
            5 -> {
                setTitle(getString(R.string.sms_templates))
                sharedViewModel.observeSmsTemplesList().observe(viewLifecycleOwner) {
                    rcAdapter.submitList(it.map { data -> data.title })
                }
            }
            else -> {
                toast(getString(R.string.something_wrong))
                dismiss()
            }
        }
        // Clears the shared flag so the first scroll to the bottom can request a page.
        sharedViewModel.isLoading = false
        // Attached only after the binding and the observers are set up.
        setGlobalListeners()
    }

    private fun setTitle(title: String) {
        binding.tvDialogTitle.text = title
    }

    companion object {
        private const val ARG_TYPE = "type"

        /**
         * The type must be 1 to 5. Any other value makes the dialog show an error toast and close.
         */
        fun newInstance(type: Int):DetailedSetupListFragmentDialog {
            return DetailedSetupListFragmentDialog().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TYPE, type)
                }
            }
        }
    }
}
