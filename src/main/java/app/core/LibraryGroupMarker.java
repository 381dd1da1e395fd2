package app.core;

/**
 * Has no members; only its annotation restricts its scope.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface LibraryGroupMarker {
}
