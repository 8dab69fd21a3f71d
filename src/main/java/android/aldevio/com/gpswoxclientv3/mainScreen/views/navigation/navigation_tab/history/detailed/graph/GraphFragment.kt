/*
 * Draws one sensor's history as a line chart, using a view model shared with the activity.
 * onViewCreated binds the view, styles the chart once, then observes two streams: the selectable
 * sensors, which fill the selector button, and the chosen sensor's readings, which become chart
 * points on a background thread and are drawn on the main thread. Picking a sensor updates the
 * label and passes it to the shared view model.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.graph

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.FragmentGraphBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.HistoryDetailsViewModel
import android.aldevio.com.gpswoxclientv3.models.history.SensorHistory
import android.aldevio.com.gpswoxclientv3.utils.selectorWithItem
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class GraphFragment : Hilt_GraphFragment(R.layout.fragment_graph) {

    private var _binding: FragmentGraphBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Drops the year for axis labels, so a reading at 14:05 shows as month-day followed by 14:05.
     */
    val stringFormat = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
    val dateFormatFull = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    /**
     * Scoped to the activity, so the selection is shared with other screens of the same activity.
     */
    val sharedViewModel: HistoryDetailsViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentGraphBinding.bind(view)

        // Styling comes before the observers so the first data arrives on an already set-up chart.
        setupChart()
        setObservers()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be garbage collected.
        _binding = null
    }

    private fun setObservers() {
        sharedViewModel.observeSensorsSelects().observe(viewLifecycleOwner, {
            if (it.isNotEmpty()) {
                setupSelector(it)
            } else {
                // With no sensors there is nothing to choose, so the selector is hidden.
                binding.cvBtnSelectSensorGraph.visibility = View.GONE
            }
        })

        sharedViewModel.observeSelectedSensorsList().observe(viewLifecycleOwner, { sensorsList ->
            sensorsList?.let { sensorsDataList ->
                if (sensorsDataList.isNotEmpty()) {
                    CoroutineScope(Dispatchers.IO).launch {
                        val yEntry: ArrayList<Entry> = ArrayList()
                        val xValues: ArrayList<String> = ArrayList()

                        for (i in sensorsDataList.indices) {
                            val item = sensorsDataList[i]
                            // The x value is the list position, not the time, so points are evenly
                            // spaced; the third reading gets x = 2.
                            yEntry.add(Entry(item.value, i))
                            // Throws if a reading's date does not match the full year-month-day
                            // hour:minute pattern.
                            val date = dateFormatFull.parse(item.date)
                            xValues.add(stringFormat.format(date))
                        }

                        withContext(Dispatchers.Main) {
                            // The view may be destroyed while the background work runs, and
                            // binding would then throw.
                            if (_binding != null) setChart(yEntry, xValues)
                        }
                    }
                }
            }
        })
    }

    private fun setupChart() {
        val chart = binding.lineChart
        chart.setGridBackgroundColor(getColor(R.color.material_grey200))
        chart.setDrawGridBackground(true)

        chart.isDragEnabled = true
        chart.setPinchZoom(true)

        chart.axisLeft.textColor = getColor(R.color.material_black)
        chart.xAxis.textColor = getColor(R.color.material_black)
        chart.xAxis.gridColor = 0xFFEAEAEA.toInt()
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.axisLeft.gridColor = 0xFFEAEAEA.toInt()

        // Forces exactly four evenly spaced labels on the left axis.
        chart.axisLeft.setLabelCount(4, true)
    }

    fun setChart(yEntry: ArrayList<Entry>, xValues: ArrayList<String>) {
        val chart = binding.lineChart
        // Removes the previously drawn sensor before the new set is added.
        chart.clear()

        val sets: ArrayList<ILineDataSet> = ArrayList()


        val sensorDataSet = LineDataSet(yEntry, "Selected sensor")
        sensorDataSet.color = getColor(R.color.primary)
        sensorDataSet.lineWidth = 1f

        sensorDataSet.setDrawValues(true)
        sensorDataSet.fillAlpha = 80
        sensorDataSet.fillColor = getColor(R.color.primary)
        sensorDataSet.setDrawFilled(true)
        sensorDataSet.setDrawCircles(true)

        sets.add(sensorDataSet)


        // Label i in xValues names the entry whose x index is i.
        val data = LineData(xValues, sets)


        chart.data = data
    }

    private fun getColor(@ColorRes color: Int) =
        ContextCompat.getColor(requireContext(), color)

    private fun setupSelector(selectList: List<SensorHistory>) {

        // The caller only calls this with a non-empty list, so the first sensor is shown until the
        // user picks another.
        setSensorSelectorText(selectList[0])

        binding.cvBtnSelectSensorGraph.setOnClickListener {
            val list = selectList.map { it.name }
            // Names are mapped in list order, so pos indexes straight back into selectList.
            selectorWithItem(requireContext(), getString(R.string.sensors), list) { pos, _ ->
                selectList[pos].let {
                    setSensorSelectorText(it)
                    sharedViewModel.setSelectedSensorForGraph(it)
                }
            }
        }
    }

    fun setSensorSelectorText(sensorHistory: SensorHistory) {
        Log.i("GraphFragment", "${sensorHistory.sufix} ${sensorHistory.name}")
        binding.tvSelectedSensorName.text = sensorHistory.name
    }
}
