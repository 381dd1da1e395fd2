/*
 * A GPU filter whose fragment shader rotates each pixel's hue. It converts RGB to YIQ, turns the
 * I/Q vector by the stored angle while keeping luma and chroma, then converts back to RGB. The
 * angle is kept in degrees in hue and sent to the hueAdjust uniform in radians.
 */
package app.core;

import android.opengl.GLES20;

/**
 * Turns the hue of every colour by the angle in degrees.
 */
public class HueFilter extends GpuFilter {
    public static final String FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform mediump float hueAdjust;\n" +
            "void main() {\n" +
            "  highp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n" +
            "  highp float YPrime = dot(c.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "  highp float I = dot(c.rgb, vec3(0.595716, -0.274453, -0.321263));\n" +
            "  highp float Q = dot(c.rgb, vec3(0.211456, -0.522591, 0.31135));\n" +
            "  highp float hue = atan(Q, I);\n" +
            "  highp float chroma = sqrt(I * I + Q * Q);\n" +
            "  hue += (-hueAdjust);\n" +
            "  Q = chroma * sin(hue);\n" +
            "  I = chroma * cos(hue);\n" +
            "  highp vec3 yIQ = vec3(YPrime, I, Q);\n" +
            "  c.r = dot(yIQ, vec3(1.0, 0.9563, 0.6210));\n" +
            "  c.g = dot(yIQ, vec3(1.0, -0.2721, -0.6474));\n" +
            "  c.b = dot(yIQ, vec3(1.0, -1.1070, 1.7046));\n" +
            "  gl_FragColor = c;\n" +
            "}";
    private int hueLocation;
    private float hue;

    public HueFilter(float hue) {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
        this.hue = hue;
    }

    @Override
    public void initLocations() {
        super.initLocations();
        // The uniform location is read after the base class has set up the program, and setHue
        // needs that location for its uploads.
        hueLocation = GLES20.glGetUniformLocation(getProgram(), "hueAdjust");
    }

    @Override
    public void applyValues() {
        super.applyValues();
        // Sends the stored hue again each time the base class applies values.
        setHue(hue);
    }

    public void setHue(float hue) {
        this.hue = hue;
        // Degrees are reduced modulo 360 before conversion: 450 becomes 90, about 1.571 radians.
        // Java's % keeps the sign, so -30 stays -30.
        setUniform1f(hueLocation, (float) Math.toRadians(hue % 360f));
    }
}
