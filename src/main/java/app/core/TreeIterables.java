/*
 * Static helpers that forward to a TreeNode's getChildren and getParents for a given node.
 */
package app.core;

public final class TreeIterables {
    public static Iterable getChildren(TreeNode tree, Object node) {
        return tree.getChildren(node);
    }

    public static Iterable getParents(TreeNode tree, Object node) {
        return tree.getParents(node);
    }
}
