package app.core;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/** Told when a prepared document has been applied, with the fonts that could not be loaded. */
public interface PrepareListener {
    void onPrepared(@NotNull List<FontWarning> warnings);
}
