/*
 * Manages scratch directories for exports, created beside a pending output file. forPendingOutput
 * holds a shared static lock while it deletes day-old leftover directories carrying the workspace
 * prefix, creates a fresh uniquely named one and records its path in a static set of live
 * workspaces. Each instance exposes the video.mp4 and selected.pcm paths inside its directory.
 * checkStorage can fail early when the volume lacks room, and release deletes the directory and
 * drops it from the set under the same lock.
 */
package app.core;

import android.os.StatFs;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateFfmpegWorkspace {

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Equals 24 × 60 × 60 × 1000 milliseconds. Directories last modified before now minus this
     * value count as stale.
     */
    private static final long ONE_DAY_MILLIS = 86400000L;

    @NotNull
    private static final Object lock = new Object();

    /**
     * Paths of workspaces that have been created and not yet released. Within this class the set
     * is read and changed only under lock, which keeps a cleanup pass from deleting another
     * export's directory.
     */
    @NotNull
    private static final Set<String> activeWorkspaces = new LinkedHashSet<>();

    @NotNull
    private static final String WORKSPACE_PREFIX = ".wtemplate-ffmpeg-";

    @NotNull
    private final File root;

    @NotNull
    private final File videoFile;

    @NotNull
    private final File pcmFile;

    @DebugSourceMap("SMAP\nTemplateFfmpegWorkspace.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateFfmpegWorkspace.kt\ncom/dallavan/musicvideomaker/template/export/TemplateFfmpegWorkspace$Companion\n+ 2 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n+ 3 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 5 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,64:1\n18#2:65\n3829#3:66\n4344#3,2:67\n1869#4,2:69\n1#5:71\n*S KotlinDebug\n*F\n+ 1 TemplateFfmpegWorkspace.kt\ncom/dallavan/musicvideomaker/template/export/TemplateFfmpegWorkspace$Companion\n*L\n53#1:65\n53#1:66\n53#1:67,2\n56#1:69,2\n*E\n")
    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final TemplateFfmpegWorkspace forPendingOutput(@NotNull String pendingOutputPath) {
            // getCanonicalFile can throw IOException. The catch passes any throwable on unchanged
            // through sneakyThrow, so callers see the original exception without a checked
            // declaration.
            try {
                Intrinsics.checkNotNullParameter(pendingOutputPath, "pendingOutputPath");
                TemplateFfmpegWorkspace templateFfmpegWorkspace;
                synchronized (TemplateFfmpegWorkspace.getLock()) {
                    // Making the path absolute first gives a relative name such as out.mp4 a
                    // parent; a path that still has no parent fails here.
                    File parentFile = new File(pendingOutputPath).getAbsoluteFile().getParentFile();
                    if (parentFile == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    // Both the listed children and the new directory are built from this canonical
                    // file. Their getPath strings therefore match the entries stored in
                    // activeWorkspaces.
                    File canonicalFile = parentFile.getCanonicalFile();
                    long cutoffMillis = System.currentTimeMillis() - TemplateFfmpegWorkspace.ONE_DAY_MILLIS;
                    // listFiles gives null when the folder cannot be listed, and that case is
                    // treated as having no children.
                    File[] children = canonicalFile.listFiles();
                    if (children == null) {
                        children = new File[0];
                    }
                    // Stale workspaces: older than a day, directly in this folder and not owned by a live instance.
                    ArrayList<File> staleDirs = new ArrayList<>();
                    for (File child : children) {
                        String name = child.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        // The canonical-parent check skips entries that resolve to another folder,
                        // so only directories that really sit in this folder are deleted.
                        if (name.startsWith(TemplateFfmpegWorkspace.WORKSPACE_PREFIX) && child.isDirectory() && child.lastModified() < cutoffMillis && Intrinsics.areEqual(child.getCanonicalFile().getParentFile(), canonicalFile) && !TemplateFfmpegWorkspace.getActiveWorkspaces().contains(child.getPath())) {
                            staleDirs.add(child);
                        }
                    }
                    // Deletion starts only after the scan finishes. A failed deleteRecursively is
                    // ignored, and the directory is simply tried again on a later call.
                    Iterator<File> it = staleDirs.iterator();
                    while (it.hasNext()) {
                        File staleDir = it.next();
                        Intrinsics.checkNotNull(staleDir);
                        kotlin.io.FilesKt.deleteRecursively(staleDir);
                    }
                    File workspaceDir = new File(canonicalFile, TemplateFfmpegWorkspace.WORKSPACE_PREFIX + UUID.randomUUID());
                    if (!workspaceDir.mkdir()) {
                        throw new IllegalStateException("Cannot create Template FFmpeg workspace");
                    }
                    String path = workspaceDir.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                    // Registration happens while the lock is still held, so release and later
                    // cleanup passes see the new path at once.
                    TemplateFfmpegWorkspace.getActiveWorkspaces().add(path);
                    templateFfmpegWorkspace = new TemplateFfmpegWorkspace(workspaceDir, null);
                }
                return templateFfmpegWorkspace;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Rethrows checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public TemplateFfmpegWorkspace(File file, DefaultConstructorMarker defaultConstructorMarker) {
        this(file);
    }

    public static final Object getLock() {
        return lock;
    }

    public static final Set getActiveWorkspaces() {
        return activeWorkspaces;
    }

    private TemplateFfmpegWorkspace(File file) {
        this.root = file;
        this.videoFile = new File(file, "video.mp4");
        this.pcmFile = new File(file, "selected.pcm");
    }

    @NotNull
    public final File getVideoFile() {
        return this.videoFile;
    }

    @NotNull
    public final File getPcmFile() {
        return this.pcmFile;
    }

    /**
     * Returns true only the first time for a given workspace, because that call removes the path
     * from the set. The path is dropped even when deletion fails, so a leftover directory becomes
     * eligible for cleanup once it is a day old.
     */
    public final boolean release() {
        boolean removed;
        synchronized (lock) {
            boolean deleted = kotlin.io.FilesKt.deleteRecursively(this.root);
            if (!deleted && this.root.exists()) {
                Log.d("TemplateExport", "Scratch cleanup deferred: " + this.root.getName());
            }
            removed = activeWorkspaces.remove(this.root.getPath());
        }
        return removed;
    }

    // Needs room for the video twice plus the 16-bit PCM audio, with a margin of a quarter (at least 16 MiB).
    public final void checkStorage(@NotNull TemplateExportRequest request, @NotNull FfmpegAudioFormat format, long durationUs) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(format, "format");
        long bytesPerSample = 2;
        // Audio bytes = durationUs × sampleRate × channels × 2 ÷ 1,000,000; for 48000 Hz stereo
        // over 10 s that is 1,920,000. multiplyExact and addExact throw ArithmeticException
        // instead of wrapping on overflow.
        long audioBytes = Math.multiplyExact(durationUs, (long) format.getSampleRate() * format.getChannels() * bytesPerSample) / 1000000L;
        // The bitrate plus 192000 is multiplied by the output duration in microseconds, divided by
        // 8,000,000 to get bytes, then doubled. For example, 8,000,000 bps over 10 s gives
        // 10,240,000, doubled to 20,480,000, plus the audio for 22,400,000 bytes.
        long requiredBytes = Math.addExact(Math.multiplyExact(Math.multiplyExact(request.bitrateValue() + 192000L, request.snapshotValue().getOutputDurationUs()) / 8000000L, 2L), audioBytes);
        // In the example a quarter is 5,600,000, which is below the 16 MiB floor, so 16,777,216 is
        // added for a total of 39,177,216 bytes.
        long requiredWithMargin = Math.addExact(requiredBytes, Math.max(16777216L, requiredBytes / 4));
        long availableBytes = new StatFs(this.root.getPath()).getAvailableBytes();
        if (availableBytes < requiredWithMargin) {
            throw new CodedException2(ErrorCode.INSUFFICIENT_STORAGE, new IllegalStateException("Template scratch requires " + requiredWithMargin + " bytes; available=" + availableBytes));
        }
    }
}
