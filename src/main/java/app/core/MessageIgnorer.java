/*
 * Accepts a message and options and does nothing with either.
 */
package app.core;

public final class MessageIgnorer {
    public static void Execute(Message3 message, Options3 options) {
    }
}
