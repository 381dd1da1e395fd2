/*
 * Wraps a BaseGraph behind ForwardingGraph, so every graph query is answered by backingGraph.
 * copyOf returns an existing ImmutableGraph unchanged and otherwise snapshots any Graph into a
 * StandardValueGraph whose per-node connections all carry the EDGE_EXISTS marker.
 * ImmutableGraphBuilder collects nodes and edges in a private mutable graph and build() snapshots
 * it through copyOf.
 */
package app.core;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.common.collect.ImmutableMap;
import com.google.common.annotations.Beta;

@Immutable(containerOf = "N")
@Beta
@ElementTypesAreNonnullByDefault
public class ImmutableGraph<N> extends ForwardingGraph<N> {
    private final BaseGraph<N> backingGraph;

    ImmutableGraph(BaseGraph<N> backingGraph) {
        this.backingGraph = backingGraph;
    }

    @Override
    BaseGraph<N> getBackingGraph() {
        return this.backingGraph;
    }

    @Override
    public ElementOrder<N> nodeOrder() {
        // Reports the same node order as the backing graph.
        return this.backingGraph.nodeOrder();
    }

    /**
     * One entry per node, in the order graph.nodes() yields them, each mapping to that node's
     * connection set.
     */
    private static <N> ImmutableMap<N, GraphConnections<N, GraphConstants.Presence>> successorsMap(Graph<N> graph) {
        ImmutableMap.Builder<N, GraphConnections<N, GraphConstants.Presence>> builder = ImmutableMap.builder();
        for (N node : graph.nodes()) {
            builder.put(node, successors(graph, node));
        }
        return builder.build();
    }

    private static <N> GraphConnections<N, GraphConstants.Presence> successors(Graph<N> graph, N node) {
        // Every neighbour maps to the same EDGE_EXISTS value, since a plain graph records only
        // presence, not edge values.
        Function entryNode = Functions.constant(GraphConstants.Presence.EDGE_EXISTS);
        // Directed graphs are built from incident edges so both predecessors and successors are
        // kept; undirected graphs need only the adjacent nodes.
        return graph.isDirected() ? DirectedGraphConnections.ofImmutable(node, graph.incidentEdges(node), entryNode) : UndirectedGraphConnections.ofImmutable(Maps.asMap(graph.adjacentNodes(node), entryNode));
    }

    @Deprecated
    public static <N> ImmutableGraph<N> immutableCopy(ImmutableGraph<N> immutableGraph) {
        // An ImmutableGraph needs no copy, so the argument itself is returned after a null check.
        return Preconditions.checkNotNull(immutableGraph);
    }

    public static <N> ImmutableGraph<N> copyOf(Graph<N> graph) {
        return graph instanceof ImmutableGraph ? (ImmutableGraph) graph : new ImmutableGraph<>(new StandardValueGraph<>(GraphBuilder.from(graph), successorsMap(graph), graph.edges().size()));
    }

    public static class ImmutableGraphBuilder<N> {
        private final MutableGraph<N> backingBuilder;

        ImmutableGraphBuilder(GraphBuilder<N> backingBuilder) {
            // copy() leaves the caller's GraphBuilder unchanged when the incident edge order is
            // set to unordered here.
            this.backingBuilder = (MutableGraph<N>) backingBuilder.copy().incidentEdgeOrder(ElementOrder.unordered()).build();
        }

        @CanIgnoreReturnValue
        public ImmutableGraphBuilder<N> addNode(N node) {
            this.backingBuilder.addNode(node);
            return this;
        }

        @CanIgnoreReturnValue
        public ImmutableGraphBuilder<N> putEdge(N nodeU, N nodeV) {
            this.backingBuilder.putEdge(nodeU, nodeV);
            return this;
        }

        @CanIgnoreReturnValue
        public ImmutableGraphBuilder<N> addEdge(EndpointPair<N> endpoints) {
            this.backingBuilder.putEdge(endpoints);
            return this;
        }

        public ImmutableGraph<N> build() {
            // copyOf snapshots the mutable graph, so nodes or edges added to this builder
            // afterwards do not reach the returned graph.
            return ImmutableGraph.copyOf(this.backingBuilder);
        }
    }
}
