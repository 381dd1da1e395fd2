/*
 * Adds mutation methods to a read-only network of nodes and edges; each returns a boolean that
 * callers may ignore.
 */
package app.core;

@ExperimentalMarker
@ApiMarker
public interface EditableNetwork<N, E> extends ReadOnlyNetwork<N, E> {
    @IgnorableResult
    boolean addNode(N node);

    @IgnorableResult
    boolean addEdge(N nodeU, N nodeV, E edge);

    @IgnorableResult
    boolean removeEdge(E edge);

    @IgnorableResult
    boolean addEdgeByPair(NodePair<N> endpoints, E edge);

    @IgnorableResult
    boolean removeNode(N node);
}
