/*
 * Graph backed by one edge-to-node map read as a bi-map: nodes are the map's values, and a node's
 * edges come from the inverted map.
 */
package app.core;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import com.google.common.annotations.Beta;

@Beta
final class IncidentEdgeGraph<N, E> extends AbstractGraph<N, E> {
    static <N, E> IncidentEdgeGraph<N, E> copyOf(Map<E, N> incidentEdges) {
        return new IncidentEdgeGraph<>(ImmutableBiMapBase.copyOf(incidentEdges));
    }

    static <N, E> IncidentEdgeGraph<N, E> create() {
        return new IncidentEdgeGraph<>(HashBiMap.create(2));
    }

    IncidentEdgeGraph(Map<E, N> incidentEdgeMap) {
        super(incidentEdgeMap);
    }

    @Override
    public Set<E> edgesOf(N node) {
        // Returns a view built on the inverse node-to-edge map and the given node, not a copied
        // set.
        return new EdgeSetView<>(((BiMap) this.incidentEdgeMap).inverse(), node);
    }

    @Override
    public Set<N> nodes() {
        return Collections.unmodifiableSet(((BiMap) this.incidentEdgeMap).values());
    }
}
