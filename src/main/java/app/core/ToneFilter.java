/*
 * Applies a tone curve on the GPU. The fragment shader blends each colour toward twice itself
 * minus its smoothstep, by the amount in the tone uniform, and keeps alpha.
 */
package app.core;

import android.opengl.GLES20;

/**
 * Lifts shadows and lowers highlights by the tone (0 keeps the picture).
 */
public class ToneFilter extends GpuFilter {
    /**
     * At tone 1 a channel of 0.25 becomes 0.34375 and one of 0.75 becomes 0.65625, while 0 and 1
     * stay fixed.
     */
    public static final String FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform lowp float tone;\n" +
            "void main() {\n" +
            "  lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n" +
            "  lowp vec3 s = smoothstep(0.0, 1.0, c.rgb);\n" +
            "  gl_FragColor = vec4(mix(c.rgb, 2.0 * c.rgb - s, tone), c.w);\n" +
            "}";
    private int toneLocation;
    private float tone;

    public ToneFilter(float tone) {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
        this.tone = tone;
    }

    @Override
    public void initLocations() {
        super.initLocations();
        toneLocation = GLES20.glGetUniformLocation(getProgram(), "tone");
    }

    @Override
    public void applyValues() {
        super.applyValues();
        // The stored tone is sent again each time values are applied.
        setTone(tone);
    }

    public void setTone(float tone) {
        this.tone = tone;
        setUniform1f(toneLocation, tone);
    }
}
