/*
 * Callback that receives a Media3 Metadata object; it is marked as unstable Media3 API.
 */
package app.core;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface MetadataListener {
   void onMetadata(Metadata metadata);
}
