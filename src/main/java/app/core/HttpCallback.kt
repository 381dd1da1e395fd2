/*
 * Receives the outcome of an OkHttp Call: a Response, or an IOException on failure.
 */
package app.core

import okhttp3.Call
import okhttp3.Response
import java.io.IOException

interface HttpCallback {
    @Throws(IOException::class)
    fun onResponse(call: Call, response: Response)

    fun onFailure(call: Call, e: IOException)
}
