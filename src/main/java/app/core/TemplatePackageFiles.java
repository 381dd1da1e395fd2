/*
 * Holds three non-null files, pag, audio and ready, as an immutable value with Kotlin data-class
 * style accessors, component functions, copy, equality, hashing and a text form. Both ways of
 * building an instance, the constructor and copy, reject null files through Intrinsics checks.
 * Because of that, hashCode and toString can use each field without null tests.
 */
package app.core;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The files of a template package.
 */
public final class TemplatePackageFiles {

    @NotNull
    private final File pag;

    @NotNull
    private final File audio;

    @NotNull
    private final File ready;

    public TemplatePackageFiles(@NotNull File pag, @NotNull File audio, @NotNull File ready) {
        Intrinsics.checkNotNullParameter(pag, "pag");
        Intrinsics.checkNotNullParameter(audio, "audio");
        Intrinsics.checkNotNullParameter(ready, "ready");
        this.pag = pag;
        this.audio = audio;
        this.ready = ready;
    }

    /** Copies {@code files}, keeping each field whose bit is set in {@code mask}. */
    public static TemplatePackageFiles copy$default(TemplatePackageFiles files, File pag, File audio, File ready,
            int mask, Object marker) {
        // A set mask bit keeps the existing field, and a clear bit takes the argument. For
        // example, mask 5 (bits 1 and 4) keeps pag and ready and takes audio from the argument;
        // mask 0 takes all three arguments.
        return files.copy((mask & 1) != 0 ? files.pag : pag, (mask & 2) != 0 ? files.audio : audio,
                (mask & 4) != 0 ? files.ready : ready);
    }

    @NotNull
    public final File getPag() {
        return pag;
    }

    @NotNull
    public final File getAudio() {
        return audio;
    }

    @NotNull
    public final File getReady() {
        return ready;
    }

    /**
     * component1 to component3 return the fields in constructor order, which allows destructuring
     * into pag, audio and ready.
     */
    @NotNull
    public final File component1() {
        return pag;
    }

    @NotNull
    public final File component2() {
        return audio;
    }

    @NotNull
    public final File component3() {
        return ready;
    }

    @NotNull
    public final TemplatePackageFiles copy(@NotNull File pag, @NotNull File audio, @NotNull File ready) {
        Intrinsics.checkNotNullParameter(pag, "pag");
        Intrinsics.checkNotNullParameter(audio, "audio");
        Intrinsics.checkNotNullParameter(ready, "ready");
        return new TemplatePackageFiles(pag, audio, ready);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TemplatePackageFiles)) {
            return false;
        }
        TemplatePackageFiles files = (TemplatePackageFiles) other;
        // Fields are compared through Intrinsics.areEqual, which uses File.equals, so two
        // separately built instances with equal paths count as equal.
        if (!Intrinsics.areEqual(pag, files.pag)) {
            return false;
        }
        if (!Intrinsics.areEqual(audio, files.audio)) {
            return false;
        }
        if (!Intrinsics.areEqual(ready, files.ready)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with multiplier 31 in field order, so equal instances
        // hash alike. For example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (pag.hashCode() * 31 + audio.hashCode()) * 31 + ready.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "TemplatePackageFiles(pag=" + pag + ", audio=" + audio + ", ready=" + ready + ")";
    }
}
