/*
 * Immutable holder pairing a parsed JSON body with its metadata and two optional parts, errorInfo
 * and extraInfo, which may be null. The getters for those two are package-private, while json and
 * metadata are public.
 */
package app.core;

import org.json.JSONObject;

public final class ApiResponse {

    private final JSONObject json;
    private final fmg metadata;
    @xv6
    private final u0e errorInfo;
    @xv6
    private final y4f extraInfo;

    @xv6
    final y4f getExtraInfo() {
        return this.extraInfo;
    }

    public final fmg getMetadata() {
        return this.metadata;
    }

    @xv6
    final u0e getErrorInfo() {
        return this.errorInfo;
    }

    public final JSONObject getJson() {
        return this.json;
    }

    public ApiResponse(JSONObject json, fmg metadata, @xv6 u0e errorInfo, @xv6 y4f extraInfo) {
        super();
        this.json = json;
        this.metadata = metadata;
        this.errorInfo = errorInfo;
        this.extraInfo = extraInfo;
    }
}
