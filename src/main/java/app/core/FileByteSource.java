/*
 * FileByteSource is a Guava ByteSource over one file. Each openStream call opens a new
 * FileInputStream that the caller must close.
 */
package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import com.google.common.io.ByteSource;

final class FileByteSource
        extends ByteSource {
    private final File file;

    FileByteSource(File file, byte[] bytes) {
        this.file = file;
    }

    @Override
    public final InputStream openStream()
            throws IOException {
        return new FileInputStream(this.file);
    }

    @Override
    public final String toString() {
        String path = this.file.toString();
        // Capacity path length plus 20 fits the 19-character prefix and the closing parenthesis,
        // e.g. path /a.txt gives Files.asByteSource(/a.txt).
        return new StringBuilder(path.length() + 20).append("Files.asByteSource(").append(path).append(")").toString();
    }
}
