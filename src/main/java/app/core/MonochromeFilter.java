/*
 * Builds a scheme of the MONOCHROME variant. All five tone palettes come from the source color's
 * hue with chroma 0.0, so every palette is built from the same arguments.
 */
package app.core;

@RestrictedTo(RestrictedTo.Scope.LIBRARY_GROUP)
public class MonochromeFilter extends SchemeBase {

    public MonochromeFilter(HctColor engine, boolean shouldAnimate, double maxDuration) {
        super(engine, SchemeVariant.MONOCHROME, shouldAnimate, maxDuration,
                TonePalette.fromHueAndChroma(engine.getHue(), 0.0),
                TonePalette.fromHueAndChroma(engine.getHue(), 0.0),
                TonePalette.fromHueAndChroma(engine.getHue(), 0.0),
                TonePalette.fromHueAndChroma(engine.getHue(), 0.0),
                TonePalette.fromHueAndChroma(engine.getHue(), 0.0));
    }
}
