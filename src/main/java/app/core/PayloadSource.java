/*
 * Opens a stream that pairs the delegate's stream with this object's bytes: the bytes are wrapped
 * in a ByteArrayDataSource and passed, with their length and the delegate stream, to a
 * LengthAwareStream.
 */
package app.core;

final class PayloadSource implements DataSource {
    private final DataSource delegate;
    private final byte[] bytes;

    PayloadSource(DataSource delegate, byte[] bytes) {
        this.delegate = delegate;
        this.bytes = bytes;
    }

    @Override
    public final DataStream openStream() {
        int flags = StreamFlags.FLAGS;
        DataStream stream = delegate.openStream();
        byte[] data;
        ByteArrayDataSource dataSource = new ByteArrayDataSource(data = this.bytes);
        int length = data.length;
        return new LengthAwareStream(dataSource, length, stream);
    }
}
