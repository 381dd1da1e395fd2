/*
 * Pairs a ViewModel class with a function that builds an instance of it from CreationExtras. Both
 * are stored as given and exposed through getters.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelInitializer<T extends androidx.lifecycle.ViewModel> {
    @NotNull
    private final Class<T> clazz;
    @NotNull
    private final Function1<CreationExtras, T> initializer;

    public ViewModelInitializer(@NotNull Class<T> clazz, @NotNull Function1<? super CreationExtras, ? extends T> initializer) {
        this.clazz = clazz;
        // This cast is unchecked. It holds because the function only ever receives CreationExtras,
        // and its wildcard bound guarantees a T as the result.
        this.initializer = (Function1<CreationExtras, T>) initializer;
    }

    @NotNull
    public final Function1<CreationExtras, T> getInitializer() {
        return initializer;
    }

    @NotNull
    public final Class<T> getClazz() {
        return clazz;
    }
}
