/*
 * Stores edges as a map from each edge to its node, plus a softly held cache that counts edges per
 * node. Reads rebuild that cache from the map values whenever it is absent or has been collected.
 * Edge puts and removals update it only while it is alive, since any later rebuild reads the map
 * anyway.
 */
package app.core;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;
import com.google.errorprone.annotations.concurrent.LazyInit;

@ElementTypesAreNonnullByDefault
final class MapBackedNetwork<N, E> extends AbstractNetwork<N, E> {
  // Lazily built count of the connected nodes, held softly and updated while it is alive.
  @CheckForNull @LazyInit private transient Reference<NodeSet<N>> nodeSetCache;

  @CheckForNull
  private static <T> T dereference(@CheckForNull Reference<T> reference) {
    // Null both before the cache is first built and after the garbage collector has cleared it.
    return (reference == null) ? null : reference.get();
  }

  static <N, E> MapBackedNetwork<N, E> ofMap(Map<E, N> nodeConnections) {
    return new MapBackedNetwork<N, E>(Maps.copyOf(nodeConnections));
  }

  static <N, E> MapBackedNetwork<N, E> create() {
    // Capacity 2 with load factor 1.0 lets two edges in before the map first resizes.
    return new MapBackedNetwork<N, E>(new HashMap<E, N>(2, 1.0f));
  }

  private NodeSet<N> nodeSet() {
    NodeSet<N> nodeSet = dereference(nodeSetCache);
    if (nodeSet == null) {
      nodeSet = Sets.copyOf(nodeConnections.values());
      nodeSetCache = new SoftReference<NodeSet<N>>(nodeSet);
    }
    return nodeSet;
  }

  private MapBackedNetwork(Map<E, N> nodeConnections) {
    super(nodeConnections);
  }

  @Override
  public void putEdgeQuietly(E edge, N endpoint, boolean isSelfLoop) {
    // Self-loops are dropped; other edges go through putEdge so the cache stays in step.
    if (!isSelfLoop) {
      putEdge(edge, endpoint);
    }
  }

  @Override
  public N removeEdge(E edge) {
    N node = super.removeEdge(edge);
    NodeSet<N> nodeSet = dereference(nodeSetCache);
    if (nodeSet != null) {
      Checks.checkState(nodeSet.remove(node));
    }
    return node;
  }

  @CheckForNull
  @Override
  public N removeEdgeOrNull(E edge, boolean ignore) {
    // With ignore true, nothing is removed and null is returned.
    return !ignore ? removeEdge(edge) : null;
  }

  @Override
  public Set<E> edgesConnecting(final N node) {
    return new ElementSetView<E>(nodeConnections, node) {
      @Override
      public int size() {
        // The size comes from the cached count rather than from walking the map, and it may
        // trigger a rebuild of the cache.
        return nodeSet().countOf(node);
      }
    };
  }

  @Override
  public void putEdge(E edge, N endpoint) {
    super.putEdge(edge, endpoint);
    NodeSet<N> nodeSet = dereference(nodeSetCache);
    if (nodeSet != null) {
      Checks.checkState(nodeSet.add(endpoint));
    }
  }

  @Override
  public Set<N> nodes() {
    return Collections.unmodifiableSet(nodeSet().nodes());
  }
}
