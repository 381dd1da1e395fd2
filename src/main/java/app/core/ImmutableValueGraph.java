/*
 * Builds read-only value graphs. Builder gathers nodes and edge values in a MutableValueGraph, and
 * build hands it to copyOf. copyOf returns an existing ImmutableValueGraph as is and otherwise
 * constructs a new one. That new graph snapshots the source once, passing the superclass
 * phb.from(graph), a map from every node to its connections built by GUOgDB and jreIXZ, and the
 * edge count. Each connection map reads edge values through WRrOUR, which requires the edge to
 * exist.
 */
package app.core;

import java.util.Objects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.common.collect.ImmutableMap;

@Immutable(containerOf = {"N", "V"})
@z92
@h20
public final class ImmutableValueGraph<N, V> extends sn9<N, V> {

    public static class Builder<N, V> {
        private final MutableValueGraph<N, V> mutableValueGraph;

        Builder(phb<N, V> graphBuilder) {
            // Forces the element order to ElementOrder.ubxEUf(), the same order uyltfl reports for
            // the finished graph.
            this.mutableValueGraph = graphBuilder.copy().jnsMnB(ElementOrder.ubxEUf()).build();
        }

        @CanIgnoreReturnValue
        public Builder<N, V> addNode(N n) {
            this.mutableValueGraph.addNode(n);
            return this;
        }

        @CanIgnoreReturnValue
        public Builder<N, V> putEdgeValue(EndpointPair<N> endpointPair, V v) {
            this.mutableValueGraph.putEdgeValue(endpointPair, v);
            return this;
        }

        @CanIgnoreReturnValue
        public Builder<N, V> vIgvYr(N n, N n2, V v) {
            this.mutableValueGraph.putEdgeValue(n, n2, v);
            return this;
        }

        public ImmutableValueGraph<N, V> build() {
            return ImmutableValueGraph.copyOf(this.mutableValueGraph);
        }
    }

    private ImmutableValueGraph(ValueGraph<N, V> valueGraph) {
        // The edge count is read once here as an int, so later changes to the source graph do not
        // alter it.
        super(phb.from(valueGraph), ImmutableValueGraph.GUOgDB(valueGraph), valueGraph.edges().size());
    }

    // Connections of every node of the graph, keyed by node
    private static <N, V> ImmutableMap<N, NodeConnections<N, V>> GUOgDB(ValueGraph<N, V> valueGraph) {
        ImmutableMap.Builder<N, NodeConnections<N, V>> builder = ImmutableMap.builder();
        for (N node : valueGraph.nodes()) {
            builder.put(node, ImmutableValueGraph.jreIXZ(valueGraph, node));
        }
        return builder.lMBPdK();
    }

    // Connections of one node, with each neighbour mapped to its edge value
    private static <N, V> NodeConnections<N, V> jreIXZ(ValueGraph<N, V> valueGraph, N n) {
        // The raw Function captures n, so each neighbour passed to it is looked up as an edge from
        // n.
        Function edgeValueFunction = successor -> ImmutableValueGraph.WRrOUR(valueGraph, n, successor);
        // Directed graphs go through NodeMaps.asValueMap with ealvzx(n). Undirected graphs map
        // each adjacent node to its edge value and copy the result with ImmutableMaps.copyOf.
        return valueGraph.isDirected() ? NodeMaps.asValueMap(n, valueGraph.ealvzx(n), edgeValueFunction) : ImmutableMaps.copyOf(lr5.ILaDbH(valueGraph.adjacentNodes(n), edgeValueFunction));
    }

    // Value of the edge between the two nodes, which must be present
    private static Object WRrOUR(ValueGraph valueGraph, Object node, Object successor) {
        Object value = valueGraph.edgeValueOrDefault(node, successor, null);
        // Passing null as the default turns a missing edge into a NullPointerException here,
        // instead of storing a null value in the map.
        Objects.requireNonNull(value);
        return value;
    }

    public static <N, V> ImmutableValueGraph<N, V> copyOf(ValueGraph<N, V> valueGraph) {
        // No copy is made when the input is already immutable, so copyOf(g) returns g itself for
        // such g.
        return valueGraph instanceof ImmutableValueGraph ? (ImmutableValueGraph) valueGraph : new ImmutableValueGraph<>(valueGraph);
    }

    @Override
    public ElementOrder<N> uyltfl() {
        return ElementOrder.ubxEUf();
    }

    @Override
    public NodeSet<N> woHnDE() {
        return new NodeSet<>(this);
    }

    @Deprecated
    public static <N, V> ImmutableValueGraph<N, V> unhiFk(ImmutableValueGraph<N, V> immutableValueGraph) {
        // Only null-checks the argument and returns it; nothing is copied.
        return Preconditions2.checkNotNull(immutableValueGraph);
    }
}
