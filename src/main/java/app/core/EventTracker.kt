package app.core

import android.os.Bundle
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Analytics events of the template screens: an event name with named values, sent to Firebase
 * Analytics when Firebase is set up (and written to the log in any case).
 */
object EventTracker {
    private const val TAG = "TemplateEvents"

    @JvmStatic
    fun track(name: String, vararg params: Pair<String, Any?>) {
        val bundle = Bundle()
        for ((key, value) in params) {
            when (value) {
                null -> Unit
                is Int -> bundle.putLong(key, value.toLong())
                is Long -> bundle.putLong(key, value)
                is Float -> bundle.putDouble(key, value.toDouble())
                is Double -> bundle.putDouble(key, value)
                is Boolean -> bundle.putString(key, value.toString())
                else -> bundle.putString(key, value.toString())
            }
        }
        Log.d(TAG, "$name $bundle")
        runCatching {
            FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext).logEvent(name, bundle)
        }
    }

    @JvmStatic
    fun log(name: String, vararg params: Pair<String, Any?>) = track(name, *params)

    @JvmStatic
    fun logEvent(name: String, vararg params: Pair<String, Any?>) = track(name, *params)

    @JvmStatic
    fun trackEvent(name: String, vararg params: Pair<String, Any?>) = track(name, *params)

    /** A premium or quota gate shown to the user, with what triggered it. */
    @JvmStatic
    fun logGate(templateId: String?, gate: String, reason: String, detail: String?) = track(
        "template_premium_gate_shown",
        "template_id" to templateId, "gate" to gate, "reason" to reason, "detail" to detail,
    )

    /** What the user did at a gate: cancel, reward earned or not, premium screen opened. */
    @JvmStatic
    fun track(templateId: String?, gate: String, reason: String, action: String?) = track(
        "template_premium_gate_action",
        "template_id" to templateId, "gate" to gate, "reason" to reason, "action" to action,
    )

    /** The export quality index of the editor (0, 1, 2) as it is logged. */
    @JvmStatic
    fun qualityName(resolution: Int): String = when (resolution) {
        0 -> "480p"
        2 -> "1080p"
        else -> "720p"
    }
}
