/*
 * Steps a marker along a list of positions on a Handler, zooming the map to each point and
 * updating the fragment's text for the matching animation item. Index, marker and duration are
 * AtomicReferences read afresh on each run, so changes made through them between runs apply to the
 * next step.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.map

import android.aldevio.com.gpswoxclientv3.utils.map.MarkerAnimator
import android.os.Handler

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

import java.util.concurrent.atomic.AtomicReference

// Moves the marker through the positions one step per run, reposting itself until the list is done.
class HistoryMapFragmentPrepareMarkerAnimationsControlsAnimHandlerClosure1x1(
    positions: List<LatLng>,
    index: AtomicReference<Int?>,
    marker: AtomicReference<Marker?>,
    fragment: HistoryMapFragment,
    animationItem: List<HistoryMapFragment.AllMarkersAnimationItem>,
    mainHandler: Handler,
    animDuration: AtomicReference<Int?>
) : Runnable {

    private val positions = positions
    private val index = index
    private val marker = marker
    private val fragment = fragment
    private val animationItem = animationItem
    private val mainHandler = mainHandler
    private val animDuration = animDuration

    override fun run() {
        // With three positions, runs at index 0, 1 and 2 move the marker, and at index 3 the
        // sequence stops.
        if (positions.size > index.get()!!) {
            marker.get()?.let {
                MarkerAnimator.animateMarkerTo(
                    it,
                    positions[index.get()!!],
                    animDuration.get()!!
                )
            }

            fragment.zoomTo(
                15f,
                positions[index.get()!!]
            )

            // animationItem must have at least as many entries as positions, because both lists
            // are read with the same index.
            val item = animationItem[index.get()!!].item
            fragment.updateText(item)

            index.set(index.get()!! + 1)
            // The delay equals the move duration, so each step starts as the previous animation
            // ends.
            mainHandler.postDelayed(this, animDuration.get()!!.toLong())
        } else {
            mainHandler.removeCallbacks(this)
        }
    }
}
