/*
 * Adapts a UdfSource to Provider4: each getValue call asks the source for its web view again,
 * caches nothing, and may return null.
 */
package app.core;

import androidx.annotation.Nullable;

public final class UdfProvider2
        implements Provider4 {
    private final UdfSource source;

    private UdfProvider2(UdfSource source) {
        this.source = source;
    }

    @Nullable
    public final AdWebView getSource() {
        return this.source.getWebView();
    }

    @Override
    @Nullable
    public final Object getValue() {
        return getSource();
    }

    public static UdfProvider2 of(UdfSource source) {
        return new UdfProvider2(source);
    }
}
