/*
 * Runs one background thread that takes download tasks from a bounded queue and streams each URL
 * over HTTP into a temporary file beside its target. The temporary file is then renamed into place
 * and optionally unzipped. Progress, errors and completion go to a listener registered for that
 * URL, and every callback is posted to the main looper. A completion or error callback removes the
 * URL's listener. Per-URL percentages live in a synchronized map that getProgress reads. The
 * shared instance comes from getInstance or startIfIdle, and run loops until an exception stops
 * it, then calls startIfIdle to start a replacement worker.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.dallavan.musicvideomaker.MyApplication;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DownloadManager2 extends Thread {
    private static final String TAG = "hg4";
    private static final int BUFFER_SIZE = 4096;
    private static final int TIMEOUT_MS = 5000;
    private static final String TEMP_PREFIX = "temp_downloading_";
    private final Context context;
    private final String dirName;
    /**
     * Shared by every instance. It is cleared when a download starts and set only after the temp
     * file has been renamed into place. The catch in download reads it to pick error code 0 or -1,
     * and cancel acts only while it is false.
     */
    private static final AtomicBoolean downloadSuccess = new AtomicBoolean(false);
    /**
     * Volatile so the unlocked first check in getInstance sees a fully constructed worker
     * published by another thread.
     */
    private static volatile DownloadManager2 instance = null;
    /**
     * Claimed by startIfIdle with compareAndSet and cleared when run's loop ends; getInstance
     * starts a worker without setting it.
     */
    private static final AtomicBoolean workerActive = new AtomicBoolean(false);
    /**
     * App-specific external directory for dirName, or empty when no context is given or that
     * directory is unavailable.
     */
    private String downloadDir = "";
    private boolean running = false;
    /**
     * Keyed by task URL, so there is at most one listener per URL; detachListeners can leave a key
     * mapped to null so the URL stays registered.
     */
    private final Map<String, DownloadListener> listeners = new ArrayMap<>();
    /**
     * Latest percent per URL, written by the worker thread and read through getProgress; entries
     * are removed when a task finishes or fails.
     */
    private final Map<String, Integer> progressMap = Collections.synchronizedMap(new ArrayMap<>());
    /**
     * Kept as fields rather than locals so cancel, running on another thread, can reach the
     * download in progress.
     */
    private HttpURLConnection connection;
    private FileOutputStream outputStream;
    private DownloadTask currentTask = null;
    /**
     * Bound to the main looper, so every listener callback runs on the UI thread whichever thread
     * posts it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds at most 50 pending tasks; enqueue uses add, which throws IllegalStateException when
     * the queue is full instead of blocking.
     */
    private final BlockingQueue<DownloadTask> queue = new ArrayBlockingQueue<>(50);

    public DownloadManager2(Context context, String dir) {
        super(DownloadManager2.class.getSimpleName());
        this.context = context;
        this.dirName = dir;
        // getExternalFilesDir returns null when shared storage is not available, so its path is
        // taken only when it is non-null.
        if (context != null && context.getExternalFilesDir(dir) != null) {
            downloadDir = context.getExternalFilesDir(dir).getAbsolutePath();
        }
        if (!new File(downloadDir).exists()) {
            new File(downloadDir).mkdirs();
        }
    }


    /**
     * Copies only the current zip entry, because ZipInputStream.read returns -1 at the end of that
     * entry rather than the end of the archive. The output file is closed in finally even when
     * reading fails.
     */
    private static void writeStream(ZipInputStream inputStream, String output) throws IOException {
        int BUFFER_SIZE = 4096;
        BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(output));
        try {
            byte[] data = new byte[BUFFER_SIZE];

            int count;
            while ((count = inputStream.read(data)) != -1) {
                outputStream.write(data, 0, count);
            }
            outputStream.flush();
        } finally {
            outputStream.close();
        }
    }

    /**
     * Closes a possibly null stream and prints rather than rethrows an IOException, so the finally
     * block in download can go on to release the remaining resources.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Extracts each entry under location, creating directories for directory entries and files for
     * the rest. Only the last level of location is created if it is missing, so its parent must
     * already exist. Entries are checked against canonical paths, so location should be given in
     * canonical form.
     */
    public static void unzip(String zip, String location) throws Exception {
        File locationDir = new File(location);

        if (!locationDir.exists()) {
            locationDir.mkdir();
        }

        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zip));
        try {
            ZipEntry entry;

            while ((entry = zipInputStream.getNextEntry()) != null) {
                String path = location + File.separator + entry.getName();
                File entryFile = new File(location, entry.getName());
                String canonicalizedDestinationPath = entryFile.getCanonicalPath();
                // Rejects any entry whose resolved path leaves location. With location "/data/x",
                // an entry named "../y" canonicalizes to "/data/y", which lacks the "/data/x/"
                // prefix, so the method throws before writing that entry.
                if (!canonicalizedDestinationPath.startsWith(location + File.separator)) {
                    throw new Exception(String.format("Found Zip Path Traversal Vulnerability with %s", canonicalizedDestinationPath));
                }

                if (!entry.isDirectory()) {
                    writeStream(zipInputStream, path);
                } else {
                    new File(path).mkdirs();
                }
                zipInputStream.closeEntry();
            }
        } finally {
            zipInputStream.close();
        }
    }

    /**
     * Callbacks arrive on the main thread. onError and onComplete are the last calls for a URL,
     * since the listener is removed right after either one.
     */
    public interface DownloadListener {
        void onProgress(int progress, DownloadTask task);

        void onError(int errCode, DownloadTask task);

        void onComplete(DownloadTask task);
    }

    /**
     * Only the first element of delay is used. With a delay the completion goes through
     * notifyCompleteDelayed, otherwise through notifyComplete, and the two behave the same.
     */
    private void postComplete(DownloadTask task, long... delay) {
        if (delay.length > 0) {
            handler.postDelayed(() -> notifyCompleteDelayed(task), delay[0]);
        } else {
            handler.post(() -> notifyComplete(task));
        }
    }

    /**
     * Calls the listener and then drops it, so the URL gets no further callbacks unless a listener
     * is added again.
     */
    private void notifyComplete(DownloadTask task) {
        DownloadListener cb = listeners.get(task.url);
        if (cb != null) {
            cb.onComplete(task);
        }
        listeners.remove(task.url);
    }

    private void notifyProgressDelayed(DownloadTask task) {
        DownloadListener cb = listeners.get(task.url);
        if (cb != null) {
            cb.onProgress(task.progress, task);
        }
    }

    /**
     * Replaces instance with a new worker and starts its thread without checking for an existing
     * one.
     */
    private static void startWorker(Context context, String dirName) {
        instance = new DownloadManager2(context, dirName);
        instance.start();
    }

    private void postProgress(DownloadTask task, long... delay) {
        if (delay.length > 0) {
            handler.postDelayed(() -> notifyProgressDelayed(task), delay[0]);
        } else {
            handler.post(() -> notifyProgress(task));
        }
    }

    public static void init(Context context) {
    }

    /**
     * url is the key for listeners and progress. partIndex and partCount place this file's 0–100
     * progress on its own slice of a shared scale.
     */
    public static class DownloadTask {
        public int partIndex;
        public int partCount = 1;
        public String url;
        public String filePath;
        public int progress;
        public boolean needsUnzip = false;
        /**
         * Carried unchanged to listeners with the task; nothing here reads it.
         */
        public int requestCode;

        public DownloadTask(String url, String filePath) {
            this.url = url;
            this.filePath = filePath;
            this.progress = 0;
        }

        public DownloadTask(String url, String filePath, int requestCode, boolean needsUnzip, int partCount, int partIndex) {
            this.url = url;
            this.filePath = filePath;
            this.requestCode = requestCode;
            this.needsUnzip = needsUnzip;
            this.progress = 0;
            this.partCount = partCount;
            this.partIndex = partIndex;
        }
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once a worker exists, and the
     * check inside the lock stops two threads from both creating one. The worker gets the
     * application instance and an empty directory name.
     */
    public static DownloadManager2 getInstance() {
        if (instance == null) {
            synchronized (DownloadManager2.class) {
                if (instance == null) {
                    startWorker(MyApplication.getInstance(), "");
                }
            }
        }
        return instance;
    }

    /**
     * Starts a worker when the flag was clear, setting the flag in the same step, or when no
     * instance exists even though the flag is set.
     */
    public static void startIfIdle(Context context, String dirName) {
        if (workerActive.compareAndSet(false, true)) {
            startWorker(context, dirName);
        } else if (instance == null) {
            startWorker(context, dirName);
        }
    }

    private void notifyProgress(DownloadTask task) {
        DownloadListener cb = listeners.get(task.url);
        if (cb != null)
            cb.onProgress(task.progress, task);
    }

    private void notifyError(DownloadTask task, int errorCode) {
        DownloadListener cb = listeners.get(task.url);
        if (cb != null) {
            cb.onError(errorCode, task);
        }
        listeners.remove(task.url);
    }

    /**
     * download and run always pass 300 ms, so errors reach listeners through notifyError after
     * that delay.
     */
    private void postError(int errCode, DownloadTask task, long... delay) {
        if (delay.length > 0) {
            handler.postDelayed(() -> notifyError(task, errCode), delay[0]);
        } else {
            handler.post(() -> notifyErrorNow(task, errCode));
        }
    }

    private void notifyErrorNow(DownloadTask task, int errorCode) {
        DownloadListener cb = listeners.get(task.url);
        if (cb != null) {
            cb.onError(errorCode, task);
        }
        listeners.remove(task.url);
    }

    private void notifyCompleteDelayed(DownloadTask task) {
        DownloadListener cb = listeners.get(task.url);
        if (cb != null) {
            cb.onComplete(task);
        }
        listeners.remove(task.url);
    }

    /**
     * Runs on the main thread through run's 500 ms post. It clears the stored progress so
     * getProgress returns 0, then posts the completion callback once more.
     */
    private void finishTask(DownloadTask task) {
        progressMap.remove(task.url);
        postComplete(task);
    }

    public void enqueue(DownloadTask task) {
        queue.add(task);
    }

    /**
     * Fetches task.url into a temp file next to task.filePath and renames it onto the target,
     * returning true only after that rename succeeds. Each failure path deletes the target and
     * temp files, clears the URL's progress, posts an error callback and returns false.
     */
    private boolean download(DownloadTask task) {
        downloadSuccess.set(false);
        currentTask = task;
        InputStream input = null;
        try {
            // Only spaces are percent-encoded; other characters pass through unchanged.
            String fileUrl = task.url.replaceAll(" ", "%20");
            String saveFilePath = task.filePath;

            File file = new File(saveFilePath);
            // Removes any earlier copy first, so the target path holds either nothing or a
            // finished download.
            if (file.exists()) {
                file.delete();
            }

            String parentPath = file.getParent();
            if (parentPath != null) {
                File f = new File(parentPath);
                if (!f.exists()) {
                    f.mkdirs();
                }
            }
            // For the target "/d/song.mp3", the bytes go to "/d/temp_downloading_song.mp3" until
            // the rename.
            String tempPath = new File(parentPath, TEMP_PREFIX + file.getName()).getPath();
            File downloadingFile = new File(tempPath);
            connection = (HttpURLConnection) new URL(fileUrl).openConnection();
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.connect();

            // Any status other than 200, including other 2xx codes, counts as failure. The HTTP
            // status, for example 404, becomes the error code passed to the listener.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                connection.getResponseCode();
                connection.getResponseMessage();
                progressMap.remove(task.url);
                int errCode = connection.getResponseCode();
                if (file.exists()) {
                    file.delete();
                }
                if (downloadingFile.exists()) {
                    downloadingFile.delete();
                }
                postError(errCode, task, 300L);
                return false;
            }
            // This is -1 when the server sends no length, and progress is then never reported for
            // this download.
            int fileLength = connection.getContentLength();

            input = connection.getInputStream();
            BufferedInputStream bInput = new BufferedInputStream(input);
            outputStream = new FileOutputStream(tempPath);

            byte[] dataBuffer = new byte[BUFFER_SIZE];
            int readBytes;
            long totalBytesRead = 0;
            int previousProgress = 0;
            int newProgress;
            while ((readBytes = bInput.read(dataBuffer, 0, BUFFER_SIZE)) != -1) {
                outputStream.write(dataBuffer, 0, readBytes);
                totalBytesRead += readBytes;
                // Percent of bytes read: 500 of 2000 bytes gives 25. The value is used only when
                // the length is known, which the check below ensures.
                newProgress = Math.round(totalBytesRead * 100F / (float) fileLength);
                if (fileLength > 0) {
                    // scale the progress into this part's share of a multi-part download
                    if (task.partCount > 1) {
                        // Maps the part's percent onto its slice. With partCount 4 and partIndex
                        // 2, 50% becomes 50/4 + 200/4 = 62.5, truncated to 62.
                        newProgress = (int) (1F * newProgress / task.partCount + (100F * task.partIndex) / task.partCount);
                    }
                    // Only increases are stored and posted, so reads that stay within the same
                    // percent cause no callbacks.
                    if (newProgress > previousProgress) {
                        previousProgress = newProgress;
                        task.progress = newProgress;
                        progressMap.put(task.url, newProgress);
                        postProgress(task);
                    }
                }
            }

            outputStream.flush();
            outputStream.close();

            boolean success = true;
            if (downloadingFile.exists()) {
                // renameTo reports failure by returning false rather than throwing, so a false
                // result is turned into an IOException for the catch below.
                success = downloadingFile.renameTo(file);
            }
            if (!success) {
                throw new IOException("Could not rename " + tempPath);
            }
            downloadSuccess.set(true);
            return success;
        } catch (Exception e) {
            e.printStackTrace();
            progressMap.remove(task.url);
            // The code is 0 if downloadSuccess is already true, otherwise -1, for network, file
            // and rename failures alike.
            int errCode = downloadSuccess.get() ? 0 : -1;
            String p = task.filePath;
            File file = new File(p);
            if (file.exists()) {
                file.delete();
            }
            p = file.getParent();
            // Rebuilds the same temp path as above, since the try block's locals are out of scope
            // here.
            File downloadingFile = new File(p, String.format(Locale.US, "%s%s", TEMP_PREFIX, file.getName()));
            if (downloadingFile.exists()) {
                downloadingFile.delete();
            }
            postError(errCode, task, 300L);
            return false;
        } finally {
            closeQuietly(input);
            closeQuietly(outputStream);
            // Reads the field into a local once because cancel can set connection to null from
            // another thread.
            HttpURLConnection c = connection;
            if (c != null) {
                c.disconnect();
            }
        }
    }

    /**
     * Aborts on a new thread so the caller does not wait on disconnect. It acts only while a
     * connection is held and downloadSuccess is false; compareAndSet(false, false) only reads the
     * flag here.
     */
    public void cancel() {
        final AtomicBoolean isForceCancel = new AtomicBoolean(false);
        if (connection != null && downloadSuccess.compareAndSet(false, false)) {
            new Thread(() -> abortDownload(isForceCancel)).start();
        }
    }

    /**
     * Disconnects and forgets the connection, then flushes and closes the file stream and deletes
     * the task's target path. An IOException while closing is printed and leaves outputStream set.
     */
    private void abortDownload(AtomicBoolean isForceCancel) {
        connection.disconnect();
        connection = null;
        isForceCancel.set(true);
        if (outputStream != null) {
            if (isForceCancel.get()) {
                try {
                    outputStream.flush();
                    outputStream.close();
                    if (currentTask != null && currentTask.filePath != null) {
                        File file = new File(currentTask.filePath);
                        file.delete();
                    }
                    outputStream = null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    public DownloadManager2 removeListener(DownloadTask task) {
        listeners.remove(task.url);
        return this;
    }

    public DownloadManager2 unregister(String url) {
        listeners.remove(url);
        return this;
    }

    /**
     * The first listener wins. While the URL is a key, even one mapped to null by detachListeners,
     * a new listener is ignored; use attachListeners, or remove the old one first.
     */
    public DownloadManager2 addListener(DownloadTask task, DownloadListener listener) {
        if (listeners.containsKey(task.url)) {
            return this;
        }
        listeners.put(task.url, listener);
        return this;
    }

    /**
     * True only for a key with a non-null listener, unlike isRegistered, which also counts
     * detached keys.
     */
    private boolean hasListener(String url) {
        return listeners.containsKey(url) && listeners.get(url) != null;
    }

    public boolean isRegistered(String url) {
        return listeners.containsKey(url);
    }

    /**
     * Sets the listeners for the given URLs to null but keeps their keys, so callbacks are dropped
     * while the URLs stay registered and attachListeners can restore them. URLs that are not
     * registered are ignored.
     */
    public void detachListeners(List<String> list) {
        for (String item : list) {
            if (listeners.containsKey(item)) {
                listeners.put(item, null);
            }
        }
        Logger3.log("cb size = " + listeners.keySet().size());
    }

    /**
     * Only updates URLs that are already keys; new URLs are not added.
     */
    public void attachListeners(List<String> list, DownloadListener cb) {
        for (String item : list) {
            if (listeners.containsKey(item)) {
                listeners.put(item, cb);
            }
        }
    }

    /**
     * Takes tasks one at a time, so downloads never overlap, and take blocks while the queue is
     * empty.
     */
    @Override
    public void run() {
        running = true;
        DownloadTask currentTask = null;
        while (running) {
            try {
                Log.d(TAG, "starting take url to download now...");
                currentTask = queue.take();
                boolean result = download(currentTask);
                if (result) {
                    Log.d(TAG, "download done: " + currentTask.url);
                    // The archive is extracted into its own directory. An exception from unzip
                    // skips the completion post and ends the loop in the catch below.
                    if (currentTask.needsUnzip) {
                        File file = new File(currentTask.filePath);

                        if (file.exists()) {
                            String unzipLocation = file.getParent();
                            DownloadManager2.unzip(currentTask.filePath, unzipLocation);
                        }
                    }
                    DownloadTask finalCurrentTask = currentTask;
                    // The completion is posted 500 ms later, and finishTask then posts the
                    // listener call again through the handler.
                    handler.postDelayed(() -> finishTask(finalCurrentTask), 500L);
                } else {
                    Log.e(TAG, "download failure: " + currentTask.url);
                }
            } catch (Exception e) {
                e.printStackTrace();
                running = false;
                progressMap.remove(currentTask.url);
                if (hasListener(currentTask.url)) {
                    String p = currentTask.filePath;
                    File file = new File(p);
                    if (file.exists()) {
                        file.delete();
                    }
                    postError(-1, currentTask, 300L);
                }
            }
        }
        // Clears the flag first so the following startIfIdle call succeeds and starts a
        // replacement worker with the same context and directory name.
        workerActive.set(false);
        DownloadManager2.startIfIdle(context, dirName);
    }

    /**
     * Returns 0 for unknown URLs and after a task finishes or fails, since those paths remove the
     * entry.
     */
    public int getProgress(String url) {
        Integer progress = progressMap.get(url);
        return progress != null ? progress : 0;
    }

    public DownloadTask getCurrentTask() {
        return currentTask;
    }
}
