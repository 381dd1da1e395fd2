/*
 * GPU filter whose fragment shader pushes each RGB channel away from 0.5 by a factor of 1 +
 * contrast while keeping alpha. initLocations finds the uniform once the program exists, and
 * applyValues re-sends the stored value.
 */
package app.core;

import android.opengl.GLES20;

/**
 * Scales each colour channel away from mid grey by 1 + the contrast (0 keeps the picture, as the
 * adjust screen starts it).
 */
public class ContrastFilter extends GpuFilter {
    /**
     * For example, contrast 0.5 maps a channel of 0.8 to 0.3 × 1.5 + 0.5 = 0.95 and a channel of
     * 0.2 to 0.05; contrast −1 turns every pixel mid grey.
     */
    public static final String FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform lowp float contrast;\n" +
            "void main() {\n" +
            "  lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n" +
            "  gl_FragColor = vec4(((c.rgb - vec3(0.5)) * (1.0 + contrast) + vec3(0.5)), c.w);\n" +
            "}";
    private int contrastLocation;
    private float contrast;

    public ContrastFilter(float contrast) {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
        this.contrast = contrast;
    }

    @Override
    public void initLocations() {
        super.initLocations();
        contrastLocation = GLES20.glGetUniformLocation(getProgram(), "contrast");
    }

    @Override
    public void applyValues() {
        super.applyValues();
        setContrast(contrast);
    }

    /**
     * Stores the value so later applyValues calls reuse it; it relies on contrastLocation from
     * initLocations.
     */
    public void setContrast(float contrast) {
        this.contrast = contrast;
        setUniform1f(contrastLocation, contrast);
    }
}
