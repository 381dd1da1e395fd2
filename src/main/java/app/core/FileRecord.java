/*
 * Immutable value holding a key, a name and a file; of() builds the AutoValue-generated subclass,
 * which supplies equals, hashCode and toString.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.io.File;

@AutoValue
public abstract class FileRecord {

    @NonNull
    public static FileRecord of(RecordKey key, String title, File file) {
        return new AutoValue_FileRecord(key, title, file);
    }

    public abstract RecordKey getKey();

    public abstract String getName();

    public abstract File getFile();
}
