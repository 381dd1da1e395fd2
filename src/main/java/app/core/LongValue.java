/*
 * Item that exposes a single long through getValue().
 */
package app.core;

public interface LongValue extends ItemBase {
    long getValue();
}
