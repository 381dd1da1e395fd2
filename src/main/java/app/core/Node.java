/*
 * Singly linked node holding one untyped value and a link to the next node.
 */
package app.core;

final class Node {
    Node next;
    Object value;

    Node() {
    }
}
