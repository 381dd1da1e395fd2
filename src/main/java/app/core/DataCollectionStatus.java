/*
 * Immutable value holding a performance status, a crashlytics status and a session sampling rate,
 * with the members of a Kotlin data class: component accessors, copy, equals, hashCode and
 * toString. Defaults are filled in through a bitmask: the synthetic constructor and copy$default
 * each read bit 1 for performance, bit 2 for crashlytics and bit 4 for the rate. When a bit is
 * set, the constructor uses its default and copy keeps the receiver's value. Both statuses are
 * checked for null on every path that builds an instance.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DataCollectionStatus {
    @NotNull
    private final CollectionStatus crashlytics;
    @NotNull
    private final CollectionStatus performance;
    private final double sessionSamplingRate;

    public DataCollectionStatus() {
        // Mask 7 sets all three bits, so the null and zero arguments are ignored and the result
        // holds COLLECTION_SDK_NOT_INSTALLED twice with a rate of 1.0.
        this(null, null, 0.0d, 7, null);
    }

    /**
     * A set bit keeps the receiver's field instead of the argument; for example, mask 5 keeps
     * performance and the rate and takes only crashlytics from the call.
     */
    public static DataCollectionStatus copy$default(DataCollectionStatus dataCollectionStatus, CollectionStatus performance, CollectionStatus crashlytics, double sessionSamplingRate, int i, Object obj) {
        if ((i & 1) != 0) {
            performance = dataCollectionStatus.performance;
        }
        if ((i & 2) != 0) {
            crashlytics = dataCollectionStatus.crashlytics;
        }
        if ((i & 4) != 0) {
            sessionSamplingRate = dataCollectionStatus.sessionSamplingRate;
        }
        return dataCollectionStatus.copy(performance, crashlytics, sessionSamplingRate);
    }

    @NotNull
    public final CollectionStatus component1() {
        return this.performance;
    }

    @NotNull
    public final CollectionStatus component2() {
        return this.crashlytics;
    }

    public final double component3() {
        return this.sessionSamplingRate;
    }

    @NotNull
    public final DataCollectionStatus copy(@NotNull CollectionStatus performance, @NotNull CollectionStatus crashlytics, double sessionSamplingRate) {
        Intrinsics.checkNotNullParameter(performance, "performance");
        Intrinsics.checkNotNullParameter(crashlytics, "crashlytics");
        return new DataCollectionStatus(performance, crashlytics, sessionSamplingRate);
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        return "DataCollectionStatus(performance=" + this.performance + ", crashlytics=" + this.crashlytics + ", sessionSamplingRate=" + this.sessionSamplingRate + ')';
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the three fields with multiplier 31, so objects that are equal by equals get the
        // same hash.
        return (((this.performance.hashCode() * 31) + this.crashlytics.hashCode()) * 31) + Double.hashCode(this.sessionSamplingRate);
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataCollectionStatus)) {
            return false;
        }
        DataCollectionStatus dataCollectionStatus = (DataCollectionStatus) obj;
        // Statuses are compared by reference with == rather than equals.
        if (this.performance != dataCollectionStatus.performance) {
            return false;
        }
        if (this.crashlytics != dataCollectionStatus.crashlytics) {
            return false;
        }
        // Double.compare counts NaN as equal to NaN and tells 0.0 apart from -0.0, which == would
        // not do.
        return Double.compare(this.sessionSamplingRate, dataCollectionStatus.sessionSamplingRate) == 0;
    }

    public DataCollectionStatus(@NotNull CollectionStatus performance, @NotNull CollectionStatus crashlytics, double sessionSamplingRate) {
        Intrinsics.checkNotNullParameter(performance, "performance");
        Intrinsics.checkNotNullParameter(crashlytics, "crashlytics");
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    @NotNull
    public final CollectionStatus getCrashlytics() {
        return this.crashlytics;
    }

    @NotNull
    public final CollectionStatus getPerformance() {
        return this.performance;
    }

    public final double getSessionSamplingRate() {
        return this.sessionSamplingRate;
    }

    /**
     * Substitutes a default for each field whose mask bit is set: COLLECTION_SDK_NOT_INSTALLED for
     * either status, or 1.0 for the rate.
     */
    public DataCollectionStatus(CollectionStatus performance, CollectionStatus crashlytics, double sessionSamplingRate, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? CollectionStatus.COLLECTION_SDK_NOT_INSTALLED : performance, (i & 2) != 0 ? CollectionStatus.COLLECTION_SDK_NOT_INSTALLED : crashlytics, (i & 4) != 0 ? 1.0d : sessionSamplingRate);
    }
}
