/*
 * Immutable event record holding an event type, session data and application info, each required
 * to be non-null by both the constructor and copy. It offers Kotlin data-class style accessors and
 * componentN methods for destructuring. A static helper fills in unset copy arguments from an
 * existing event.
 */
package app.core;

import app.core.hi;
import app.core.m19;
import kotlin.jvm.internal.Intrinsics;
import app.core.rf2;
import app.core.vb2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@vb2
public final class SessionEvent {

    @NotNull
    private final rf2 eventType;


    @NotNull
    private final m19 sessionData;

    @NotNull
    private final hi applicationInfo;



    /**
     * The null checks run before any field is assigned, so a null argument throws and no instance
     * is created.
     */
    public SessionEvent(@NotNull rf2 eventType, @NotNull m19 sessionData, @NotNull hi applicationInfo) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(sessionData, "sessionData");
        Intrinsics.checkNotNullParameter(applicationInfo, "applicationInfo");
        this.eventType = eventType;
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    /**
     * Each mask bit picks an argument to replace with the existing event's value: bit 1 for
     * eventType, bit 2 for sessionData and bit 4 for applicationInfo. For example, mask 5 keeps
     * eventType and applicationInfo from sessionEvent and takes sessionData from the argument.
     */
    public static @NotNull SessionEvent copyWithDefaults(SessionEvent sessionEvent, rf2 eventType, m19 sessionData, hi applicationInfo, int mask, Object marker) {
        if ((mask & 1) != 0) eventType = sessionEvent.eventType;
        if ((mask & 2) != 0) sessionData = sessionEvent.sessionData;
        if ((mask & 4) != 0) applicationInfo = sessionEvent.applicationInfo;
        return sessionEvent.copy(eventType, sessionData, applicationInfo);
    }

    /**
     * component1 through component3 return the fields in constructor order, for positional
     * destructuring.
     */
    @NotNull
    public final rf2 component1() {
        return this.eventType;
    }

    @NotNull
    public final m19 getSessionData() {
        return this.sessionData;
    }

    @NotNull
    public final m19 component2() {
        return getSessionData();
    }

    @NotNull
    public final hi getApplicationInfo() {
        return this.applicationInfo;
    }

    @NotNull
    public final hi component3() {
        return getApplicationInfo();
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionEvent)) {
            return false;
        }
        SessionEvent sessionEvent = (SessionEvent) obj;
        // eventType is compared by reference; the other fields go through Intrinsics.areEqual.
        if (this.eventType != sessionEvent.eventType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionData, sessionEvent.sessionData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicationInfo, sessionEvent.applicationInfo)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes the fields in order with multiplier 31; for example, field hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026. Equal events share the same eventType instance, so hashing it
        // stays consistent with equals.
        return (((this.eventType.hashCode() * 31) + this.sessionData.hashCode()) * 31) + this.applicationInfo.hashCode();
    }

    /**
     * Always returns a new instance, even when every argument matches this event's fields.
     */
    @NotNull
    public final SessionEvent copy(@NotNull rf2 eventType, @NotNull m19 sessionData, @NotNull hi applicationInfo) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(sessionData, "sessionData");
        Intrinsics.checkNotNullParameter(applicationInfo, "applicationInfo");
        return new SessionEvent(eventType, sessionData, applicationInfo);
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        return "SessionEvent(eventType=" + this.eventType + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ')';
    }

    @NotNull
    public final rf2 getEventType() {
        return this.eventType;
    }
}
