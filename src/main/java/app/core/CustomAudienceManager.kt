/*
 * Exposes custom audience leave, fetch-and-join and join operations as ListenableFutures. The
 * obtain factory wraps the CustomAudienceApi instance in a private implementation, or returns null
 * when getInstance yields none. Each implementation method starts an async coroutine on
 * Dispatchers.IO that calls the matching api method, then converts the Deferred into a
 * ListenableFuture.
 */
package app.core

import android.content.Context
import androidx.annotation.RequiresPermission
import app.core.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture

abstract class CustomAudienceManager {

    companion object {
        @JvmStatic
        fun obtain(context: Context): CustomAudienceManager? =
            CustomAudienceApi.getInstance(context)?.let { CustomAudienceImpl(it) }
    }

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_CUSTOM_AUDIENCE")
    abstract fun leaveCustomAudience(
        request: LeaveCustomAudienceRequest
    ): ListenableFuture<Unit?>

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_CUSTOM_AUDIENCE")
    abstract fun fetchAndJoinCustomAudience(
        request: FetchAndJoinRequest
    ): ListenableFuture<Unit?>

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_CUSTOM_AUDIENCE")
    abstract fun joinCustomAudience(
        request: JoinCustomAudienceRequest
    ): ListenableFuture<Unit?>

    private class CustomAudienceImpl(private val api: CustomAudienceApi?) : CustomAudienceManager() {

        @RequiresPermission("android.permission.ACCESS_ADSERVICES_CUSTOM_AUDIENCE")
        override fun leaveCustomAudience(
            request: LeaveCustomAudienceRequest
        ): ListenableFuture<Unit?> {
            // A new scope is created for every call and tied to no lifecycle.
            return CoroutineScope(Dispatchers.IO).async {
                // If api were null, the exception is thrown inside the coroutine and surfaces as a
                // failed future rather than at the call site.
                api!!.leaveCustomAudience(request = request)
            }.asListenableFuture()
        }

        @RequiresPermission("android.permission.ACCESS_ADSERVICES_CUSTOM_AUDIENCE")
        override fun fetchAndJoinCustomAudience(request: FetchAndJoinRequest): ListenableFuture<Unit?> {
            return CoroutineScope(Dispatchers.IO).async {
                api!!.fetchAndJoinCustomAudience(request = request)
            }.asListenableFuture()
        }

        @RequiresPermission("android.permission.ACCESS_ADSERVICES_CUSTOM_AUDIENCE")
        override fun joinCustomAudience(request: JoinCustomAudienceRequest): ListenableFuture<Unit?> {
            return CoroutineScope(Dispatchers.IO).async {
                api!!.joinCustomAudience(request = request)
            }.asListenableFuture()
        }
    }
}
