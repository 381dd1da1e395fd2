/*
 * Tracks a node's incident edges where several edges may lead to the same neighbor, storing
 * edge-to-neighbor entries in the inherited incidentEdgeMap. A count of edges per neighbor is
 * built from the map's values on demand and held only through a soft reference. The collector may
 * drop that count, and nodeSet then rebuilds it. Adding or removing an edge updates the counts
 * only while they are still held. In-edge calls for self-loops do nothing, leaving self-loops to
 * the out-edge calls.
 */
package app.core;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;
import com.google.common.collect.ImmutableMap;

/**
 * 节点的关联边连接表，允许到同一相邻节点的多条边。相邻节点的计数集合通过软引用缓存，
 * 在内存紧张时可被回收，需要时重新创建。
 */
@GraphNonnullByDefault
final class SoftCachedMultigraph<N, E> extends AbstractGraph<N, E> {

  @CheckForNull
  @LazyInitField
  private transient Reference<CountingCollection<N>> cachedNodes;

  private SoftCachedMultigraph(Map<E, N> edgeToIncidentNodes) {
    super(edgeToIncidentNodes);
  }

  @CheckForNull
  private static <T> T dereference(@CheckForNull Reference<T> reference) {
    return (reference == null) ? null : reference.get();
  }

  /** 节点计数集，通过软引用缓存，被回收后重新创建。 */
  private CountingCollection<N> nodeSet() {
    CountingCollection<N> nodes = dereference(cachedNodes);
    if (nodes == null) {
      // Counts every edge's neighbor. For example, edges a to X, b to X and c to Y count X twice
      // and Y once.
      nodes = HashCountingCollection.create(incidentEdgeMap.values());
      cachedNodes = new SoftReference<CountingCollection<N>>(nodes);
    }
    return nodes;
  }

  /**
   * 以给定的边到相邻节点映射的不可变副本创建一个新的 SoftCachedMultigraph 对象。
   */
  static <N, E> SoftCachedMultigraph<N, E> of(Map<E, N> edgeToIncidentNodes) {
    return new SoftCachedMultigraph<N, E>(ImmutableMap.copyOf(edgeToIncidentNodes));
  }

  /** 创建一个新的 SoftCachedMultigraph 对象，其边缘为键，节点为值。 */
  static <N, E> SoftCachedMultigraph<N, E> create() {
    // An initial capacity of 2 with load factor 1.0 keeps the map small for nodes with few edges.
    return new SoftCachedMultigraph<N, E>(new HashMap<E, N>(2, 1.0f));
  }

  @Override
  public N removeOutEdge(E edge) {
    N node = super.removeOutEdge(edge);
    // Only a count that is still held is updated. If it was collected, the next nodeSet call
    // rebuilds it from the map, and checkState fails if the node was not counted.
    CountingCollection<N> nodes = dereference(cachedNodes);
    if (nodes != null) {
      Preconditions2.checkState(nodes.remove(node));
    }
    return node;
  }

  @Override
  public void addInEdge(E edge, N incidentNode, boolean isSelfloop) {
    if (!isSelfloop) {
      addOutEdge(edge, incidentNode);
    }
  }

  @Override
  public Set<E> edgesConnecting(N node) {
    return new IncidentEdgeSet<E>(incidentEdgeMap, node) {
      @Override
      public int size() {
        // Size is taken from the neighbor counts, which gives the number of parallel edges to this
        // node without iterating them.
        return nodeSet().count(node);
      }
    };
  }

  @Override
  public void addOutEdge(E edge, N node) {
    super.addOutEdge(edge, node);
    CountingCollection<N> nodes = dereference(cachedNodes);
    // Keeps a held count in step with the map. A count that was collected is left for nodeSet to
    // rebuild.
    if (nodes != null) {
      Preconditions2.checkState(nodes.add(node));
    }
  }

  @Override
  @CheckForNull
  public N removeInEdge(E edge, boolean isSelfloop) {
    // For a self-loop this returns null and removes nothing.
    return isSelfloop ? null : removeOutEdge(edge);
  }

  @Override
  public Set<N> adjacentNodes() {
    return Collections.unmodifiableSet(nodeSet().elementSet());
  }
}
