/*
 * Shifts colour temperature in a fragment shader. warmth, greenFactor and strength go to three
 * uniforms whose locations initLocations looks up, and applyValues sends all three each time it
 * runs. Only warmth can change after construction, through setWarmth; the other two are fixed.
 */
package app.core;

import android.opengl.GLES20;

/**
 * Warms (above 0) or cools (below 0) the picture by shifting red against blue; the green and
 * strength factors scale the shift.
 */
public class WarmthFilter extends GpuFilter {
    /**
     * With warmth 0.1, strength 1 and greenFactor 1, a grey pixel of 0.5 becomes red 0.6, green
     * 0.52 and blue 0.4. Each channel is clamped to 0..1, and alpha passes through.
     */
    public static final String FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform lowp float warmth;\n" +
            "uniform lowp float greenFactor;\n" +
            "uniform lowp float strength;\n" +
            "void main() {\n" +
            "  lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n" +
            "  lowp float w = warmth * strength;\n" +
            "  gl_FragColor = vec4(clamp(c.r + w, 0.0, 1.0), clamp(c.g + w * 0.2 * greenFactor, 0.0, 1.0), clamp(c.b - w, 0.0, 1.0), c.w);\n" +
            "}";
    private int warmthLocation;
    private int greenLocation;
    private int strengthLocation;
    private float warmth;
    private final float greenFactor;
    private final float strength;

    public WarmthFilter(float warmth, float greenFactor, float strength) {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
        this.warmth = warmth;
        this.greenFactor = greenFactor;
        this.strength = strength;
    }

    @Override
    public void initLocations() {
        super.initLocations();
        warmthLocation = GLES20.glGetUniformLocation(getProgram(), "warmth");
        greenLocation = GLES20.glGetUniformLocation(getProgram(), "greenFactor");
        strengthLocation = GLES20.glGetUniformLocation(getProgram(), "strength");
    }

    @Override
    public void applyValues() {
        super.applyValues();
        // setWarmth is reused here so that the field and the uniform are written in one place.
        setWarmth(warmth);
        setUniform1f(greenLocation, greenFactor);
        setUniform1f(strengthLocation, strength);
    }

    public void setWarmth(float warmth) {
        this.warmth = warmth;
        setUniform1f(warmthLocation, warmth);
    }
}
