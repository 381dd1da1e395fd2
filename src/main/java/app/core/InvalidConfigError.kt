/*
 * Fixed BaseError for a bad configuration response, with code, SDK reason and message preset.
 */
package app.core

import com.vungle.ads.internal.protos.Sdk

public class InvalidConfigError : BaseError(
    code = 10003,
    vungleError = Sdk.SDKError.Reason.INVALID_CONFIG_RESPONSE,
    message = "Config: Configuration failed due to bad response."
)
