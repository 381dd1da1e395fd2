/*
 * Draws a frame through GlFilter with a fragment shader that projects each texture coordinate onto
 * the line from u_From to u_To and mixes two colours by that fraction. onDrawStart fills the four
 * uniforms from whatever BackgroundData setBackground last stored. The default is None, which
 * draws black.
 */
package com.alroren.xslide.core.dwrenderer.slideshow.drawer;

import android.graphics.Color;
import android.opengl.GLES20;

import com.alroren.xslide.core.dwrenderer.slideshow.model.BackgroundData;

import app.core.GlFilter;

import org.jetbrains.annotations.NotNull;

/**
 * Fills the slideshow canvas behind a slide with the chosen background: a two-colour linear
 * gradient from its first to its last colour, or black for None.
 */
public final class BackgroundRenderer extends GlFilter {
    @NotNull
    private BackgroundData background = BackgroundData.None.INSTANCE;

    public BackgroundRenderer() {
        super();
    }

    @Override
    @NotNull
    protected String getFragmentSource() {
        // Example: with u_From (0,0) and u_To (1,0), a pixel at x 0.25 gives t = 0.25, which is
        // 75% start colour and 25% end colour. When From equals To, the max keeps the division
        // defined and t comes out 0, giving the start colour.
        return "precision mediump float;\nvarying vec2 v_TexCoordinate;\nuniform vec4 u_Start;\nuniform vec4 u_End;\n"
                + "uniform vec2 u_From;\nuniform vec2 u_To;\n"
                + "void main() {\n  vec2 d = u_To - u_From;\n  float t = clamp(dot(v_TexCoordinate - u_From, d) / max(dot(d, d), 0.0001), 0.0, 1.0);\n"
                + "  gl_FragColor = mix(u_Start, u_End, t);\n}\n";
    }

    public void setBackground(@NotNull BackgroundData background) {
        this.background = background;
    }

    @NotNull
    public BackgroundData getBackground() {
        return background;
    }

    @Override
    protected void onDrawStart() {
        // Black is kept for None and for a gradient with an empty colour array. A one-colour array
        // gives a flat fill.
        int start = Color.BLACK;
        int end = Color.BLACK;
        if (background instanceof BackgroundData.LinearGradient) {
            int[] colors = ((BackgroundData.LinearGradient) background).getColors();
            if (colors.length > 0) {
                start = colors[0];
                // Any colours between the first and last are not used; only two stops reach the
                // shader.
                end = colors[colors.length - 1];
            }
        }
        // Channels are scaled to 0..1 and alpha is forced to 1, so the int colour's own alpha is
        // dropped: 0x80FF0000 becomes (1, 0, 0, 1).
        GLES20.glUniform4f(GLES20.glGetUniformLocation(getProgram(), "u_Start"), Color.red(start) / 255f, Color.green(start) / 255f, Color.blue(start) / 255f, 1f);
        GLES20.glUniform4f(GLES20.glGetUniformLocation(getProgram(), "u_End"), Color.red(end) / 255f, Color.green(end) / 255f, Color.blue(end) / 255f, 1f);
        // The points are read from every BackgroundData, including None; with two black stops they
        // do not change the output.
        GLES20.glUniform2f(GLES20.glGetUniformLocation(getProgram(), "u_From"), background.getStart().getFirst(), background.getStart().getSecond());
        GLES20.glUniform2f(GLES20.glGetUniformLocation(getProgram(), "u_To"), background.getEnd().getFirst(), background.getEnd().getSecond());
    }

    /** Draws the background over the current viewport. */
    public void drawFitXy() {
        // No scaling of its own; the output fills whatever viewport the caller has set.
        drawFrame();
    }
}
