package app.core;

/**
 * Declares no members; only its type can carry meaning.
 * Has no members and no behavior.
 * Declares no members, so no instance carries any state.
 * Declares no members and cannot be subclassed.
 * Declares no fields or methods beyond those inherited from Object.
 * Declares no members, fields or behaviour.
 */
public final class EmptyMarker {
}
