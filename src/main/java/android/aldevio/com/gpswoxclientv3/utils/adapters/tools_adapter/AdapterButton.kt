package android.aldevio.com.gpswoxclientv3.utils.adapters.tools_adapter

/** A button of the tools list; [activityToOpen] tells the screen which activity to open. */
data class AdapterButton(val text: String, val activityToOpen: Int)
