/*
 * Walks the leaves of a rope-shaped byte string from left to right. A stack holds the rope nodes
 * whose right subtree has not been visited yet. For example, for R(L1, R2(L2, L3)) the constructor
 * pushes R and sets current to L1. Each next call returns the current leaf, then pops R or R2 and
 * descends its right side to find the following leaf, giving L2 and then L3. A plain leaf input
 * has no stack and is returned once.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

final class RopeLeafIterator implements Iterator<LeafByteString> {
    private LeafByteString current;
    private final ArrayDeque<RopeByteString> expressionStack;

    /**
     * Follows left children down to the leftmost leaf, pushing each rope on the way so its right
     * subtree is visited later.
     */
    private LeafByteString descendToLeaf(ByteString byteString) {
        while (byteString instanceof RopeByteString) {
            RopeByteString rope = (RopeByteString) byteString;
            this.expressionStack.push(rope);
            byteString = rope.getLeft();
        }
        return (LeafByteString) byteString;
    }

    @Override
    public final boolean hasNext() {
        return this.current != null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    RopeLeafIterator(ByteString byteString, byte[] bArr) {
        if (byteString instanceof RopeByteString) {
            RopeByteString rope = (RopeByteString) byteString;
            // Sized to the tree depth, because at most one node per level is pending at a time.
            ArrayDeque arrayDeque = new ArrayDeque(rope.getTreeDepth());
            this.expressionStack = arrayDeque;
            arrayDeque.push(rope);
            this.current = descendToLeaf(rope.getLeft());
            return;
        }
        // A non-rope input is a single leaf, and no stack is needed.
        this.expressionStack = null;
        this.current = (LeafByteString) byteString;
    }

    @Override
    public final LeafByteString next() {
        LeafByteString leaf;
        LeafByteString result = this.current;
        if (result != null) {
            // Skip empty leaves; stop when the stack is exhausted.
            do {
                ArrayDeque<RopeByteString> arrayDeque = this.expressionStack;
                leaf = null;
                // No pending ropes means the traversal is finished, so current becomes null and
                // hasNext turns false.
                if (arrayDeque == null || arrayDeque.isEmpty()) {
                    break;
                }
                leaf = descendToLeaf(arrayDeque.pop().getRight());
            } while (leaf.size() == 0);
            this.current = leaf;
            return result;
        }
        throw new NoSuchElementException();
    }
}
