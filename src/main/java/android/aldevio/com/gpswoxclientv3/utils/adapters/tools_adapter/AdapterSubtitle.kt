package android.aldevio.com.gpswoxclientv3.utils.adapters.tools_adapter

/** The explanation under a section of the tools list. */
data class AdapterSubtitle(val text: String)
