/*
 * Package-private class with no fields or methods.
 */
package app.core;

final class EmptyHolder4
{
}
