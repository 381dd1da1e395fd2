package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result of resolving a template catalog: the raw input, the catalog it resolved to,
 * where it came from, the outcome and the reason for that outcome.
 */
public final class ResolvedTemplate {
    @NotNull
    private final String raw;

    @NotNull
    private final TemplateCatalogData catalog;

    @NotNull
    private final String source;

    @NotNull
    private final String outcome;

    @NotNull
    private final String reason;

    /**
     * Every argument is checked before any field is assigned.
     */
    public ResolvedTemplate(@NotNull String raw, @NotNull TemplateCatalogData catalog, @NotNull String source, @NotNull String outcome, @NotNull String reason) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        Intrinsics.checkNotNullParameter(catalog, "catalog");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(outcome, "outcome");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.raw = raw;
        this.catalog = catalog;
        this.source = source;
        this.outcome = outcome;
        this.reason = reason;
    }

    /**
     * Bit 8 in mask replaces outcome with "success" and bit 16 replaces reason with "none",
     * discarding the passed values. Other bits and the marker are ignored. For example, mask = 24
     * gives both defaults.
     */
    public ResolvedTemplate(String raw, TemplateCatalogData catalog, String source, String outcome, String reason, int mask, DefaultConstructorMarker constructorMarker) {
        this(raw, catalog, source, (mask & 8) != 0 ? "success" : outcome, (mask & 16) != 0 ? "none" : reason);
    }

    @NotNull
    public final String getRaw() {
        return this.raw;
    }

    @NotNull
    public final TemplateCatalogData getCatalog() {
        return this.catalog;
    }

    @NotNull
    public final String getSource() {
        return this.source;
    }

    @NotNull
    public final String getOutcome() {
        return this.outcome;
    }

    @NotNull
    public final String getReason() {
        return this.reason;
    }

    /**
     * componentN accessors return the fields by position in declaration order and match the
     * getters.
     */
    @NotNull
    public final String component1() {
        return this.raw;
    }

    @NotNull
    public final TemplateCatalogData component2() {
        return this.catalog;
    }

    @NotNull
    public final String component3() {
        return this.source;
    }

    @NotNull
    public final String component4() {
        return this.outcome;
    }

    @NotNull
    public final String component5() {
        return this.reason;
    }

    @NotNull
    public final ResolvedTemplate copy(@NotNull String raw, @NotNull TemplateCatalogData catalog, @NotNull String source, @NotNull String outcome, @NotNull String reason) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        Intrinsics.checkNotNullParameter(catalog, "catalog");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(outcome, "outcome");
        Intrinsics.checkNotNullParameter(reason, "reason");
        return new ResolvedTemplate(raw, catalog, source, outcome, reason);
    }

    /**
     * Each set bit in mask keeps the original field instead of the argument: 1 raw, 2 catalog, 4
     * source, 8 outcome, 16 reason. For example, mask = 30 replaces only raw. marker is not read.
     */
    public static ResolvedTemplate copy$default(ResolvedTemplate resolvedTemplate, String raw, TemplateCatalogData catalog, String source, String outcome, String reason, int mask, Object marker) {
        if ((mask & 1) != 0) {
            raw = resolvedTemplate.raw;
        }
        if ((mask & 2) != 0) {
            catalog = resolvedTemplate.catalog;
        }
        if ((mask & 4) != 0) {
            source = resolvedTemplate.source;
        }
        if ((mask & 8) != 0) {
            outcome = resolvedTemplate.outcome;
        }
        if ((mask & 16) != 0) {
            reason = resolvedTemplate.reason;
        }
        return resolvedTemplate.copy(raw, catalog, source, outcome, reason);
    }

    @Override
    @NotNull
    public String toString() {
        return "ResolvedTemplateCatalog(raw=" + this.raw + ", catalog=" + this.catalog + ", source=" + this.source + ", outcome=" + this.outcome + ", reason=" + this.reason + ")";
    }

    @Override
    public int hashCode() {
        // Combines all five fields in declaration order with multiplier 31. It uses the same
        // fields as equals, so equal instances hash equally.
        return (((((((this.raw.hashCode() * 31) + this.catalog.hashCode()) * 31) + this.source.hashCode()) * 31) + this.outcome.hashCode()) * 31) + this.reason.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResolvedTemplate)) {
            return false;
        }
        ResolvedTemplate resolvedTemplate = (ResolvedTemplate) other;
        // Equality is field by field through Intrinsics.areEqual, so catalog is compared by its
        // own equals rather than by identity.
        if (!Intrinsics.areEqual(this.raw, resolvedTemplate.raw) || !Intrinsics.areEqual(this.catalog, resolvedTemplate.catalog) || !Intrinsics.areEqual(this.source, resolvedTemplate.source) || !Intrinsics.areEqual(this.outcome, resolvedTemplate.outcome) || !Intrinsics.areEqual(this.reason, resolvedTemplate.reason)) {
            return false;
        }
        return true;
    }
}
