/*
 * Loads any File as a Data value through a pluggable FileOpener; the two nested factories supply
 * openers for ParcelFileDescriptor and InputStream. A factory builds a FileLoader sharing its
 * opener. buildLoadData keys each request by the file and creates a FileFetcher, which opens the
 * file in loadData, reports success or failure to the callback, and closes the opened value in
 * cleanup.
 */
package app.core;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileLoader<Data> implements ModelLoader<File, Data> {
    private static final String TAG = "FileLoader";
    /**
     * Passed unchanged to every FileFetcher this loader creates.
     */
    private final FileOpener<Data> opener;

    /**
     * Strategy for opening and closing one data type. open signals a missing file with
     * FileNotFoundException, which the fetcher reports as a load failure.
     */
    public interface FileOpener<Data> {
        void close(Data data) throws IOException;

        Class<Data> getDataClass();

        Data open(File file) throws FileNotFoundException;
    }

    public static class FileDescriptorFactory extends FileLoaderFactory<ParcelFileDescriptor> {
        public FileDescriptorFactory() {
            super(new FileOpener<ParcelFileDescriptor>() {
                @Override
                public ParcelFileDescriptor open(File file) throws FileNotFoundException {
                    return ParcelFileDescriptor.open(file, 268435456);
                }

                @Override
                public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
                    parcelFileDescriptor.close();
                }

                @Override
                public Class<ParcelFileDescriptor> getDataClass() {
                    return ParcelFileDescriptor.class;
                }
            });
        }
    }

    public static class FileInputStreamFactory extends FileLoaderFactory<InputStream> {
        public FileInputStreamFactory() {
            super(new FileOpener<InputStream>() {
                @Override
                public InputStream open(File file) throws FileNotFoundException {
                    return new FileInputStream(file);
                }

                @Override
                public void close(InputStream inputStream) throws IOException {
                    inputStream.close();
                }

                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }
            });
        }
    }

    public static class FileLoaderFactory<Data> implements ModelLoaderFactory<File, Data> {
        private final FileOpener<Data> opener;

        public FileLoaderFactory(FileOpener<Data> fileOpener) {
            this.opener = fileOpener;
        }

        @Override
        @NonNull2
        public final ModelLoader<File, Data> build(@NonNull2 MultiFactory multiFactory) {
            // Each call returns a new loader that shares this factory's opener.
            return new FileLoader<>(this.opener);
        }

        @Override
        public final void teardown() {
        }
    }

    private static final class FileFetcher<Data> implements DataFetcher<Data> {
        /**
         * Set only after open succeeds. It stays null when opening failed, so cleanup has nothing
         * to close.
         */
        private Data data;
        private final File file;
        private final FileOpener<Data> opener;

        FileFetcher(File file, FileOpener<Data> fileOpener) {
            this.file = file;
            this.opener = fileOpener;
        }

        @Override
        public void loadData(@NonNull2 Priority priority, @NonNull2 DataCallback<? super Data> dataCallback) {
            // Opening and the callback both run synchronously on the calling thread, so the data
            // is ready before loadData returns.
            try {
                Data open = this.opener.open(this.file);
                this.data = open;
                dataCallback.onDataReady(open);
            } catch (FileNotFoundException e) {
                // The stack trace goes to Log.d only when isLoggable allows this tag; the callback
                // is told of the failure either way.
                if (Log.isLoggable(FileLoader.TAG, 3)) {
                    Log.d(FileLoader.TAG, "Failed to open file", e);
                }
                // Only FileNotFoundException is turned into onLoadFailed; any other exception from
                // open propagates out of loadData.
                dataCallback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            Data data = this.data;
            if (data != null) {
                try {
                    // Close errors are swallowed, so cleanup never throws IOException.
                    this.opener.close(data);
                } catch (IOException ignored) {
                }
            }
        }

        @Override
        public void cancel() {
        }

        @Override
        @NonNull2
        public Class<Data> getDataClass() {
            return this.opener.getDataClass();
        }

        @Override
        @NonNull2
        public DataSource2 getDataSource() {
            // Files are always reported as a local data source.
            return DataSource2.LOCAL;
        }
    }

    public FileLoader(FileOpener<Data> fileOpener) {
        this.opener = fileOpener;
    }

    @Override
    public boolean handles(@NonNull2 File file) {
        // Accepts every file; a missing file only shows up later as onLoadFailed.
        return true;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull2 File file, int width, int height, @NonNull2 LoadOptions options) {
        // The cache key is derived from the File alone, so the requested width, height and options
        // do not change it.
        return new LoadData<>(new ObjectKey(file), new FileFetcher(file, this.opener));
    }
}
