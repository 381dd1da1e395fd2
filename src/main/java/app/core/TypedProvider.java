/*
 * Generic interface extending javax.inject Provider without adding any methods.
 */
package app.core;

import javax.inject.Provider;

public interface TypedProvider<T> extends Provider<T> {}
