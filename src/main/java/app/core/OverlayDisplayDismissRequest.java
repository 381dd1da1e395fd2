/*
 * Immutable value that holds a session token and an app id, either of which may be null, and
 * reports them through the OverlayRequest accessors. Equality uses those two values against any
 * OverlayRequest, the hash mixes both, and toString prints them.
 */
package app.core;

final class OverlayDisplayDismissRequest extends OverlayRequest {

    @MaybeNull private final String sessionToken;

    @MaybeNull private final String appId;

    OverlayDisplayDismissRequest(String sessionToken, String appId, byte[] bytes) {
        this.sessionToken = sessionToken;
        this.appId = appId;
    }

    @Override
    @MaybeNull
    public final String appId() {
        return this.appId;
    }

    /**
     * Compares through the other object's accessors rather than its fields, so any OverlayRequest
     * with a matching token and app id counts as equal. Two nulls match, but a null and a value do
     * not.
     */
    @Override
    public final boolean equals(Object obj) {
        Object value;
        boolean equal = true;
        if (obj != this) {
            if (obj instanceof OverlayRequest) {
                OverlayRequest other = (OverlayRequest) obj;
                value = this.sessionToken;
                if (value == null) {
                    if (other.sessionToken() != null) {
                        equal = false;
                    }
                } else if (!sessionToken.equals(other.sessionToken())) {
                    equal = false;
                }
                if (equal) {
                    value = this.appId;
                    if (value == null) {
                        if (other.appId() != null) {
                            equal = false;
                        }
                    } else if (!appId.equals(other.appId())) {
                        equal = false;
                    }
                    if (equal) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        String str = this.sessionToken;
        // The token hash is XORed with the constant before multiplying, and the app id hash is
        // XORed in afterwards. With both fields null the result is 1000003 * 1000003, which
        // overflows int to -721379959.
        int hashCode = 1000003 * ((str == null ? 0 : str.hashCode()) ^ 1000003);
        str = this.appId;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    @MaybeNull
    public final String sessionToken() {
        return this.sessionToken;
    }

    @Override
    public final String toString() {
        String token = this.sessionToken;
        String id = this.appId;
        int length = String.valueOf(token).length();
        // The capacity is exact: the fixed text is 51 characters, matching the 50 plus 1 here, and
        // String.valueOf counts a null field as the four characters of null.
        StringBuilder stringBuilder = new StringBuilder(((length + 50) + String.valueOf(id).length()) + 1);
        stringBuilder.append("OverlayDisplayDismissRequest{sessionToken=");
        stringBuilder.append(token);
        stringBuilder.append(", appId=");
        stringBuilder.append(id);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
