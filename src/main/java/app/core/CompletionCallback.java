/*
 * Handles an object by casting it to ProtoMessage2 and locking its fields.
 */
package app.core;

final class CompletionCallback extends ObjectHandler {
    @Override
    final void handle(Object obj) {
        ((ProtoMessage2) obj).fields.lock();
    }
}
