/*
 * Empty package-private class whose only member is a public no-argument constructor.
 */
package app.core;

final class Utility {
    public Utility() {}
}
