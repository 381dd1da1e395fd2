/*
 * Session lifecycle hooks for attach, create, destroy and pause; each static method ignores its
 * arguments and returns at once.
 */
package app.core;

public final class LifecycleHooks {
    public static void onAttach(Session session, SessionEvent2 sessionEvent) {
    }

    public static void onCreate(Session session) {
    }

    public static void onDestroy(Session session) {
    }

    public static void onPause(Session session) {
    }
}
