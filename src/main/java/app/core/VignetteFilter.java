/*
 * Darkens pixels by their distance from the picture's centre. The stored vignette value goes to
 * the shader's vignetteStart uniform: initLocations reads that uniform's location from the linked
 * program, and applyValues sends the field's value again.
 */
package app.core;

import android.opengl.GLES20;

/**
 * Darkens the picture toward its edges; the vignette value is where the darkening starts (1 and
 * above: none).
 */
public class VignetteFilter extends GpuFilter {
    /**
     * The darkening ramps smoothly from vignetteStart to vignetteStart + 0.35 in texture units.
     * With a start of 0.5, a corner at distance about 0.707 gets t ≈ 0.59 and is mixed about 64%
     * toward black; alpha is untouched.
     */
    public static final String FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform lowp float vignetteStart;\n" +
            "void main() {\n" +
            "  lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n" +
            "  lowp float d = distance(textureCoordinate, vec2(0.5));\n" +
            "  lowp float p = smoothstep(vignetteStart, vignetteStart + 0.35, d);\n" +
            "  gl_FragColor = vec4(mix(c.rgb, vec3(0.0), p), c.w);\n" +
            "}";
    private int vignetteLocation;
    private float vignette = 1.0f;

    public VignetteFilter() {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public void initLocations() {
        super.initLocations();
        vignetteLocation = GLES20.glGetUniformLocation(getProgram(), "vignetteStart");
    }

    @Override
    public void applyValues() {
        super.applyValues();
        setVignette(vignette);
    }

    public void setVignette(float vignette) {
        this.vignette = vignette;
        setUniform1f(vignetteLocation, vignette);
    }
}
