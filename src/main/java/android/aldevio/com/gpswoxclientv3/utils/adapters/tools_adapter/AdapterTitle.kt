package android.aldevio.com.gpswoxclientv3.utils.adapters.tools_adapter

/** A section heading of the tools list. */
data class AdapterTitle(val text: String)
