/*
 * Static helpers that forward to RenderPolicy. The two newer methods accept a group and a period
 * id but pass on neither, calling renderTracks and shouldRenderAt directly. The deprecated ones
 * route through renderInPeriod and shouldRenderInPeriod with the fixed pair GGWKSAAN.xQyyar and
 * RenderPolicy.DEFAULT_PERIOD_ID.
 */
package app.core;

public final class RendererHelpersKt {
    @Deprecated
    public static void renderLegacy(RenderPolicy renderPolicy, Renderer[] rendererArr, TrackGroups trackGroups, TrackSelection[] selections) {
        renderPolicy.renderInPeriod(androidx.media3.common.GGWKSAAN.xQyyar, RenderPolicy.DEFAULT_PERIOD_ID, rendererArr, trackGroups, selections);
    }

    public static void renderWithTracks(RenderPolicy renderPolicy, androidx.media3.common.GGWKSAAN group, MediaPeriods.PeriodId uId, Renderer[] rendererArr, TrackGroups trackGroups, TrackSelection[] trackSelections) {
        renderPolicy.renderTracks(rendererArr, trackGroups, trackSelections);
    }

    public static boolean shouldRender(RenderPolicy renderPolicy, androidx.media3.common.GGWKSAAN group, MediaPeriods.PeriodId uId, long positionUs, float f, boolean internalTimeUpdateHandled, long mediaClockSpeed) {
        // positionUs, f, internalTimeUpdateHandled and mediaClockSpeed are passed through
        // unchanged and in the same order.
        return renderPolicy.shouldRenderAt(positionUs, f, internalTimeUpdateHandled, mediaClockSpeed);
    }

    @Deprecated
    public static boolean shouldRenderLegacy(RenderPolicy renderPolicy, long j, float f, boolean z, long j2) {
        return renderPolicy.shouldRenderInPeriod(androidx.media3.common.GGWKSAAN.xQyyar, RenderPolicy.DEFAULT_PERIOD_ID, j, f, z, j2);
    }
}
