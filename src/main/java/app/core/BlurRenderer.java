/*
 * Blurs a slide's background on the GPU by averaging a grid of texture samples around each pixel,
 * spread out by the radius; the radius and the size of one texel reach the shader as uniforms when
 * the program is initialized.
 */
package app.core;

/** A box blur over the background copy of a slide; the radius is in texels. */
public final class BlurRenderer extends GlFilter2 {
    /**
     * Both loops run from -4 to 4, so 81 samples are averaged, each step moving texel * radius /
     * 4; the outermost sample is radius texels away, so with radius 8 the samples are 2 texels
     * apart.
     */
    private static final String FRAGMENT = "precision mediump float;\nvarying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\nuniform float radius;\nuniform vec2 texel;\n"
            + "void main() {\n  vec4 sum = vec4(0.0);\n  float count = 0.0;\n"
            + "  for (float x = -4.0; x <= 4.0; x += 1.0) {\n    for (float y = -4.0; y <= 4.0; y += 1.0) {\n"
            + "      sum += texture2D(inputImageTexture, textureCoordinate + vec2(x, y) * texel * radius / 4.0);\n"
            + "      count += 1.0;\n    }\n  }\n  gl_FragColor = sum / count;\n}\n";
    private float radius;

    public BlurRenderer(float radius) {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT);
        this.radius = radius;
    }

    /**
     * Only stores the value; this class writes the uniform in onInitialized, so a new radius
     * reaches the shader when that runs.
     */
    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getRadius() {
        return radius;
    }

    @Override
    protected void onInitialized() {
        super.onInitialized();
        android.opengl.GLES20.glUniform1f(android.opengl.GLES20.glGetUniformLocation(getProgram(), "radius"), radius);
        // Clamped to 1 so an output size of 0 gives a texel of 1 rather than an infinite one from
        // 1f / 0.
        int w = Math.max(getOutputWidth(), 1);
        int h = Math.max(getOutputHeight(), 1);
        android.opengl.GLES20.glUniform2f(android.opengl.GLES20.glGetUniformLocation(getProgram(), "texel"), 1f / w, 1f / h);
    }
}
