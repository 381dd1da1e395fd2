/*
 * Produces a T from a Keyframe of the same type.
 */
package app.core;

public interface Resolver<T> {
    T resolve(Keyframe<T> keyframe);
}
