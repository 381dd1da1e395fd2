/*
 * Value object wrapping one non-null update Uri. equals, hashCode and toString all derive from
 * that Uri alone, so two requests with equal Uris behave as the same key in maps and sets.
 */
package app.core;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

@ExperimentalApis.SignalsOptIn
public final class UpdateSignalsRequest {

    @NotNull
    private final Uri updateUri;

    public UpdateSignalsRequest(@NotNull Uri updateUri) {
        // Null is rejected here, so hashCode can call the Uri directly with no null check.
        Intrinsics.checkNotNullParameter(updateUri, "updateUri");
        this.updateUri = updateUri;
    }

    @NotNull
    public final Uri getUpdateUri() {
        return this.updateUri;
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        return "UpdateSignalsRequest: updateUri=" + this.updateUri;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateSignalsRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.updateUri, ((UpdateSignalsRequest) obj).updateUri);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.updateUri.hashCode();
    }
}
