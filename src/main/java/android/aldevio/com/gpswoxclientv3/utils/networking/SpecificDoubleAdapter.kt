/*
 * A Moshi adapter for Double values marked `DoubleOrInt`: reading accepts either a JSON number or
 * a numeric string, so "12.5" and 12.5 both give 12.5, and writing emits the plain value.
 */
package android.aldevio.com.gpswoxclientv3.utils.networking

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

class SpecificDoubleAdapter {
    @FromJson
    @DoubleOrInt
    fun fromJson(reader: JsonReader): Double {
        return when (reader.peek()) {
            JsonReader.Token.STRING -> {
                reader.nextString().toDouble()
            }
            JsonReader.Token.NUMBER -> {
                reader.nextDouble()
            }
            else -> throw IllegalStateException("Expected a number but was ${reader.peek()}")
        }
    }

    @ToJson
    fun toJson(@DoubleOrInt value: Double): Double {
        return value
    }
}
