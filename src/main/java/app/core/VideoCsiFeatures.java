package app.core;

import com.google.android.gms.common.Feature;

public final class VideoCsiFeatures {
    public static final Feature ADDITIONAL_VIDEO_CSI_FEATURE = new Feature("additional_video_csi", 1L, true);
    public static final Feature[] FEATURES = {ADDITIONAL_VIDEO_CSI_FEATURE};
}
