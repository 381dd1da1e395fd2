/*
 * A GPU filter whose fragment shader moves each pixel toward a lower-contrast copy of itself, by
 * fade times strength. fade can change after construction, and strength stays fixed.
 */
package app.core;

import android.opengl.GLES20;

/**
 * Fades the picture toward a flat grey by the fade amount (0 keeps the picture); the strength
 * factor scales it.
 */
public class FadeFilter extends GpuFilter {
    /**
     * The target is each channel pulled 40% toward 0.5. For example, a channel of 1.0 targets 0.8,
     * and with fade times strength at 0.5 the output is 0.9. Alpha stays unchanged.
     */
    public static final String FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform lowp float fade;\n" +
            "uniform lowp float strength;\n" +
            "void main() {\n" +
            "  lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n" +
            "  gl_FragColor = vec4(mix(c.rgb, vec3(0.5) + (c.rgb - vec3(0.5)) * 0.6, fade * strength), c.w);\n" +
            "}";
    private int fadeLocation;
    private int strengthLocation;
    private float fade;
    private final float strength;

    public FadeFilter(float fade, float strength) {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
        this.fade = fade;
        this.strength = strength;
    }

    @Override
    public void initLocations() {
        super.initLocations();
        // Uniform locations exist only once the program is linked, so they are looked up here
        // after super.initLocations().
        fadeLocation = GLES20.glGetUniformLocation(getProgram(), "fade");
        strengthLocation = GLES20.glGetUniformLocation(getProgram(), "strength");
    }

    @Override
    public void applyValues() {
        super.applyValues();
        // Sends the stored fade and the fixed strength again each time values are applied to the
        // program.
        setFade(fade);
        setUniform1f(strengthLocation, strength);
    }

    public void setFade(float fade) {
        this.fade = fade;
        setUniform1f(fadeLocation, fade);
    }
}
