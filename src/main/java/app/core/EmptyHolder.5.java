/*
 * Package-private class with no members or behaviour.
 */
package app.core;

final class EmptyHolder {
}
