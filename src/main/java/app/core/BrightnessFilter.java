/*
 * Brightens or darkens a picture on the GPU by adding one value to the red, green and blue of each
 * pixel while keeping alpha. The uniform's location is found in initLocations and the value is
 * pushed in applyValues, so the location exists before a value is set.
 */
package app.core;

import android.opengl.GLES20;

/**
 * Adds the brightness to each colour channel (0 keeps the picture).
 */
public class BrightnessFilter extends GpuFilter {
    /**
     * With brightness 0.2 a channel of 0.5 becomes 0.7; a negative value darkens.
     */
    public static final String FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform lowp float brightness;\n" +
            "void main() {\n" +
            "  lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n" +
            "  gl_FragColor = vec4((c.rgb + vec3(brightness)), c.w);\n" +
            "}";
    private int brightnessLocation;
    private float brightness;

    public BrightnessFilter(float brightness) {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
        this.brightness = brightness;
    }

    @Override
    public void initLocations() {
        super.initLocations();
        brightnessLocation = GLES20.glGetUniformLocation(getProgram(), "brightness");
    }

    @Override
    public void applyValues() {
        super.applyValues();
        setBrightness(brightness);
    }

    /**
     * The value is kept as well, so a later applyValues pushes it again.
     */
    public void setBrightness(float brightness) {
        this.brightness = brightness;
        setUniform1f(brightnessLocation, brightness);
    }
}
