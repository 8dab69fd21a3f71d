/*
 * Checks which error text handleErrorBody picks from a response body. The server's message comes
 * first, then its errors object as JSON text, and otherwise the app's something_wrong string.
 */
package android.aldevio.com.gpswoxclientv3.utils.networking

import android.aldevio.com.gpswoxclientv3.R
import android.content.Context
import org.robolectric.RuntimeEnvironment
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import android.aldevio.com.gpswoxclientv3.AppTestRunner
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkingHelperTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * A null json gives a null body.
     */
    private fun errorOf(json: String?) = NetworkingHelper.handleErrorBody(context, json?.toResponseBody())

    @Test
    fun `the server's message is shown, else its errors, else the app's own message`() {
        assertEquals("Wrong password", errorOf("""{"status":0,"message":"Wrong password"}"""))
        // An empty message counts as missing, so the errors object is returned as compact JSON.
        assertEquals("""{"email":["Required"]}""", errorOf("""{"message":"","errors":{"email":["Required"]}}"""))
        val fallback = context.getString(R.string.something_wrong)
        // A non-JSON, empty or null body all give the fallback.
        assertEquals(fallback, errorOf("<html>Bad gateway</html>"))
        assertEquals(fallback, errorOf(""))
        assertEquals(fallback, errorOf(null))
    }
}
