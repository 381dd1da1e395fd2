/*
 * Immutable holder for one nullable session id. equals compares only that id, a null id hashes to
 * 0, and both getters return the same field.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SessionData {

    @Nullable
    private final String sessionId;

    public SessionData(@Nullable String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Bit 0 of i chooses the source of the id: when it is set, the existing id replaces str. For
     * example, copyDefault(d, "x", 1, null) copies d's id, while mask 0 uses "x"; obj is never
     * read.
     */
    public static SessionData copyDefault(SessionData data, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = data.sessionId;
        }
      return data.copy(str);
     }
      @NotNull
    public final SessionData copy(@Nullable String sessionId) {
        return new SessionData(sessionId);
    }
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionData)) {
            return false;
        }
        return RuntimeChecks.areEqual(this.sessionId, ((SessionData) obj).sessionId);
    }
    public int hashCode() {
        String str = this.sessionId;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }
    @Nullable
    public final String getSessionIdValue() {
        return this.sessionId;
    }
    @Nullable
    public final String getSessionId() {
        return this.sessionId;
    }
    @NotNull
    public String toString() {
        return "FirebaseSessionsData(sessionId=" + this.sessionId + ")";
    }
}
