package app.core;

final class DelegateHolder {

    /**
     * Created once when the class loads and shared by every caller.
     */
    private static final Holder delegate = new DefaultHolderImpl();

    static {
        // Reading the field makes sure RuntimeInfo is initialized.
        int version = RuntimeInfo.version;
    }

    static Holder getDelegate() {
        return delegate;
    }
}
