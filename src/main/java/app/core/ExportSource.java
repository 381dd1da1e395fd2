/*
 * Source to export: a required name, with optional metadata and stream.
 */
package app.core;

import java.io.InputStream;

interface ExportSource {
    @Nullable2
    ContentModel.Part.Metadata getMetadata();

    @NonNull2
    String getName();

    @Nullable2
    InputStream openStream();
}
