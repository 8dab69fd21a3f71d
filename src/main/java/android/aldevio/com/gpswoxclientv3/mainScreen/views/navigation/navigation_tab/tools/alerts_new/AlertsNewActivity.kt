/*
 * Hilt entry-point activity whose only job on creation is to inflate the activity_alerts_new
 * layout as its content.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new

import android.aldevio.com.gpswoxclientv3.R
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlertsNewActivity : Hilt_AlertsNewActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alerts_new)

    }
}
