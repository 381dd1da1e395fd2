/*
 * A GpuFilter whose fragment shader blends each pixel between its grey value, a weighted sum of
 * red, green and blue, and its own colour, keeping alpha. The value sits in a field so that
 * applyValues can upload it again once initLocations has found the uniform. setSaturation both
 * stores and uploads it.
 */
package app.core;

import android.opengl.GLES20;

/**
 * Mixes each colour with its grey luminance (1 keeps the picture, 0 is grey).
 */
public class SaturationFilter extends GpuFilter {
    /**
     * mix(grey, colour, s) equals grey*(1-s)+colour*s. For pure red at s=0.5, grey is 0.2125, so
     * the result is red 0.606 and green and blue 0.106 each.
     */
    public static final String FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform lowp float saturation;\n" +
            "const mediump vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);\n" +
            "void main() {\n" +
            "  lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n" +
            "  lowp float l = dot(c.rgb, luminanceWeighting);\n" +
            "  gl_FragColor = vec4(mix(vec3(l), c.rgb, saturation), c.w);\n" +
            "}";
    private int saturationLocation;
    private float saturation;

    public SaturationFilter(float saturation) {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
        this.saturation = saturation;
    }

    @Override
    public void initLocations() {
        super.initLocations();
        saturationLocation = GLES20.glGetUniformLocation(getProgram(), "saturation");
    }

    @Override
    public void applyValues() {
        super.applyValues();
        setSaturation(saturation);
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
        setUniform1f(saturationLocation, saturation);
    }
}
