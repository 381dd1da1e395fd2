package app.core

import android.content.Intent
import android.os.Bundle
import kotlinx.serialization.json.Json

/**
 * Carries the catalog's display policy between screens and across recreation as a JSON string
 * under "template_display_policy".
 */
object TemplateDisplayPolicyCodec {
    const val KEY = "template_display_policy"
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    @Suppress("DEPRECATION_ERROR")
    private val serializer = TemplateDisplayPolicy.PolicySerializer.INSTANCE

    @JvmStatic
    fun serialize(policy: TemplateDisplayPolicy): String =
        json.encodeToString(serializer, policy)

    /** The policy in [value], or the default policy when it is missing or unreadable. */
    @JvmStatic
    fun parse(value: String?): TemplateDisplayPolicy = value?.let {
        runCatching { json.decodeFromString(serializer, it) }.getOrNull()
    } ?: TemplateDisplayPolicy.getDefault()

    /** The saved policy after recreation, else the one the caller passed, else the default. */
    @JvmStatic
    fun restore(savedInstanceState: Bundle?, intent: Intent?): TemplateDisplayPolicy =
        parse(savedInstanceState?.getString(KEY) ?: intent?.getStringExtra(KEY))
}
