/*
 * Marker interface with no members, typed by a coroutine context element.
 */
package app.core;

import kotlin.coroutines.CoroutineContext.Element;

public interface ElementBound<T extends Element> {}
