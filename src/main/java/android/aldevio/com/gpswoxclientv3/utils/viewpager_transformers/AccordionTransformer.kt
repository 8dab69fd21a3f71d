package android.aldevio.com.gpswoxclientv3.utils.viewpager_transformers

import android.view.View
import androidx.viewpager.widget.ViewPager

/** Folds the pages like an accordion while they are swiped. */
class AccordionTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.pivotX = if (position < 0) 0f else page.width.toFloat()
        page.scaleX = if (position < 0) 1f + position else 1f - position
    }
}
