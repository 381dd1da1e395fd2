/*
 * Factory decorator that lets the delegate factory build the real helper, then wraps it in an
 * AutoClosingOpenHelper.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class AutoClosingOpenHelperFactory
implements SqlOpenHelper.Factory {
    @NotNull
    private final SqlOpenHelper.Factory delegate;
    @NotNull
    private final DatabaseAutoCloser autoCloser;

    public AutoClosingOpenHelperFactory(@NotNull SqlOpenHelper.Factory delegate, @NotNull DatabaseAutoCloser autoCloser) {
        this.delegate = delegate;
        this.autoCloser = autoCloser;
    }

    @Override
    @NotNull
    public AutoClosingOpenHelper create(@NotNull SqlOpenHelper.Configuration configuration) {
        // The delegate runs first with the unchanged configuration, and its result becomes the
        // wrapped helper.
        return new AutoClosingOpenHelper(this.delegate.create(configuration), this.autoCloser);
    }
}
