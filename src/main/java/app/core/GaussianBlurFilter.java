/*
 * Two-pass blur filter that sets a horizontal texel step on the first pass's program and a
 * vertical step on the second, through the texelWidthOffset and texelHeightOffset uniforms. The
 * steps are recomputed on init and on every output size change. Subclasses can scale them by
 * overriding the width and height factors.
 */
package app.core;

import android.opengl.GLES20;

public class GaussianBlurFilter extends TwoPassFilterGroup {

    public GaussianBlurFilter(String filterVertexSh1, String fragmentSh1,String filterVertexSh2, String fragmentSh2) {
        super(filterVertexSh1,fragmentSh1,filterVertexSh2, fragmentSh2);
    }

    /**
     * The default factor of 1.0 gives a step of one output pixel.
     */
    public float getWidthFactor () {
        return 1.0f;
    }

    public float getHeightFactor () {
        return 1.0f;
    }

    // The first pass samples horizontally, the second pass vertically.
    protected void updateTexelOffsets() {
        // With outputWidth 720 and factor 1.0, the first pass steps 1/720 ≈ 0.00139 in x and 0 in
        // y.
        float width = getWidthFactor();
        GpuFilter gpuFilters1 = filters.get(0);
        int widthOffsetH = GLES20.glGetUniformLocation(gpuFilters1.getProgram(), "texelWidthOffset");
        int heightOffsetH = GLES20.glGetUniformLocation(gpuFilters1.getProgram(), "texelHeightOffset");
        gpuFilters1.setFloat(widthOffsetH, width / outputWidth);
        gpuFilters1.setFloat(heightOffsetH, 0.0f);

        float height = getHeightFactor();
        GpuFilter gpuFilters2 = filters.get(1);
        widthOffsetH = GLES20.glGetUniformLocation(gpuFilters2.getProgram(), "texelWidthOffset");
        heightOffsetH = GLES20.glGetUniformLocation(gpuFilters2.getProgram(), "texelHeightOffset");
        gpuFilters2.setFloat(widthOffsetH, 0.0f);
        gpuFilters2.setFloat(heightOffsetH, height / outputHeight);
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        // The steps are fractions of the output size, so they must be recomputed whenever that
        // size changes.
        updateTexelOffsets();
    }

    @Override
    public void onInit() {
        super.onInit();
        updateTexelOffsets();
    }
}
