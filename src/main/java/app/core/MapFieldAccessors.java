/*
 * Static helpers that return each of a SortedMultimapView's four maps, exactly as its own
 * accessors return them.
 */
package app.core;

import java.util.Map;

public final class MapFieldAccessors {
    public static Map getPrimaryMap(SortedMultimapView x0) { return x0.primaryMap(); }
    public static Map getSecondaryMap(SortedMultimapView x0) { return x0.secondaryMap(); }
    public static Map getTertiaryMap(SortedMultimapView x0) { return x0.tertiaryMap(); }
    public static Map getQuaternaryMap(SortedMultimapView x0) { return x0.quaternaryMap(); }
}
