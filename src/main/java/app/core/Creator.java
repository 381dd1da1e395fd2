/*
 * Declares a single factory method that builds a CreatedObject from CreationParams.
 */
package app.core;

public interface Creator {
    CreatedObject create(CreationParams params);
}
