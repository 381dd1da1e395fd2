/*
 * Exposes an InputStream as a ParcelFileDescriptor. It creates a pipe, hands the write end to a
 * PipeCopier on a shared executor, and returns the read end.
 */
package app.core;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class PipeUtil {
    public static ParcelFileDescriptor toParcelFileDescriptor(final InputStream inputStream) throws IOException {

        ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        // createPipe returns the read side first and the write side second.
        final ParcelFileDescriptor client = pipe[0];
        ParcelFileDescriptor server = pipe[1];
        ExecutorHolder.EXECUTOR.execute(new PipeCopier(inputStream, server));
        return client;
    }
}
