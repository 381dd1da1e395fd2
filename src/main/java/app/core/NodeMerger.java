/*
 * Merges nodes, looked up by id in nodesById, into a base node in the order of the targets. With
 * no base: null targets give null, one target returns the mapped node itself, and several targets
 * are merged into a new node. With a base, each target is merged into the base and the base is
 * returned. An empty target array returns the base unchanged, which is null when no base was
 * given.
 */
package app.core;

import java.util.Map;

final class NodeMerger {
   @Nullable2
   public static MergeableNode merge(@Nullable2 MergeableNode baseNode, @Nullable2 String[] targets, Map nodesById) {
      if (baseNode == null) {
         if (targets == null) {
            return null;
         }

         int length = targets.length;
         if (length == 1) {
            // The map's own node is returned, not a merge of it, so changes to the result also
            // change that node. An id missing from the map yields null.
            return (MergeableNode)nodesById.get(targets[0]);
         }

         if (length > 1) {
            MergeableNode merged = new MergeableNode();

            for(int i = 0; i < length; ++i) {
               merged.mergeFrom((MergeableNode)nodesById.get(targets[i]));
            }

            return merged;
         }
      } else {
         if (targets != null && targets.length == 1) {
            baseNode.mergeFrom((MergeableNode)nodesById.get(targets[0]));
            return baseNode;
         }

         if (targets != null) {
            int length = targets.length;
            if (length > 1) {
               for(int i = 0; i < length; ++i) {
                  baseNode.mergeFrom((MergeableNode)nodesById.get(targets[i]));
               }

               return baseNode;
            }
         }
      }

      return baseNode;
   }
}
