/*
 * Immutable holder pairing a parsed JSON body with its metadata and two optional parts, errorInfo
 * and extraInfo, which may be null. The getters for those two are package-private, while json and
 * metadata are public.
 */
package app.core;

import org.json.JSONObject;
import androidx.annotation.Nullable;

public final class ApiResponse {

    private final JSONObject json;
    private final fmg metadata;
    @Nullable
    private final u0e errorInfo;
    @Nullable
    private final y4f extraInfo;

    @Nullable
    final y4f getExtraInfo() {
        return this.extraInfo;
    }

    public final fmg getMetadata() {
        return this.metadata;
    }

    @Nullable
    final u0e getErrorInfo() {
        return this.errorInfo;
    }

    public final JSONObject getJson() {
        return this.json;
    }

    public ApiResponse(JSONObject json, fmg metadata, @Nullable u0e errorInfo, @Nullable y4f extraInfo) {
        super();
        this.json = json;
        this.metadata = metadata;
        this.errorInfo = errorInfo;
        this.extraInfo = extraInfo;
    }
}
