/*
 * Declares the node operations a wait queue needs: compare-and-set on the value and on the next
 * and prev links, exchanging the tail, and plain setters. Subclasses supply the implementations,
 * and the constructor argument is not used.
 */
package app.core;

abstract class TransactionHandler {
   abstract WaitNode exchangeTail(WaitQueue queue, WaitNode node);

   abstract boolean casValue(WaitQueue queue, Object expected, Object x);

   abstract boolean casNext(WaitQueue queue, RequestNode curNode, RequestNode nextRequest);

   abstract void setThread(WaitNode node, Thread x);

   abstract RequestNode getNext(WaitQueue queue, RequestNode node);

   abstract boolean casPrev(WaitQueue queue, WaitNode expected, WaitNode x);

   abstract void setPrev(WaitNode node, WaitNode x);

   TransactionHandler(EmptyHolderTwo holder) {
   }
}
