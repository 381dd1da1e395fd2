/*
 * Supplies a new ByteArrayDataSource over the same held byte array each time open is called.
 */
package app.core;

final class ByteArraySource implements SourceFactory {
    private final byte[] bytes;

    ByteArraySource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final DataSource open() {
        int i = Config.version;
        return new ByteArrayDataSource(this.bytes);
    }
}
