/*
 * Value holder for a nullable session token and app id, exposed through lsMnbA and VTDGYE.
 * Equality, hashing and the string form all depend on those two fields only.
 */
package app.core;

import app.core.n1j;
import androidx.annotation.Nullable;

final class OverlayDisplayUpdateRequest extends n1j {

    @Nullable
    private final String sessionToken;

    @Nullable
    private final String appId;

    OverlayDisplayUpdateRequest(String sessionToken, String appId, byte[] bytes) {
        this.sessionToken = sessionToken;
        this.appId = appId;
    }

    @Override
    @Nullable
    public final String VTDGYE() {
        return this.appId;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any n1j is accepted and compared through its accessors, so another n1j subtype with the
        // same token and app id is equal to this one.
        if (obj instanceof n1j) {
            n1j overlayUpdateRequest = (n1j) obj;
            String sessionToken = this.sessionToken;
            String sessionToken2 = overlayUpdateRequest.lsMnbA();
            String appId = this.appId;
            // Each field matches when both values are null or when String.equals holds.
            if ((sessionToken == null ? sessionToken2 == null : sessionToken.equals(sessionToken2)) && (appId != null ? appId.equals(overlayUpdateRequest.VTDGYE()) : overlayUpdateRequest.VTDGYE() == null)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        String sessionToken = this.sessionToken;
        int hashCode = sessionToken == null ? 0 : sessionToken.hashCode();
        String appId = this.appId;
        // A null field contributes 0 to the hash, which fits equals treating two nulls as a match.
        // The session token hash is mixed with 1000003 before the app id hash is XORed in.
        return ((hashCode ^ 1000003) * 1000003) ^ (appId != null ? appId.hashCode() : 0);
    }

    @Override
    @Nullable
    public final String lsMnbA() {
        return this.sessionToken;
    }

    public final String toString() {
        String sessionToken = this.sessionToken;
        String appId = this.appId;
        return "OverlayDisplayUpdateRequest{sessionToken=" + sessionToken + ", appId=" + appId + "}";
    }
}
