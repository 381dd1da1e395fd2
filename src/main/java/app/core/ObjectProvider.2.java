/*
 * Generic interface whose single method, create, hands back a newly made object typed only as
 * Object.
 */
package app.core;

public interface ObjectProvider<T> {
    Object create();
}
