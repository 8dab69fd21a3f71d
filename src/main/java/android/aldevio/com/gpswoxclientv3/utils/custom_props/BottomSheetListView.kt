/*
 * A ListView that takes every touch itself and, while its content can still scroll, keeps its
 * parent from taking the gesture.
 */
package android.aldevio.com.gpswoxclientv3.utils.custom_props

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ListView

/** A ListView that keeps its own scrolling inside a bottom sheet. */
class BottomSheetListView(context: Context, attrs: AttributeSet?) : ListView(context, attrs) {

    /**
     * Returning true routes every gesture inside the list to onTouchEvent instead of the child
     * rows.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // A list that fits without scrolling leaves the drag to the parent, such as a bottom
        // sheet.
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(ev)
    }
}
