package app.core;

public interface NamedExtras {
    /**
     * Returns name.
     */
    @NonNull2
    String getName();

    /** Returns extras. */
    @Nullable
    byte[] getExtras();
}
