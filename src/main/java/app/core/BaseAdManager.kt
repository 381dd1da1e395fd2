/*
 * Tracks an ad load that must end within a time limit and tells the listener in adListener when it
 * does. incrementAttempt, timeoutRunnable on the main-looper handler, and resetLoading each report
 * the end. The first two share attemptCount, so whichever lands first keeps the other silent. The
 * listener property, setCallback and currentCallback all use that one adListener field.
 */
package app.core

import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * 需要在限定时间内加载完成广告的抽象类
 */
abstract class BaseAdManager
/**
 * @param adType           广告类型
 * @param isTimeoutEnabled 加载广告时是否设置超时
 */(
    /**
     * 广告类型
     */
    private val adType: AdType,
    /**
     * 广告加载过程是否有设置超时
     */
    protected val isTimeoutEnabled: Boolean = true
) {
    private val tag: String = "BaseAdManager"
    var isPaused: Boolean = false

    protected val timeoutMillis: Long = 8000
    protected val pollIntervalMillis: Long = 300
    protected val maxAttempts: Int = 1

    protected val loadingFlag: AtomicBoolean = AtomicBoolean(false)
    protected val attemptCount: AtomicInteger = AtomicInteger(0)

    protected val handler: Handler = Handler(Looper.getMainLooper())

    protected val maxRetries: Int = 5
    protected val loadTimeoutMillis: Long = 8000

    /**
     * 超时：若尚未完成，则标记为完成并通知监听器
     */
    protected val timeoutRunnable: Runnable = Runnable {
        // With maxAttempts at 1, one incrementAttempt call already makes this true.
        if (attemptCount.get() == maxAttempts) {
            return@Runnable
        }
        // Only the first run gets past this check. Setting the count to maxAttempts makes a later
        // incrementAttempt reach 2, not 1, so there is no second notice.
        if (loadingFlag.compareAndSet(false, true)) {
            attemptCount.set(maxAttempts)
            adListener?.onLoadComplete()
        }
    }
    protected var adListener: LoadListener<*, *>? = null
    protected var lastLoadTime: Long = System.currentTimeMillis()
    protected var retryCount: Int = 0

    protected fun incrementAttempt() {
        if (attemptCount.incrementAndGet() == maxAttempts) {
            if (isTimeoutEnabled) {
                // A pending timeout is dropped so it cannot report after this.
                handler.removeCallbacks(timeoutRunnable)
            }
            adListener?.onLoadComplete()
        }
    }

    open fun clearListener() {
        adListener = null
    }

    /** The listener of the load in progress, as the managers that register one per load name it. */
    protected var listener: LoadListener<*, *>?
        get() = adListener
        set(value) {
            adListener = value
        }

    protected fun setCallback(callback: LoadListener<*, *>?) {
        adListener = callback
    }

    protected fun currentCallback(): LoadListener<*, *>? = adListener

    /** The load ended with no ad: its listener hears it once, then is let go. */
    protected fun resetLoading() {
        val callback = adListener ?: return
        // The field is cleared before the call, so a repeated resetLoading stops at the null
        // check.
        adListener = null
        callback.onLoadComplete()
    }

    protected fun reset() = resetLoading()

    open fun onCleared() {
        adListener = null
    }
}
