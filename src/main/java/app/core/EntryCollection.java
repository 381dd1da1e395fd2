/*
 * Declares a Collection type that can also return its contents as a Set.
 */
package app.core;

import java.util.Collection;
import java.util.Set;

public interface EntryCollection extends Collection {
   Set toSet();
}
