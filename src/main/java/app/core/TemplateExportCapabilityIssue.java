/*
 * Holds a codec capability, a MIME type, and an optional cause and codec name as an immutable
 * value. equals, hashCode and toString cover all four fields. copy builds a new instance, and the
 * component and get accessors return the same fields. The mask-taking constructor and copy$default
 * choose which fields take defaults by bit flags.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateExportCapabilityIssue {

    @NotNull
    private final CodecType capability;

    @Nullable
    private final Throwable cause;

    @Nullable
    private final String codecName;

    @NotNull
    private final String mimeType;

    public TemplateExportCapabilityIssue(@NotNull CodecType capability, @NotNull String mimeType, @Nullable Throwable cause, @Nullable String codecName) {
        // Capability and MIME type must be non-null; cause and codecName may be null.
        Intrinsics.checkNotNullParameter(capability, "capability");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.capability = capability;
        this.mimeType = mimeType;
        this.cause = cause;
        this.codecName = codecName;
    }

    /**
     * Bit 4 nulls the cause and bit 8 nulls codecName, so mask 12 builds an issue with both null.
     */
    public TemplateExportCapabilityIssue(CodecType capability, String mimeType, Throwable cause, String codecName, int mask, DefaultConstructorMarker marker) {
        this(capability, mimeType, (mask & 4) != 0 ? null : cause, (mask & 8) != 0 ? null : codecName);
    }

    /**
     * Each set bit keeps the existing field instead of the argument: bits 1, 2, 4 and 8 cover
     * capability, mimeType, cause and codecName. For example, mask 5 keeps capability and cause
     * and takes the given mimeType and codecName.
     */
    public static TemplateExportCapabilityIssue copy$default(TemplateExportCapabilityIssue issue, CodecType capability, String mimeType, Throwable cause, String codecName, int mask, Object marker) {
        if ((mask & 1) != 0) {
            capability = issue.capability;
        }
        if ((mask & 2) != 0) {
            mimeType = issue.mimeType;
        }
        if ((mask & 4) != 0) {
            cause = issue.cause;
        }
        if ((mask & 8) != 0) {
            codecName = issue.codecName;
        }
        return issue.copy(capability, mimeType, cause, codecName);
    }

    @NotNull
    public final CodecType component1() {
        return this.capability;
    }

    /**
     * Returns the same value as getMimeType.
     */
    @NotNull
    public final String getMimeTypeString() {
        return this.mimeType;
    }

    @Nullable
    public final Throwable component3() {
        return this.cause;
    }

    @Nullable
    public final String component4() {
        return this.codecName;
    }

    @NotNull
    public final TemplateExportCapabilityIssue copy(@NotNull CodecType capability, @NotNull String mimeType, @Nullable Throwable cause, @Nullable String codecName) {
        Intrinsics.checkNotNullParameter(capability, "capability");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        return new TemplateExportCapabilityIssue(capability, mimeType, cause, codecName);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TemplateExportCapabilityIssue)) {
            return false;
        }
        TemplateExportCapabilityIssue templateExportCapabilityIssue = (TemplateExportCapabilityIssue) other;
        // Capability is compared by reference, while the other fields use null-tolerant equality
        // via Intrinsics.areEqual.
        if (this.capability != templateExportCapabilityIssue.capability) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, templateExportCapabilityIssue.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cause, templateExportCapabilityIssue.cause)) {
            return false;
        }
        return Intrinsics.areEqual(this.codecName, templateExportCapabilityIssue.codecName);
    }

    @Override
    public int hashCode() {
        // Folds the four hashes with multiplier 31, counting a null cause or codec name as 0: the
        // result is ((c*31+m)*31+k)*31+n.
        int iHashCode = ((this.capability.hashCode() * 31) + this.mimeType.hashCode()) * 31;
        Throwable cause = this.cause;
        int iHashCode2 = (iHashCode + (cause == null ? 0 : cause.hashCode())) * 31;
        String codecName = this.codecName;
        return iHashCode2 + (codecName != null ? codecName.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        CodecType capability = this.capability;
        String mimeType = this.mimeType;
        Throwable cause = this.cause;
        String codecName = this.codecName;
        // Produces TemplateExportCapabilityIssue(capability=…, mimeType=…, cause=…, codecName=…),
        // with the text null printed for an absent cause or codec name.
        StringBuilder sb = new StringBuilder();
        sb.append("TemplateExportCapabilityIssue(capability=");
        sb.append(capability);
        sb.append(", mimeType=");
        sb.append(mimeType);
        sb.append(", cause=");
        sb.append(cause);
        sb.append(", codecName=");
        sb.append(codecName);
        sb.append(")");
        return sb.toString();
    }

    @NotNull
    public final CodecType getCapability() {
        return this.capability;
    }

    @NotNull
    public final String getMimeType() {
        return this.mimeType;
    }

    @Nullable
    public final Throwable getCause() {
        return this.cause;
    }

    @Nullable
    public final String getCodecName() {
        return this.codecName;
    }
}
