package app.core;

import com.google.android.gms.common.Feature;

public final class VideoCsiFeatures {
    // The served play-services-basement's Feature takes no rollout flag (this one was rolled out).
    public static final Feature ADDITIONAL_VIDEO_CSI_FEATURE = new Feature("additional_video_csi", 1L);
    public static final Feature[] FEATURES = {ADDITIONAL_VIDEO_CSI_FEATURE};
}
