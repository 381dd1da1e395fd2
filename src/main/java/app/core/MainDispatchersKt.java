/*
 * Turns a main-dispatcher factory into a dispatcher without letting factory errors escape, and
 * lets callers recognise and report the placeholder it returns on failure. dispatchSafely sends
 * failures through createMissingDispatcherError, isMissingDispatcher detects the result by its
 * delegate type, and missingMainDispatcher throws the message that explains which module to add.
 */
package app.core;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nMainDispatchers.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MainDispatchers.kt\nkotlinx/coroutines/internal/MainDispatchersKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,130:1\n1#2:131\n*E\n"})
public final class MainDispatchersKt {
    private static final boolean FAST_SERVICE_LOADER_ENABLED = false;
    private static final boolean SUPPORT_MISSING = true;
    @NotNull
    private static final String FAST_SERVICE_LOADER_PROPERTY = "kotlinx.coroutines.fast.service.loader";

    // Any Throwable from createDispatcher, Errors included, becomes a MissingDispatcherResult
    // carrying that cause and the factory's hintOnError text. Only an exception thrown by
    // hintOnError itself escapes.
    @Internal
    @NotNull
    public static final MainDispatcher dispatchSafely(@NotNull MainDispatcherFactory factory, @NotNull List<? extends MainDispatcherFactory> allFactories) {
        MainDispatcher delegate;
        try {
            delegate = factory.createDispatcher(allFactories);
        } catch (Throwable cause) {
            delegate = createMissingDispatcherError(cause, factory.hintOnError());
        }
        return delegate;
    }

    // Declared to return Void, but every call throws IllegalStateException, so a call can stand
    // where a value is expected.
    @NotNull
    public static final Void missingMainDispatcher() {
        throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
    }

    // True only when the delegate is the placeholder built by createMissingDispatcherError.
    @Internal
    public static final boolean isMissingDispatcher(@NotNull MainDispatcher dispatcher) {
        return dispatcher.getDelegate() instanceof MissingDispatcherResult;
    }

    // Returns the missing-dispatcher placeholder, which keeps the cause and hint; without
    // SUPPORT_MISSING it throws the given cause if there is one, otherwise the missing-dispatcher error.
    static final MissingDispatcherResult createMissingDispatcherError(Throwable cause, String hintOnError) {
        if (SUPPORT_MISSING) {
            return new MissingDispatcherResult(cause, hintOnError);
        }
        try {
            if (cause != null) {
                throw cause;
            }
            missingMainDispatcher();
            // Reached only if missingMainDispatcher returns, which it never does; the throw ends
            // the path for the compiler.
            throw new KotlinNothingValueException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
