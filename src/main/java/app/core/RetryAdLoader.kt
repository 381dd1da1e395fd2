/*
 * Loads one native ad by running each attempt inside CoroutineTaskManager.runWithRetry and
 * runWithTimeout. It passes retries, retryDelayMillis, onRetry and onError to the retry helper,
 * and timeoutMillis, onTimeout and onError to the timeout helper. Inside an attempt, an AdLoader
 * callback is bridged into a cancellable suspension: it resumes normally when an ad arrives and
 * resumes with an exception when the load fails. onLoaded and onFailed run only while that
 * suspension is still active.
 */
package app.core

import android.app.Activity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** Loads one native ad with the given options; each attempt has its own timeout, failed attempts are retried. */
object RetryAdLoader {

    @JvmStatic
    fun load(
        activity: Activity,
        adUnitId: String,
        adOptions: NativeAdOptions,
        timeoutMillis: Long,
        retries: Int,
        retryDelayMillis: Long,
        onLoaded: (NativeAd) -> Unit,
        onFailed: (LoadAdError) -> Unit,
        onTimeout: () -> Unit,
        onError: (Throwable) -> Unit,
        onRetry: (Int, Throwable) -> Unit
    ) {
        CoroutineTaskManager.runWithRetry(
            attempts = retries,
            delayMillis = retryDelayMillis,
            onRetry = onRetry,
            onError = onError
        ) {
            // join waits for what runWithTimeout returns, so the retry block does not finish until
            // this attempt has ended.
            CoroutineTaskManager.runWithTimeout(timeoutMillis, onTimeout, onError) {
                suspendCancellableCoroutine<Unit> { cont ->
                    AdLoader.Builder(activity, adUnitId)
                        .withNativeAdOptions(adOptions)
                        .forNativeAd { ad ->
                            // A result that comes after the timeout is dropped.
                            if (cont.isActive) {
                                // resume runs first, so the attempt completes before onLoaded
                                // hands the ad on. The delivered ad is then the caller's to
                                // destroy.
                                cont.resume(Unit)
                                onLoaded(ad)
                            } else {
                                ad.destroy()
                            }
                        }
                        .withAdListener(object : AdListener() {
                            override fun onAdFailedToLoad(error: LoadAdError) {
                                if (cont.isActive) {
                                    // The LoadAdError is raised as a plain Exception carrying only
                                    // its message, and the full error goes to onFailed. This runs
                                    // for every failed attempt, not only the last one.
                                    cont.resumeWithException(Exception(error.message))
                                    onFailed(error)
                                }
                            }
                        })
                        .build()
                        .loadAd(AdRequest.Builder().build())
                }
            }.join()
        }
    }
}
