package app.core;

public final class LibraryInitializer
{
    static
    {
        // Referencing the constant forces NativeBridge.Mode to be initialized together with this class.
        NativeBridge.Mode mode = NativeBridge.Mode.DEFAULT;
    }

    /**
     * The body is empty. Calling it only triggers this class's one-time static initializer.
     */
    public static void ensureLoaded()
    {
    }
}
