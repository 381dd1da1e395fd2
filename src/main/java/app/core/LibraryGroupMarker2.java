/*
 * Declares an empty final class annotated with library-group API scope.
 */
package app.core;

@Abstract(Abstract.ApiScopeType.LIBRARY_GROUP)
public final class LibraryGroupMarker2 {
}
