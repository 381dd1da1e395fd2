package app.core;

/** Where a festival sale banner sits. */
public enum FestivalPlacement {
    HOME
}
