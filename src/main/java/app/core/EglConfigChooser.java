package app.core;

import android.opengl.EGL14;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {

    private static final int EGL_ALPHA_DEFAULT = 4;

    private final int[] configAttributes;
    private final int redSize;
    private final int greenSize;
    private final int blueSize;
    private final int alphaSize;
    private final int depthSize;
    private final int stencilSize;

    /** Creates a new config chooser with a depth size of 16 */
    public EglConfigChooser(int glesVersion) {
        this(true, glesVersion);
    }

    /**
     * For version 2, the closing EGL_NONE is replaced by the renderable-type pair and a new
     * EGL_NONE is appended, e.g. 13 entries become 15. Other versions are returned unchanged.
     */
    private int[] addGlesVersionAttribute(int[] attribs, int glesVersion) {
        if (glesVersion != 2) {
            return attribs;
        }
        int len = attribs.length;
        int[] realAttribs = new int[len + 2];
        System.arraycopy(attribs, 0, realAttribs, 0, len - 1);
        realAttribs[len - 1] = EGL14.EGL_RENDERABLE_TYPE;
        realAttribs[len + 1 - 1] = EGL14.EGL_OPENGL_ES2_BIT;
        realAttribs[len + 2 - 1] = EGL14.EGL_NONE;
        return realAttribs;
    }

    /** Helper to find a matching config */
    private EGLConfig findMatchingConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs) {
        // The first config in EGL's order wins. Depth and stencil are minimums, while the colour
        // sizes must match exactly.
        for (final EGLConfig config : configs) {

            // look for the depth and stencil sizes
            final int d = getConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE, 0);
            final int s = getConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE, 0);

            if ((d >= depthSize) && (s >= stencilSize)) {

                // look for the color channel sizes
                final int r = getConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE, 0);
                final int g = getConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE, 0);
                final int b = getConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE, 0);
                final int a = getConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE, 0);

                if ((r == redSize) && (g == greenSize) && (b == blueSize) && (a == alphaSize)) {
                    return config;
                }
            }
        }

        return null;
    }

    /** Helper to get an int attribute with a fall back value */
    private int getConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attr, int value) {
        final int[] out = new int[1];
        // If the query fails, the fallback is used. A fallback of 0 fails any nonzero minimum.
        return egl.eglGetConfigAttrib(display, config, attr, out) ? out[0] : value;
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {

        // get the number of configurations
        int[] numConfig = new int[1];
        // First pass only counts the matches, so the result array can be sized for the second
        // pass.
        if (!egl.eglChooseConfig(display, configAttributes, null, 0, numConfig)) {
            throw new IllegalArgumentException("eglChooseConfig failed");
        } else if (numConfig[0] <= 0) {
            throw new IllegalArgumentException("No configs match configSpec");
        }

        // Get all of the available EGL configs...
        final EGLConfig[] configs = new EGLConfig[numConfig[0]];
        if (!egl.eglChooseConfig(display, configAttributes, configs, numConfig[0], numConfig)) {
            throw new IllegalArgumentException("eglChooseConfig#2 failed");
        }

        // ...and find the best one...
        EGLConfig config = findMatchingConfig(egl, display, configs);

        // ...and fail if none matches.
        if (config == null) {
            // Never returns null. Every failure surfaces as IllegalArgumentException.
            throw new IllegalArgumentException("No config chosen");
        }

        // return what we found
        return config;
    }

    /**
     * Creates a new config chooser
     * @param stencil Whether or not a 16 bit depth buffer is desired.
     */
    public EglConfigChooser(boolean stencil, int glesVersion) {
        // The flag selects a depth size of 16 or 0. Alpha and stencil are always 0 and colour is 8
        // bits per channel.
        this(8, 8, 8, 0, stencil ? 16 : 0, 0, glesVersion);
    }

    /**
     * Creates a new chooser with the specified component, depth and stencil sizes
     */
    public EglConfigChooser(int red, int green, int blue, int alpha, int depth, int stencil, int glesVersion) {
        this.configAttributes = addGlesVersionAttribute(new int[] {
                EGL10.EGL_RED_SIZE, red,
                EGL10.EGL_GREEN_SIZE, green,
                EGL10.EGL_BLUE_SIZE, blue,
                EGL10.EGL_ALPHA_SIZE, alpha,
                EGL10.EGL_DEPTH_SIZE, depth,
                EGL10.EGL_STENCIL_SIZE, stencil,
                EGL10.EGL_NONE }, glesVersion);
        this.redSize = red;
        this.greenSize = green;
        this.blueSize = blue;
        this.alphaSize = alpha;
        this.depthSize = depth;
        this.stencilSize = stencil;
    }

}
