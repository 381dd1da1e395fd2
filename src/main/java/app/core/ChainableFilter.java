/*
 * Filter that can produce a mutable copy of itself sized to a given capacity.
 */
package app.core;

public interface ChainableFilter extends Filter {
    ChainableFilter mutableCopyWithCapacity(int capacity);
}
