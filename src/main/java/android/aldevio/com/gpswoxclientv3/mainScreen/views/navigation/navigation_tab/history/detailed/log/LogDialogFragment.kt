/*
 * Full-screen dialog that shows the details of one history message chosen in the history details
 * screen. It observes the selected message in the activity-scoped HistoryDetailsViewModel. For
 * each non-null value it fills in the time, the speed with the stored unit, the distance, the
 * protocol and the coordinates, and lists the message's extra parameters in a vertical
 * RecyclerView.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.log

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.FragmentLogDialogBinding
import android.aldevio.com.gpswoxclientv3.databinding.ItemLogInDialogBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.HistoryDetailsViewModel
import android.aldevio.com.gpswoxclientv3.models.history.historyMessages.Data
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import net.prirara.shpref.ShPref

@AndroidEntryPoint
class LogDialogFragment : Hilt_LogDialogFragment(R.layout.fragment_log_dialog) {

    private var _binding: FragmentLogDialogBinding? = null
    private val binding get() = _binding!!

    private val sharedViewModel: HistoryDetailsViewModel by activityViewModels()

    override fun getTheme(): Int {
        return R.style.FullScreenDialogStyle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentLogDialogBinding.bind(view)
        binding.rvLogAttr.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.fabClose.setOnClickListener { dismiss() }

        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and
        // binding is no longer valid. Null values are ignored and leave the previous content on
        // screen.
        sharedViewModel.observeSelectedLog().observe(viewLifecycleOwner) { data ->
            if (data != null) {
                setLogInfo(data)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The log list may open the dialog again
        sharedViewModel.logClicked = false
    }

    private fun setLogInfo(data: Data) {
        // The unit comes from shared preferences, falling back to "kph"; with nothing stored, a
        // speed of 60 is shown as "60 kph".
        val speedUnit = ShPref.getString("speed_unit_selected", "kph")
        binding.tvLogTime.text = data.time
        binding.tvLogSpeed.text = "${data.speed} $speedUnit"
        binding.tvLogDistance.text = data.distance.toString()
        binding.tvLogProtocol.text = data.protocol
        // Coordinates are shown raw as "latitude, longitude", with no address lookup.
        binding.tvLogAddress.text = "${data.latitude}, ${data.longitude}"
        // A new adapter is built for every emission, replacing the previous attribute list
        // entirely.
        binding.rvLogAttr.adapter = AttributesAdapter(data.otherArr)
    }

    // Lists the parameters the device sent with the message
    private class AttributesAdapter(private val items: List<String>) :
        RecyclerView.Adapter<AttributesAdapter.ViewHolder>() {

        class ViewHolder(val binding: ItemLogInDialogBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            /**
             * attachToParent is false because the RecyclerView attaches the holder's view itself.
             */
            return ViewHolder(ItemLogInDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.tvAttr.text = items[position]
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        fun newInstance(): LogDialogFragment {
            // Takes no arguments; all content arrives through the shared view model.
            return LogDialogFragment()
        }
    }
}
