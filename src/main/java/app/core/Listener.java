/*
 * Callback that receives a mobile-ffmpeg Statistics object; usable as a lambda.
 */
package app.core;

import com.arthenica.mobileffmpeg.Statistics;

@FunctionalInterface
public interface Listener {
    void onResult(Statistics p);
}
