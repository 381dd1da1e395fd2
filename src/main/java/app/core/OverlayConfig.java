package app.core;

import app.core.f5e;
import app.core.fee;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Reads its settings from the given JSON on every call; nothing is cached.
 */
public final class OverlayConfig {

    private final JSONObject config;

    public OverlayConfig(JSONObject config) {
        this.config = config;
    }

    /**
     * If the key is absent or not a boolean, the result is true.
     */
    public final boolean isEnabled() {
        return config.optBoolean((String) f5e.vIgvYr().lMBPdK(fee.LgTFow), true);
    }

    // Returns "javascript" for every media type except 2.
    @Nullable
    public final String getScriptType() {
        int i = getMediaType() - 1;
        if (i != 1) return "javascript";
        return null;
    }

    // Maps media_type 0 to 2, 1 to 1 and any other value to 3.
    public final int getMediaType() {
        // Because the fallback is -1, a missing key falls through to the result 3.
        int i = config.optInt("media_type", -1);
        if (i != 0) return i != 1 ? 3 : 1;
        return 2;
    }
}
